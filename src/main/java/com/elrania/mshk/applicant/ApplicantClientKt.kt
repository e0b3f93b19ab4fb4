/*
 * Checks an Applicant's state from its two parties' bit flags, reason text and timestamps, and
 * unwraps ApplicantDTO and ApplicantEventDTO items, lists and pagers into domain objects. List and
 * pager converters map each item in order through the single-item ones and keep page metadata
 * unchanged.
 */
package com.elrania.mshk.applicant

import com.elrania.common.applicant.Applicant
import com.elrania.common.applicant.ApplicantEvent
import com.elrania.common.applicant.dto.ApplicantApplyDTO
import com.elrania.common.applicant.dto.ApplicantDTO
import com.elrania.common.applicant.dto.ApplicantEventDTO
import com.elrania.common.applicant.enums.ApplicantReviewStatus
import com.elrania.common.friend.enums.FriendBit
import com.elrania.common.result.Pager
import com.elrania.common.result.WebResult
import com.elrania.common.user.enums.UserBit
import com.elrania.mshk.user.toUser
import com.elrania.mshk.util.DateUtil

import java.util.ArrayList
import java.util.Date

/**
 * 判断应征是否已取消
 */
fun Applicant.checkIfCanceled(): Boolean {
    // Either party's bits carrying FRIEND_DELETED counts; the other side's bits need not agree.
    return FriendBit.hasFriendBit(userBits, FriendBit.FRIEND_DELETED) ||
            FriendBit.hasFriendBit(guestBits, FriendBit.FRIEND_DELETED)
}

/**
 *    判断已退还原因是否因系统驳回
 */
fun Applicant.isSystemReject(): Boolean {
    // Only exact equality with this fixed message counts.
    return reason != null && reason == "\u60a8\u7684\u5c01\u9762\u56fe\u672a\u8fc7\u5ba1\uff0c\u5e94\u5f81\u5df2\u88ab\u7cfb\u7edf\u9a73\u56de\uff0c\u6843\u82b1\u5df2\u5168\u90e8\u9000\u8fd8\uff0c\u8bf7\u5728\u4e2a\u4eba\u8d44\u6599\u4e2d\u53ca\u65f6\u4fee\u6539\uff0c\u5ba1\u6838\u901a\u8fc7\u540e\uff0c\u53ef\u518d\u6b21\u5e94\u5f81"
}

/**
 *   判断用户是否被禁画
 */
fun Applicant.checkUserUuidTabooed(userUuid: String?): Boolean {
    // The caller's uuid picks which side's bits are read; an unmatched uuid gives false.
    return (userUuid == this.userUuid && UserBit.hasUserBit(userBits, UserBit.TABOO)) ||
            (userUuid == this.guestUserUuid && UserBit.hasUserBit(guestBits, UserBit.TABOO))
}

fun Applicant.getTargetUserUuid(userUuid: String?): String? {
    // Any other uuid, null or a stranger's included, yields the initiator's uuid.
    return if (userUuid == this.userUuid) this.guestUserUuid else this.userUuid
}

fun List<ApplicantReviewStatus>.toListString(): String = joinToString(",") { it.name }

fun Applicant.checkUserUuidInitiative(userUuid: String): Boolean {
    return userUuid == this.userUuid
}

/**
 *  距离自动退还，剩余天数
 */
fun Applicant.remainDay(): Int {
    // A null autoRejectTime and a negative day difference both end as 0, since takeIf turns the
    // negative value into null.
    return autoRejectTime?.let {
        DateUtil.dateDiffDays(Date(), it).toInt().takeIf {
            it >= 0
        }
    } ?: 0
}

/**
 * Unlike remainDay, a negative hour difference is passed through unclamped; only a null applyTime
 * gives 0.
 */
fun Applicant.elapseHour(): Int {
    return applyTime?.let {
        DateUtil.dateDiffHours(Date(), it).toInt()
    } ?: 0
}

fun ApplicantDTO.toApplicant(): Applicant {
    // also returns the DTO's own applicant, so the user fields are written into that shared
    // object, not a copy.
    return applicant.also {
        it.user = user.toUser()
        it.guestUser = guestUser.toUser()
        it.unreadNum = unreadNum
    }
}

fun List<ApplicantDTO>.toApplicantList(): List<Applicant> {
    val list = ArrayList<Applicant>()
    this.forEach {
        list.add(it.toApplicant())
    }
    return list
}

fun Pager<ApplicantDTO>.toApplicantPager(): Pager<Applicant> = Pager(
    page, pageSize, totalItems, data.toApplicantList()
)

fun ApplicantEventDTO.toApplicantEvent(): ApplicantEvent {
    return applicantEvent
}

fun List<ApplicantEventDTO>.toApplicantEventList(): List<ApplicantEvent> {
    val list = ArrayList<ApplicantEvent>()
    this.forEach {
        list.add(it.toApplicantEvent())
    }
    return list
}

fun Pager<ApplicantEventDTO>.toApplicantEventPager(): Pager<ApplicantEvent> = Pager(
    page, pageSize, totalItems, data.toApplicantEventList()
)

fun ApplicantDTO.toApplicantApplyDTO(): ApplicantApplyDTO {
    return ApplicantApplyDTO().also {
        it.applicant = this.applicant
    }
}

fun WebResult<ApplicantDTO>.toApplicantApplyDTO(): WebResult<ApplicantApplyDTO> {
    // code and msg are carried over; only data is converted.
    val rs = WebResult<ApplicantApplyDTO>(code, msg)
    rs.data = data.toApplicantApplyDTO()
    return rs
}
