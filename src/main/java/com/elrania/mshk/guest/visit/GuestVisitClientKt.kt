/*
 * Converts network DTOs into the GuestVisit model. Each GuestVisitDTO's embedded guestVisit is
 * filled with the user, portraits and label carried beside it. Lists and pagers are mapped element
 * by element, keeping page, pageSize and totalItems.
 */
@file:JvmName("GuestVisitClientKt")

package com.elrania.mshk.guest.visit

import com.elrania.common.guest.GuestVisit
import com.elrania.common.guest.dto.GuestVisitDTO
import com.elrania.common.result.Pager
import com.elrania.mshk.user.toUser

fun GuestVisitDTO.toGuestVisit(): GuestVisit {
    // apply returns the DTO's own guestVisit object, so this conversion mutates and returns that
    // instance rather than building a new one.
    return this.guestVisit.apply {
        user = this@toGuestVisit.user.toUser()
        guestUser = this@toGuestVisit.guestUser
        userPortrait = this@toGuestVisit.userPortrait
        guestUserPortrait = this@toGuestVisit.guestUserPortrait
        recommendLabel = this@toGuestVisit.recommendLabel
    }
}

fun List<GuestVisitDTO>.toGuestVisitList(): MutableList<GuestVisit> {
    val list = mutableListOf<GuestVisit>()
    this.forEach {
        list.add(it.toGuestVisit())
    }
    return list
}

fun Pager<GuestVisitDTO>.toGuestVisitPager(): Pager<GuestVisit> {
    return Pager<GuestVisit>(
        this.page,
        this.pageSize,
        this.totalItems,
        this.data.toGuestVisitList()
    )
}
