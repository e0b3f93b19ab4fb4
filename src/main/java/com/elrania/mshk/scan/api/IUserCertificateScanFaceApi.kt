/*
 * Retrofit declarations for the certificate face-scan endpoints, each a GET whose reply is wrapped
 * in WebResult and emitted once through an RxJava Observable. There are two start/confirm pairs,
 * one under "app" and one under "login". Each confirm takes an operationUuid query parameter. The
 * login pair also sends phone and typedCode on both calls.
 */
package com.elrania.mshk.scan.api

import com.elrania.common.result.WebResult
import com.elrania.common.user.UserCertificateScanFacePrerequisite
import com.elrania.common.user.dto.UserCertificateScanFaceDTO
import com.elrania.common.user.dto.UserCertificateScanFaceOperationDTO

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface IUserCertificateScanFaceApi {

    @GET("/api/user/certificate/scan/face/prerequisite")
    fun userCertificateScanFacePrerequisite(): Observable<WebResult<UserCertificateScanFacePrerequisite>>

    @GET("/api/user/certificate/scan/face/fetch")
    fun userCertificateScanFaceFetch(): Observable<WebResult<UserCertificateScanFaceDTO>>

    @GET("/api/user/certificate/scan/face/app/start")
    fun userCertificateScanFaceAppStart(): Observable<WebResult<UserCertificateScanFaceOperationDTO>>

    /**
     * Confirm returns the same operation DTO type as start, so callers read both with one
     * conversion.
     */
    @GET("/api/user/certificate/scan/face/app/confirm")
    fun userCertificateScanFaceAppConfirm(@Query("operationUuid") operationUuid:String): Observable<WebResult<UserCertificateScanFaceOperationDTO>>

    /**
     * Only this call adds the no_deal_exception_auto header; the login confirm does not.
     */
    @GET("/api/user/certificate/scan/face/login/start")
    @Headers("no_deal_exception_auto:true")
    fun userCertificateScanFaceLoginStart(@Query("phone") phone:String, @Query("typedCode") typedCode:String): Observable<WebResult<UserCertificateScanFaceOperationDTO>>

    /**
     * The reply data is typed Any, so callers get no typed payload and can only read the WebResult
     * wrapper.
     */
    @GET("/api/user/certificate/scan/face/login/confirm")
    fun userCertificateScanFaceLoginConfirm(@Query("operationUuid") operationUuid:String, @Query("phone") phone:String, @Query("typedCode") typedCode:String): Observable<WebResult<Any>>
}
