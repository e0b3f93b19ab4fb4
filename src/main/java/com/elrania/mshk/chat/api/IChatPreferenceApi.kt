/*
 * Declares a Retrofit GET endpoint that fetches a user's ChatPreference by userUuid, wrapped in
 * WebResult and emitted as an RxJava Observable.
 */
package com.elrania.mshk.chat.api

import com.elrania.common.chat.ChatPreference
import com.elrania.common.result.WebResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface IChatPreferenceApi {

	@GET("/api/chat/preference/fetch")
	fun chatPreferenceFetch(
			@Query("userUuid") userUuid: String
	): Observable<WebResult<ChatPreference>>
}
