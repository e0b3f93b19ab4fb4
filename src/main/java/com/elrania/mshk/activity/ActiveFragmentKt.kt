/*
 * Builds the selectable activity cities, which are all ActivityCity values except XIAMEN and
 * HONGKONG, and maps a city list to their descriptions.
 */
@file:JvmName("ActiveFragmentKt")

package com.elrania.mshk.activity

import com.elrania.common.activity.enums.ActivityCity

val ActivitySelectCityList = ActivityCity.values().filter {
    it != ActivityCity.XIAMEN && it != ActivityCity.HONGKONG
}

fun List<ActivityCity>.toActivityCityStringList(): List<String> {
    return this.map {
        it.description
    }
}
