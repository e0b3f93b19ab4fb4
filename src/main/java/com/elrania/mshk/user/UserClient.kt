/*
 * Wraps the user endpoints of IUserApi and formats user data for display. Most UserClient methods
 * build the API proxy from NetworkUtil.retrofit, run the request on the RxJava IO scheduler,
 * deliver the result on the Android main thread, and pass success and error to a pair of callback
 * objects that wrap the caller's listener. The two WeChat methods instead send a SendAuth request
 * through OpenWXClient and register a listener for the reply. The top-level extensions turn User,
 * UserProfile and UserEducation fields into display values. The UserProfile parsers store what
 * they parse back on the profile, so the first call fixes what later calls see; the converters at
 * the end fold a UserDTO's profile and portrait into its User.
 */
package com.elrania.mshk.user

import com.elrania.common.base.Prerequisite
import com.elrania.common.hexagon.AiHexagonGuideDTO
import com.elrania.common.hexagon.AiHexagonReportDTO
import com.elrania.common.hexagon.UserProfileSceneItemsDTO
import com.elrania.common.result.WebResult
import com.elrania.common.user.User
import com.elrania.common.user.dto.UserDTO
import com.elrania.common.user.dto.UserDetailDTO
import com.elrania.common.user.enums.DisplayStatus
import com.elrania.common.user.enums.ForceBit
import com.elrania.common.user.enums.Gender
import com.elrania.mshk.network.ExceptionInterceptor
import com.elrania.mshk.network.IExtendNetworkListener
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.user.api.IUserApi
import com.elrania.mshk.wxapi.OpenWXClient
import com.tencent.mm.opensdk.modelmsg.SendAuth
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import android.text.TextUtils
import com.elrania.base.util.GsonUtil
import com.elrania.common.result.Pager
import com.elrania.common.user.UserEducation
import com.elrania.common.user.UserProfile
import com.elrania.common.user.UserProfileDescription
import com.elrania.common.user.UserProfileEmotional
import com.elrania.common.user.enums.EducationDegree
import com.elrania.common.user.enums.EducationStatus
import com.elrania.common.user.enums.LearningFormType
import com.elrania.common.user.enums.ReadingStatus
import com.elrania.common.user.enums.UserStatus
import com.elrania.common.user.enums.VipBit
import com.elrania.mshk.util.DateUtil
import com.elrania.mshk.util.ImageUtil
import com.elrania.mshk.util.ListUtil
import com.elrania.mshk.util.getOrNull
import com.elrania.mshk.vip.VipBitHelp
import com.renravan.main.R

/**
 * Holds no state of its own; every request reads NetworkUtil.retrofit at call time, so changing
 * that shared instance changes where later calls go. The Disposable from each subscribe is not
 * kept, so a call cannot be cancelled from here.
 */
object UserClient{

    /**
     * Sends the push client id to the server; the listener hears the outcome on the main thread
     * through the success and failure wrappers.
     */
    fun reportPushCID(pushClientId: String, networkListener: INetworkListener<Any>) {
        NetworkUtil.retrofit.create(IUserApi::class.java).reportPush(pushClientId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(UserClientReportPushCIDSuccess(networkListener), UserClientReportPushCIDFailure(networkListener))
    }

    /**
     * Starts a WeChat authorization with a fixed scope and state, then adds a listener that
     * receives the reply through OpenWXClient. Each call adds one more listener to the shared
     * wxLoginListeners collection.
     */
    fun weixinLogin(networkListener: IExtendNetworkListener<WebResult<UserDTO>>) {
        OpenWXClient.sendReq(SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = "app_wechat"
        })
        // The listener is added after sendReq returns, so a reply that came back synchronously
        // inside sendReq would not reach this listener.
        OpenWXClient.wxLoginListeners.add(WeixinLoginListener(networkListener))
    }

    /**
     * The listener is optional, so callers can fire this login and ignore the result; null is
     * passed straight into both callback wrappers.
     */
    fun httpTinyLogin(networkListener: INetworkListener<User>? = null) {
        NetworkUtil.retrofit.create(IUserApi::class.java).tinyLogin()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(UserClientHttpTinyLoginSuccess(networkListener), UserClientHttpTinyLoginFailure(networkListener))
    }

    fun userLogout(networkListener: INetworkListener<Any>) {
        // Records the current time in the interceptor's shared field before the request is sent,
        // so it is set even if the logout request then fails.
        ExceptionInterceptor.lastLoginErrorTimestamp = System.currentTimeMillis()

        NetworkUtil.retrofit.create(IUserApi::class.java).userLogout()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(UserLogoutSuccess(networkListener), UserLogoutError(networkListener))
    }

    fun httpAcceptPrivacy(networkListener: INetworkListener<Any>) {
        NetworkUtil.retrofit.create(IUserApi::class.java).acceptPrivacy()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                HttpAcceptPrivacyResult(networkListener),
                HttpAcceptPrivacyError(networkListener)
            )
    }

    /**
     * Sends the new phone number together with the verification code the user received; both go to
     * the server unchanged.
     */
    fun httpChangePhone(
        phone: String,
        verifyCode: String,
        networkListener: INetworkListener<Any>
    ) {
        NetworkUtil.retrofit.create(IUserApi::class.java).changePhone(phone, verifyCode)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                HttpChangePhoneResult(networkListener),
                HttpChangePhoneError(networkListener)
            )
    }

    fun httpChangeGender(gender: Gender, networkListener: INetworkListener<Any>) {
        // The gender goes over the wire as the enum constant's name, so renaming a Gender constant
        // changes what the server receives.
        NetworkUtil.retrofit.create(IUserApi::class.java).userChangeGender(gender.name)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                HttpChangeGenderResult(networkListener),
                HttpChangeGenderError(networkListener)
            )
    }

    fun userChangeNickname(nickname: String, networkListener: INetworkListener<Any>) {
        NetworkUtil.retrofit.create(IUserApi::class.java).userChangeNickname(nickname)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                UserClientUserChangeNicknameSuccess(networkListener),
                UserClientUserChangeNicknameFailure(networkListener)
            )
    }

    /**
     * Unlike the nickname change, this reports back a User, so the caller gets the account with
     * the new avatar URL.
     */
    fun userChangeAvatarUrl(avatarUrl: String, networkListener: INetworkListener<User>) {
        NetworkUtil.retrofit.create(IUserApi::class.java).userChangeAvatarUrl(avatarUrl)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                UserClientUserChangeAvatarUrlSuccess(networkListener),
                UserClientUserChangeAvatarUrlFailure(networkListener)
            )
    }

    /**
     * Logs in with the phone number alone; the verification-code login is phoneLogin further down.
     */
    fun httpLocalLogin(phone: String, networkListener: INetworkListener<User>) {
        NetworkUtil.retrofit.create(IUserApi::class.java).localLogin(phone)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                HttpLocalLoginResult(networkListener),
                HttpLocalLoginError(networkListener)
            )
    }

    fun httpLocalLoginByUUID(uuid: String, networkListener: INetworkListener<User>) {
        NetworkUtil.retrofit.create(IUserApi::class.java).localLoginByUUID(uuid)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                HttpLocalLoginByUUIDResult(networkListener),
                HttpLocalLoginByUUIDError(networkListener)
            )
    }

    /**
     * Only guestUserUuid and exposure go into the request; target is passed to the success wrapper
     * together with the other two values for use when the reply arrives.
     */
    fun userBrowse(
        guestUserUuid: String,
        exposure: String,
        target: String,
        networkListener: INetworkListener<User>
    ) {
        NetworkUtil.retrofit.create(IUserApi::class.java).userBrowse(guestUserUuid, exposure)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                UserClientUserBrowseSuccess(guestUserUuid, target, exposure, networkListener),
                UserClientUserBrowseFailure(networkListener)
            )
    }

    /**
     * Fetches the detail view of another user as a UserDetailDTO, with the same exposure value as
     * userBrowse.
     */
    fun fetchBffUserDetail(
        guestUserUuid: String, exposure: String,
        networkListener: INetworkListener<UserDetailDTO>
    ) {
        NetworkUtil.retrofit.create(IUserApi::class.java).fetchBffUserDetail(guestUserUuid, exposure)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                FetchBffUserDetailResult(networkListener),
                FetchBffUserDetailError(networkListener)
            )
    }

    fun userIpRegion(guestUserUuid: String, networkListener: INetworkListener<String>) {
        NetworkUtil.retrofit.create(IUserApi::class.java).userIpRegion(guestUserUuid)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(UserIpRegionSuccess(networkListener), UserIpRegionError(networkListener))
    }

    /**
     * Reads Moon.inviterUuid and Moon.registerSrc at the moment of the call, so they must be set
     * before registering or the request carries whatever those shared fields hold then.
     */
    fun httpRegister(networkListener: INetworkListener<User>) {
        NetworkUtil.retrofit.create(IUserApi::class.java)
            .userRegister(Moon.inviterUuid, Moon.registerSrc)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                UserClientHttpRegisterSuccess(networkListener),
                UserClientHttpRegisterFailure(networkListener)
            )
    }

    /**
     * Uses the extended listener type with the whole WebResult, so the caller sees the server's
     * wrapper around the UserDTO and not just the payload.
     */
    fun phoneLogin(
        phone: String,
        verifyCode: String,
        networkListener: IExtendNetworkListener<WebResult<UserDTO>>
    ) {
        NetworkUtil.retrofit.create(IUserApi::class.java).phoneLogin(phone, verifyCode)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(UserClientPhoneLoginSuccess(networkListener), UserClientPhoneLoginFailure(networkListener))
    }

    fun userCancel(reason: String, networkListener: INetworkListener<Any>) {
        NetworkUtil.retrofit.create(IUserApi::class.java).userCancel(reason)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                UserClientUserCancelSuccess(networkListener),
                UserClientUserCancelFailure(networkListener)
            )
    }

    fun userDisplayStatusRejectReason(networkListener: INetworkListener<String>) {
        NetworkUtil.retrofit.create(IUserApi::class.java).userDisplayStatusRejectReason()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                UserDisplayStatusRejectReasonSuccess(networkListener),
                UserDisplayStatusRejectReasonError(networkListener)
            )
    }

    fun userDisplayStatusPauseReason(networkListener: INetworkListener<String>) {
        NetworkUtil.retrofit.create(IUserApi::class.java).userDisplayStatusPauseReason()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                UserDisplayStatusPauseReasonSuccess(networkListener),
                UserDisplayStatusPauseReasonError(networkListener)
            )
    }

    /**
     * Sends the pause reason and the target DisplayStatus together; the success wrapper hands back
     * the updated User.
     */
    fun userDisplayStatusPause(
        reason: String,
        displayStatus: DisplayStatus,
        networkListener: INetworkListener<User>
    ) {
        NetworkUtil.retrofit.create(IUserApi::class.java).userDisplayStatusPause(reason, displayStatus)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                UserDisplayStatusPauseSuccess(networkListener),
                UserDisplayStatusPauseError(networkListener)
            )
    }

    fun userDisplayStart(networkListener: INetworkListener<User>) {
        NetworkUtil.retrofit.create(IUserApi::class.java).userDisplayStart()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                UserDisplayStartSuccess(networkListener),
                UserDisplayStartError(networkListener)
            )
    }

    /**
     * Asks the server for the Prerequisite before showing starts, so the UI can check it before
     * calling userDisplayStart.
     */
    fun userDisplayStartPrerequisite(networkListener: INetworkListener<Prerequisite>) {
        NetworkUtil.retrofit.create(IUserApi::class.java).userDisplayStartPrerequisite()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                UserDisplayStartPrerequisiteSuccess(networkListener),
                UserDisplayStartPrerequisiteError(networkListener)
            )
    }

    fun userDisplayStatusWaiting(networkListener: IExtendNetworkListener<WebResult<UserDTO>>) {
        NetworkUtil.retrofit.create(IUserApi::class.java).userDisplayStatusWaiting()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                UserDisplayStatusWaitingSuccess(networkListener),
                UserDisplayStatusWaitingError(networkListener)
            )
    }

    /**
     * Sends the ForceBit to the server; the success path reports no payload.
     */
    fun userFinishForce(forceBit: ForceBit, networkListener: INetworkListener<Any>) {
        NetworkUtil.retrofit.create(IUserApi::class.java).userFinishForce(forceBit)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(UserFinishForceSuccess(networkListener), UserFinishForceError(networkListener))
    }

    /**
     * Searches for a user by keyword and returns the full WebResult around the UserDTO.
     */
    fun userFetch(keyword: String, networkListener: INetworkListener<WebResult<UserDTO>>) {
        NetworkUtil.retrofit.create(IUserApi::class.java).userFetch(keyword)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(UserFetchSuccess(networkListener), UserFetchError(networkListener))
    }

    /**
     * Follows the same WeChat authorization flow as weixinLogin, with the same scope and state;
     * only the listener added afterwards differs, so the reply is used to change the union id and
     * not to log in.
     */
    fun userChangeUnionId(networkListener: INetworkListener<WebResult<UserDTO>>) {
        OpenWXClient.sendReq(SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = "app_wechat"
        })
        OpenWXClient.wxLoginListeners.add(UserChangeUnionIdWxLoginListener(networkListener))
    }

    fun userBackSinglePoster(networkListener: INetworkListener<String>) {
        NetworkUtil.retrofit.create(IUserApi::class.java).userBackSinglePoster()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                UserClientUserBackSinglePosterSuccess(networkListener),
                UserClientUserBackSinglePosterFailure(networkListener)
            )
    }

    /**
     * The hexagon report methods below share one pattern: guide and scene fetch data for setup,
     * start and rescore trigger a scoring run with no payload, and fetch returns the finished
     * AiHexagonReportDTO.
     */
    fun hexagonReportGuide(networkListener: INetworkListener<AiHexagonGuideDTO>) {
        NetworkUtil.retrofit.create(IUserApi::class.java).hexagonReportGuide()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                HexagonReportGuideResult(networkListener),
                HexagonReportGuideError(networkListener)
            )
    }

    fun hexagonUserProfileScene(networkListener: INetworkListener<UserProfileSceneItemsDTO>) {
        NetworkUtil.retrofit.create(IUserApi::class.java).hexagonUserProfileScene()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                HexagonUserProfileSceneResult(networkListener),
                HexagonUserProfileSceneError(networkListener)
            )
    }

    fun hexagonReportStartScore(networkListener: INetworkListener<Any>) {
        NetworkUtil.retrofit.create(IUserApi::class.java).hexagonReportStartScore()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                HexagonReportStartScoreResult(networkListener),
                HexagonReportStartScoreError(networkListener)
            )
    }

    fun hexagonReportReScore(networkListener: INetworkListener<Any>) {
        NetworkUtil.retrofit.create(IUserApi::class.java).hexagonReportReScore()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                HexagonReportReScoreResult(networkListener),
                HexagonReportReScoreError(networkListener)
            )
    }

    fun hexagonReportFetch(networkListener: INetworkListener<AiHexagonReportDTO>) {
        NetworkUtil.retrofit.create(IUserApi::class.java).hexagonReportFetch()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                HexagonReportFetchResult(networkListener),
                HexagonReportFetchError(networkListener)
            )
    }

    /**
     * Returned by both income formatters for missing or negative income, so the UI can compare
     * against it.
     */
    const val DISPLAY_INCOME_UNKNOWN = "暂无"

    // Negative or missing income shows as unknown; the lowest and highest brackets get a range suffix
    fun getDisplayIncome(income: Int? = null): String {
        // A null income becomes -1 so it falls into the unknown branch; for example 3 gives
        // "3w及以下", 50 gives "50w", and 250 gives "250w及以上".
        return (income ?: -1).let {
            when {
                it < 0 -> DISPLAY_INCOME_UNKNOWN
                it <= 5 -> "${it}w及以下"
                it >= 200 -> "${it}w及以上"
                else -> "${it}w"
            }
        }
    }
}

/**
 * Picks the demo poster by gender: MALE gets the first image and any other value, null included,
 * gets the second.
 */
fun User.getRegisterPosterDemoImg(): String {
    return if (gender == Gender.MALE) "https://images.example/dev/2023/12/02/5f67af39a2c544e6ae25e49a858d6a41/20231202232519.png"
    else "https://images.example/dev/2024/05/14/63a4dfa513184e859873c2a8624c9f18/20231202232528-3.png"
}

/**
 * Returns the first entry of the merged poster list, or an empty string when the list is empty or
 * its first entry is null.
 */
fun UserProfile.getExistPoster(): String {
    val posters = getAllPoster()
    return if (posters.isNotEmpty()) posters[0] ?: "" else ""
}

/**
 * Joins the profile's five URL lists in a fixed order: posters, description, family, emotional
 * experience, then other, so a profile with no posters falls back to the first description image.
 * Each getter fills its cache on the profile as a side effect.
 */
fun UserProfile.getAllPoster(): MutableList<String?> {
    return mutableListOf<String?>().apply {
        ListUtil.safeAddAll(this, getFormatPostUrls())
        ListUtil.safeAddAll(this, getFormatDescriptionUrls())
        ListUtil.safeAddAll(this, getFormatFamilyDescriptionUrls())
        ListUtil.safeAddAll(this, getFormatEmotionalExperienceUrls())
        ListUtil.safeAddAll(this, getFormatOtherDescriptionUrls())
    }
}

/**
 * Passes the raw birthday to DateUtil.formatYearMonth; how null or bad dates come out depends on
 * that helper.
 */
fun UserProfile.getBirthDayFormatYearMonth(): String {
    return DateUtil.formatYearMonth(birthday)
}

/**
 * The region holds space-separated parts; only a two-part value such as "A B" gives its second
 * part "B". A one-part or three-part value comes back unchanged, and null or empty comes back as
 * is.
 */
fun UserProfile.getCityByCountryRegion(): String? {
    return if (countryRegion.isNullOrEmpty()) countryRegion
    else {
        countryRegion!!.split(" ").let {
            if (it.size == 2) it[1] else countryRegion
        }
    }
}

/**
 * Collapses a two-part address only when both parts are equal: "X X" becomes "X", while "X Y" and
 * any other shape are returned unchanged.
 */
fun getFormatAddress(address: String?): String? {
    return if (address.isNullOrEmpty()) address
    else {
        address.split(" ").let {
            if (it.size == 2 && it[0] == it[1]) it[1] else address
        }
    }
}

/**
 * Same split rule as getCityByCountryRegion, but for any address string: "A B" gives "B", and
 * anything else is returned as given.
 */
fun getFormatCityByCountryRegion(address: String?): String? {
    return if (address.isNullOrEmpty()) address
    else address.split(" ").let {
        if (it.size == 2) it[1] else address
    }
}

/**
 * Region names matched by prefix in getProvinceAddress when the first part has no trailing
 * province or city character; the list order decides which entry wins if several match.
 */
private val specificHometownList = listOf("广西", "香港", "宁夏", "澳门", "内蒙古", "西藏", "新疆")

fun getSpecificHometownList(): List<String> = specificHometownList

fun UserProfile.getProvinceAddress(address: String?): String? {
    if (!address.isNullOrEmpty()) {
        // Splitting a non-empty string always gives at least one part, so index 0 is present even
        // when there is no space.
        val province = address.split(" ")[0]
        if (province.endsWith("省") || province.endsWith("市")) {
            val substring = province.substring(0, province.length - 1)
            return substring//去掉末尾的“省”或“市”
        }
        // Only reached when the first part has neither suffix; a match returns the list entry
        // itself, which drops any extra text that followed the prefix in the first part.
        specificHometownList.forEach {
            if (address.startsWith(it)) return it
        }
        // No suffix and no listed prefix, so the first space-separated part is returned as it is.
        return province
    }
    return address
}

fun UserProfile?.getDisplayIncome(income: Int? = null): String {
    // An explicit income wins over the profile's annualIncome, and a null profile with no income
    // gives -1; for example income null with annualIncome 8 gives "8w". The brackets match
    // UserClient.getDisplayIncome.
    val displayIncome = income ?: this?.annualIncome ?: -1
    var content = displayIncome.toString() + "w"
    if (displayIncome < 0)
        content = "暂无"
    else if (displayIncome <= 5)
        content = displayIncome.toString() + "w及以下"
    else if (displayIncome >= 200)
        content = displayIncome.toString() + "w及以上"
    return content
}

//个人简介
fun UserProfile?.getFormatDescription(): UserProfileDescription? {
    // Parses once and stores the result on the profile; after userProfileDescription is set, later
    // changes to description are not picked up. An empty description leaves the field null, so the
    // check runs again on the next call.
    if (this?.userProfileDescription == null) {
        if (!this?.description.isNullOrEmpty()) {
            this?.userProfileDescription =
                if (GsonUtil.isObjectJsonString(this?.description)) {
                    GsonUtil.gson.fromJson(
                        this?.description ?: "",
                        UserProfileDescription::class.java
                    )
                } else {
                    UserProfileDescription(this?.description, null)
                }
        }
    }
    return this?.userProfileDescription
}

//情感经历
fun UserProfile?.getFormatEmotionalExperience(): UserProfileEmotional? {
    // Same lazy rule as the description parser: JSON-object text is deserialized, plain text
    // becomes the first of four constructor arguments with the rest null, and the result is stored
    // on userProfileEmotional.
    if (this?.userProfileEmotional == null) {
        if (!this?.emotionalExperience.isNullOrEmpty()) {
            this?.userProfileEmotional =
                if (GsonUtil.isObjectJsonString(this?.emotionalExperience)) {
                    GsonUtil.gson.fromJson(
                        this?.emotionalExperience ?: "",
                        UserProfileEmotional::class.java
                    )
                } else {
                    UserProfileEmotional(this?.emotionalExperience, null, null, null)
                }
        }
    }
    return this?.userProfileEmotional
}

/**
 * Returns the stored list when present, so callers get the same mutable list each time and changes
 * they make to it persist on the profile.
 */
fun UserProfile?.getFormatDescriptionUrls(): MutableList<String>? {
    val urls = this?.descriptionUrlList
    if (urls != null) {
        return urls
    }
    // Entries that TextUtils reports as empty are dropped while copying.
    val descriptionUrls = mutableListOf<String>()
    GsonUtil.getListFromString(this?.descriptionUrls).forEach {
        if (!TextUtils.isEmpty(it))
            descriptionUrls.add(it)
    }
    // With a null receiver this assignment does nothing and null is returned, even though a list
    // was built.
    this?.descriptionUrlList = descriptionUrls
    return this?.descriptionUrlList
}

/**
 * Same cache-and-filter rule as getFormatDescriptionUrls, applied to the family description URLs.
 */
fun UserProfile?.getFormatFamilyDescriptionUrls(): MutableList<String>? {
    val urls = this?.familyDescriptionUrlList
    if (urls != null) {
        return urls
    }
    val descriptionUrls = mutableListOf<String>()
    GsonUtil.getListFromString(this?.familyDescriptionUrls).forEach {
        if (!TextUtils.isEmpty(it))
            descriptionUrls.add(it)
    }
    this?.familyDescriptionUrlList = descriptionUrls
    return this?.familyDescriptionUrlList
}

/**
 * Same cache-and-filter rule, applied to the emotional experience URLs.
 */
fun UserProfile?.getFormatEmotionalExperienceUrls(): MutableList<String>? {
    val urls = this?.emotionalExperienceUrlList
    if (urls != null) {
        return urls
    }
    val descriptionUrls = mutableListOf<String>()
    GsonUtil.getListFromString(this?.emotionalExperienceUrls).forEach {
        if (!TextUtils.isEmpty(it))
            descriptionUrls.add(it)
    }
    this?.emotionalExperienceUrlList = descriptionUrls
    return this?.emotionalExperienceUrlList
}

/**
 * Same cache-and-filter rule, applied to the other description URLs.
 */
fun UserProfile?.getFormatOtherDescriptionUrls(): MutableList<String>? {
    val urls = this?.otherDescriptionUrlList
    if (urls != null) {
        return urls
    }
    val descriptionUrls = mutableListOf<String>()
    GsonUtil.getListFromString(this?.otherDescriptionUrls).forEach {
        if (!TextUtils.isEmpty(it))
            descriptionUrls.add(it)
    }
    this?.otherDescriptionUrlList = descriptionUrls
    return this?.otherDescriptionUrlList
}

/**
 * Like the other URL getters, but each kept URL goes through ImageUtil.handleWatermark before it
 * is stored, so posterUrlList holds processed URLs.
 */
fun UserProfile?.getFormatPostUrls(): MutableList<String>? {
    val postUrls = this?.posterUrlList
    if (postUrls != null) {
        return postUrls
    }
    val descriptionUrls = mutableListOf<String>()
    GsonUtil.getListFromString(this?.posterUrls).forEach {
        if (!TextUtils.isEmpty(it))
            descriptionUrls.add(ImageUtil.handleWatermark(it))
    }
    this?.posterUrlList = descriptionUrls
    return this?.posterUrlList
}

/**
 * Reads the same posterUrls source as getFormatPostUrls but keeps every entry as is, empty ones
 * included, and stores the list in its own field, so the two lists can differ in length.
 */
fun UserProfile?.getOriginFormatPostUrls(): MutableList<String>? {
    val postUrls = this?.originPosterUrlList
    if (postUrls != null) {
        return postUrls
    }
    val descriptionUrls = mutableListOf<String>()
    GsonUtil.getListFromString(this?.posterUrls).forEach {
        descriptionUrls.add(it)
    }
    this?.originPosterUrlList = descriptionUrls
    return this?.originPosterUrlList
}

/**
 * Takes the first entry of the processed poster list and passes it through
 * ImageUtil.handleWatermark.
 */
fun UserProfile?.getMainPoster(): String? {
    return this?.getFormatPostUrls().getOrNull(0)?.run {
        ImageUtil.handleWatermark(this)
    }
}

/**
 * Returns the first poster from the unprocessed list, used where the raw image is needed.
 */
fun UserProfile?.getOriginMainPoster(): String? {
    return this?.getOriginFormatPostUrls().getOrNull(0)
}

/**
 * Parses the tags JSON list once and stores it on tagList; unlike the URL getters, empty entries
 * are kept.
 */
fun UserProfile?.getFormatTags(): MutableList<String>? {
    val tag = this?.tagList
    if (tag != null) {
        return tag
    }
    val tagList = mutableListOf<String>()
    GsonUtil.getListFromString(this?.tags).forEach {
        tagList.add(it)
    }
    this?.tagList = tagList
    return this?.tagList
}

/**
 * Same as getFormatTags, for the expected-partner tags stored on expectTagList.
 */
fun UserProfile?.getFormatExpectTags(): MutableList<String>? {
    val tag = this?.expectTagList
    if (tag != null) {
        return tag
    }
    val tagList = mutableListOf<String>()
    GsonUtil.getListFromString(this?.expectTags).forEach {
        tagList.add(it)
    }
    this?.expectTagList = tagList
    return this?.expectTagList
}

/**
 * Builds "college", then adds the learning form description if it is known, then a reading marker
 * if the user's vip bits contain the progress bit for this degree. For example, with form UNKNOWN
 * and the bit set the result is "college · 在读"; with a known form and the bit set it is "college ·
 * form-在读".
 */
fun UserEducation?.getFormatInfo(
    user: User,
    degree: EducationDegree
): String {
    val learningFormType: LearningFormType? = getFromType(degree)
    // Reading state comes from the user's vip bits and not from UserEducation's own progress
    // fields.
    val readingState = VipBit.hasVipBit(user.vipBits, VipBitHelp.getProgressVipBit(degree))
    var content = getCollege(degree) ?: ""
    content = if (learningFormType == null || learningFormType == LearningFormType.UNKNOWN) {
        if (readingState) "$content · 在读" else content
    } else {
        val content2 = "$content · ${learningFormType.description}"
        if (readingState) "$content2-在读" else content2 //有state就肯定在读
    }
    return content
}

/**
 * Same as getFormatInfo without the reading marker, so it needs no User.
 */
fun UserEducation?.getFormatInfoNoRead(
    degree: EducationDegree
): String {
    val learningFormType: LearningFormType? = getFromType(degree)
    var content = getCollege(degree) ?: ""
    content = if (learningFormType == null || learningFormType == LearningFormType.UNKNOWN) {
        content
    } else {
        "$content · ${learningFormType.description}"
    }
    return content
}

/**
 * Maps the three supported degrees to their learning-form field; any other degree, or a null
 * receiver, gives null.
 */
fun UserEducation?.getFromType(degree: EducationDegree): LearningFormType? {
    val educationInfo: UserEducation = this ?: return null
    return when (degree) {
        EducationDegree.UNDERGRADUATE -> educationInfo.undergraduateForm
        EducationDegree.MASTER -> educationInfo.masterForm
        EducationDegree.PHD -> educationInfo.phdForm
        else -> null
    }
}

/**
 * For a null receiver or an unsupported degree this returns an empty string, while the three
 * supported degrees can still return a null field.
 */
fun UserEducation?.getCollege(degree: EducationDegree): String? {
    val educationInfo: UserEducation = this ?: return ""
    return when (degree) {
        EducationDegree.UNDERGRADUATE -> educationInfo.undergraduateCollege
        EducationDegree.MASTER -> educationInfo.masterCollege
        EducationDegree.PHD -> educationInfo.phdCollege
        else -> ""
    }
}

/**
 * Same mapping and empty-string fallbacks as getCollege, for the major fields.
 */
fun UserEducation?.getMajor(degree: EducationDegree): String? {
    val educationInfo: UserEducation = this ?: return ""
    return when (degree) {
        EducationDegree.UNDERGRADUATE -> educationInfo.undergraduateMajor
        EducationDegree.MASTER -> educationInfo.masterMajor
        EducationDegree.PHD -> educationInfo.phdMajor
        else -> ""
    }
}

/**
 * Returns null for a null receiver or an unsupported degree, like getFromType.
 */
fun UserEducation?.getEducationStatus(degree: EducationDegree): EducationStatus? {
    val educationInfo: UserEducation = this ?: return null
    return when (degree) {
        EducationDegree.UNDERGRADUATE -> educationInfo.undergraduateEducationStatus
        EducationDegree.MASTER -> educationInfo.masterEducationStatus
        EducationDegree.PHD -> educationInfo.phdEducationStatus
        else -> null
    }
}

/**
 * Reads the stored per-degree progress; getFormatInfo takes its reading marker from vip bits
 * instead.
 */
fun UserEducation?.getProgress(degree: EducationDegree): ReadingStatus? {
    val educationInfo: UserEducation = this ?: return null
    return when (degree) {
        EducationDegree.UNDERGRADUATE -> educationInfo.undergraduateProgress
        EducationDegree.MASTER -> educationInfo.masterProgress
        EducationDegree.PHD -> educationInfo.phdProgress
        else -> null
    }
}

/**
 * The return type is Any? because a canceled user gets a drawable resource id (an Int) while
 * everyone else gets a URL string, so the image loader used must accept both.
 */
fun User.getFormatAvatarUrl(): Any? {
    return if (status === UserStatus.CANCELED) {
        R.drawable.ic_avatar_default
    } else {
        if (avatarUrl.isNullOrEmpty()) {
            getDefaultAvatarByExpectGender()
        } else {
            avatarUrl
        }
    }
}

/**
 * Only FEMALE gets the first default image; MALE, any other value and null get the second.
 */
fun User.getDefaultAvatarByExpectGender(): String {
    return if (gender === Gender.FEMALE) {
        "https://images.example/dev/2023/03/11/1678509320151/nv.png"
    } else {
        "https://images.example/dev/2023/03/11/1678509271965/nan.png"
    }
}

/**
 * Each missing coin count counts as 0, so a user with only 5 bought coins totals 5.
 */
fun User.totalCoin(): Int {
    return (gainCoin ?: 0) + (buyCoin ?: 0)
}

/**
 * Starts from the unprocessed first poster; platinum members see it as is, others get a resized
 * and blurred copy.
 */
fun User.getPlatinumVipPoster(platinumVip: Boolean): String? {
    var avatarPoster = userProfile.getOriginMainPoster()
    if (!avatarPoster.isNullOrEmpty()) {
        if (!platinumVip) {
            // handleImageUrl is called with the fixed arguments shown, and its output then goes
            // through handleVague.
            avatarPoster = ImageUtil.handleVague(
                ImageUtil.handleImageUrl(
                    avatarPoster,
                    false,
                    150,
                    190
                )
            )
        }
    } else {
        // With no poster at all, a gender-based placeholder is used; only MALE gets the first
        // image.
        avatarPoster = if (gender == Gender.MALE)
            "https://images.example/dev/2021/07/13/1626109785844/yyh7DdyyhRlT979bc00612132cfceb61f1a975193bd3.png"
        else "https://images.example/dev/2021/07/13/1626109785853/OBnIeSp6F0DNa86ed08367d039b43c309aeb8e5450b5.png"
    }
    return avatarPoster
}

/**
 * Changes the DTO's User in place and returns that same object, so the DTO and the result share
 * one User; a null DTO or a DTO without a user gives a new empty User().
 */
fun UserDTO?.toUser(): User {
    return (this?.user?.apply {
        userProfile = this@toUser?.userProfile
        userPortrait = this@toUser?.userPortrait
    } ?: User())
}

/**
 * Keeps the input order and converts each element with toUser, so the returned Users are the DTOs'
 * own objects.
 */
fun List<UserDTO>.toUserList(): MutableList<User> {
    val list = mutableListOf<User>()
    this.forEach {
        list.add(it.toUser())
    }
    return list
}

/**
 * Copies page, pageSize and totalItems unchanged and converts only the data list.
 */
fun Pager<UserDTO>.toUserPager(): Pager<User> {
    return Pager(page, pageSize, totalItems, data.toUserList())
}
