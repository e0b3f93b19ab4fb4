/*
 * Declares the Retrofit calls for detailed preferences: a read for any user by userUuid, and an
 * update that sends only annualIncomeAuth. Retrofit writes that enum value as text, and the update
 * returns the whole UserPreferenceDTO.
 */
package com.elrania.mshk.user.api

import com.elrania.common.result.WebResult
import com.elrania.common.user.dto.UserPreferenceDTO
import com.elrania.common.user.enums.AnnualIncomeAuth

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface IUserPreferenceApi {

    // 获取用户细项偏好设置
    @GET("/api/user/preference/fetch")
    fun userPreferenceFetch(@Query("userUuid") userUuid: String): Observable<WebResult<UserPreferenceDTO>>

    // 更新用户收入细项偏好设置
    @GET("/api/user/preference/update")
    fun userPreferenceUpdate(@Query("annualIncomeAuth") annualIncomeAuth: AnnualIncomeAuth): Observable<WebResult<UserPreferenceDTO>>

}
