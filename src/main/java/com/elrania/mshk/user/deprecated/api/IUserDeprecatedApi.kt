/*
 * Retrofit GET endpoint that sends a phone and typedCode as query parameters and emits the
 * server's WebResult wrapping a UserDTO as an RxJava Observable.
 */
package com.elrania.mshk.user.deprecated.api

import com.elrania.common.result.WebResult
import com.elrania.common.user.dto.UserDTO

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface IUserDeprecatedApi {
  @GET("/api/user/deprecated/phone/revert")
  fun deprecatedPhoneRevert(@Query("phone") phone: String,
                            @Query("typedCode") typedCode: String): Observable<WebResult<UserDTO>>
}
