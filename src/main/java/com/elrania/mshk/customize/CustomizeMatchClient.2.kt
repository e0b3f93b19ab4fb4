package com.elrania.mshk.customize

import com.elrania.common.customize.CustomizeMatch
import com.elrania.common.customize.dto.CustomizeMatchDTO
import com.elrania.common.result.Pager
import com.elrania.mshk.user.toUser

fun CustomizeMatchDTO.toCustomizeMatch(): CustomizeMatch {
    // apply returns the DTO's own nested customizeMatch after filling it in, so the DTO's object
    // is changed in place and handed back.
    return this.customizeMatch.apply {
        this.user = this@toCustomizeMatch.user
        // Only targetUser goes through toUser(). The other fields are assigned as they are.
        this.targetUser = this@toCustomizeMatch.targetUser.toUser()
        this.userProfile = this@toCustomizeMatch.userProfile
        this.targetUserProfile = this@toCustomizeMatch.targetUserProfile
        this.applicantUuid = this@toCustomizeMatch.applicantUuid
        this.applicant = this@toCustomizeMatch.applicant
    }
}

fun List<CustomizeMatchDTO>.toCustomizeMatchList(): List<CustomizeMatch> {
    val data = mutableListOf<CustomizeMatch>()
    this.forEach {
        data.add(it.toCustomizeMatch())
    }
    return data
}

fun Pager<CustomizeMatchDTO>.toCustomizeMatchPager(): Pager<CustomizeMatch> {
    val pagerDTO = this
    // Page, pageSize and totalItems pass through unchanged. Only the items are converted, in their
    // original order.
    return Pager(
            pagerDTO.page,
            pagerDTO.pageSize,
            pagerDTO.totalItems,
            pagerDTO.data.toCustomizeMatchList())
}
