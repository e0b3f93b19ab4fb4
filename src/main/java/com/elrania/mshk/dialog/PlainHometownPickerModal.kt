/*
 * Shows a bottom-sheet hometown picker with two tabs and a two-column linked wheel of provinces
 * and their districts, and passes the chosen text to the listener on confirm. Picking a tab
 * fetches the top-level list through LocationCountryClient. A province's districts are fetched the
 * first time that province is shown or selected, and are then kept on its ProvinceOption.
 * CityLikeProvider reads the dialog's provinceOptions directly, so each change to that list must
 * be followed by setData on the wheel. The current province, district and countryRegion are shared
 * state that every callback updates, and confirm sends countryRegion.
 */
package com.elrania.mshk.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.elrania.common.location.LocationCountry
import com.elrania.common.result.Pager
import com.elrania.common.result.SelectionOption
import com.elrania.mshk.location.LocationCountryClient
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.picker.dialog.BottomDialog
import com.elrania.mshk.picker.wheelpicker.contract.LinkageProvider
import com.elrania.mshk.picker.wheelpicker.widget.LinkageWheelLayout
import com.elrania.mshk.register.simple.ProvinceOption
import com.elrania.mshk.util.getOrNull
import com.elrania.mshk.util.LocationUtil
import com.renravan.main.R

/**
 * Groups the dialog, its wheel data provider and the open entry point, and keeps no state of its
 * own.
 */
object PlainHometownPickerModal {
    /**
     * defaultValue is read only by loads started with initial set; it holds a space-separated
     * province and district.
     */
    class PlainHometownPickerDialog(
        val activity: Activity,
        val title: String,
        val tip: String?,
        val defaultValue: String? = null,
        val listener: IPlainHometownPickerListener
    ) : BottomDialog(activity) {

        /**
         * Tab indices, compared against currentPosition and passed to setPosition.
         */
        private var CHINA_POSITION = 0
        private val OVERSEA_POSITION = 1
        /**
         * Tracks the tab whose root request is the latest, so late answers for the other tab are
         * dropped.
         */
        private var currentPosition: Int = CHINA_POSITION
            /**
             * True only on the China tab, and sent with every fetch, so districts fetched after a
             * tab switch use the new tab's value.
             */
            private var activeInChain = true
            /**
             * Public because CityLikeProvider returns this same list as the wheel's first column;
             * clearing it empties that column until setData runs again.
             */
            val provinceOptions = mutableListOf<ProvinceOption>()
            private val cityLikeProvider = CityLikeProvider(this)
            /**
             * Stays null until a province is placed on the wheel; while null, the located city may
             * fill countryRegion.
             */
            private var currentProvince: ProvinceOption? = null
                    private var currentDistrict: LocationCountry? = null

            /**
             * The text confirm sends, kept in step with the wheel by setCurrentCountryRegion.
             */
            private var countryRegion: String? = defaultValue
            /**
             * Filled by locationCountryCities; only its first entry is read, as the confirm
             * fallback.
             */
            private val selectionOptions = mutableListOf<SelectionOption>()

        override fun createContentView(): View {
            // Inflated with no parent, so the root layout params of the layout file are not
            // applied here.
            return LayoutInflater.from(
                super.activity
            )
                .inflate(getLayoutId(), null)
        }

        override fun initData() {
            super.initData()

            contentView.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
                dismissSafe()
            }

            contentView.findViewById<TextView>(R.id.tv_title).text = title
            contentView.findViewById<Button>(R.id.btn_confirm).setOnClickListener {
                // Fallback order: countryRegion, then the first option's value, then an empty
                // string when those options have not arrived.
                var region = countryRegion
                if (region.isNullOrEmpty()) {
                    val locationCountryCity = selectionOptions.getOrNull(0)
                    region = locationCountryCity?.value ?: ""
                }
                listener.onConfirm(region)
                dismissSafe()
            }

            if (tip.isNullOrEmpty()) {
                contentView.findViewById<TextView>(R.id.tv_tip).visibility = View.GONE
            } else {
                contentView.findViewById<TextView>(R.id.tv_tip).visibility = View.VISIBLE
                contentView.findViewById<TextView>(R.id.tv_tip).text = tip
            }

            findViewById<TextView>(R.id.title_china).setOnClickListener {
                setPosition(CHINA_POSITION)
            }
            findViewById<TextView>(R.id.title_oversea).setOnClickListener {
                setPosition(OVERSEA_POSITION)
            }


            // initial is true so the first root load tries to match defaultValue.
            setPosition(CHINA_POSITION, true)

            // Both lookups are asynchronous. The located city is taken only while no province is
            // on the wheel, and any later wheel refresh or selection overwrites it again.
            selectLocationCity()


            // Runs on every wheel change; it records the selection and starts a district fetch for
            // a province whose list is still empty.
            contentView.findViewById<LinkageWheelLayout>(R.id.city_wheel)
                .setOnLinkageSelectedListener { first, second, third ->

                    if (first is ProvinceOption) {
                        currentProvince = first

                        if (second is LocationCountry) {
                            currentDistrict = second
                            setCurrentCountryRegion(first.provinceInfo.name,
                                second.name)
                        }

                        // 根据省份数据载入城市数据
                        if (first.districtOptions.size == 0) {
                            // A province whose district list comes back empty is fetched again
                            // each time it is selected.
                            fetchLocations(first.provinceInfo.uuid, object : INetworkListener<Pager<LocationCountry>>{
                                override fun onSuccess(data: Pager<LocationCountry>) {
                                    first.districtOptions.clear()
                                    first.districtOptions.addAll(data.data)
                                    // setData is called again so the second column picks up the
                                    // districts just added. The current province and district
                                    // are then selected again.
                                    contentView.findViewById<LinkageWheelLayout>(R.id.city_wheel)
                                        .setData(cityLikeProvider)

                                    // Identity check so a late answer for a province the user has
                                    // scrolled past does not change the current district or
                                    // region.
                                    if (currentProvince === first) {
                                        currentDistrict = first.districtOptions.getOrNull(0)
                                        setCurrentCountryRegion(first.provinceInfo.name, currentDistrict?.name)
                                    }

                                    // setData may reset the columns, so the tracked province and
                                    // district are set back onto the wheel.
                                    contentView.findViewById<LinkageWheelLayout>(R.id.city_wheel)
                                        .setDefaultValue(currentProvince, currentDistrict,null)

                                }

                                override fun onError(error: String) {
                                    // On failure the wheel is refreshed only if this province is
                                    // still current; its district stays null when the list is
                                    // still empty.
                                    if (currentProvince === first) {
                                        currentDistrict = first.districtOptions.getOrNull(0)
                                        updateWheel()
                                    }
                                }
                            })
                        }
                    }
                }
            // The casts require first-column items to be ProvinceOption and second-column items
            // LocationCountry; the third column is hidden.
            contentView.findViewById<LinkageWheelLayout>(R.id.city_wheel)
                .setFormatter({ any ->
                    (any as ProvinceOption).provinceInfo.name
                }, {any ->
                    (any as LocationCountry).name
                }, {any ->
                    any as String
                })

            // Runs with whatever provinceOptions holds right now. If the root list has not
            // arrived, currentProvince is null and this sets countryRegion to an empty string,
            // replacing defaultValue.
            updateWheel()
        }

        /**
         * Example: ("A", "B") gives "A B", ("A", null) gives "A", and a null or empty province
         * gives "" whatever the district is.
         */
        private fun setCurrentCountryRegion(province: String?, district: String?) {
            countryRegion = if (province.isNullOrEmpty()) {
                ""
            } else if (district.isNullOrEmpty()) {
                province
            } else {
                "$province $district"
            }
        }

        /**
         * Underlines the chosen tab, updates the tab state and reloads the top-level list for it.
         * initial is passed on so defaultValue is matched only on the first load.
         */
        private fun setPosition(position: Int, initial: Boolean = false) {
            if (position == CHINA_POSITION) {
                setTitleSelected(findViewById(R.id.title_china), findViewById(R.id.title_china_line), true)
                setTitleSelected(findViewById(R.id.title_oversea),findViewById(R.id.title_oversea_line), false)
            } else {
                setTitleSelected(findViewById(R.id.title_china), findViewById(R.id.title_china_line), false)
                setTitleSelected(findViewById(R.id.title_oversea),findViewById(R.id.title_oversea_line), true)
            }
            currentPosition = position
            activeInChain = position == CHINA_POSITION
            fetchLocations(LocationCountry.ROOT, object : INetworkListener<Pager<LocationCountry>> {
                override fun onSuccess(data: Pager<LocationCountry>) {
                    // A response for a tab that is no longer selected is ignored.
                    if (currentPosition != position) return
                    provinceOptions.clear()
                    // A null data list leaves provinceOptions empty.
                    data.data?.onEach {
                        provinceOptions.add(ProvinceOption(it))
                    }

                    findCurrentPositionAndUpdate(initial)
                }

                // On failure the wheel is emptied and the selection cleared, which also resets
                // countryRegion to "".
                override fun onError(error: String) {
                    if (currentPosition != position) return
                    provinceOptions.clear()
                    currentProvince = null
                    currentDistrict = null
                    updateWheel()
                }

            })
        }

        // 当前选中
        private fun setTitleSelected(title: TextView, line: View, selected: Boolean) {
            // Only the underline view's visibility changes; the title view is not touched.
            if (selected) {
                line.visibility = View.VISIBLE
            } else {
                line.visibility = View.GONE
            }
        }

        /**
         * Starts two independent lookups: the device's city, and the option list used as the
         * confirm fallback.
         */
        private fun selectLocationCity() {
            LocationUtil.getAndUpdateLocationCity(
                super.activity,
                object : LocationUtil.CityGetListener {
                    override fun onSuccess(city: String) {
                        // Once the wheel shows a province, confirm must send what it shows.
                        if (currentProvince == null) countryRegion = city
                    }

                    override fun onFail() {}
                })

            LocationCountryClient.locationCountryCities(object: INetworkListener<List<SelectionOption>> {
                override fun onSuccess(data: List<SelectionOption>) {
                    selectionOptions.clear()
                    selectionOptions.addAll(data)
                }

                override fun onError(error: String) {

                }

            })

        }

        /**
         * puuid names the parent entry whose children are listed; LocationCountry.ROOT gives the
         * top level.
         */
        private fun fetchLocations(puuid: String, networkListener: INetworkListener<Pager<LocationCountry>>) {
            LocationCountryClient.locationCountryList(puuid, activeInChain, networkListener)
        }

        /**
         * On an initial load with a defaultValue, it looks for the named province and district.
         * Otherwise it shows the first province and its first district, fetching that district
         * list when it has none.
         */
        private fun findCurrentPositionAndUpdate(initial: Boolean) {
            val current = defaultValue
            if (!current.isNullOrEmpty() && initial) {
                // 当前虽然没有市的选择但是需要城市为了展示
                val region = current.split(" ")
                var province = region.getOrNull(0)
                var district = region.getOrNull(1)
                // With three parts, the first is skipped: "X A B" gives province A and district B.
                if (region.count() == 3) {
                    province = region[1]
                    district = region[2]
                }

                // Names must match exactly. onEach is inline, so the return below leaves the whole
                // function after the first match.
                provinceOptions.onEach {
                    if (it.provinceInfo.name == province) {
                        currentProvince = it

                        if (it.districtOptions.size == 0) {
                            fetchLocations(it.provinceInfo.uuid, object : INetworkListener<Pager<LocationCountry>>{
                                override fun onSuccess(data: Pager<LocationCountry>) {
                                    it.districtOptions.addAll(data.data)

                                    findDistrictAndUpdateUI(it, district)
                                }

                                override fun onError(error: String) {
                                    updateWheel()
                                }
                            })
                        } else {
                            findDistrictAndUpdateUI(it, district)
                        }

                        return

                    }
                }

                // No match on the China tab switches to the oversea tab and retries there with
                // initial set. On the oversea tab, the wheel just shows what is loaded.
                if (activeInChain) {
                    setPosition(OVERSEA_POSITION, true)
                    return
                } else {
                    updateWheel()
                    return
                }
            } else {
                // 默认展示第一个位置
                currentProvince = provinceOptions.getOrNull(0)
                currentDistrict = currentProvince?.districtOptions?.getOrNull(0)
                val provinceOption = currentProvince
                // The first province's districts are fetched only if none are stored yet; a failed
                // fetch still refreshes the wheel.
                if (provinceOption != null && currentDistrict == null) {
                    fetchLocations(provinceOption.provinceInfo.uuid, object : INetworkListener<Pager<LocationCountry>>{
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
                return
            }
        }

        /**
         * Sets currentDistrict to each district whose name matches and refreshes the wheel each
         * time. With no match, the wheel is refreshed with currentDistrict as it stands.
         */
        private fun findDistrictAndUpdateUI(provinceOption: ProvinceOption, district: String?) {
            var hasMatched = false
            provinceOption.districtOptions.onEach {
                if (it.name == district) {
                    currentDistrict = it
                    updateWheel()
                    hasMatched = true
                }
            }

            if (!hasMatched) {
                updateWheel()
            }
        }

        /**
         * Rebinds the provider, then selects the tracked province and district, then rebuilds
         * countryRegion from them. setData must come first so the index lookups see the current
         * lists.
         */
        private fun updateWheel() {

            contentView.findViewById<LinkageWheelLayout>(R.id.city_wheel)
                .setData(cityLikeProvider)

            // A null or unmatched value makes the provider's find methods return index 0.
            contentView.findViewById<LinkageWheelLayout>(R.id.city_wheel)
                .setDefaultValue(currentProvince, currentDistrict,null)

            setCurrentCountryRegion(currentProvince?.provinceInfo?.name,
                currentDistrict?.name)
        }

        fun getLayoutId(): Int {
            return R.layout.dialog_hometown_picker
        }

    }

    /**
     * Reads the dialog's live lists on every call and copies nothing, so the wheel always reflects
     * provinceOptions as it is at that moment.
     */
    class CityLikeProvider(val plainHometownPickerDialog: PlainHometownPickerDialog) : LinkageProvider {

        // 获取第一级数据集合；返回数据的数量代表第一级有多少项；
        override fun provideFirstData(): MutableList<ProvinceOption> {
            return plainHometownPickerDialog.provinceOptions
        }

        // 根据第一级中指定位置的数据，如果二级联动有数据，返回对应的二级数据集合，否则返回空集合
        override fun linkageSecondData(firstIndex: Int): MutableList<LocationCountry> {
            // Gives a new empty list when firstIndex is out of range, so the second column is
            // empty rather than failing.
            return plainHometownPickerDialog.provinceOptions.getOrNull(firstIndex)?.districtOptions ?: mutableListOf()
        }

        override fun linkageThirdData(firstIndex: Int, secondIndex: Int): MutableList<String> {
            return mutableListOf<String>()
        }

        /**
         * Matches with equals and falls back to 0 when nothing matches or firstValue is null. The
         * loop variable holds an element, not an index.
         */
        override fun findFirstIndex(firstValue: Any?): Int {
            var defaultIndex = 0
            val provinceOptions = plainHometownPickerDialog.provinceOptions
            for (index in provinceOptions.listIterator()) {
                if (index == firstValue) {
                    defaultIndex = provinceOptions.indexOf(index)
                    break
                }
            }
            return defaultIndex
        }

        /**
         * Same lookup as findFirstIndex within the chosen province's districts; 0 when that
         * province or the value is absent.
         */
        override fun findSecondIndex(firstIndex: Int, secondValue: Any?): Int {
            var defaultIndex = 0
            val data = plainHometownPickerDialog.provinceOptions.getOrNull(firstIndex)?.districtOptions
            if (data != null) {
                for (index in data.listIterator()) {
                    if (index == secondValue) {
                        defaultIndex = data.indexOf(index)
                        break
                    }
                }
            }
            return defaultIndex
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

    /**
     * Builds a new dialog and shows it on each call; the listener receives the text on confirm.
     */
    public fun open(activity: Activity,
            title: String,
            tip: String?,
            defaultValue: String?,
            listener: IPlainHometownPickerListener) {
        val dialog = PlainHometownPickerDialog(activity, title, tip, defaultValue, listener)
        dialog.show()
    }
}
