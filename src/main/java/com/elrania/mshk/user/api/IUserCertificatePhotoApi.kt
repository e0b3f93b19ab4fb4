/*
 * Declares the Retrofit calls for the certificate photo: fetch the record, set photoUrl, and
 * submit. Submit carries no photo URL of its own, so a new photo can reach the server only through
 * a separate update request.
 */
package com.elrania.mshk.user.api

import com.elrania.common.result.WebResult
import com.elrania.common.user.dto.UserCertificatePhotoDTO

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface IUserCertificatePhotoApi {

    // 用户认证证件照-获取
    @GET("/api/user/certificate/photo/fetch")
    fun userCertificatePhotoFetch(): Observable<WebResult<UserCertificatePhotoDTO>>

    // 用户认证证件照-更新
    @GET("/api/user/certificate/photo/update")
    fun userCertificatePhotoUpdate(
        @Query("photoUrl") photoUrl: String
    ): Observable<WebResult<UserCertificatePhotoDTO>>

    // 用户认证证件照-提交
    @GET("/api/user/certificate/photo/submit")
    fun userCertificatePhotoSubmit(): Observable<WebResult<UserCertificatePhotoDTO>>

}
