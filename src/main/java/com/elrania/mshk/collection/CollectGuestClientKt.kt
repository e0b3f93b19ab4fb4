/*
 * Converts collected-guest DTOs into CollectGuest models, one at a time, as lists, and inside a
 * Pager whose paging metadata is copied unchanged.
 */
@file:JvmName("CollectGuestClientKt")

package com.elrania.mshk.collection

import com.elrania.common.collect.CollectGuest
import com.elrania.common.collect.CollectGuestDTO
import com.elrania.common.result.Pager
import com.elrania.mshk.user.toUser

fun CollectGuestDTO.toCollectGuest(): CollectGuest {
    val collectGuest = this.collectGuest
    // Sets user and the converted guestUser on the object read from collectGuest, then returns
    // that same object.
    collectGuest.user = user
    collectGuest.guestUser = guestUser.toUser()
    return collectGuest
}

fun List<CollectGuestDTO>.toCollectGuestList(): List<CollectGuest> {
    val ret = mutableListOf<CollectGuest>()
    // Item order is kept, and an empty list gives an empty result.
    forEach {
        ret.add(it.toCollectGuest())
    }
    return ret;
}

fun Pager<CollectGuestDTO>.toCollectGuestPager(): Pager<CollectGuest> {
    return Pager(page, pageSize, totalItems, data.toCollectGuestList())
}
