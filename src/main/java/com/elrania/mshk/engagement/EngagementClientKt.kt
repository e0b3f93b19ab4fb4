/*
 * Converts engagement data for the list request. Filter lists become comma-separated query
 * strings, and server DTOs become model objects with their user, portrait, team links and latest
 * note attached. toEngagementPager maps each DTO in a page through toEngagement, which in turn
 * builds the latest note with toEngagementNote.
 */
@file:JvmName("EngagementClientKt")

package com.elrania.mshk.engagement

import com.elrania.base.util.GsonUtil
import com.elrania.common.engagement.Engagement
import com.elrania.common.engagement.EngagementNote
import com.elrania.common.engagement.dto.EngagementDTO
import com.elrania.common.engagement.dto.EngagementNoteDTO
import com.elrania.common.engagement.enums.EngagementStatus
import com.elrania.common.result.Pager
import com.elrania.common.result.SelectionOption
import com.elrania.mshk.user.toUser

/**
 * Joins values with commas and no spaces, so values 3 and 7 give "3,7" and an empty list gives an
 * empty string.
 */
fun List<SelectionOption>.toSelectionOptionString(): String {
    var result = ""
    forEach {
        result = if (result.isEmpty()) {
            it.value.toString()
        } else {
            "$result,${it.value.toString()}"
        }
    }
    return result
}

/**
 * Joins enum names the same way, as used for the statuses query.
 */
fun List<EngagementStatus>.toEngagementStatusListString(): String {
    var result = ""
    forEach {
        result = if (result.isEmpty()) {
            it.name
        } else {
            "$result,${it.name}"
        }
    }
    return result
}

/**
 * Parses [Engagement.posterUrls] once and caches the non-null entries in posterUrlList.
 */
fun Engagement.getFormatPosterUrls(): List<String> {
    // After the first call the cached list is returned, so later changes to posterUrls are not
    // reflected.
    if (posterUrlList != null) {
        return posterUrlList!!
    }
    val list = mutableListOf<String>()
    for (s in GsonUtil.getListFromString(posterUrls)) {
        if (s == null)
            continue
        list.add(s)
    }
    posterUrlList = list
    return posterUrlList!!
}

fun EngagementNoteDTO?.toEngagementNote(): EngagementNote {
    // A null DTO yields a fresh EngagementNote whose user and engagement are null.
    val result = this?.engagementNote ?: EngagementNote()
    result.user = this?.user
    result.engagement = this?.engagement
    return result
}

fun EngagementDTO.toEngagement(): Engagement {
    // The DTO's own engagement object is filled in and returned rather than a new one.
    val result = engagement
    result.unhandledBillCount = this.unhandledBillCount
    result.user = user.toUser()
    result.engagementPortrait = this.engagementPortrait
    result.engagementTeamLinks = this.engagementTeamLinks
    result.latestNote = this.latestNote.toEngagementNote()
    return result
}

fun List<EngagementDTO>.toEngagementList(): MutableList<Engagement> {
    return map { it.toEngagement() }.toMutableList()
}

fun Pager<EngagementDTO>.toEngagementPager(): Pager<Engagement> {
    return Pager(this.page, this.pageSize,
            this.totalItems, this.data.toEngagementList())
}
