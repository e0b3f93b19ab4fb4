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

/**
 * Each request builds its IUserApi from NetworkUtil.retrofit, does its I/O on the RxJava io
 * scheduler and calls back on the Android main thread, so listener code may touch views directly.
 */
object UserClient{

    fun reportPushCID(pushClientId: String, networkListener: INetworkListener<Any>) {
        NetworkUtil.retrofit.create(IUserApi::class.java).reportPush(pushClientId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(reportPushCIDSuccess(networkListener), reportPushCIDFailure(networkListener))
    }

    fun weixinLogin(networkListener: IExtendNetworkListener<WebResult<UserDTO>>) {
        // WeChat login does not go through Retrofit. An OAuth request is sent to the WeChat app,
        // and the reply is delivered later through the listeners in OpenWXClient.wxLoginListeners.
        OpenWXClient.sendReq(SendAuth.Req().apply {
            // This scope asks WeChat for user-info access. The state value is returned unchanged
            // in the auth response.
            scope = "snsapi_userinfo"
            state = "app_wechat"
        })
        // Each call adds one more listener to the shared list, so calling this twice registers two
        // handlers.
        OpenWXClient.wxLoginListeners.add(weixinLoginSuccess(networkListener))
    }

    /**
     * The listener may be null, and that null is passed straight to both result handlers.
     */
    fun httpTinyLogin(networkListener: INetworkListener<User>? = null) {
        NetworkUtil.retrofit.create(IUserApi::class.java).tinyLogin()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(httpTinyLoginSuccess(networkListener), httpTinyLoginFailure(networkListener))
    }

    fun userLogout(networkListener: INetworkListener<Any>) {
        // The timestamp is recorded before the request is made, so it is set whether the logout
        // call succeeds or fails.
        ExceptionInterceptor.lastLoginErrorTimestamp = System.currentTimeMillis()

        NetworkUtil.retrofit.create(IUserApi::class.java).userLogout()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(userLogoutSuccess(networkListener), userLogoutFailure(networkListener))
    }

    fun httpAcceptPrivacy(networkListener: INetworkListener<Any>) {
        NetworkUtil.retrofit.create(IUserApi::class.java).acceptPrivacy()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                httpAcceptPrivacySuccess(networkListener),
                httpAcceptPrivacyFailure(networkListener)
            )
    }

    fun httpChangePhone(
        phone: String,
        verifyCode: String,
        networkListener: INetworkListener<Any>
    ) {
        NetworkUtil.retrofit.create(IUserApi::class.java).changePhone(phone, verifyCode)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                httpChangePhoneSuccess(networkListener),
                httpChangePhoneFailure(networkListener)
            )
    }

    fun httpChangeGender(gender: Gender, networkListener: INetworkListener<Any>) {
        // The enum constant's name is what gets sent, so renaming a Gender constant changes the
        // value the server receives.
        NetworkUtil.retrofit.create(IUserApi::class.java).userChangeGender(gender.name)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                httpChangeGenderSuccess(networkListener),
                httpChangeGenderFailure(networkListener)
            )
    }

    fun userChangeNickname(nickname: String, networkListener: INetworkListener<Any>) {
        NetworkUtil.retrofit.create(IUserApi::class.java).userChangeNickname(nickname)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                userChangeNicknameSuccess(networkListener),
                userChangeNicknameFailure(networkListener)
            )
    }

    fun userChangeAvatarUrl(avatarUrl: String, networkListener: INetworkListener<User>) {
        NetworkUtil.retrofit.create(IUserApi::class.java).userChangeAvatarUrl(avatarUrl)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                userChangeAvatarUrlSuccess(networkListener),
                userChangeAvatarUrlFailure(networkListener)
            )
    }

    fun httpLocalLogin(phone: String, networkListener: INetworkListener<User>) {
        NetworkUtil.retrofit.create(IUserApi::class.java).localLogin(phone)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                httpLocalLoginSuccess(networkListener),
                httpLocalLoginFailure(networkListener)
            )
    }

    fun httpLocalLoginByUUID(uuid: String, networkListener: INetworkListener<User>) {
        NetworkUtil.retrofit.create(IUserApi::class.java).localLoginByUUID(uuid)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                httpLocalLoginByUUIDSuccess(networkListener),
                httpLocalLoginByUUIDFailure(networkListener)
            )
    }

    fun userBrowse(
        guestUserUuid: String,
        exposure: String,
        target: String,
        networkListener: INetworkListener<User>
    ) {
        // Only the uuid and exposure are sent. The target never reaches the server and is only
        // handed to the success handler.
        NetworkUtil.retrofit.create(IUserApi::class.java).userBrowse(guestUserUuid, exposure)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                userBrowseSuccess(guestUserUuid, target, exposure, networkListener),
                userBrowseFailure(networkListener)
            )
    }

    fun fetchBffUserDetail(
        guestUserUuid: String, exposure: String,
        networkListener: INetworkListener<UserDetailDTO>
    ) {
        NetworkUtil.retrofit.create(IUserApi::class.java).fetchBffUserDetail(guestUserUuid, exposure)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                fetchBffUserDetailSuccess(networkListener),
                fetchBffUserDetailFailure(networkListener)
            )
    }

    fun userIpRegion(guestUserUuid: String, networkListener: INetworkListener<String>) {
        NetworkUtil.retrofit.create(IUserApi::class.java).userIpRegion(guestUserUuid)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(userIpRegionSuccess(networkListener), userIpRegionFailure(networkListener))
    }

    fun httpRegister(networkListener: INetworkListener<User>) {
        // Moon.inviterUuid and Moon.registerSrc are read when this runs, so they must be set
        // before registration is triggered.
        NetworkUtil.retrofit.create(IUserApi::class.java)
            .userRegister(Moon.inviterUuid, Moon.registerSrc)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                httpRegisterSuccess(networkListener),
                httpRegisterFailure(networkListener)
            )
    }

    /**
     * This returns the whole WebResult, not just the User, through an IExtendNetworkListener, like
     * weixinLogin does.
     */
    fun phoneLogin(
        phone: String,
        verifyCode: String,
        networkListener: IExtendNetworkListener<WebResult<UserDTO>>
    ) {
        NetworkUtil.retrofit.create(IUserApi::class.java).phoneLogin(phone, verifyCode)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(phoneLoginSuccess(networkListener), phoneLoginFailure(networkListener))
    }

    fun userCancel(reason: String, networkListener: INetworkListener<Any>) {
        NetworkUtil.retrofit.create(IUserApi::class.java).userCancel(reason)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                userCancelSuccess(networkListener),
                userCancelFailure(networkListener)
            )
    }

    fun userDisplayStatusRejectReason(networkListener: INetworkListener<String>) {
        NetworkUtil.retrofit.create(IUserApi::class.java).userDisplayStatusRejectReason()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                userDisplayStatusRejectReasonSuccess(networkListener),
                userDisplayStatusRejectReasonFailure(networkListener)
            )
    }

    fun userDisplayStatusPauseReason(networkListener: INetworkListener<String>) {
        NetworkUtil.retrofit.create(IUserApi::class.java).userDisplayStatusPauseReason()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                userDisplayStatusPauseReasonSuccess(networkListener),
                userDisplayStatusPauseReasonFailure(networkListener)
            )
    }

    /**
     * The reason is sent together with the requested DisplayStatus, and the success handler
     * receives a User.
     */
    fun userDisplayStatusPause(
        reason: String,
        displayStatus: DisplayStatus,
        networkListener: INetworkListener<User>
    ) {
        NetworkUtil.retrofit.create(IUserApi::class.java).userDisplayStatusPause(reason, displayStatus)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                userDisplayStatusPauseSuccess(networkListener),
                userDisplayStatusPauseFailure(networkListener)
            )
    }

    fun userDisplayStart(networkListener: INetworkListener<User>) {
        NetworkUtil.retrofit.create(IUserApi::class.java).userDisplayStart()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                userDisplayStartSuccess(networkListener),
                userDisplayStartFailure(networkListener)
            )
    }

    fun userDisplayStartPrerequisite(networkListener: INetworkListener<Prerequisite>) {
        NetworkUtil.retrofit.create(IUserApi::class.java).userDisplayStartPrerequisite()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                userDisplayStartPrerequisiteSuccess(networkListener),
                userDisplayStartPrerequisiteFailure(networkListener)
            )
    }

    fun userDisplayStatusWaiting(networkListener: IExtendNetworkListener<WebResult<UserDTO>>) {
        NetworkUtil.retrofit.create(IUserApi::class.java).userDisplayStatusWaiting()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                userDisplayStatusWaitingSuccess(networkListener),
                userDisplayStatusWaitingFailure(networkListener)
            )
    }

    /**
     * The ForceBit enum is passed to the API as it is, unlike Gender, which is sent by name.
     */
    fun userFinishForce(forceBit: ForceBit, networkListener: INetworkListener<Any>) {
        NetworkUtil.retrofit.create(IUserApi::class.java).userFinishForce(forceBit)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(userFinishForceSuccess(networkListener), userFinishForceFailure(networkListener))
    }

    fun userFetch(keyword: String, networkListener: INetworkListener<WebResult<UserDTO>>) {
        NetworkUtil.retrofit.create(IUserApi::class.java).userFetch(keyword)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(userFetchSuccess(networkListener), userFetchFailure(networkListener))
    }

    /**
     * This sends the same WeChat auth request as weixinLogin but registers a different handler, so
     * the returned credentials are used to change the union id rather than to log in.
     */
    fun userChangeUnionId(networkListener: INetworkListener<WebResult<UserDTO>>) {
        OpenWXClient.sendReq(SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = "app_wechat"
        })
        // This also adds a listener to the shared list on every call, so it builds up in the same
        // way as the login path.
        OpenWXClient.wxLoginListeners.add(userChangeUnionIdSuccess(networkListener))
    }

    fun userBackSinglePoster(networkListener: INetworkListener<String>) {
        NetworkUtil.retrofit.create(IUserApi::class.java).userBackSinglePoster()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                userBackSinglePosterSuccess(networkListener),
                userBackSinglePosterFailure(networkListener)
            )
    }

    fun hexagonReportGuide(networkListener: INetworkListener<AiHexagonGuideDTO>) {
        NetworkUtil.retrofit.create(IUserApi::class.java).hexagonReportGuide()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                hexagonReportGuideSuccess(networkListener),
                hexagonReportGuideFailure(networkListener)
            )
    }

    fun hexagonUserProfileScene(networkListener: INetworkListener<UserProfileSceneItemsDTO>) {
        NetworkUtil.retrofit.create(IUserApi::class.java).hexagonUserProfileScene()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                hexagonUserProfileSceneSuccess(networkListener),
                hexagonUserProfileSceneFailure(networkListener)
            )
    }

    fun hexagonReportStartScore(networkListener: INetworkListener<Any>) {
        NetworkUtil.retrofit.create(IUserApi::class.java).hexagonReportStartScore()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                hexagonReportStartScoreSuccess(networkListener),
                hexagonReportStartScoreFailure(networkListener)
            )
    }

    fun hexagonReportReScore(networkListener: INetworkListener<Any>) {
        NetworkUtil.retrofit.create(IUserApi::class.java).hexagonReportReScore()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                hexagonReportReScoreSuccess(networkListener),
                hexagonReportReScoreFailure(networkListener)
            )
    }

    fun hexagonReportFetch(networkListener: INetworkListener<AiHexagonReportDTO>) {
        NetworkUtil.retrofit.create(IUserApi::class.java).hexagonReportFetch()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                hexagonReportFetchSuccess(networkListener),
                hexagonReportFetchFailure(networkListener)
            )
    }

    /**
     * This is returned for missing or negative income. Callers can compare against it to detect
     * the unknown case.
     */
    const val DISPLAY_INCOME_UNKNOWN = "暂无"

    // Negative or missing income shows as unknown; the lowest and highest brackets get a range suffix
    fun getDisplayIncome(income: Int? = null): String {
        // A null income becomes -1, so it falls into the negative branch and shows as unknown.
        return (income ?: -1).let {
            // The branches are checked in order. With the lower bracket tested first, an income of
            // 5 or less never reaches the upper-bracket test.
            when {
                it < 0 -> DISPLAY_INCOME_UNKNOWN
                // For example, 0 gives "0w及以下", 3 gives "3w及以下" and 5 gives "5w及以下". The real
                // value is printed, not a fixed floor of 5.
                it <= 5 -> "${it}w及以下"
                // For example, 200 gives "200w及以上" and 350 gives "350w及以上". Values from 6 to 199
                // print bare, so 50 gives "50w".
                it >= 200 -> "${it}w及以上"
                else -> "${it}w"
            }
        }
    }
}
