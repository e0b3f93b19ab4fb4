package com.elrania.mshk.user

import com.elrania.base.util.GsonUtil
import com.elrania.common.user.UserProfile
import com.elrania.common.user.UserProfileDescription
import com.elrania.common.user.UserProfileEmotional
import com.elrania.common.user.UserProfileScore
import com.elrania.common.user.enums.EducationDegree
import com.elrania.common.user.enums.HouseStatus
import com.elrania.common.user.enums.LoveTarget
import com.elrania.common.user.enums.MarriageStatus
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import com.elrania.mshk.user.api.IUserProfileApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Every call here runs its request on the RxJava io scheduler and delivers the result or error on
 * the Android main thread. Listeners may touch views directly but must not block. Each call builds
 * a fresh proxy with retrofit.create, so no per-call state is shared between requests.
 */
object UserProfileClient {
    fun userProfileScore(networkListener: INetworkListener<UserProfileScore>) {
        // Any error from the request, including a failed response parse, goes to onFailure on the
        // main thread.
        NetworkUtil.retrofit.create(IUserProfileApi::class.java).userProfileScore()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                networkListener::onSuccess,
                networkListener::onFailure
            )
    }

    fun userProfileFetch(networkListener: INetworkListener<UserProfile>) {
        NetworkUtil.retrofit.create(IUserProfileApi::class.java).userProfileFetch()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                networkListener::onSuccess,
                networkListener::onFailure
            )
    }

    /**
     * Unlike the change calls, this one yields a bare Int for the given guest UUID rather than an
     * updated UserProfile.
     */
    fun userProfileAnnualIncome(
        guestUserUuid: String,
        networkListener: INetworkListener<Int>
    ) {
        // The UUID is passed unchanged. An empty string is not rejected here and reaches the API
        // as is.
        NetworkUtil.retrofit.create(IUserProfileApi::class.java)
            .userProfileAnnualIncome(guestUserUuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                networkListener::onSuccess,
                networkListener::onFailure
            )
    }

    ///////////////////////////////////////////////////////////////////////////
    // 基本信息
    ///////////////////////////////////////////////////////////////////////////
    // 年龄
    fun userProfileChangeBirthday(
        birthday: String,
        networkListener: INetworkListener<UserProfile>
    ) {
        // The birthday string is sent as given, with no format check on this side. The listener
        // receives the profile returned by the API.
        NetworkUtil.retrofit.create(IUserProfileApi::class.java)
            .userProfileChangeBirthday(birthday)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                networkListener::onSuccess,
                networkListener::onFailure
            )
    }

    // 身高
    fun userProfileChangeHeight(
        height: Int,
        networkListener: INetworkListener<UserProfile>
    ) {
        // Height is sent unchecked, so zero or negative values reach the API as is.
        NetworkUtil.retrofit.create(IUserProfileApi::class.java).userProfileChangeHeight(height)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                networkListener::onSuccess,
                networkListener::onFailure
            )
    }

    // 婚姻 @MarriageStatus
    fun userProfileChangeMarriage(
        marriageStatus: MarriageStatus,
        networkListener: INetworkListener<UserProfile>
    ) {
        // The enum is handed to the API interface directly; its wire form is set there, not here.
        NetworkUtil.retrofit.create(IUserProfileApi::class.java)
            .userProfileChangeMarriage(marriageStatus)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                networkListener::onSuccess,
                networkListener::onFailure
            )
    }

    // 学历 @EducationDegree
    fun userProfileChangeHighestDegree(
        educationDegree: EducationDegree,
        networkListener: INetworkListener<UserProfile>
    ) {
        // As with marriage status, the enum's wire form is set by the API interface.
        NetworkUtil.retrofit.create(IUserProfileApi::class.java)
            .userProfileChangeHighestDegree(educationDegree)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                networkListener::onSuccess,
                networkListener::onFailure
            )
    }

    // 国家或地区
    fun userProfileChangeCountryRegion(
        countryRegion: String,
        networkListener: INetworkListener<UserProfile>
    ) {
        NetworkUtil.retrofit.create(IUserProfileApi::class.java)
            .userProfileChangeCountryRegion(countryRegion)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                networkListener::onSuccess,
                networkListener::onFailure
            )
    }

    // 家乡
    fun userProfileChangeHometown(
        hometown: String,
        networkListener: INetworkListener<UserProfile>
    ) {
        NetworkUtil.retrofit.create(IUserProfileApi::class.java)
            .userProfileChangeHometown(hometown)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                networkListener::onSuccess,
                networkListener::onFailure
            )
    }

    // 户口
    fun userProfileChangeHouseHoldRegistration(
        householdRegistration: String,
        networkListener: INetworkListener<UserProfile>
    ) {
        NetworkUtil.retrofit.create(IUserProfileApi::class.java)
            .userProfileChangeHouseHoldRegistration(householdRegistration)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                networkListener::onSuccess,
                networkListener::onFailure
            )
    }

    // 自我介绍
    fun userProfileChangeSelfIntro(
        description: String,
        descriptionUrls: String,
        networkListener: INetworkListener<UserProfile>
    ) {
        // Both strings go out exactly as given. Nothing here checks that descriptionUrls is valid
        // JSON.
        NetworkUtil.retrofit.create(IUserProfileApi::class.java)
            .userProfileChangeSelfIntro(description, descriptionUrls)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                networkListener::onSuccess,
                networkListener::onFailure
            )
    }

    /**
     * This overload takes objects and encodes them. The String overload above sends its arguments
     * unchanged, so callers of that one must pass text already in the same JSON form.
     */
    fun userProfileChangeSelfIntro(
        description: UserProfileDescription?,
        descriptionUrls: List<String>?,
        networkListener: INetworkListener<UserProfile>
    ) {
        // Both values are Gson-encoded here. A null description or list is sent as the literal
        // text null, not left out. For example, listOf("a.jpg", "b.jpg") is sent as
        // ["a.jpg","b.jpg"], and an empty list as [].
        NetworkUtil.retrofit.create(IUserProfileApi::class.java)
            .userProfileChangeSelfIntro(
                GsonUtil.gson.toJson(description),
                GsonUtil.gson.toJson(descriptionUrls)
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                networkListener::onSuccess,
                networkListener::onFailure
            )
    }

    // 海报
    fun userProfileChangePosterUrls(
        posterUrList: List<String>,
        needReview: Boolean,
        networkListener: INetworkListener<UserProfile>
    ) {
        // Encoded before the request is built, so the API receives one JSON array string, for
        // example ["p1.jpg"]. An empty list becomes [].
        val posterUrls = GsonUtil.gson.toJson(posterUrList)
        // needReview is passed through unchanged alongside the encoded list.
        NetworkUtil.retrofit.create(IUserProfileApi::class.java)
            .userProfileChangePosterUrls(posterUrls, needReview)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                networkListener::onSuccess,
                networkListener::onFailure
            )
    }

    ///////////////////////////////////////////////////////////////////////////
    // 择偶标准
    ///////////////////////////////////////////////////////////////////////////
    fun userProfileChangeLoveTarget(
        loveTarget: LoveTarget,
        networkListener: INetworkListener<UserProfile>
    ) {
        // The LoveTarget value is passed whole to the API interface, which decides how it is sent.
        NetworkUtil.retrofit.create(IUserProfileApi::class.java)
            .userProfileChangeLoveTarget(loveTarget)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                networkListener::onSuccess,
                networkListener::onFailure
            )
    }

    ///////////////////////////////////////////////////////////////////////////
    // 事业
    ///////////////////////////////////////////////////////////////////////////
    //行业
    fun userProfileChangeWorkField(
        workField: String,
        networkListener: INetworkListener<UserProfile>
    ) {
        NetworkUtil.retrofit.create(IUserProfileApi::class.java)
            .userProfileChangeWorkField(workField)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                networkListener::onSuccess,
                networkListener::onFailure
            )
    }

    //公司
    fun userProfileChangeWorkCompany(
        workCompany: String,
        networkListener: INetworkListener<UserProfile>
    ) {
        NetworkUtil.retrofit.create(IUserProfileApi::class.java)
            .userProfileChangeWorkCompany(workCompany)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                networkListener::onSuccess,
                networkListener::onFailure
            )
    }

    //职位
    fun userProfileChangeWorkTitle(
        workTitle: String,
        networkListener: INetworkListener<UserProfile>
    ) {
        NetworkUtil.retrofit.create(IUserProfileApi::class.java)
            .userProfileChangeWorkTitle(workTitle)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                networkListener::onSuccess,
                networkListener::onFailure
            )
    }

    //年收入
    fun userProfileChangeAnnualIncome(
        annualIncome: Int,
        networkListener: INetworkListener<UserProfile>
    ) {
        // The income is sent unchecked, so zero or negative values are passed through.
        NetworkUtil.retrofit.create(IUserProfileApi::class.java)
            .userProfileChangeAnnualIncome(annualIncome)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                networkListener::onSuccess,
                networkListener::onFailure
            )
    }

    // 住房
    fun userProfileChangeHouse(
        house: HouseStatus,
        networkListener: INetworkListener<UserProfile>
    ) {
        // The enum goes to the API interface directly; its encoding is set there.
        NetworkUtil.retrofit.create(IUserProfileApi::class.java).userProfileChangeHouse(house)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                networkListener::onSuccess,
                networkListener::onFailure
            )
    }

    ///////////////////////////////////////////////////////////////////////////
    // 家庭
    ///////////////////////////////////////////////////////////////////////////
    // 家人介绍
    fun userProfileChangeFamilyIntro(
        familyDescription: String,
        familyDescriptionUrls: List<String>?,
        networkListener: INetworkListener<UserProfile>
    ) {
        // Only the URL list is Gson-encoded; familyDescription is sent as plain text, unlike the
        // object overload of the self-intro call. A null list is sent as the literal text null.
        NetworkUtil.retrofit.create(IUserProfileApi::class.java).userProfileChangeFamilyIntro(
            familyDescription,
            GsonUtil.gson.toJson(familyDescriptionUrls)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                networkListener::onSuccess,
                networkListener::onFailure
            )
    }

    ///////////////////////////////////////////////////////////////////////////
    // 情感经历
    ///////////////////////////////////////////////////////////////////////////
    fun userProfileChangeEmotionalExperienceIntro(
        userProfileEmotional: UserProfileEmotional?,
        emotionalExperienceUrls: List<String>?,
        networkListener: INetworkListener<UserProfile>
    ) {
        // Both values are Gson-encoded, so a null userProfileEmotional or a null list each reach
        // the API as the literal text null.
        NetworkUtil.retrofit.create(IUserProfileApi::class.java)
            .userProfileChangeEmotionalExperienceIntro(
                GsonUtil.gson.toJson(userProfileEmotional),
                GsonUtil.gson.toJson(emotionalExperienceUrls)
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                networkListener::onSuccess,
                networkListener::onFailure
            )
    }

    ///////////////////////////////////////////////////////////////////////////
    // 其他
    ///////////////////////////////////////////////////////////////////////////
    // 其他情况
    fun userProfileChangeOtherIntro(
        otherDescription: String,
        otherDescriptionUrls: List<String>?,
        networkListener: INetworkListener<UserProfile>
    ) {
        // As with the family intro, the description is plain text and only the URL list is JSON.
        // Passing null for the list sends the literal text null.
        NetworkUtil.retrofit.create(IUserProfileApi::class.java).userProfileChangeOtherIntro(
            otherDescription,
            GsonUtil.gson.toJson(otherDescriptionUrls)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                networkListener::onSuccess,
                networkListener::onFailure
            )
    }

    ///////////////////////////////////////////////////////////////////////////
    // 标签
    ///////////////////////////////////////////////////////////////////////////
    // 标签
    fun userProfileChangeTags(
        tagList: List<String>,
        networkListener: INetworkListener<UserProfile>
    ) {
        // The whole tag list travels as a single JSON array string. An empty list sends [], not an
        // empty value.
        NetworkUtil.retrofit.create(IUserProfileApi::class.java)
            .userProfileChangeTags(GsonUtil.gson.toJson(tagList))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                networkListener::onSuccess,
                networkListener::onFailure
            )
    }

    ///////////////////////////////////////////////////////////////////////////
    // 期望标签
    ///////////////////////////////////////////////////////////////////////////
    fun userProfileChangeExpectTags(
        expectTagList: List<String>,
        networkListener: INetworkListener<UserProfile>
    ) {
        // Same encoding as the tag call: one JSON array string, and [] for an empty list.
        NetworkUtil.retrofit.create(IUserProfileApi::class.java)
            .userProfileChangeExpectTags(GsonUtil.gson.toJson(expectTagList))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                networkListener::onSuccess,
                networkListener::onFailure
            )
    }
}
