/*
 * Declares the Retrofit calls that read and edit the profile. Every method is a GET whose values
 * travel as URL query parameters, and only userProfileAnnualIncome names a user, by userUuid.
 * Every method except userProfileScore and userProfileAnnualIncome answers with the full
 * UserProfileDTO, so a caller can refresh its copy of the profile from any edit's reply. Enum
 * parameters are turned into text by Retrofit, and Int parameters such as height and annualIncome
 * go out as decimal text.
 */
package com.elrania.mshk.user.api

import com.elrania.common.result.WebResult
import com.elrania.common.user.UserProfileScore
import com.elrania.common.user.dto.UserProfileDTO
import com.elrania.common.user.enums.EducationDegree
import com.elrania.common.user.enums.HouseStatus
import com.elrania.common.user.enums.LoveTarget
import com.elrania.common.user.enums.MarriageStatus

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * userProfileChangePosterUrls defaults needReview to false. Kotlin fills that in before Retrofit
 * runs, so omitting it still sends needReview=false. The four intro edits (self, emotional
 * experience, family, other) each pair a text with a URLs string, so text and attached URLs are
 * replaced together in one request. The interface fixes no format for joining several URLs into
 * that string, nor for tags or posterUrls. userProfileAnnualIncome reads an Int for a given
 * userUuid, and userProfileChangeAnnualIncome writes an Int, so both sides use the same numeric
 * form.
 */
interface IUserProfileApi {

    /**
     * 获取用户详情
     */
    @GET("/api/user/profile/fetch")
    fun userProfileFetch(): Observable<WebResult<UserProfileDTO>>

    /**
     * 修改标签
     */
    @GET("/api/user/profile/change/tags")
    fun userProfileChangeTags(
            @Query("tags") tags: String
    ): Observable<WebResult<UserProfileDTO>>

    /**
     * Takes no parameters and returns UserProfileScore rather than the profile, so its reply
     * cannot stand in for userProfileFetch the way the edit replies can.
     */
    @GET("/api/user/profile/score")
    fun userProfileScore(): Observable<WebResult<UserProfileScore>>

    /**
     * 修改海报墙URL
     */
    @GET("/api/user/profile/change/poster/urls")
    fun userProfileChangePosterUrls(
            @Query("posterUrls") posterUrls: String,
            @Query("needReview") needReview: Boolean = false
    ): Observable<WebResult<UserProfileDTO>>

    /**
     * 修改婚姻状态
     */
    @GET("/api/user/profile/change/marriage")
    fun userProfileChangeMarriage(
            @Query("marriage") marriage: MarriageStatus
    ): Observable<WebResult<UserProfileDTO>>

    /**
     * 修改期望类型
     */
    @GET("/api/user/profile/change/love/target")
    fun userProfileChangeLoveTarget(
            @Query("loveTarget") loveTarget: LoveTarget
    ): Observable<WebResult<UserProfileDTO>>

    /**
     * 修改期望标签
     */
    @GET("/api/user/profile/change/expect/tags")
    fun userProfileChangeExpectTags(
            @Query("expectTags") expectTags: String
    ): Observable<WebResult<UserProfileDTO>>

    // 年收入
    @GET("/api/user/profile/annual/income")
    fun userProfileAnnualIncome(@Query("userUuid") userUuid: String): Observable<WebResult<Int>>

    // 修改年收入
    @GET("/api/user/profile/change/annual/income")
    fun userProfileChangeAnnualIncome(
        @Query("annualIncome") annualIncome: Int
    ): Observable<WebResult<UserProfileDTO>>

    /**
     * 修改我来自的国家和省份
     */
    @GET("/api/user/profile/change/country/region")
    fun userProfileChangeCountryRegion(
            @Query("countryRegion") countryRegion: String
    ): Observable<WebResult<UserProfileDTO>>

    /**
     * 修改出生时间
     */
    @GET("/api/user/profile/change/birthday")
    fun userProfileChangeBirthday(
            @Query("birthday") birthday: String
    ): Observable<WebResult<UserProfileDTO>>

    /**
     * 修改老家信息
     */
    @GET("/api/user/profile/change/hometown")
    fun userProfileChangeHometown(
            @Query("hometown") hometown: String
    ): Observable<WebResult<UserProfileDTO>>

    /**
     * 修改户口信息
     */
    @GET("/api/user/profile/change/household/registration")
    fun userProfileChangeHouseHoldRegistration(
            @Query("householdRegistration") householdRegistration: String
    ): Observable<WebResult<UserProfileDTO>>

    /**
     * 修改房产信息
     */
    @GET("/api/user/profile/change/house")
    fun userProfileChangeHouse(
            @Query("house") house: HouseStatus
    ): Observable<WebResult<UserProfileDTO>>

    /**
     * 修改身高
     */
    @GET("/api/user/profile/change/height")
    fun userProfileChangeHeight(
            @Query("height") height: Int
    ): Observable<WebResult<UserProfileDTO>>

    /**
     * 修改最高学历
     */
    @GET("/api/user/profile/change/highest/degree")
    fun userProfileChangeHighestDegree(
            @Query("highestDegree") highestDegree: EducationDegree
    ): Observable<WebResult<UserProfileDTO>>

    /**
     * 修改工作单位/产业
     */
    @GET("/api/user/profile/change/work/field")
    fun userProfileChangeWorkField(
            @Query("workField") workField: String
    ): Observable<WebResult<UserProfileDTO>>

    /**
     * 修改工作单位/公司
     */
    @GET("/api/user/profile/change/work/company")
    fun userProfileChangeWorkCompany(
            @Query("workCompany") workCompany: String
    ): Observable<WebResult<UserProfileDTO>>

    /**
     * 修改工作/职位
     */
    @GET("/api/user/profile/change/work/title")
    fun userProfileChangeWorkTitle(
            @Query("workTitle") workTitle: String
    ): Observable<WebResult<UserProfileDTO>>

    /**
     * 修改自我介绍
     */
    @GET("/api/user/profile/change/self/intro")
    fun userProfileChangeSelfIntro(
            @Query("description") description: String,
            @Query("descriptionUrls") descriptionUrls: String
    ): Observable<WebResult<UserProfileDTO>>

    /**
     * 修改情感经历介绍
     */
    @GET("/api/user/profile/change/emotional/experience/intro")
    fun userProfileChangeEmotionalExperienceIntro(
            @Query("emotionalExperience") emotionalExperience: String,
            @Query("emotionalExperienceUrls") emotionalExperienceUrls: String
    ): Observable<WebResult<UserProfileDTO>>

    /**
     * 修改家庭成员和环境介绍
     */
    @GET("/api/user/profile/change/family/intro")
    fun userProfileChangeFamilyIntro(
            @Query("familyDescription") familyDescription: String,
            @Query("familyDescriptionUrls") familyDescriptionUrls: String
    ): Observable<WebResult<UserProfileDTO>>

    /**
     * 修改其他介绍
     */
    @GET("/api/user/profile/change/other/intro")
    fun userProfileChangeOtherIntro(
            @Query("otherDescription") otherDescription: String,
            @Query("otherDescriptionUrls") otherDescriptionUrls: String
    ): Observable<WebResult<UserProfileDTO>>
}
