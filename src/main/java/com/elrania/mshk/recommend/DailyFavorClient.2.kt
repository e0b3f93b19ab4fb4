package com.elrania.mshk.recommend

import com.elrania.base.util.GsonUtil
import com.elrania.common.daily.DailyFavor
import com.elrania.common.daily.DailyFavorPreference
import com.elrania.common.daily.DailyFavorSlide
import com.elrania.common.daily.dto.DailyFavorDTO
import com.elrania.common.daily.dto.DailyFavorPreferenceDTO
import com.elrania.common.daily.dto.DailyFavorSlideDTO
import com.elrania.common.result.Pager
import com.elrania.mshk.user.toUser

// Parses the stored JSON city list once and caches it on the preference.
fun DailyFavorPreference?.getFormatExpectCity(): List<String>? {
    // An empty parsed list is cached too, so later calls never re-read expectCity; with a null
    // receiver every step is skipped and null is returned.
    if (this?.expectCityList != null) {
        return this.expectCityList
    }
    val cities = ArrayList<String>()
    for (city in GsonUtil.getListFromString(this?.expectCity)) {
        // Null entries in the parsed JSON are dropped.
        if (city != null) {
            cities.add(city)
        }
    }
    this?.expectCityList = cities
    return this?.expectCityList
}

// Parses the stored JSON age list once and caches it on the preference.
fun DailyFavorPreference?.getFormatExpectAge(): List<Int>? {
    // Same caching rule as the city list; null ages are skipped.
    if (this?.expectAgeList != null) {
        return this.expectAgeList
    }
    val ages = ArrayList<Int>()
    for (age in GsonUtil.getListIntFromString(this?.expectAge)) {
        if (age != null) {
            ages.add(age)
        }
    }
    this?.expectAgeList = ages
    return this?.expectAgeList
}

fun DailyFavorDTO.toDailyFavor(): DailyFavor {
    // Fills and returns the DTO's own dailyFavor object, so the DTO and the result share one
    // instance.
    return this.dailyFavor.apply {
        this.unlockNum = this@toDailyFavor.unlockNum
        this.favorUser = this@toDailyFavor.favorUser.toUser()
        this.oversoldType = this@toDailyFavor.oversoldType
        this.moments = this@toDailyFavor.moments
    }
}

fun List<DailyFavorDTO>.toDailyFavorList(): List<DailyFavor> {
    val list = mutableListOf<DailyFavor>()
    for (item in this) {
        list.add(item.toDailyFavor())
    }
    return list
}

fun Pager<DailyFavorDTO>.toDailyFavorPager(): Pager<DailyFavor> {
    // Paging fields are copied unchanged; only the page data is converted.
    return Pager(this.page, this.pageSize, this.totalItems, this.data.toDailyFavorList() )
}

fun DailyFavorSlideDTO.toDailyFavorSlide(): DailyFavorSlide {
    return this.dailyFavorSlide
}

fun List<DailyFavorSlideDTO>.toDailyFavorSlideList(): List<DailyFavorSlide> {
    val list = mutableListOf<DailyFavorSlide>()
    for (item in this) {
        list.add(item.toDailyFavorSlide())
    }
    return list
}

fun Pager<DailyFavorSlideDTO>.toDailyFavorSlidePager(): Pager<DailyFavorSlide> {
    return Pager(this.page, this.pageSize, this.totalItems, this.data.toDailyFavorSlideList() )
}

fun DailyFavorPreferenceDTO.toDailyFavorPreference(): DailyFavorPreference {
    return this.dailyFavorPreference
}
