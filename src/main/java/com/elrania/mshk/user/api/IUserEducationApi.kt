/*
 * Declares the Retrofit calls to read a user's education by userUuid and to change an entry; the
 * change carries no user id. readingStatus defaults to UNKNOWN. Kotlin fills that default in
 * before the Retrofit proxy runs, so an omitted value is still sent as readingStatus=UNKNOWN,
 * while Java callers must pass it.
 */
package com.elrania.mshk.user.api

import com.elrania.common.result.WebResult
import com.elrania.common.user.dto.UserEducationDTO
import com.elrania.common.user.enums.EducationDegree
import com.elrania.common.user.enums.ReadingStatus

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface IUserEducationApi {

    // 获取用户教育经历
    @GET("/api/user/education/fetch")
    fun userEducationFetch(@Query("userUuid") userUuid: String): Observable<WebResult<UserEducationDTO>>

    // 修改用户教育经历
    @GET("/api/user/education/change/info")
    fun userEducationChangeInfo(
        @Query("educationDegree") educationDegree: EducationDegree,
        @Query("collegeUuid") collegeUuid: String,
        @Query("college") college: String,
        @Query("major") major: String,
        @Query("readingStatus") readingStatus: ReadingStatus = ReadingStatus.UNKNOWN
    ): Observable<WebResult<UserEducationDTO>>

}
