/*
 * Groups the profile network calls and the helpers that read their results. Each UserProfileClient
 * method builds an IUserProfileApi from NetworkUtil.retrofit and, where needed, serializes list or
 * object arguments to JSON strings with GsonUtil. It runs the request on the RxJava io scheduler
 * and hands the reply to one success callback and one failure callback on the Android main thread.
 * The callbacks shown here convert UserProfileDTO through toUserProfile and then call the caller's
 * INetworkListener. getBaseScore and getAboutMeScore fold a UserProfileScore into two section
 * totals. educationStatusMap gives each education review status a display color, a label and an
 * icon.
 */
package com.elrania.mshk.user

import com.elrania.common.user.UserProfile
import com.elrania.common.user.UserProfileItemScore
import com.elrania.common.user.UserProfileScore
import com.elrania.common.user.dto.UserProfileDTO
import com.elrania.common.user.enums.EducationStatus
import com.elrania.common.user.enums.UserProfileItem
import com.renravan.main.R
import com.elrania.base.util.GsonUtil
import com.elrania.common.user.UserProfileDescription
import com.elrania.common.user.UserProfileEmotional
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
 * Sums score and fullScore over the basic-information items only, starting from a fresh
 * UserProfileItemScore. For example, AVATAR at 5 of 10 and HEIGHT at 2 of 4 add 7 to score and 14
 * to fullScore, while a PICTURE entry is skipped.
 */
fun UserProfileScore.getBaseScore(): UserProfileItemScore {
    val baseScore = UserProfileItemScore()
    // Membership is tested with contains for every entry, so an item the server returns twice is
    // counted twice.
    val baseItems = listOf(
        UserProfileItem.AVATAR,
        UserProfileItem.NICKNAME,
        UserProfileItem.BIRTHDAY,
        UserProfileItem.GENDER,
        UserProfileItem.HEIGHT,
        UserProfileItem.COUNTRY_REGION,
        UserProfileItem.HOMETOWN,
        UserProfileItem.MARRIAGE,
        UserProfileItem.EDUCATION_PROFILE,
        UserProfileItem.WORK_FIELD,
        UserProfileItem.WORK_COMPANY,
        UserProfileItem.WORK_TITLE,
        UserProfileItem.ANNUAL_INCOME,
        UserProfileItem.HOUSE
    )
    // A null itemScores leaves the fresh object untouched, so callers get its constructor defaults
    // rather than null.
    this.itemScores?.forEach {
        if (baseItems.contains(it.item)) {
            baseScore.score += it.score
            baseScore.fullScore += it.fullScore
        }
    }
    return baseScore
}

/**
 * Uses the same folding as getBaseScore but over the three about-me items. No item appears in both
 * lists, so one entry never counts toward both totals.
 */
fun UserProfileScore.getAboutMeScore(): UserProfileItemScore {
    val aboutMeScore = UserProfileItemScore()
    val aboutMeItems = listOf(
        UserProfileItem.DESCRIPTION_MAIN,
        UserProfileItem.DESCRIPTION_HOBBY,
        UserProfileItem.PICTURE
    )
    // Entries outside the three listed items, such as NICKNAME or HOUSE, add nothing here.
    this.itemScores?.forEach {
        if (aboutMeItems.contains(it.item)) {
            aboutMeScore.score += it.score
            aboutMeScore.fullScore += it.fullScore
        }
    }
    return aboutMeScore
}

/**
 * linkedMapOf keeps the NONE, NEW, PASS, REJECT order whenever the map is iterated. Each value
 * holds a color resource, a label and a mipmap icon, and NONE and REJECT share the default icon. A
 * status missing from the map gives null on lookup.
 */
val educationStatusMap: Map<EducationStatus, EducationSelectionOption> = linkedMapOf(
    EducationStatus.NONE to EducationSelectionOption(
        R.color.minmap_color_info,
        "未提交认证",
        R.mipmap.ic_educate_default
    ),
    EducationStatus.NEW to EducationSelectionOption(
        R.color.minmap_color_primary,
        "新提交认证",
        R.mipmap.ic_educate_audit
    ),
    EducationStatus.PASS to EducationSelectionOption(
        R.color.minmap_color_success,
        "学历已认证",
        R.mipmap.ic_educate_success
    ),
    EducationStatus.REJECT to EducationSelectionOption(
        R.color.minmap_color_danger,
        "学历未通过",
        R.mipmap.ic_educate_default
    )
)

/**
 * Mutates and returns the userProfile object carried inside the DTO after copying user and
 * chatPreference onto it, so the DTO and the result share that instance.
 */
fun UserProfileDTO.toUserProfile(): UserProfile {
    val userProfile = this.userProfile
    userProfile.user = this.user
    userProfile.chatPreference = this.chatPreference
    return userProfile
}

/**
 * Keeps no state and stores no Disposable from subscribe, so the outcome of each request reaches
 * callers only through the listener they pass in.
 */
object UserProfileClient {
    /**
     * Fetches the profile completeness score. The listener receives the raw UserProfileScore,
     * which getBaseScore and getAboutMeScore can then split into section totals.
     */
    fun userProfileScore(networkListener: INetworkListener<UserProfileScore>) {
        // create runs on every request and builds a fresh service proxy from the shared Retrofit
        // instance. subscribeOn moves the network call off the caller's thread, and observeOn
        // makes both callbacks run on the main thread, where listener code may touch views.
        NetworkUtil.retrofit.create(IUserProfileApi::class.java).userProfileScore()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                UserProfileScoreSuccess(networkListener),
                UserProfileScoreFailure(networkListener)
            )
    }

    /**
     * Loads the current user's profile. Its success callback delivers the converted profile
     * without writing it to Moon.user.userProfile, unlike the change handlers.
     */
    fun userProfileFetch(networkListener: INetworkListener<UserProfile>) {
        NetworkUtil.retrofit.create(IUserProfileApi::class.java).userProfileFetch()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                UserProfileFetchSuccess(networkListener),
                UserProfileFetchFailure(networkListener)
            )
    }

    /**
     * Asks for the annual income of the user identified by guestUserUuid. The listener is typed
     * Int, so the value arrives as a number rather than as a profile.
     */
    fun userProfileAnnualIncome(
        guestUserUuid: String,
        networkListener: INetworkListener<Int>
    ) {
        NetworkUtil.retrofit.create(IUserProfileApi::class.java)
            .userProfileAnnualIncome(guestUserUuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                UserProfileAnnualIncomeResultHandler(networkListener),
                UserProfileAnnualIncomeErrorHandler(networkListener)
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
        // The birthday string is forwarded as given, with no format check on this side.
        NetworkUtil.retrofit.create(IUserProfileApi::class.java)
            .userProfileChangeBirthday(birthday)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                UserProfileChangeBirthdayResultHandler(networkListener),
                UserProfileChangeBirthdayErrorHandler(networkListener)
            )
    }

    // 身高
    fun userProfileChangeHeight(
        height: Int,
        networkListener: INetworkListener<UserProfile>
    ) {
        // height is passed through as an Int with no range check here.
        NetworkUtil.retrofit.create(IUserProfileApi::class.java).userProfileChangeHeight(height)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                UserProfileChangeHeightResultHandler(networkListener),
                UserProfileChangeHeightErrorHandler(networkListener)
            )
    }

    // 婚姻 @MarriageStatus
    fun userProfileChangeMarriage(
        marriageStatus: MarriageStatus,
        networkListener: INetworkListener<UserProfile>
    ) {
        // The MarriageStatus enum goes to the API method as is, so its wire form is decided by
        // IUserProfileApi's declaration.
        NetworkUtil.retrofit.create(IUserProfileApi::class.java)
            .userProfileChangeMarriage(marriageStatus)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                UserProfileChangeMarriageResult(networkListener),
                UserProfileChangeMarriageError(networkListener)
            )
    }

    // 学历 @EducationDegree
    fun userProfileChangeHighestDegree(
        educationDegree: EducationDegree,
        networkListener: INetworkListener<UserProfile>
    ) {
        // Follows the same pattern as the marriage change, but with an EducationDegree value and
        // its own handler pair.
        NetworkUtil.retrofit.create(IUserProfileApi::class.java)
            .userProfileChangeHighestDegree(educationDegree)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                UserProfileChangeHighestDegreeResultHandler(networkListener),
                UserProfileChangeHighestDegreeErrorHandler(networkListener)
            )
    }

    // 国家或地区
    fun userProfileChangeCountryRegion(
        countryRegion: String,
        networkListener: INetworkListener<UserProfile>
    ) {
        // The country or region text is sent unchanged; an empty string is passed along, not
        // rejected.
        NetworkUtil.retrofit.create(IUserProfileApi::class.java)
            .userProfileChangeCountryRegion(countryRegion)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                UserProfileChangeCountryRegionResultHandler(networkListener),
                UserProfileChangeCountryRegionErrorHandler(networkListener)
            )
    }

    // 家乡
    fun userProfileChangeHometown(
        hometown: String,
        networkListener: INetworkListener<UserProfile>
    ) {
        // The hometown text is forwarded unchanged to the API.
        NetworkUtil.retrofit.create(IUserProfileApi::class.java)
            .userProfileChangeHometown(hometown)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                UserProfileChangeHometownResult(networkListener),
                UserProfileChangeHometownError(networkListener)
            )
    }

    // 户口
    fun userProfileChangeHouseHoldRegistration(
        householdRegistration: String,
        networkListener: INetworkListener<UserProfile>
    ) {
        // The household registration text is forwarded unchanged; its result goes to its own
        // handler pair.
        NetworkUtil.retrofit.create(IUserProfileApi::class.java)
            .userProfileChangeHouseHoldRegistration(householdRegistration)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                UserProfileChangeHouseHoldRegistrationResult(networkListener),
                UserProfileChangeHouseHoldRegistrationError(networkListener)
            )
    }

    // 自我介绍
    fun userProfileChangeSelfIntro(
        description: String,
        descriptionUrls: String,
        networkListener: INetworkListener<UserProfile>
    ) {
        // This overload is for callers that already hold the encoded text: both strings reach the
        // API untouched.
        NetworkUtil.retrofit.create(IUserProfileApi::class.java)
            .userProfileChangeSelfIntro(description, descriptionUrls)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                UserProfileChangeSelfIntroResult(networkListener),
                UserProfileChangeSelfIntroError(networkListener)
            )
    }

    /**
     * This overload serializes both arguments with Gson first. Gson writes a null argument as the
     * text null, so a missing description or list still sends a value. For example,
     * listOf("a.jpg") becomes ["a.jpg"].
     */
    fun userProfileChangeSelfIntro(
        description: UserProfileDescription?,
        descriptionUrls: List<String>?,
        networkListener: INetworkListener<UserProfile>
    ) {
        NetworkUtil.retrofit.create(IUserProfileApi::class.java)
            .userProfileChangeSelfIntro(
                GsonUtil.gson.toJson(description),
                GsonUtil.gson.toJson(descriptionUrls)
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                UserProfileChangeSelfIntroSecondResult(networkListener),
                UserProfileChangeSelfIntroSecondError(networkListener)
            )
    }

    // 海报
    fun userProfileChangePosterUrls(
        posterUrList: List<String>,
        needReview: Boolean,
        networkListener: INetworkListener<UserProfile>
    ) {
        // The list is serialized before the request is built, so listOf("p1", "p2") goes out as
        // ["p1","p2"] and an empty list as []. needReview travels beside it unchanged.
        val posterUrls = GsonUtil.gson.toJson(posterUrList)
        NetworkUtil.retrofit.create(IUserProfileApi::class.java)
            .userProfileChangePosterUrls(posterUrls, needReview)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                UserProfileChangePosterUrlsResult(networkListener),
                UserProfileChangePosterUrlsError(networkListener)
            )
    }

    ///////////////////////////////////////////////////////////////////////////
    // 择偶标准
    ///////////////////////////////////////////////////////////////////////////
    fun userProfileChangeLoveTarget(
        loveTarget: LoveTarget,
        networkListener: INetworkListener<UserProfile>
    ) {
        // Sends the whole LoveTarget object in a single call, rather than one field at a time.
        NetworkUtil.retrofit.create(IUserProfileApi::class.java)
            .userProfileChangeLoveTarget(loveTarget)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                UserProfileChangeLoveTargetResult(networkListener),
                UserProfileChangeLoveTargetError(networkListener)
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
        // The WorkField handlers store the returned profile in Moon.user.userProfile before
        // calling onSuccess. They report a thrown error with a fixed text.
        NetworkUtil.retrofit.create(IUserProfileApi::class.java)
            .userProfileChangeWorkField(workField)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                UserProfileChangeWorkFieldSuccess(networkListener),
                UserProfileChangeWorkFieldFailure(networkListener)
            )
    }

    //公司
    fun userProfileChangeWorkCompany(
        workCompany: String,
        networkListener: INetworkListener<UserProfile>
    ) {
        // The WorkCompany handlers follow the same store-then-notify order as the work-field
        // change.
        NetworkUtil.retrofit.create(IUserProfileApi::class.java)
            .userProfileChangeWorkCompany(workCompany)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                UserProfileChangeWorkCompanySuccess(networkListener),
                UserProfileChangeWorkCompanyFailure(networkListener)
            )
    }

    //职位
    fun userProfileChangeWorkTitle(
        workTitle: String,
        networkListener: INetworkListener<UserProfile>
    ) {
        // The WorkTitle handlers also write Moon.user.userProfile before notifying the listener.
        NetworkUtil.retrofit.create(IUserProfileApi::class.java)
            .userProfileChangeWorkTitle(workTitle)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                UserProfileChangeWorkTitleSuccess(networkListener),
                UserProfileChangeWorkTitleFailure(networkListener)
            )
    }

    //年收入
    fun userProfileChangeAnnualIncome(
        annualIncome: Int,
        networkListener: INetworkListener<UserProfile>
    ) {
        // The income goes as an Int; note this updates the own profile, while
        // userProfileAnnualIncome reads another user's.
        NetworkUtil.retrofit.create(IUserProfileApi::class.java)
            .userProfileChangeAnnualIncome(annualIncome)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                UserProfileChangeAnnualIncomeResultHandler(networkListener),
                UserProfileChangeAnnualIncomeErrorHandler(networkListener)
            )
    }

    // 住房
    fun userProfileChangeHouse(
        house: HouseStatus,
        networkListener: INetworkListener<UserProfile>
    ) {
        // Sends the HouseStatus enum directly to the API method.
        NetworkUtil.retrofit.create(IUserProfileApi::class.java).userProfileChangeHouse(house)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                UserProfileChangeHouseResult(networkListener),
                UserProfileChangeHouseError(networkListener)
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
        // Only the URL list is JSON-encoded, while familyDescription goes as plain text. A null
        // list is sent as the text null.
        NetworkUtil.retrofit.create(IUserProfileApi::class.java).userProfileChangeFamilyIntro(
            familyDescription,
            GsonUtil.gson.toJson(familyDescriptionUrls)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                UserProfileChangeFamilyIntroResultHandler(networkListener),
                UserProfileChangeFamilyIntroErrorHandler(networkListener)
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
        // Both the emotional object and the URL list are Gson-encoded, and each null argument
        // arrives as the text null.
        NetworkUtil.retrofit.create(IUserProfileApi::class.java)
            .userProfileChangeEmotionalExperienceIntro(
                GsonUtil.gson.toJson(userProfileEmotional),
                GsonUtil.gson.toJson(emotionalExperienceUrls)
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                UserProfileChangeEmotionalExperienceIntroResultHandler(networkListener),
                UserProfileChangeEmotionalExperienceIntroErrorHandler(networkListener)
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
        // Works like the family intro: the description is plain text and only the URL list becomes
        // JSON.
        NetworkUtil.retrofit.create(IUserProfileApi::class.java).userProfileChangeOtherIntro(
            otherDescription,
            GsonUtil.gson.toJson(otherDescriptionUrls)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                UserProfileChangeOtherIntroResult(networkListener),
                UserProfileChangeOtherIntroError(networkListener)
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
        // The tag list is sent as one JSON array string, so listOf("a", "b") goes out as ["a","b"]
        // and an empty list as []. The Tags handlers update Moon.user.userProfile on success.
        NetworkUtil.retrofit.create(IUserProfileApi::class.java)
            .userProfileChangeTags(GsonUtil.gson.toJson(tagList))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                UserProfileChangeTagsSuccess(networkListener),
                UserProfileChangeTagsFailure(networkListener)
            )
    }

    ///////////////////////////////////////////////////////////////////////////
    // 期望标签
    ///////////////////////////////////////////////////////////////////////////
    fun userProfileChangeExpectTags(
        expectTagList: List<String>,
        networkListener: INetworkListener<UserProfile>
    ) {
        // Uses the same encoding as userProfileChangeTags, but results go to the ExpectTags
        // handler pair.
        NetworkUtil.retrofit.create(IUserProfileApi::class.java)
            .userProfileChangeExpectTags(GsonUtil.gson.toJson(expectTagList))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                UserProfileChangeExpectTagsResultHandler(networkListener),
                UserProfileChangeExpectTagsErrorHandler(networkListener)
            )
    }
}
