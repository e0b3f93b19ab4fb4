/*
 * Central navigation helper: in-app pages open through ARouter paths with extras, WeChat mini
 * programs launch through OpenWXClient by origin id, and web content opens in the webview route.
 * Action objects and deep-link URLs feed into these helpers through onClickAction and
 * deepLinkJump, which turns a URL's path and query string into a postcard. deepLinkJump records
 * the last URL it tried in mCurrentUrl, the only mutable state, which getCurrentJumpUrl reads
 * back. Network error codes that require profile or certificate steps open a reminder modal whose
 * confirmation navigates to the matching page.
 */
package com.elrania.mshk.universal

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.common.base.MHAction
import com.elrania.common.base.enums.MHActionType
import com.elrania.common.result.ResultCode
import com.elrania.common.user.enums.UserDetailExposure
import com.elrania.mshk.dialog.AuthenticationRemindModal
import com.elrania.mshk.main.MainActivity
import com.elrania.mshk.page.PageHelp
import com.elrania.mshk.wxapi.OpenWXClient

object Sun {

    /**
     * Opens the index route on the home tab, the same route and key that deepLinkJump uses for tab
     * links.
     */
    fun goToHomePage() {
        ARouter.getInstance().build("/pages/app/index/Index")
            .withInt("key_target_position", MainActivity.POSITION_HOME)
            .navigation()
    }

    fun goUserDetail(
        uuid: String?,
        exposure: UserDetailExposure,
        customizeBillUuid: String? = null
    ) {
        // Exposure travels as its description string; customizeBillUuid defaults to null for
        // callers that have no bill.
        ARouter.getInstance().build("/pages/rest/user/Detail")
            .withString("uuid", uuid)
            .withString("exposure", exposure.description)
            .withString("customizeBillUuid", customizeBillUuid)
            .navigation()
    }

    fun navigateTo(path: String?) {
        // Null or empty paths are ignored instead of being handed to ARouter.
        if (TextUtils.isEmpty(path)) {
            return
        }
        ARouter.getInstance().build(path).navigation()
    }

    const val MAIN_ORIGINID = "YOUR_MAIN_ORIGINID"

    fun navigateToCustomerServiceWeChat() {
        OpenWXClient.launchMiniProgram(MAIN_ORIGINID, "/pages/app/message/Index")
    }

    const val MAIN_APPID = "YOUR_MAIN_APPID"

    const val ACMP_APPID = "YOUR_ACMP_APPID"

    /**
     * Maps a mini program app id to its origin id for navigateToAcmpAppId. ACMP_ORIGINID is
     * declared further down, but as a const it is inlined, so declaration order does not matter
     * here.
     */
    val appIdToOriginId = mutableMapOf<String, String>().apply {
        put(MAIN_APPID, MAIN_ORIGINID)
        put(ACMP_APPID, ACMP_ORIGINID)
    }

    fun navigateToAcmpAppId(appId: String, url: String?, extMsg: String? = null) {
        // An app id missing from the map is passed through as if it were already an origin id.
        OpenWXClient.launchMiniProgram(appIdToOriginId[appId] ?: appId, url, extMsg)
    }

    fun navigateToAcmp(originId: String, url: String?) {
        OpenWXClient.launchMiniProgram(originId, url)
    }

    const val ACMP_ORIGINID = "YOUR_ACMP_ORIGINID"

    fun navigateToAcmp(url: String?) {
        // A null url falls back to the activity index page of that mini program.
        navigateToAcmp(ACMP_ORIGINID, url ?: "/pages/app/activity/Index")
    }

    fun navigateToMainWeChatProgram(url: String?) {
        // A null url falls back to the index page path from PageHelp.
        navigateToAcmp(MAIN_ORIGINID, url ?: PageHelp.PAGE_INDEX.pagePath)
    }

    fun navigateToWebView(url: String?) {
        // Nothing opens for a null or empty url.
        if (TextUtils.isEmpty(url)) {
            return
        }
        ARouter.getInstance().build("/pages/rest/webview/Index").withString(
            "url",
            url
        ).navigation()
    }

    fun navigateToAttentionWebView() {
        navigateToWebView("https://mp.weixin.qq.com/s/jg-aXrqpwXvEJauPj_tF2A")
    }

    private var mCurrentUrl: String = ""

    fun getCurrentJumpUrl(): String {
        return mCurrentUrl
    }

    fun deepLinkJump(url: String?): Boolean {
        url ?: return false
        return try {
            val deepUrl = Uri.parse(url)
            // Stored before the postcard is built, so it holds the URL even when navigation then
            // throws.
            mCurrentUrl = url
            // The default postcard targets the URL path as is. The branches below replace it for
            // tab pages, so those always land on the index route with a tab position, even when
            // the path continues past the matched prefix.
            var postcard = ARouter.getInstance().build(deepUrl.path)
            // Main tab pages open the index page at the matching tab position
            if (deepUrl.path?.startsWith("/pages/app/index/Index") == true) {
                postcard = ARouter.getInstance().build("/pages/app/index/Index")
                    .withInt("key_target_position", MainActivity.POSITION_HOME)
            } else if (deepUrl.path?.startsWith("/pages/app/activity/Index") == true) {
                postcard = ARouter.getInstance().build("/pages/app/index/Index")
                    .withInt("key_target_position", MainActivity.POSITION_ACTIVITY)
            } else if (deepUrl.path?.startsWith("/pages/app/tweet/Index") == true) {
                postcard = ARouter.getInstance().build("/pages/app/index/Index")
                    .withInt("key_target_position", MainActivity.POSITION_COMMUNITY)
            } else if (deepUrl.path?.startsWith("/pages/app/message/Index") == true) {
                postcard = ARouter.getInstance().build("/pages/app/index/Index")
                    .withInt("key_target_position", MainActivity.POSITION_MESSAGE)
            } else if (deepUrl.path?.startsWith("/pages/app/me/Index") == true) {
                postcard = ARouter.getInstance().build("/pages/app/index/Index")
                    .withInt("key_target_position", MainActivity.POSITION_USER)
            }
            // Each query key is visited once because the names form a set, and a repeated key
            // yields only its first value. Values are typed by trying Int, Long, strict Boolean
            // and Double in that order, then String: for
            // ?id=42&big=3000000000&on=true&r=1.5&s=abc, id is an Int, big a Long (too large for
            // Int), on a Boolean, r a Double and s a String. A value like TRUE stays a String
            // because the Boolean check is case-sensitive.
            for (key in deepUrl.queryParameterNames.orEmpty()) {
                deepUrl.getQueryParameter(key)?.let { value ->
                    var isSet = false
                    value.toIntOrNull()?.let {
                        postcard.withInt(key, it)
                        isSet = true
                    }
                    if (!isSet) {
                        value.toLongOrNull()?.let {
                            postcard.withLong(key, it)
                            isSet = true
                        }
                    }
                    if (!isSet) {
                        value.toBooleanStrictOrNull()?.let {
                            postcard.withBoolean(key, it)
                            isSet = true
                        }
                    }
                    if (!isSet) {
                        value.toDoubleOrNull()?.let {
                            postcard.withDouble(key, it)
                            isSet = true
                        }
                    }
                    if (!isSet) {
                        postcard.withString(key, value)
                    }
                }
            }
            postcard.navigation()
            true
        } catch (e: Exception) {
            Log.d("JumpLink", "deepLinkJump error: $e")
            false
        }
    }

    fun subscribe(context: Context, tmplIds: List<String>) {

    }

    fun onClickAction(clickAction: MHAction?) {
        if (clickAction == null) {
            return
        }
        // Inner jumps go through deepLinkJump so their query parameters arrive typed, and its
        // result is not checked. Action types not listed here do nothing.
        when (clickAction.actionType) {
            MHActionType.JUMP_WEB -> {
                navigateToWebView(clickAction.url)
            }

            MHActionType.JUMP_INNER -> {
                //--路径
                deepLinkJump(clickAction.path)
            }

            MHActionType.JUMP_OTHER_MINI_PROGRAM -> {
                //--其他小程序
                navigateToAcmpAppId(clickAction.appId, clickAction.path, clickAction.extraData)
            }

            else -> {}
        }
    }

    fun dispatchNetErrorEvent(activity: Activity, code: ResultCode) {
        // Only these two codes open a modal, and navigation runs only in the modal's callback.
        // Other codes are left to the caller.
        if (code == ResultCode.USER_PROFILE_NOT_ENOUGH) {
            AuthenticationRemindModal.open(activity) {
                navigateTo("/pages/rest/user/profile/FillInfo")
            }
        } else if (code == ResultCode.REQUIRE_CERTIFICATE_THREE) {
            AuthenticationRemindModal.open(activity) {
                navigateTo("/pages/rest/user/certificate/Index")
            }
        }
    }
}
