package com.elrania.mshk.register.simple

import com.elrania.common.location.LocationCountry

/**
 * 省市两级联动情况下的省级选项
 */
data class ProvinceOption(
    val provinceInfo: LocationCountry,
    val districtOptions: MutableList<LocationCountry> = ArrayList()
)
