/*
 * Declares Retrofit GET endpoints under /api/wrap. None takes parameters, and each returns an
 * RxJava Observable of WebResult carrying its own payload type. The paths start with '/', so they
 * resolve against the host root of the base URL.
 */
package com.elrania.mshk.wrap.api

import com.elrania.common.result.WebResult
import com.elrania.common.wrap.WrapApplicant
import com.elrania.common.wrap.WrapBadge
import com.elrania.common.wrap.WrapMessage
import com.elrania.common.wrap.WrapMine
import com.elrania.common.wrap.WrapTaboo

import io.reactivex.Observable

import retrofit2.http.GET

interface IWrapApi {
    @GET("/api/wrap/message")
    fun wrapMessage(): Observable<WebResult<WrapMessage>>

    @GET("/api/wrap/mine")
    fun wrapMine(): Observable<WebResult<WrapMine>>

    @GET("/api/wrap/badge")
    fun wrapBadge(): Observable<WebResult<WrapBadge>>

    @GET("/api/wrap/applicant")
    fun wrapApplicant(): Observable<WebResult<WrapApplicant>>

    @GET("/api/wrap/taboo")
    fun wrapTaboo(): Observable<WebResult<WrapTaboo>>
}
