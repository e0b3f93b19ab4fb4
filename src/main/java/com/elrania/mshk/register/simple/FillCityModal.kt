/*
 * Runs the registration step where the user picks a province and a district on a two-level wheel
 * and saves them as one "province district" string in the profile's country region. Opening the
 * modal shows FillCityDialog, whose initData wires the two tabs and calls setPosition; that loads
 * the root locations into the modal's shared provinceOptions. findCurrentPositionAndUpdate then
 * preselects the saved region, loading a province's districts only when first needed, and
 * updateWheel hands CityLikeProvider to the wheel. Wheel selections and the device-location lookup
 * keep countryRegion current, and submit sends it only when it differs from the saved value.
 */
package com.elrania.mshk.register.simple

import android.app.Activity
import android.graphics.Typeface
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import com.elrania.common.location.LocationCountry
import com.elrania.common.result.Pager
import com.elrania.common.result.SelectionOption
import com.elrania.common.user.UserProfile
import com.elrania.mshk.location.LocationCountryClient
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.picker.wheelpicker.contract.LinkageProvider
import com.elrania.mshk.picker.wheelpicker.widget.LinkageWheelLayout
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.user.UserProfileClient
import com.elrania.mshk.util.LocationUtil
import com.elrania.mshk.util.ResUtil
import com.elrania.mshk.util.getOrNull
import com.renravan.main.R

class FillCityModal : IBaseRegisterModal {

    /**
     * Tab indexes; the tab styling in setPosition compares against the literal 0 rather than this
     * field.
     */
    private var CHINA_POSITION = 0
    private val OVERSEA_POSITION = 1

    private var currentPosition = CHINA_POSITION
    /**
     * True only on the China tab and passed to every locationCountryList request, so the selected
     * tab decides which lists come back.
     */
    private var activeInChain = true
    /**
     * One list instance shared with CityLikeProvider: setPosition refills it, and each province's
     * districtOptions is appended to lazily.
     */
    val provinceOptions: MutableList<ProvinceOption> = ArrayList()
    val cityLikeProvider: CityLikeProvider = CityLikeProvider()

    /**
     * Complete once the saved profile has a non-empty city field, which this dialog does not write
     * itself.
     */
    override fun isComplete(): Boolean {
        val user = Moon.user
        return !user?.userProfile?.city.isNullOrEmpty()
    }

    override fun open(activity: Activity, listener: IBaseRegisterListener, percent: Int) {
        FillCityDialog(listener, percent, activity).show()
    }

    /**
     * Passing -1 makes initData hide the progress bar.
     */
    fun open(activity: Activity, listener: IBaseRegisterListener) {
        open(activity, listener, -1)
    }

    //为联动滚轮提供省份和区县数据
    inner class CityLikeProvider : LinkageProvider {

        override fun provideFirstData(): List<ProvinceOption> {
            return this@FillCityModal.provinceOptions
        }

        override fun linkageSecondData(firstIndex: Int): List<LocationCountry> {
            // Returns an empty list both for an out-of-range index and for a province whose
            // districts are not loaded yet.
            return provinceOptions.getOrNull(firstIndex)?.districtOptions ?: ArrayList()
        }

        override fun linkageThirdData(firstIndex: Int, secondIndex: Int): List<String> {
            return ArrayList()
        }

        override fun findFirstIndex(firstValue: Any?): Int {
            val index = provinceOptions.indexOfFirst { it == firstValue }
            // An unknown or null value falls back to index 0, so the wheel lands on the first
            // province.
            return if (index < 0) 0 else index
        }

        override fun findSecondIndex(firstIndex: Int, secondValue: Any?): Int {
            // Both a missing province (null, then 0) and an unmatched district (-1) resolve to 0.
            val index = provinceOptions.getOrNull(firstIndex)?.districtOptions?.indexOfFirst { it == secondValue } ?: 0
            return if (index < 0) 0 else index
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

    inner class FillCityDialog(
        listener: IBaseRegisterListener,
        percent: Int,
        activity: Activity
    ) : BaseRegisterDialog(listener, percent, activity) {

        /**
         * Current wheel selection, set by the selection listener, the preselect logic and
         * findDistrictAndUpdateUI, and read by updateWheel.
         */
        var currentProvince: ProvinceOption? = null
        var currentDistrict: LocationCountry? = null
        var countryRegion: String? = null
        /**
         * Filled from locationCountryCities and used only as submit's fallback when countryRegion
         * is empty.
         */
        val selectionOptions = mutableListOf<SelectionOption>()

        init {
            val user = Moon.user
            // Seeding from the saved profile means an untouched submit matches the stored value
            // and confirms without a request.
            countryRegion = user?.userProfile?.countryRegion
        }

        override fun getLayoutId(): Int = R.layout.dialog_fill_city

        override fun initData() {
            super.initData()
            // The bar is hidden for a negative percent, but progress is still assigned below.
            if (this.percent < 0) {
                contentView.findViewById<ProgressBar>(R.id.process_bar).visibility = View.GONE
            }
            contentView.findViewById<ProgressBar>(R.id.process_bar).progress = this.percent
            contentView.findViewById<Button>(R.id.btn_confirm).setOnClickListener {
                submit()
            }

            findViewById<TextView>(R.id.title_china).setOnClickListener {
                setPosition(CHINA_POSITION)
            }
            findViewById<TextView>(R.id.title_oversea).setOnClickListener {
                setPosition(OVERSEA_POSITION)
            }
            // init=true lets findCurrentPositionAndUpdate preselect the saved region; tab taps
            // pass false and land on the first province.
            setPosition(CHINA_POSITION, true)

            // The location lookup and the city-option request run alongside the root-location
            // fetch, in no fixed order.
            selectLocationCity()

            //选中省份时记录选择，区县未加载时再去获取
            contentView.findViewById<LinkageWheelLayout>(R.id.city_wheel)
                .setOnLinkageSelectedListener { first, second, third ->
                    if (first is ProvinceOption) {
                        currentProvince = first
                        if (second is LocationCountry) {
                            currentDistrict = second
                            setCurrentCountryRegion(first.provinceInfo.name, second.name)
                        }
                        // No districts loaded yet: the region is set to the province alone until
                        // the fetch returns.
                        if (first.districtOptions.size == 0) {
                            currentDistrict = null
                            setCurrentCountryRegion(first.provinceInfo.name, null)
                            fetchLocations(first.provinceInfo.uuid, object : INetworkListener<Pager<LocationCountry>> {
                                override fun onSuccess(data: Pager<LocationCountry>) {
                                    // Another fetch for this province may already have filled it;
                                    // this keeps entries from being appended twice.
                                    if (first.districtOptions.isNotEmpty()) return
                                    first.districtOptions.addAll(data.data)
                                    // If the user has scrolled to another province meanwhile, the
                                    // districts are kept but the wheel is not reset.
                                    if (currentProvince !== first) return
                                    contentView.findViewById<LinkageWheelLayout>(R.id.city_wheel)
                                        .setData(cityLikeProvider)
                                    currentDistrict = first.districtOptions.getOrNull(0)
                                    setCurrentCountryRegion(first.provinceInfo.name, currentDistrict?.name)
                                    contentView.findViewById<LinkageWheelLayout>(R.id.city_wheel)
                                        .setDefaultValue(currentProvince, currentDistrict, null)
                                }

                                override fun onError(error: String) {

                                }
                            })
                        }
                    }
                }
            // The casts hold because the provider only returns ProvinceOption and LocationCountry
            // items; the third level is hidden.
            contentView.findViewById<LinkageWheelLayout>(R.id.city_wheel).setFormatter(
                {
                    it as ProvinceOption
                    it.provinceInfo.name
                },
                {
                    it as LocationCountry
                    it.name
                },
                {
                    it as String
                }
            )
            // Draws whatever is loaded now; each async load later calls updateWheel again.
            updateWheel()

        }

        /**
         * E.g. ("Guangdong", "Shenzhen") gives "Guangdong Shenzhen", ("Guangdong", null) gives
         * "Guangdong", and a null or empty province gives "" whatever the district.
         */
        internal fun setCurrentCountryRegion(province: String?, countryRegion: String?) {
            this.countryRegion = when {
                province.isNullOrEmpty() -> {
                    ""
                }
                countryRegion.isNullOrEmpty() -> {
                    province.toString()
                }
                else -> {
                    "$province $countryRegion"
                }
            }
        }

        private fun submit() {
            var tmpCountryRegion = countryRegion
            // With nothing chosen or located, falls back to the first fetched selection option, or
            // "" if none has arrived.
            tmpCountryRegion = if (tmpCountryRegion.isNullOrEmpty()) {
                selectionOptions.getOrNull(0)?.value ?: ""
            } else {
                tmpCountryRegion
            }
            if (tmpCountryRegion == Moon.user?.userProfile?.countryRegion) {
                onConfirm()
            } else {
                // On error only the loading state is cleared, so the dialog stays open for another
                // try.
                showLoading()
                UserProfileClient.userProfileChangeCountryRegion(
                    tmpCountryRegion,
                    object : INetworkListener<UserProfile> {
                        override fun onSuccess(data: UserProfile) {
                            hideLoading()
                            onConfirm()
                        }

                        override fun onError(error: String) {
                            hideLoading()
                        }
                    })
            }

        }


        /**
         * Restyles the tabs, resets activeInChain and refetches the root list for that tab.
         */
        private fun setPosition(position: Int, init: Boolean = false) {
            if (position == 0) {
                setTitleSelected(findViewById(R.id.title_china), findViewById(R.id.title_china_line), true)
                setTitleSelected(findViewById(R.id.title_oversea), findViewById(R.id.title_oversea_line), false)
            } else {
                setTitleSelected(findViewById(R.id.title_china), findViewById(R.id.title_china_line), false)
                setTitleSelected(findViewById(R.id.title_oversea), findViewById(R.id.title_oversea_line), true)
            }
            currentPosition = position
            activeInChain = currentPosition == CHINA_POSITION
            fetchLocations(LocationCountry.ROOT, object : INetworkListener<Pager<LocationCountry>> {
                override fun onSuccess(data: Pager<LocationCountry>) {
                    // Drops a late reply once the user has switched to the other tab.
                    if (currentPosition != position) return
                    // Clearing the shared list also empties what the provider hands the wheel
                    // until it is refilled.
                    provinceOptions.clear()
                    data.data?.forEach {
                        provinceOptions.add(ProvinceOption(it))
                    }
                    findCurrentPositionAndUpdate(init)
                }

                override fun onError(error: String) {}
            })
        }

        private fun setTitleSelected(title: TextView, line: View, aBoolean: Boolean) {
            if (aBoolean) {
                line.visibility = View.VISIBLE
                title.typeface = Typeface.DEFAULT_BOLD
                title.setTextColor(ResUtil.getColor(title.context, com.elrania.common.R.color.black))
            } else {
                line.visibility = View.GONE
                title.typeface = Typeface.DEFAULT
                title.setTextColor(ResUtil.getColor(title.context, R.color.fill_home_town_city_unselected))
            }
        }

        private fun selectLocationCity() {
            // A located city fills countryRegion only while no province is selected.
            LocationUtil.getAndUpdateLocationCity(activity, object : LocationUtil.CityGetListener {
                override fun onSuccess(city: String) {
                    // Taken only while no province is on the wheel; a later wheel selection or
                    // updateWheel overwrites it through setCurrentCountryRegion.
                    if (currentProvince == null) this@FillCityDialog.countryRegion = city
                }

                override fun onFail() {
                    //未获取到定位的时候，countryRegion 的值，延后置为第一个 selectionOption 的值
                }

            })
            LocationCountryClient.locationCountryCities(object : INetworkListener<List<SelectionOption>> {
                override fun onSuccess(data: List<SelectionOption>) {
                    selectionOptions.clear()
                    selectionOptions.addAll(data)
                }

                override fun onError(error: String) {}
            })
        }

        private fun fetchLocations(puuid: String, networkListener: INetworkListener<Pager<LocationCountry>>) {
            LocationCountryClient.locationCountryList(puuid, activeInChain, networkListener)
        }

        internal fun findCurrentPositionAndUpdate(init: Boolean) {
            val countryRegion = Moon.user?.userProfile?.countryRegion
            // Without a saved region, or after a tab tap, the first province and its first loaded
            // district are chosen.
            if (countryRegion.isNullOrEmpty() || !init) {
                currentProvince = provinceOptions.getOrNull(0)
                currentDistrict = currentProvince?.districtOptions?.getOrNull(0)
                val firstProvince = currentProvince
                // That province's districts are not loaded yet; both callbacks redraw, so on error
                // the wheel still shows the province.
                if (firstProvince != null && currentDistrict == null) {
                    fetchLocations(firstProvince.provinceInfo.uuid, object :
                        INetworkListener<Pager<LocationCountry>> {
                        override fun onSuccess(data: Pager<LocationCountry>) {
                            firstProvince.districtOptions.addAll(data.data)
                            currentDistrict = firstProvince.districtOptions.getOrNull(0)
                            updateWheel()
                        }

                        override fun onError(error: String) {
                            updateWheel()
                        }
                    })
                } else {
                    updateWheel()
                }
                return
            }
            // E.g. "Guangdong Shenzhen" gives province Guangdong and district Shenzhen; three
            // parts such as "X Guangdong Shenzhen" skip the first; a single part leaves the
            // district null.
            val strs: List<String> = countryRegion?.split(" ")!!
            var provinceName: String? = strs.getOrNull(0)
            var districtName: String? = strs.getOrNull(1)
            if (strs.size == 3) {
                provinceName = strs[1]
                districtName = strs[2]
            }

            // The first province whose name matches wins; the loop returns straight after it.
            for (i in 0 until provinceOptions.size) {
                if (provinceOptions[i].provinceInfo.name == provinceName) {
                    currentProvince = provinceOptions[i]
                    val provinceOption = provinceOptions[i]

                    if (provinceOption.districtOptions.size == 0) {
                        fetchLocations(provinceOption.provinceInfo.uuid, object :
                            INetworkListener<Pager<LocationCountry>> {
                            override fun onSuccess(data: Pager<LocationCountry>) {
                                provinceOption.districtOptions.addAll(data.data)
                                findDistrictAndUpdateUI(provinceOption, districtName)
                            }

                            override fun onError(error: String) {
                                updateWheel()
                            }
                        })
                    } else {
                        findDistrictAndUpdateUI(provinceOption, districtName)
                    }
                    return
                }
            }
            //国内站的时候，切换到国外站再去找
            if (activeInChain) {
                // Not found on the China tab: the overseas list is loaded with init=true, which
                // repeats this search there; an overseas miss just redraws.
                setPosition(OVERSEA_POSITION, true)
            } else {
                updateWheel()
            }
        }

        /**
         * If no district name matches, currentDistrict keeps its earlier value and the wheel is
         * still redrawn.
         */
        internal fun findDistrictAndUpdateUI(provinceOption: ProvinceOption, districtName: String?) {
            var found = false
            provinceOption.districtOptions.forEach {
                if (it.name == districtName) {
                    currentDistrict = it
                    updateWheel()
                    found = true
                }
            }
            if (!found) {
                updateWheel()
            }
        }

        internal fun updateWheel() {
            // The provider is set again so the wheel reads the latest provinceOptions before the
            // defaults are applied.
            contentView.findViewById<LinkageWheelLayout>(R.id.city_wheel).setData(cityLikeProvider)
            contentView.findViewById<LinkageWheelLayout>(R.id.city_wheel)
                .setDefaultValue(
                    currentProvince, currentDistrict, null
                )
            // Recomputes countryRegion from the wheel selection, overriding any located city once
            // a province is set.
            setCurrentCountryRegion(currentProvince?.provinceInfo?.name, currentDistrict?.name)
        }
    }
}
