/*
 * Declares the Retrofit read and update calls for passport certification. The update is a GET that
 * puts all five values into the URL query, with passportType written as enum text and imageUrls as
 * a single string. The interface fixes no format for birthday, or for how several image URLs are
 * joined.
 */
package com.elrania.mshk.user.api

import com.elrania.common.result.WebResult
import com.elrania.common.user.dto.UserCertificatePassportDTO
import com.elrania.common.user.enums.PassportType

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface IUserCertificatePassportApi {

    // 用户认证护照-获取
    @GET("/api/user/certificate/passport/fetch")
    fun userCertificatePassportFetch(): Observable<WebResult<UserCertificatePassportDTO>>

    // 用户认证护照-更新
    @GET("/api/user/certificate/passport/update")
    fun userCertificatePassportUpdate(
        @Query("idNo") idNo: String,
        @Query("realname") realname: String,
        @Query("passportType") passportType: PassportType,
        @Query("birthday") birthday: String,
        @Query("imageUrls") imageUrls: String
    ): Observable<WebResult<UserCertificatePassportDTO>>

}
