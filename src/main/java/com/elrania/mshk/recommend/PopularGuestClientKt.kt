/*
 * Converts popular-guest transfer objects into app-side PopularGuest objects, one item, a list or
 * a whole page at a time.
 */
@file:JvmName("PopularGuestClientKt")

package com.elrania.mshk.recommend

import com.elrania.common.popular.PopularGuest
import com.elrania.common.popular.PopularGuestDTO
import com.elrania.common.result.Pager
import com.elrania.mshk.user.toUser

/**
 * Fills in and returns the PopularGuest object the DTO already holds rather than creating a new
 * one, so the result shares state with the DTO.
 */
fun PopularGuestDTO.toPopularGuest(): PopularGuest {
    popularGuest.user = user.toUser()
    popularGuest.userPortrait = userPortrait
    popularGuest.userProfile = userProfile
    return popularGuest
}

fun List<PopularGuestDTO>.toPopularGuestList(): MutableList<PopularGuest> {
    return map { it.toPopularGuest() }
        .toMutableList()
}


fun Pager<PopularGuestDTO>.toPopularGuestPager(): Pager<PopularGuest> {
    return Pager(
        page,
        pageSize,
        totalItems,
        data.toPopularGuestList()
    )
}
