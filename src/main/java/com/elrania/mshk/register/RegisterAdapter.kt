/*
 * Runs a four-page sign-up flow in a RecyclerView: gender, birthday, home region, and a closing
 * page. Each position is its own view type, so each page gets its own holder. The first three
 * pages show a loading dialog, send their value through a network client, and call
 * listener.onNext(position + 1) on success; the last page calls listener.onFinish(true). The
 * region page shares adapter-level state (provinceOptions, currentPosition, activeInChain) with
 * CityLikeProvider, which feeds a two-level wheel. Regions load asynchronously, top-level list
 * first and then each province's districts, and checks against the current tab and province drop
 * responses that arrive too late.
 */
package com.elrania.mshk.register

import android.app.Activity
import android.app.Dialog
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elrania.common.location.LocationCountry
import com.elrania.common.result.Pager
import com.elrania.common.result.SelectionOption
import com.elrania.common.user.UserProfile
import com.elrania.common.user.enums.Gender
import com.elrania.mshk.base.recyclerview.BaseViewHolder
import com.elrania.mshk.base.view.LoadingDialog
import com.elrania.mshk.config.ConfigManager
import com.elrania.mshk.config.getMaxBirthdayDay
import com.elrania.mshk.config.getMaxBirthdayMonth
import com.elrania.mshk.config.getMaxBirthdayYear
import com.elrania.mshk.dialog.GuideFollowOfficialAccountModal
import com.elrania.mshk.location.LocationCountryClient
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.picker.wheelpicker.contract.LinkageProvider
import com.elrania.mshk.picker.wheelpicker.entity.DateEntity
import com.elrania.mshk.picker.wheelpicker.widget.DateWheelLayout
import com.elrania.mshk.picker.wheelpicker.widget.LinkageWheelLayout
import com.elrania.mshk.register.simple.ProvinceOption
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.user.UserClient
import com.elrania.mshk.user.UserProfileClient
import com.elrania.mshk.util.LocationUtil
import com.elrania.mshk.util.ResUtil
import com.elrania.mshk.util.getOrNull
import com.renravan.main.R

/**
 * activity supplies the context for dialogs, colors and location lookups; listener receives page
 * advances through onNext and the end of the flow through onFinish.
 */
class RegisterAdapter(val activity: Activity, val listener: IRegisterListener) :
    RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * viewType equals the adapter position (see getItemViewType), so 0 is gender, 1 birthday, 2
     * region and 3 the closing page; any other value falls back to the gender holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            0 -> {
                RegisterGenderViewHolder(parent)
            }

            1 -> {
                RegisterBirthdayViewHolder(parent)
            }

            2 -> {
                RegisterCityViewHolder(parent)
            }

            3 -> {
                RegisterUnlockViewHolder(parent)
            }

            else -> {
                RegisterGenderViewHolder(parent)
            }
        }
    }

    /**
     * Each holder does its own binding; the holder is passed to itself along with its position.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(holder, position)
    }

    /**
     * Colors only the first character of the progress label and turns off the underline; onClick
     * is empty, so the span serves only to style that character.
     */
    private fun progressText(progress: String, textView: TextView) {
        val string = SpannableString(progress)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ResUtil.getColor(activity, R.color.erhua_color)
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {}
        }
        // The range 0..1 covers one character, so "2/3" gets only its "2" recolored.
        string.setSpan(clickableSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = string
    }

    /**
     * Only one loading dialog is tracked at a time. hideLoading dismisses it but keeps the
     * reference; the next showLoading dismisses it again before opening a new one, so dialogs
     * never stack.
     */
    var loadingDialog: Dialog? = null
    private fun showLoading() {
        loadingDialog?.dismiss()
        loadingDialog = LoadingDialog.show(activity)
        // Cancelable, so the user can close the dialog while the request keeps running; its
        // callback still calls hideLoading and may still advance the page.
        loadingDialog?.setCancelable(true)
    }

    private fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun getItemCount(): Int {
        return REGISTER_SIZE
    }

    /**
     * Returns the position itself, which gives each of the REGISTER_SIZE pages a distinct view
     * type.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class RegisterGenderViewHolder(parent: ViewGroup) :
        BaseViewHolder(
            LayoutInflater.from(
                parent.context
            ).inflate(R.layout.register_item_gender, parent, false)
        ) {

        /**
         * Seeded from the current user's gender. While it is UNKNOWN, the next button stays
         * disabled until a group is tapped.
         */
        var gender: Gender = Moon.user.gender
        override fun bind(holder: BaseViewHolder, position: Int) {
            // Draws the seeded state before any tap, so a user with a known gender can continue
            // right away.
            updateGender(position)

            itemView.findViewById<LinearLayout>(R.id.gender_female_group).setOnClickListener {
                gender = Gender.FEMALE
                updateGender(position)
            }

            itemView.findViewById<LinearLayout>(R.id.gender_male_group).setOnClickListener {
                gender = Gender.MALE
                updateGender(position)
            }
            progressText("1/3", itemView.findViewById(R.id.tv_progress))
        }

        /**
         * Hides both check marks, then shows the one matching gender. UNKNOWN disables and greys
         * out the button; any other value enables it and attaches the submit click.
         */
        private fun updateGender(position: Int) {
            itemView.findViewById<ImageView>(R.id.iv_gender_female_checked).visibility =
                View.GONE
            itemView.findViewById<ImageView>(R.id.iv_gender_male_checked).visibility = View.GONE
            if (gender == Gender.UNKNOWN) {
                itemView.findViewById<Button>(R.id.btn_next)
                    .setBackgroundResource(R.drawable.bg_button_disable_new)
                itemView.findViewById<Button>(R.id.btn_next).isEnabled = false
                itemView.findViewById<Button>(R.id.btn_next)
                    .setTextColor(ResUtil.getColor(itemView.context, R.color.register_unselected))
            } else {
                if (gender == Gender.FEMALE) {
                    itemView.findViewById<ImageView>(R.id.iv_gender_female_checked).visibility =
                        View.VISIBLE
                } else {
                    itemView.findViewById<ImageView>(R.id.iv_gender_male_checked).visibility =
                        View.VISIBLE
                }
                itemView.findViewById<Button>(R.id.btn_next)
                    .setBackgroundResource(R.drawable.bg_button_linear_3)
                itemView.findViewById<Button>(R.id.btn_next).isEnabled = true
                itemView.findViewById<Button>(R.id.btn_next)
                    .setTextColor(ResUtil.getColor(itemView.context, com.elrania.common.R.color.black))
                // Attached only in the enabled branch. Each call replaces the previous listener,
                // so submit always sends the latest gender.
                itemView.findViewById<Button>(R.id.btn_next).setOnClickListener {
                    changeGender(position)
                }
            }
        }

        /**
         * The page advances only after the server accepts the gender; on error the loading dialog
         * closes and the page stays, so the user can retry.
         */
        private fun changeGender(position: Int) {
            showLoading()
            UserClient.httpChangeGender(gender, object : INetworkListener<Any> {
                override fun onSuccess(data: Any) {
                    hideLoading()
                    // From the gender page at position 0 this asks the listener for position 1,
                    // the birthday page.
                    listener.onNext(position + 1)
                }

                override fun onError(error: String) {
                    hideLoading()
                }
            })
        }
    }

    inner class RegisterUnlockViewHolder(parent: ViewGroup) :
        BaseViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.register_item_unlock, parent,
                false))
    {

        /**
         * Has no progress label. The button opens the modal, and only the modal's callback ends
         * the flow with onFinish(true).
         */
        override fun bind(holder: BaseViewHolder, position: Int) {
            itemView.findViewById<Button>(R.id.btn_next).setOnClickListener {
                GuideFollowOfficialAccountModal.open(activity) {
                    listener.onFinish(true)
                }
            }
        }

    }

    inner class RegisterBirthdayViewHolder(parent: ViewGroup) :
        BaseViewHolder(
            LayoutInflater.from(
                parent.context
            ).inflate(R.layout.register_item_birthday, parent, false)
        ) {

        /**
         * The latest allowed birthday comes from this config value through the getMaxBirthday*
         * helpers.
         */
        val maxRegisterCalendar = ConfigManager.maxRegisterCalendar

        /**
         * The wheel covers 1970-01-01 up to endDate and starts at defaultDate, 1995-01-01.
         */
        val startDate: DateEntity = DateEntity.target(1970, 1, 1)
        val endDate: DateEntity = DateEntity.target(
            getMaxBirthdayYear(maxRegisterCalendar),
            getMaxBirthdayMonth(maxRegisterCalendar),
            getMaxBirthdayDay(maxRegisterCalendar)
        )

        val defaultDate: DateEntity = DateEntity.target(1995, 1, 1)

        /**
         * These mirror the wheel only so its default value can be reset in the listener below;
         * submit reads the wheel's own selected fields.
         */
        var selectedYear = defaultDate.year
        var selectedMonth = defaultDate.month
        var selectedDay = defaultDate.day

        override fun bind(holder: BaseViewHolder, position: Int) {
            // The range and default are set again on every bind.
            itemView.findViewById<DateWheelLayout>(R.id.date_wheel)
                .setRange(startDate, endDate, defaultDate)

            progressText("2/3", itemView.findViewById(R.id.tv_progress))
            itemView.findViewById<Button>(R.id.btn_next).setOnClickListener {
                // The three selected parts are joined with hyphens in year-month-day order and
                // sent as one string.
                changeBirthday(position,
                    itemView.findViewById<DateWheelLayout>(R.id.date_wheel).selectedYear.toString() + "-" + itemView.findViewById<DateWheelLayout>(
                        R.id.date_wheel
                    ).selectedMonth.toString() + "-" + itemView.findViewById<DateWheelLayout>(R.id.date_wheel).selectedDay.toString()
                )
            }
            // Per callback every differing field is stored, checked in the order year, month,
            // day. It is then written back as the default so the wheel keeps its position.
            itemView.findViewById<DateWheelLayout>(R.id.date_wheel)
                .setOnDateSelectedListener { year, month, day ->
                    if (year != selectedYear) {
                        selectedYear = year
                    }
                    if (month != selectedMonth) {
                        selectedMonth = month
                    }
                    if (day != selectedDay) {
                        selectedDay = day
                    }

                    itemView.findViewById<DateWheelLayout>(R.id.date_wheel)
                        .setDefaultValue(DateEntity.target(selectedYear, selectedMonth, selectedDay))

                }
        }

        /**
         * Sends the birthday string and advances only on success; an error just closes the loading
         * dialog.
         */
        private fun changeBirthday(position: Int, str: String) {
            showLoading()
            UserProfileClient.userProfileChangeBirthday(str, object : INetworkListener<UserProfile> {
                override fun onSuccess(data: UserProfile) {
                    hideLoading()
                    listener.onNext(position + 1)
                }

                override fun onError(error: String) {
                    hideLoading()
                }
            })
        }
    }

    /**
     * Indices of the two region tabs. currentPosition also lets setPosition drop a root-list
     * response meant for the other tab.
     */
    private val CHINA_POSITION = 0

    private val OVERSEA_POSITION = 1

    private var currentPosition = CHINA_POSITION
    /**
     * Always derived from currentPosition in setPosition, and passed as a flag to every location
     * request.
     */
    private var activeInChain = true

    /**
     * Mutated in place and returned as-is by CityLikeProvider, so the wheel sees whatever it holds
     * when setData is next called.
     */
    private val provinceOptions = mutableListOf<ProvinceOption>()

    /**
     * One provider instance serves every setData call on the region wheel.
     */
    private val cityLikeProvider = CityLikeProvider()

    companion object {
        const val REGISTER_SIZE = 4
    }

    /**
     * First level is provinceOptions, second level each province's loaded districts, third level
     * always empty and hidden.
     */
    inner class CityLikeProvider : LinkageProvider {

        override fun provideFirstData(): MutableList<ProvinceOption> {
            return provinceOptions
        }

        override fun linkageSecondData(firstIndex: Int): MutableList<*> {
            // An out-of-range index, or a province whose districts are not loaded yet, yields an
            // empty list, so the second column is blank until its fetch completes.
            return provinceOptions.getOrNull(firstIndex)?.districtOptions ?: mutableListOf<LocationCountry>()
        }

        override fun linkageThirdData(firstIndex: Int, secondIndex: Int): MutableList<*> {
            return mutableListOf<String>()
        }

        /**
         * Matches by equality. A null or unknown value falls back to index 0, so the wheel lands
         * on the first province.
         */
        override fun findFirstIndex(firstValue: Any?): Int {
            provinceOptions.forEachIndexed { index, provinceOption ->
                if (provinceOption == firstValue) {
                    return index
                }
            }
            return 0
        }

        /**
         * Same fallback as findFirstIndex: no match, or no province at firstIndex, selects the
         * first district.
         */
        override fun findSecondIndex(firstIndex: Int, secondValue: Any?): Int {
            provinceOptions.getOrNull(firstIndex)?.districtOptions?.forEachIndexed { index, city ->
                if (city == secondValue) {
                    return index
                }
            }
            return 0
        }

        override fun findThirdIndex(firstIndex: Int, secondIndex: Int, thirdValue: Any?): Int {
            return 0
        }

        override fun firstLevelVisible(): Boolean {
            return true
        }

        override fun thirdLevelVisible(): Boolean {
            return false
        }
    }

    inner class RegisterCityViewHolder(parent: ViewGroup) : BaseViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.register_item_city, parent, false)
    ) {
        /**
         * Mirror the wheel's selection. They serve as default values in updateWheel and let the
         * district callback detect that the user has moved on.
         */
        private var currentDistrict: LocationCountry? = null
        private var currentProvince: ProvinceOption? = null

        /**
         * Seeded from the saved profile. Later it is overwritten by the located city (only while no
         * province is on the wheel) and by every wheel update.
         */
        private var countryRegion = Moon.user.userProfile?.countryRegion

        /**
         * Fallback region list; submit uses the first entry's value when countryRegion is empty.
         */
        private val selectionOptions = mutableListOf<SelectionOption>()

        /**
         * Order on bind: tab clicks, the first root fetch for the domestic tab, location lookup,
         * wheel listener, formatters, then updateWheel with whatever provinces are already loaded.
         */
        override fun bind(holder: BaseViewHolder, position: Int) {
            progressText("3/3", itemView.findViewById(R.id.tv_progress))
            itemView.findViewById<Button>(R.id.btn_next).setOnClickListener {
                submit(position)
            }

            itemView.findViewById<TextView>(R.id.title_china).setOnClickListener {
                setPosition(CHINA_POSITION)
            }

            itemView.findViewById<TextView>(R.id.title_oversea).setOnClickListener {
                setPosition(OVERSEA_POSITION)
            }

            // init = true lets the root response try to restore the region saved in the profile.
            setPosition(CHINA_POSITION, true)

            // The located city sets countryRegion only while no province is on the wheel; the
            // wheel's callbacks overwrite it.
            selectLocationCity()

            // Picking a province with a district sets countryRegion to "province district". A
            // province with no districts loaded sets it to the province name alone and fetches its
            // districts.
            itemView.findViewById<LinkageWheelLayout>(R.id.city_wheel)
                .setOnLinkageSelectedListener { first, second, _ ->
                    if (first is ProvinceOption) {
                        currentProvince = first
                        if (second is LocationCountry) {
                            currentDistrict = second
                            setCurrentCountryRegion(first.provinceInfo.name, second.name)
                        }

                        if (first.districtOptions.size == 0) {
                            currentDistrict = null
                            setCurrentCountryRegion(first.provinceInfo.name, null)
                            fetchLocations(first.provinceInfo.uuid,
                                object : INetworkListener<Pager<LocationCountry>> {
                                    override fun onSuccess(data: Pager<LocationCountry>) {
                                        // Skips the response if another fetch already filled this
                                        // province, which avoids duplicate districts.
                                        if (first.districtOptions.isNotEmpty()) return
                                        first.districtOptions.addAll(data.data)
                                        // The districts stay cached, but the wheel changes only if
                                        // this province is still the one selected.
                                        if (currentProvince !== first) return
                                        itemView.findViewById<LinkageWheelLayout>(R.id.city_wheel)
                                            .setData(cityLikeProvider)
                                        // Selects the first fetched district; for province "A"
                                        // with districts [B, C], countryRegion becomes "A B".
                                        currentDistrict =
                                            first.districtOptions.getOrNull(0)
                                        setCurrentCountryRegion(
                                            first.provinceInfo.name,
                                            currentDistrict?.name
                                        )
                                        itemView.findViewById<LinkageWheelLayout>(R.id.city_wheel)
                                            .setDefaultValue(currentProvince, currentDistrict, null)
                                    }

                                    override fun onError(error: String) {

                                    }
                                })
                        }
                    }
                }

            // Each formatter casts to its level's type; the third never runs on real data, because
            // the third level is always empty.
            itemView.findViewById<LinkageWheelLayout>(R.id.city_wheel)
                .setFormatter(
                    { item -> (item as ProvinceOption).provinceInfo.name },
                    { item -> (item as LocationCountry).name },
                    { item -> item as String })

            // Shows the current provider data right away; later fetches redraw the wheel through
            // updateWheel again.
            updateWheel()
        }

        /**
         * Examples: (null, "B") gives "", ("A", null) gives "A", ("A", "B") gives "A B".
         */
        private fun setCurrentCountryRegion(province: String?, district: String?) {
            if (province.isNullOrEmpty()) {
                countryRegion = ""
            } else {
                if (district.isNullOrEmpty()) {
                    countryRegion = province
                } else {
                    countryRegion = "$province $district"
                }
            }
        }

        /**
         * Falls back to the first fallback option, or "", when no region has been chosen or
         * located.
         */
        private fun submit(position: Int) {
            var str = countryRegion
            if (str.isNullOrEmpty()) {
                str = selectionOptions.getOrNull(0)?.value ?: ""
            }

            // An unchanged region skips the request and advances at once.
            if (str == Moon.user.userProfile?.countryRegion) {
                listener.onNext(position + 1)
            } else {
                showLoading()
                UserProfileClient.userProfileChangeCountryRegion(str,
                    object : INetworkListener<UserProfile> {
                        override fun onSuccess(data: UserProfile) {
                            hideLoading()
                            listener.onNext(position + 1)
                        }

                        override fun onError(error: String) {
                            hideLoading()
                        }
                    })
            }
        }

        /**
         * Styles the tabs, records the tab and its activeInChain flag, then reloads the province
         * list for that tab.
         */
        private fun setPosition(position: Int, init: Boolean = false) {
            // Compares with the literal 0, which is CHINA_POSITION; any other value is treated as
            // the overseas tab.
            if (position == 0) {
                setTitleSelected(itemView.findViewById(R.id.title_china),
                    itemView.findViewById(R.id.title_china_line),
                    true)
                setTitleSelected(itemView.findViewById(R.id.title_oversea),
                    itemView.findViewById(R.id.title_oversea_line),
                    false)
            } else {
                setTitleSelected(itemView.findViewById(R.id.title_china),
                    itemView.findViewById(R.id.title_china_line),
                    false)
                setTitleSelected(itemView.findViewById(R.id.title_oversea),
                    itemView.findViewById(R.id.title_oversea_line),
                    true)
            }
            currentPosition = position
            activeInChain = currentPosition == CHINA_POSITION
            fetchLocations(LocationCountry.ROOT,
                object : INetworkListener<Pager<LocationCountry>> {
                    override fun onSuccess(data: Pager<LocationCountry>) {
                        // Drops the response if the user has switched tabs since the request was
                        // sent.
                        if (currentPosition != position) return
                        // Rebuilds the list from the root response; each ProvinceOption starts
                        // with no districts, so they load on demand.
                        provinceOptions.clear()
                        data.data?.forEach {
                            provinceOptions.add(ProvinceOption(it))
                        }
                        findCurrentPositionAndUpdate(init)
                    }

                    override fun onError(error: String) {

                    }
                })
        }

        /**
         * The selected tab shows its underline in black bold; the other hides its underline and
         * uses the unselected color at normal weight.
         */
        private fun setTitleSelected(title: TextView, line: View, selected: Boolean) {
            if (selected) {
                line.visibility = View.VISIBLE
                title.setTextColor(ResUtil.getColor(activity, com.elrania.common.R.color.black))
                title.setTypeface(Typeface.DEFAULT_BOLD)
            } else {
                line.visibility = View.GONE
                title.setTypeface(Typeface.DEFAULT)
                title.setTextColor(
                    ResUtil.getColor(
                        activity,
                        R.color.fill_home_town_city_unselected
                    )
                )
            }
        }

        /**
         * Two independent requests. The located city sets countryRegion only while no province is
         * selected. The fallback list is replaced whole on each success.
         */
        private fun selectLocationCity() {
            LocationUtil.getAndUpdateLocationCity(activity, object : LocationUtil.CityGetListener {
                override fun onSuccess(city: String) {
                    if (currentProvince == null) countryRegion = city
                }

                override fun onFail() {

                }
            })

            LocationCountryClient.locationCountryCities(object : INetworkListener<List<SelectionOption>> {
                override fun onSuccess(data: List<SelectionOption>) {
                    selectionOptions.clear()
                    selectionOptions.addAll(data)
                }

                override fun onError(error: String) {

                }

            })
        }

        /**
         * Every location request carries activeInChain, so the same parent uuid can return
         * different lists for the two tabs.
         */
        private fun fetchLocations(
            puuid: String,
            networkListener: INetworkListener<Pager<LocationCountry>>
        ) {
            LocationCountryClient.locationCountryList(puuid, activeInChain, networkListener)
        }

        /**
         * Without a saved region, or on a tab switch (init false), selects the first province and
         * its first district. Otherwise it tries to restore the saved region by name.
         */
        private fun findCurrentPositionAndUpdate(init: Boolean) {
            val profileCountryRegion = Moon.user.userProfile?.countryRegion
            if (profileCountryRegion.isNullOrEmpty() || !init) {
                currentProvince = provinceOptions.getOrNull(0)
                currentDistrict = currentProvince?.districtOptions?.getOrNull(0)

                val provinceOption = currentProvince
                // The first province has no districts loaded yet, so they are fetched first; the
                // wheel is redrawn on error too, so the province still shows.
                if (provinceOption != null && currentDistrict == null) {
                    fetchLocations(provinceOption.provinceInfo.uuid,
                        object : INetworkListener<Pager<LocationCountry>> {
                            override fun onSuccess(data: Pager<LocationCountry>) {
                                provinceOption.districtOptions.addAll(data.data)
                                currentDistrict = provinceOption.districtOptions.getOrNull(0)
                                updateWheel()
                            }

                            override fun onError(error: String) {
                                updateWheel()
                            }
                        })
                } else {
                    updateWheel()
                }
            } else {
                // The saved region is split on spaces: "A B" gives province A and district B, "A"
                // gives district null, and "X A B" gives A and B.
                val splits = profileCountryRegion.split(" ")
                var countryName = splits.getOrNull(0)
                var districtName = splits.getOrNull(1)

                // With three parts, the first one is skipped
                if (splits.size == 3) {
                    countryName = splits.get(1)
                    districtName = splits.get(2)
                }

                // The first province whose name matches wins; return leaves
                // findCurrentPositionAndUpdate entirely, since forEach is inline.
                provinceOptions.forEach {
                    if (it.provinceInfo.name == countryName) {
                        currentProvince = it
                        if (it.districtOptions.size == 0) {
                            fetchLocations(it.provinceInfo.uuid,
                                object : INetworkListener<Pager<LocationCountry>> {
                                    override fun onSuccess(data: Pager<LocationCountry>) {
                                        it.districtOptions.addAll(data.data)
                                        findDistrictAndUpdateUI(it, districtName)
                                    }

                                    override fun onError(error: String) {
                                        updateWheel()
                                    }
                                })
                        } else {
                            findDistrictAndUpdateUI(it, districtName)
                        }
                        return
                    }
                }
                // No match on the domestic tab retries on the overseas tab with init true. There
                // activeInChain is false, so a second miss just redraws the wheel and the retry
                // happens only once.
                if (activeInChain) {
                    setPosition(OVERSEA_POSITION, true)
                } else {
                    updateWheel()
                }
            }
        }

        /**
         * Matches the district by name and redraws. With no match, currentDistrict keeps its
         * previous value and the wheel is redrawn once.
         */
        private fun findDistrictAndUpdateUI(provinceOption: ProvinceOption, district: String?) {
            var found = false
            provinceOption.districtOptions.forEach {
                if (it.name == district) {
                    found = true
                    currentDistrict = it
                    updateWheel()
                }
            }
            if (!found) {
                updateWheel()
            }
        }

        /**
         * Reloads the provider, sets the wheel to the current selection and recomputes
         * countryRegion, which overwrites any located city.
         */
        private fun updateWheel() {
            itemView.findViewById<LinkageWheelLayout>(R.id.city_wheel).setData(cityLikeProvider)
            itemView.findViewById<LinkageWheelLayout>(R.id.city_wheel)
                .setDefaultValue(currentProvince, currentDistrict, null)
            setCurrentCountryRegion(currentProvince?.provinceInfo?.name, currentDistrict?.name)
        }
    }
}
