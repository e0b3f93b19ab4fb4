/*
 * Declares Retrofit GET endpoints for one applicant-intention chat. Each is keyed by the
 * applicantIntentionUuid query parameter and emits a WebResult through an RxJava Observable. The
 * read endpoint's payload is typed Any.
 */
package com.elrania.mshk.chat.api

import com.elrania.common.chat.ChatApplicantIntentionDTO
import com.elrania.common.result.WebResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface IChatPageApi {

	// 当前的意向对话
	@GET("/api/chat/page/applicant/intention")
	fun chatPageApplicantIntention(
			@Query("applicantIntentionUuid") applicantIntentionUuid: String
	): Observable<WebResult<ChatApplicantIntentionDTO>>

	// 把对话设置成为已读
	@GET("/api/chat/page/applicant/intention/read")
	fun chatPageApplicantIntentionRead(
			@Query("applicantIntentionUuid") applicantIntentionUuid: String
	): Observable<WebResult<Any>>
}
