package com.elrania.mshk.guest

import com.elrania.common.guest.Guest
import com.elrania.common.guest.GuestAgree
import com.elrania.common.guest.GuestComment
import com.elrania.common.guest.GuestCommentAgree
import com.elrania.common.guest.dto.GuestAgreeDTO
import com.elrania.common.guest.dto.GuestCommentAgreeDTO
import com.elrania.common.guest.dto.GuestCommentDTO
import com.elrania.common.guest.dto.GuestDTO
import com.elrania.common.result.Pager
import com.elrania.mshk.broker.toBroker
import com.elrania.mshk.user.toUser

fun GuestCommentDTO.toGuestComment(): GuestComment {
    // The embedded guestComment object is updated in place and returned, so the DTO's copy carries
    // the same user fields afterwards.
    val guest: GuestComment = guestComment
    guest.user = user.toUser()
    guest.guestUser = guestUser
    guest.currentUserAgree = currentUserAgree
    return guest
}

/**
 * Order is kept, and an empty list gives an empty list.
 */
fun List<GuestCommentDTO>.toGuestCommentList(): List<GuestComment> {
    val guestList = mutableListOf<GuestComment>()
    forEach {
        guestList += it.toGuestComment()
    }
    return guestList
}

fun Pager<GuestCommentDTO>.toGuestCommentPager(): Pager<GuestComment> {
    // Paging fields are passed through unchanged; only the page's data is converted.
    return Pager<GuestComment>(page, pageSize, totalItems, data.toGuestCommentList())
}

/**
 * Returned as is, with no user fields attached.
 */
fun GuestAgreeDTO.toGuestAgree(): GuestAgree {
    return guestAgree
}

fun GuestCommentAgreeDTO.toGuestCommentAgree(): GuestCommentAgree {
    return guestCommentAgree
}

/**
 * Like toGuestComment, this fills in and returns the DTO's own guest object, including the
 * converted broker.
 */
fun GuestDTO.toGuest(): Guest {
    val guest: Guest = guest
    guest.user = user.toUser()
    guest.userPortrait = userPortrait
    guest.broker = broker.toBroker()
    guest.brokerUser = brokerUser
    return guest
}

fun List<GuestDTO>.toGuestList(): List<Guest> {
    val guestList = mutableListOf<Guest>()
    forEach {
        guestList += it.toGuest()
    }
    return guestList
}

fun Pager<GuestDTO>.toGuestPager(): Pager<Guest> {
    return Pager<Guest>(page, pageSize, totalItems, data.toGuestList())
}
