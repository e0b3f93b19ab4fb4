/*
 * A registration step that asks for the user's hometown through a two-level province and district
 * wheel, with two tabs that switch between a domestic and an overseas location tree. The modal
 * counts as complete when the stored profile hometown is not blank; opening it shows an inner
 * dialog that shares the modal's provinceOptions list and CityLikeProvider with the wheel.
 * Choosing a tab fetches root locations, rebuilds provinceOptions, picks a starting selection and
 * fetches a province's districts only when it has none yet. The dialog's hometown string follows
 * the wheel, and confirming sends it through UserProfileClient only when it differs from the
 * stored value.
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
import com.elrania.common.user.UserProfile
import com.elrania.mshk.location.LocationCountryClient
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.picker.wheelpicker.contract.LinkageProvider
import com.elrania.mshk.picker.wheelpicker.widget.LinkageWheelLayout
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.user.UserProfileClient
import com.elrania.mshk.util.ResUtil
import com.elrania.mshk.util.getOrNull
import com.renravan.main.R

class FillHometownModal : IBaseRegisterModal {
    /**
     * A null user, profile or hometown counts as incomplete, as does a hometown made only of
     * whitespace.
     */
    override fun isComplete(): Boolean {
        return !Moon.user?.userProfile?.hometown?.trim().isNullOrEmpty()
    }

    private var CHINA_POSITION = 0
    private val OVERSEA_POSITION = 1
    /**
     * Passed to every location fetch; setPosition keeps it true only while the domestic tab is
     * active.
     */
    private var activeInChain = true
    override fun open(activity: Activity, listener: IBaseRegisterListener, percent: Int) {
        FillHometownDialog(listener, percent, activity).show()
    }


    /**
     * Cleared and refilled only in setPosition's success callback; the provider reads this list
     * directly, so the wheel shows new contents after the next setData.
     */
    val provinceOptions: MutableList<ProvinceOption> = ArrayList()

    val cityLikeProvider = CityLikeProvider()

    /**
     * Compared in fetch callbacks so a late response for a tab the user has already left is
     * dropped.
     */
    private var currentPosition = CHINA_POSITION

    inner class FillHometownDialog(
        listener: IBaseRegisterListener,
        percent: Int,
        activity: Activity
    ) : BaseRegisterDialog(listener, percent, activity) {
        /**
         * Starts from the stored hometown and is overwritten by setCurrentCountryRegion on each
         * selection change; submit sends whatever it holds.
         */
        private var hometown: String? = Moon.user!!.userProfile?.hometown

        private var currentProvince: ProvinceOption? = null
        private var currentDistrict: LocationCountry? = null

        override fun getLayoutId(): Int {
            return R.layout.dialog_fill_hometown
        }

        /**
         * setPosition only starts an asynchronous root fetch, so the listener and formatters are
         * set up before any data arrives, and the closing updateWheel draws the wheel from
         * whatever provinceOptions holds at that moment.
         */
        override fun initData() {
            super.initData()
            contentView.findViewById<ProgressBar>(R.id.process_bar).progress = percent
            contentView.findViewById<Button>(R.id.btn_confirm).setOnClickListener { submit() }

            val titleChina = findViewById<TextView>(R.id.title_china)
            titleChina.setOnClickListener { setPosition(CHINA_POSITION) }

            val titleOversea = findViewById<TextView>(R.id.title_oversea)
            titleOversea.setOnClickListener { setPosition(OVERSEA_POSITION) }

            // init set to true lets findCurrentPositionAndUpdate try to restore the saved region
            // instead of picking the first province.
            setPosition(CHINA_POSITION, true)

            val cityWheel =
                contentView.findViewById<LinkageWheelLayout>(R.id.city_wheel)

            // When the chosen province has no districts loaded, the district is cleared and they
            // are fetched; the wheel is redrawn once they arrive.
            cityWheel.setOnLinkageSelectedListener { first, second, third ->
                if (first is ProvinceOption) {
                    currentProvince = first
                    if (second is LocationCountry) {
                        currentDistrict = second
                        setCurrentCountryRegion(first.provinceInfo.name, second.name)
                    }
                    if (first.districtOptions.isEmpty()) {
                        currentDistrict = null
                        setCurrentCountryRegion(first.provinceInfo.name, null)
                        fetchLocations(
                            first.provinceInfo.uuid,
                            object : INetworkListener<Pager<LocationCountry>> {
                                override fun onSuccess(data: Pager<LocationCountry>) {
                                    // Another response may already have filled this province;
                                    // returning here keeps its district list free of duplicates.
                                    if (first.districtOptions.isNotEmpty()) return
                                    first.districtOptions.addAll(data.data)
                                    // If the user has moved to another province meanwhile, the
                                    // districts are kept for later but the wheel is not reset.
                                    if (currentProvince !== first) return
                                    contentView.findViewById<LinkageWheelLayout>(R.id.city_wheel)
                                        .setData(cityLikeProvider)
                                    currentDistrict = first.districtOptions.getOrNull(0)
                                    setCurrentCountryRegion(
                                        first.provinceInfo.name,
                                        currentDistrict?.name
                                    )
                                    contentView.findViewById<LinkageWheelLayout>(R.id.city_wheel)
                                        .setDefaultValue(
                                            currentProvince,
                                            currentDistrict,
                                            null
                                        )
                                }

                                override fun onError(error: String) {

                                }
                            })
                    }
                }
            }

            // Each level is cast to the type the provider supplies; the third level is hidden and
            // its data list is always empty.
            cityWheel.setFormatter({ item -> (item as ProvinceOption).provinceInfo.name },
                { item -> (item as LocationCountry).name },
                { item -> item as String })

            updateWheel()

        }

        /**
         * For example ("A", "B") gives "A B", ("A", null) gives "A", and a null or empty province
         * gives "" whatever the district is.
         */
        fun setCurrentCountryRegion(province: String?, district: String?) {
            hometown = if (province.isNullOrEmpty()) {
                ""
            } else if (district.isNullOrEmpty()) {
                province
            } else {
                "$province $district"
            }
        }


        /**
         * A blank selection is replaced by a fixed default string; if the result equals the stored
         * hometown, the step confirms without a network call.
         */
        private fun submit() {
            var hometown = hometown ?: ""
            if (hometown.trim().isEmpty()) {
                hometown = "北京市 房山区"
            }
            if (hometown == Moon.user!!.userProfile?.hometown) {
                onConfirm()
            } else {
                showLoading()
                UserProfileClient.userProfileChangeHometown(
                    hometown,
                    object : INetworkListener<UserProfile> {
                        override fun onSuccess(data: UserProfile) {
                            hideLoading()
                            onConfirm()
                        }

                        // Only the loading state is cleared, so the dialog stays open and the user
                        // can press confirm again.
                        override fun onError(error: String) {
                            hideLoading()
                        }
                    })
            }
        }

        /**
         * Position 0 is the domestic tab; the title styling, currentPosition and activeInChain are
         * all updated before the root fetch starts, so that fetch already uses the new tree.
         */
        private fun setPosition(position: Int, init: Boolean = false) {
            if (position == 0) {
                setTitleSelected(
                    findViewById(R.id.title_china),
                    findViewById(R.id.title_china_line),
                    true
                )
                setTitleSelected(
                    findViewById(R.id.title_oversea),
                    findViewById(R.id.title_oversea_line),
                    false
                )
            } else {
                setTitleSelected(
                    findViewById(R.id.title_china),
                    findViewById(R.id.title_china_line),
                    false
                )
                setTitleSelected(
                    findViewById(R.id.title_oversea),
                    findViewById(R.id.title_oversea_line),
                    true
                )
            }
            currentPosition = position
            activeInChain = currentPosition == CHINA_POSITION
            fetchLocations(
                LocationCountry.ROOT,
                object : INetworkListener<Pager<LocationCountry>> {
                    override fun onSuccess(data: Pager<LocationCountry>) {
                        // Example: the user taps the overseas tab (1) before the domestic response
                        // (0) arrives; currentPosition is then 1, so the response for 0 is
                        // ignored.
                        if (currentPosition != position) return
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
         * The selected tab gets a visible underline and bold black text; the other gets regular
         * text in the unselected colour and no underline.
         */
        private fun setTitleSelected(title: TextView, line: View, selected: Boolean) {
            if (selected) {
                line.visibility = View.VISIBLE
                title.typeface = Typeface.DEFAULT_BOLD
                title.setTextColor(ResUtil.getColor(title.context, com.elrania.common.R.color.black))
            } else {
                line.visibility = View.GONE
                title.typeface = Typeface.DEFAULT
                title.setTextColor(
                    ResUtil.getColor(
                        title.context,
                        R.color.fill_home_town_city_unselected
                    )
                )
            }
        }

        /**
         * The tree is chosen by activeInChain at the moment of the call, so a district fetch
         * follows the tab that was active when it started.
         */
        private fun fetchLocations(
            puuid: String,
            networkListener: INetworkListener<Pager<LocationCountry>>
        ) {
            LocationCountryClient.locationCountryList(
                puuid,
                activeInChain,
                networkListener
            )
        }


        /**
         * Without a saved region, or when not initialising, the first province and its first
         * district are used; otherwise the saved region is parsed and matched by name.
         */
        fun findCurrentPositionAndUpdate(init: Boolean) {
            if (Moon.user!!.userProfile?.countryRegion.isNullOrEmpty() || !init) {
                currentProvince = provinceOptions.getOrNull(0)
                currentDistrict = currentProvince?.districtOptions?.getOrNull(0)
                val provinceOption = currentProvince
                // Options were just rebuilt, so the first province usually has no districts yet;
                // they are fetched, and the wheel is redrawn on success and on error alike.
                if (provinceOption != null && currentDistrict == null) {
                    // get default districtOptions for current Province
                    fetchLocations(
                        provinceOption.provinceInfo.uuid,
                        object : INetworkListener<Pager<LocationCountry>> {
                            override fun onSuccess(data: Pager<LocationCountry>) {
                                provinceOption.districtOptions.addAll(data.data)
                                currentDistrict = provinceOption.districtOptions.getOrNull(0)
                                updateWheel()
                            }

                            override fun onError(error: String) {
                                updateWheel()
                            }
                        }
                    )
                } else {
                    updateWheel()
                }
            } else {
                // The saved region is split on single spaces: "P D" gives province P and district
                // D, three parts "X P D" skip the first part, and a single part leaves the
                // district null.
                val currentProvinceDistrict =
                    Moon.user!!.userProfile?.countryRegion?.split(" ")
                        ?: listOf()
                var currentProvinceName =
                    currentProvinceDistrict.getOrNull(0)
                var currentDistrictName =
                    currentProvinceDistrict.getOrNull(1)
                if (currentProvinceDistrict.size == 3) {
                    currentProvinceName = currentProvinceDistrict.getOrNull(1)
                    currentDistrictName = currentProvinceDistrict.getOrNull(2)
                }
                // Provinces are matched by exact name; the return after the first match keeps the
                // fallback below from running.
                for (i in provinceOptions) {
                    if (i.provinceInfo.name == currentProvinceName) {
                        currentProvince = i
                        if (i.districtOptions.isEmpty()) {
                            fetchLocations(
                                i.provinceInfo.uuid,
                                object : INetworkListener<Pager<LocationCountry>> {
                                    override fun onSuccess(data: Pager<LocationCountry>) {
                                        i.districtOptions.addAll(data.data)
                                        findDistrictAndUpdateUI(i, currentDistrictName)
                                    }

                                    override fun onError(error: String) {
                                        updateWheel()
                                    }
                                }
                            )
                        } else {
                            findDistrictAndUpdateUI(i, currentDistrictName)
                        }
                        return
                    }
                }
                // 兜底
                if (activeInChain) {
                    setPosition(OVERSEA_POSITION, true)
                } else {
                    updateWheel()
                }
            }
        }

        /**
         * Compares each loaded district's name with the saved name; with no match the wheel is
         * still redrawn and currentDistrict keeps its earlier value.
         */
        fun findDistrictAndUpdateUI(
            provinceOption: ProvinceOption,
            district: String?
        ) {
            var i = 0
            var find = false
            while (i < provinceOption.districtOptions.size) {
                if (provinceOption.districtOptions[i].name == district) {
                    currentDistrict = provinceOption.districtOptions[i]
                    updateWheel()
                    find = true
                }
                i += 1
            }
            if (!find) {
                updateWheel()
            }

        }


        /**
         * Reloads the provider, sets the preselection and then recomputes hometown, so the
         * submitted string matches what the wheel was told to show.
         */
        fun updateWheel() {
            val cityWheel =
                contentView.findViewById<LinkageWheelLayout>(R.id.city_wheel)
            cityWheel.setData(cityLikeProvider)
            contentView.findViewById<LinkageWheelLayout>(R.id.city_wheel).setDefaultValue(
                currentProvince,
                currentDistrict,
                null
            )
            setCurrentCountryRegion(currentProvince?.provinceInfo?.name, currentDistrict?.name)
        }

    }


    /**
     * A two-level provider whose lists are read live from provinceOptions rather than copied.
     */
    inner class CityLikeProvider : LinkageProvider {
        override fun firstLevelVisible(): Boolean {
            return true
        }

        override fun thirdLevelVisible(): Boolean {
            return false
        }

        override fun provideFirstData(): MutableList<ProvinceOption> {
            return provinceOptions
        }

        /**
         * An out-of-range province index gives an empty district list instead of throwing.
         */
        override fun linkageSecondData(firstIndex: Int): MutableList<LocationCountry> {
            return provinceOptions.getOrNull(firstIndex)?.districtOptions
                ?: mutableListOf()
        }

        override fun linkageThirdData(
            firstIndex: Int,
            secondIndex: Int
        ): MutableList<String> {
            return mutableListOf()
        }

        /**
         * Matches with equals; a null or unknown value falls back to index 0, the first province.
         */
        override fun findFirstIndex(firstValue: Any?): Int {
            provinceOptions.forEachIndexed { index, any ->
                if (any == firstValue) {
                    return index
                }
            }
            return 0
        }

        /**
         * Falls back to 0 when the province index is invalid or the district is not in its list.
         */
        override fun findSecondIndex(
            firstIndex: Int,
            secondValue: Any?
        ): Int {
            provinceOptions.getOrNull(firstIndex)?.districtOptions?.forEachIndexed { index, any ->
                if (any == secondValue) {
                    return index
                }
            }
            return 0

        }

        /**
         * The third level is hidden, so its index is always 0.
         */
        override fun findThirdIndex(
            firstIndex: Int,
            secondIndex: Int,
            thirdValue: Any?
        ): Int {
            return 0
        }

    }
}
