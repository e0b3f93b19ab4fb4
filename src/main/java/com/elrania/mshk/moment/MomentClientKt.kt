/*
 * Converts moment DTOs and pagers to Moment objects, and reads a moment's picture URLs by parsing
 * its stored string.
 */
@file:JvmName("MomentClientKt")

package com.elrania.mshk.moment

import com.elrania.base.util.GsonUtil
import com.elrania.common.moment.Moment
import com.elrania.common.moment.MomentDTO
import com.elrania.common.result.Pager

fun Moment?.getFormatPictureUrls(): List<String>? {
    if (this?.pictureUrlList != null) {
        return this.pictureUrlList
    }
    val list: MutableList<String> = mutableListOf()
    GsonUtil.getListFromString(this?.pictureUrls).forEach {
        if (it != null) {
            list.add(it)
        }
    }
    // Stores the parsed list, without null entries, on the Moment so later calls skip parsing; a
    // null receiver returns null.
    this?.pictureUrlList = list
    return this?.pictureUrlList
}

fun MomentDTO.toMoment(): Moment {
    return this.moment
}

fun List<MomentDTO>.toMomentList(): List<Moment> {
    return map { m -> m.toMoment() }
}

fun Pager<MomentDTO>.toMomentPager(): Pager<Moment> {
    return Pager(page, pageSize, totalItems, data.toMomentList())
}
