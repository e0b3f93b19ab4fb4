/*
 * Lets the user edit daily recommendation preferences: an age range, a preferred gender, a city
 * strategy and up to three hoped-for cities. onCreate wires up the controls and calls refresh,
 * which loads the saved preference and the city options through DailyFavorClient. Each success
 * then calls updateView to redraw from dailyFavorPreference and hopeCityArr. The current choices
 * live in the views' isSelected flags and in hopeCityArr, and submit reads them back. The age
 * seekbar works in birth years, converted with ageToYear and yearToAge.
 */
package com.elrania.mshk.recommend.setting

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.flexbox.FlexboxLayout
import android.view.LayoutInflater
import android.view.View
import com.elrania.common.daily.DailyFavorPreference
import com.elrania.common.daily.enums.CityStrategy
import com.elrania.common.result.SelectionOption
import com.elrania.common.user.enums.Gender
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.base.view.DoubleSeekBar
import com.elrania.mshk.base.view.UniversalModal
import com.elrania.mshk.dialog.IPlainHometownPickerListener
import com.elrania.mshk.dialog.PlainHometownPickerModal
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.recommend.DailyFavorClient
import com.elrania.mshk.recommend.getFormatExpectCity
import com.elrania.mshk.recommend.getFormatExpectAge
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.user.getFormatCityByCountryRegion
import com.elrania.mshk.util.getOrNull
import com.elrania.mshk.util.ToastUtil
import com.renravan.main.R
import java.util.Locale

@Route(path = "/pages/rest/daily/setting/Index")
class DailySettingsActivity : BaseActivity() {

    /**
     * Filled from the cities request in refresh. This class only stores it.
     */
    val cityList: MutableList<SelectionOption> = ArrayList()
    /**
     * Holds defaults until the fetch succeeds. Submit falls back to its gender and city strategy
     * when neither option is selected, and it always sends its red-heart value.
     */
    var dailyFavorPreference: DailyFavorPreference = DailyFavorPreference()
    /**
     * Cities shown as chips and sent on submit. When the user has a region it comes first, and it
     * counts toward the three-city cap.
     */
    private val hopeCityArr: MutableList<String> = ArrayList()
    /**
     * The user's own region. Its chip gets no delete icon, and it is put back at the front when
     * same-city-first is picked again.
     */
    private var defaultCity:String? =null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_daily_settings)

        // The bar holds birth years, so the oldest age gives the minimum. With current year Y the
        // range is Y-60 to Y-18.
        findViewById<DoubleSeekBar>(R.id.seekbar_age).setMinValue(ageToYear(60))
        findViewById<DoubleSeekBar>(R.id.seekbar_age).setMaxValue(ageToYear(18))
        findViewById<DoubleSeekBar>(R.id.seekbar_age).setCallback { low, high ->
            if (high - low < 3) {
                ToastUtil.showToast(this, "年龄范围请至少设置3岁")
            } else {
                // Passing true stops the value being written back into the bar that produced it.
                showAge(low, high, true)
            }
        }


        findViewById<TextView>(R.id.tv_changed_location).setOnClickListener {
            if (hopeCityArr.size >= 3) {
                ToastUtil.showToast(this, "最多选择3个")
            } else {
                PlainHometownPickerModal.open(
                    this,"选择希望TA的所在地", null, "",
                    object : IPlainHometownPickerListener {
                        override fun onConfirm(content: String) {
                            // Compares raw picker strings, the same form kept in hopeCityArr. Only
                            // the chip label is formatted.
                            if (hopeCityArr.contains(content)) {
                                ToastUtil.showToast(this@DailySettingsActivity, "已经选择了，换一个吧")
                            } else {
                                hopeCityArr.add(content)
                                updateCity()
                            }
                        }
                    })
            }
        }

        findViewById<Button>(R.id.btn_commit).setOnClickListener {
            submit()
        }

        initGender()
        initCityStrategy()

        refresh()
    }

    /**
     * Starts two independent requests. Either may finish first, and both redraw through
     * updateView, so each redraw must cope with the other's data still missing.
     */
    private fun refresh() {
        DailyFavorClient.dailyFavorPreferenceFetch(object : INetworkListener<DailyFavorPreference> {
            override fun onSuccess(data: DailyFavorPreference) {
                dailyFavorPreference = data
                // The set drops duplicate expected cities before they join the list.
                val citys = mutableSetOf<String>()
                //把自己的城市放第一位
                val userCity = Moon.user.userProfile.countryRegion

                dailyFavorPreference.getFormatExpectCity()?.let {
                    citys.addAll(it)
                }
                defaultCity = userCity
                // Rebuilt from scratch so that a repeated refresh does not stack the same cities
                // twice.
                hopeCityArr.clear()
                if(!userCity.isNullOrEmpty()){
                    hopeCityArr.add(userCity)
                }

                citys.forEach {
                    // Skips the user's region, which was already placed first.
                    if(it != userCity){
                        hopeCityArr.add(it)
                    }
                }
                updateView()
            }

            override fun onError(error: String) {
                ToastUtil.showToast(this@DailySettingsActivity, error)
                // Disables submit so the placeholder defaults are not sent in place of a
                // preference that failed to load.
                findViewById<Button>(R.id.btn_commit).isEnabled = false
            }

        })

        DailyFavorClient.dailyFavorPreferenceCities(object :
            INetworkListener<List<SelectionOption>> {
            override fun onSuccess(data: List<SelectionOption>) {
                cityList.clear()
                cityList.addAll(data)
                updateView()
            }

            override fun onError(error: String) {
            }
        })
    }

    private fun updateView() {
        updateCity()

        updateOtherView()
    }

    private fun updateOtherView() {

        //年龄显示
        val ageList = dailyFavorPreference.getFormatExpectAge()
        // Needs both bounds. Index 0 is the youngest age and index 1 the oldest, so [18, 30]
        // becomes showAge(Y-30, Y-18) with current year Y.
        if ((ageList?.size ?: 0) >= 2) {
            showAge(ageToYear(ageList?.getOrNull(1) ?: 60), ageToYear(ageList?.getOrNull(0) ?: 18), false)
        }

        //来电颜色不管
        //男女
        if (dailyFavorPreference.expectGender == Gender.MALE) {
            findViewById<TextView>(R.id.rv_gender_male).isSelected = true
            findViewById<TextView>(R.id.rv_gender_female).isSelected = false
        }else if (dailyFavorPreference.expectGender == Gender.FEMALE) {
            findViewById<TextView>(R.id.rv_gender_male).isSelected = false
            findViewById<TextView>(R.id.rv_gender_female).isSelected = true
        }else if (Moon.user.gender == Gender.MALE) {
            findViewById<TextView>(R.id.rv_gender_male).isSelected =false
            findViewById<TextView>(R.id.rv_gender_female).isSelected = true
        }else {
            findViewById<TextView>(R.id.rv_gender_male).isSelected = true
            findViewById<TextView>(R.id.rv_gender_female).isSelected = false
        }

        //地点策略
        if (dailyFavorPreference.cityStrategy == CityStrategy.SAME_CITY_FIRST) {
            findViewById<TextView>(R.id.rv_location_type_same_city_first).isSelected =true
            findViewById<TextView>(R.id.rv_location_type_same_city_only).isSelected = false
            findViewById<LinearLayout>(R.id.lly_select_hope).visibility = View.VISIBLE
        } else if (dailyFavorPreference.cityStrategy == CityStrategy.SAME_CITY_ONLY) {
            findViewById<TextView>(R.id.rv_location_type_same_city_first).isSelected = false
            findViewById<TextView>(R.id.rv_location_type_same_city_only).isSelected =true
            findViewById<LinearLayout>(R.id.lly_select_hope).visibility = View.GONE
        }else {
            // Any other strategy, including none, is shown as same-city-first with the city picker
            // visible.
            findViewById<TextView>(R.id.rv_location_type_same_city_first).isSelected = true
            findViewById<TextView>(R.id.rv_location_type_same_city_only).isSelected =false
            findViewById<LinearLayout>(R.id.lly_select_hope).visibility = View.VISIBLE
        }
    }

    /**
     * Rebuilds every chip from hopeCityArr, so callers only change the list and call this again.
     */
    fun updateCity() {
        findViewById<FlexboxLayout>(R.id.location_group).removeAllViews()
        findViewById<FlexboxLayout>(R.id.location_group).setVisibility(View.VISIBLE)

        hopeCityArr?.let {
            for (cityName in it) {
                // Inflating against the group gives the chip its layout params without attaching
                // it. It is added explicitly below.
                val view: View = LayoutInflater.from(this)
                    .inflate(R.layout.item_hope_city, findViewById<FlexboxLayout>(R.id.location_group), false)

                if (cityName == defaultCity) {
                    view.findViewById<ImageView>(R.id.iv_delete).visibility = View.GONE
                } else {
                    view.findViewById<ImageView>(R.id.iv_delete).visibility = View.VISIBLE
                }
                // Removes the city by name and redraws. The listener captures cityName, not the
                // chip's position.
                view.findViewById<ImageView>(R.id.iv_delete).setOnClickListener {
                    hopeCityArr.remove(cityName)
                    updateCity()
                }
                view.findViewById<TextView>(R.id.tv_kv_display).text = getFormatCityByCountryRegion(cityName)
                findViewById<FlexboxLayout>(R.id.location_group).addView(view)
            }
        }
    }



    /**
     * The label shows birth years, not ages. Passing fromView false also moves the seekbar thumbs
     * to match.
     */
    private fun showAge(low: Int, high: Int, fromView: Boolean) {
        findViewById<TextView>(R.id.tv_age_range).text = String.format(Locale.CHINA, "%d - %d", low, high)
        if (!fromView) {
            findViewById<DoubleSeekBar>(R.id.seekbar_age).setValue(low, high)
        }
    }

    /**
     * Male and female act as a two-option radio pair through isSelected, which updateOtherView
     * sets and submit reads.
     */
    private fun initGender() {
        findViewById<TextView>(R.id.rv_gender_male).setOnClickListener {
            findViewById<TextView>(R.id.rv_gender_male).isSelected = true
            findViewById<TextView>(R.id.rv_gender_female).isSelected = false
        }
        findViewById<TextView>(R.id.rv_gender_female).setOnClickListener {
            findViewById<TextView>(R.id.rv_gender_male).isSelected = false
            findViewById<TextView>(R.id.rv_gender_female).isSelected = true
        }
    }

    private fun initCityStrategy() {
        findViewById<TextView>(R.id.rv_location_type_same_city_first).setOnClickListener {
            findViewById<TextView>(R.id.rv_location_type_same_city_first).isSelected = true
            findViewById<TextView>(R.id.rv_location_type_same_city_only).isSelected = false
            findViewById<LinearLayout>(R.id.lly_select_hope).visibility = View.VISIBLE
            defaultCity?.let {
                // Restores the user's region at the front, since confirming same-city-only cleared
                // the list.
                if (it.isNotEmpty() && !hopeCityArr.contains(it)) {
                    hopeCityArr.add(0, it)
                }
            }
            updateCity()
        }
        findViewById<TextView>(R.id.rv_location_type_same_city_only).setOnClickListener {
            findViewById<TextView>(R.id.rv_location_type_same_city_first).isSelected = false
            // The new choice shows before the dialog is answered. Picking the minor button reverts
            // it to same-city-first.
            findViewById<TextView>(R.id.rv_location_type_same_city_only).isSelected = true

            UniversalModal(this).setMsg("温馨提示")
                .setDesc("为了保证嘉宾的优质和真实，选择“仅限同城”可能会导致推荐的嘉宾数量不足或重复推荐，确定选择“仅限同城”吗？")
                .setPrimary("确定") {
                    // Clears every hoped-for city, the user's own included. Choosing
                    // same-city-first later puts that one back.
                    hopeCityArr.clear()
                    findViewById<LinearLayout>(R.id.lly_select_hope).visibility = View.GONE
                }.setMinor("放弃选择") {
                    findViewById<TextView>(R.id.rv_location_type_same_city_first).isSelected = true
                    findViewById<TextView>(R.id.rv_location_type_same_city_only).isSelected = false
                }.show()
        }
    }

    /**
     * Reads the form back from the views. Where neither gender or neither strategy option is
     * selected, the fetched value is kept.
     */
    private fun submit() {
        // Ages are sent as [youngest, oldest]. With current year Y and bar values Y-60 to Y-18,
        // yearToAge gives [18, 60].
        DailyFavorClient.dailyFavorPreferenceUpdate(
            listOf(yearToAge(findViewById<DoubleSeekBar>(R.id.seekbar_age).getHighValue()),
                yearToAge(findViewById<DoubleSeekBar>(R.id.seekbar_age).getLowValue())),
            if (findViewById<TextView>(R.id.rv_gender_male).isSelected) Gender.MALE else if(findViewById<TextView>(R.id.rv_gender_female).isSelected)Gender.FEMALE else dailyFavorPreference.expectGender,
            dailyFavorPreference.expectRedHeart,
            hopeCityArr,
            if (findViewById<TextView>(R.id.rv_location_type_same_city_first).isSelected) CityStrategy.SAME_CITY_FIRST else if(findViewById<TextView>(R.id.rv_location_type_same_city_only).isSelected) CityStrategy.SAME_CITY_ONLY else dailyFavorPreference.cityStrategy,
            object : INetworkListener<DailyFavorPreference> {
                override fun onSuccess(data: DailyFavorPreference) {
                    ToastUtil.showToast(this@DailySettingsActivity, "您的修改将会在明日推荐中生效")
                    // Waits 1500 ms so the toast can be read before the screen closes. The view
                    // only serves to post the delayed finish.
                    findViewById<TextView>(R.id.rv_gender_female)?.postDelayed({
                        finish()
                    }, 1500)
                }

                override fun onError(error: String) {
                    ToastUtil.showToast(this@DailySettingsActivity, error)
                }
            })
    }

}
