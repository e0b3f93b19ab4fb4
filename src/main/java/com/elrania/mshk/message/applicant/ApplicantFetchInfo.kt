/*
 * Bundles three nullable user identifiers with lists of applicant review and intention-review
 * statuses into one immutable value.
 */
package com.elrania.mshk.message.applicant

import com.elrania.common.applicant.enums.ApplicantIntentionReviewStatus
import com.elrania.common.applicant.enums.ApplicantReviewStatus

data class ApplicantFetchInfo(
    val selfUserUuid: String?,
    val userUuid: String?,
    val guestUserUuid: String?,
    val reviewStatuses: List<ApplicantReviewStatus>,
    val intentionReviewStatuses: List<ApplicantIntentionReviewStatus>
)
