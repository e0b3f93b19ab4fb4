/*
 * Declares the Retrofit calls for ID-card certification: read the stored record, submit a number
 * with a real name, and fetch a Prerequisite. The update is a GET request, so idNo and realname
 * travel as URL query parameters rather than in a body.
 */
package com.elrania.mshk.user.api

import com.elrania.common.base.Prerequisite
import com.elrania.common.result.WebResult
import com.elrania.common.user.dto.UserCertificateIdCardDTO

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface IUserCertificateIdCardApi {

    // 用户认证身份证-获取
    @GET("/api/user/certificate/id/card/fetch")
    fun userCertificateIdCardFetch(): Observable<WebResult<UserCertificateIdCardDTO>>

    // 用户认证身份证-更新
    @GET("/api/user/certificate/id/card/update")
    fun userCertificateIdCardUpdate(
        @Query("idNo") idNo: String,
        @Query("realname") realname: String
    ): Observable<WebResult<UserCertificateIdCardDTO>>

    // 进入认证身份证流程前的前序
    @GET("/api/user/certificate/id/card/prerequisite")
    fun httpPrerequisite(): Observable<WebResult<Prerequisite>>

}
