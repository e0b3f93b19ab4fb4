/*
 * Converts applicant-intention DTOs, their lists and pagers into domain objects, mirroring the
 * applicant converters.
 */
package com.elrania.mshk.applicant

import com.elrania.common.applicant.ApplicantIntention
import com.elrania.common.applicant.dto.ApplicantIntentionDTO
import com.elrania.common.applicant.enums.ApplicantIntentionReviewStatus
import com.elrania.common.result.Pager
import com.elrania.mshk.user.toUser

import java.util.ArrayList

fun List<ApplicantIntentionReviewStatus>.toListString(): String = joinToString(",") { it.name }

fun ApplicantIntentionDTO.toApplicantIntention(): ApplicantIntention {
    // Writes the users into the DTO's own applicantIntention object and returns it, not a copy.
    return applicantIntention.also {
        it.user = user.toUser()
        it.guestUser = guestUser.toUser()
    }
}

fun List<ApplicantIntentionDTO>.toApplicantIntentionList(): List<ApplicantIntention> {
    val list = ArrayList<ApplicantIntention>()
    this.forEach {
        list.add(it.toApplicantIntention())
    }
    return list
}

/**
 * Page, page size and total are carried over; only data is converted, item by item in order.
 */
fun Pager<ApplicantIntentionDTO>.toApplicantIntentionPager(): Pager<ApplicantIntention> = Pager(
    page, pageSize, totalItems, data.toApplicantIntentionList()
)
