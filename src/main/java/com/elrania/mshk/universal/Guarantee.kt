/*
 * Runs the startup login flow around the shared Moon.user state. A logged-in user with OK status
 * is reused; otherwise a quick tinyLogin is tried. If the user cannot continue, it routes to the
 * guide or fill page and finishes MainActivity. Other helpers check Moon.user for privacy
 * acceptance and face-scan force bits, and start the IM client.
 */
package com.elrania.mshk.universal

import android.app.Activity
import android.content.Context
import android.util.Log

import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.common.user.User
import com.elrania.common.user.enums.ForceBit
import com.elrania.common.user.enums.UserStatus
import com.elrania.im.client.ImClient
import com.elrania.mshk.base.ICallBack
import com.elrania.mshk.dialog.AcceptPrivacyModal
import com.elrania.mshk.main.MainActivity
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.user.UserClient
import com.elrania.mshk.util.ToastUtil

/**
 * 担保人
 */
object Guarantee {

    fun login(mainActivity: MainActivity, listener: INetworkListener<User?>) {

        // When already signed in with OK status, the listener receives Moon.user itself. The
        // tinyLogin branch below instead reports success with null.
        if (Moon.user.hasLogin() && Moon.user.status == UserStatus.OK) {
            Log.d("Guarantee", "tinyLogin已经成功啦")
            listener.onSuccess(Moon.user)
        } else {
            Log.d("Guarantee", "当前没有登录，尝试 tinyLogin")
            tinyLogin(mainActivity, object : INetworkListener<Any?> {
                override fun onSuccess(data: Any?) {
                    // Success is judged from Moon.user, not from the returned data. An UNREGISTER
                    // status routes to the fill page without notifying the listener.
                    if (Moon.user.hasLogin()) {
                        if (Moon.user.status != UserStatus.UNREGISTER) {
                            Log.d("Guarantee", "tinyLogin已经成功啦")
                            listener.onSuccess(null)
                        } else {
                            goToRegister(mainActivity)
                            Log.d("Guarantee", "tinyLogin已经成功，但是没有注册")
                        }

                    } else {
                        Log.d("Guarantee", "tiny login 失败，去登录页面")
                        Log.e("llll", "goToLogin tiny")
                        goToLogin(mainActivity)
                    }
                }

                override fun onError(error: String) {
                    Log.e("llll", "goToLogin error")
                    goToLogin(mainActivity)
                }
            })
        }
    }

    /**
     * Both redirects navigate by ARouter path and then finish the passed MainActivity.
     */
    private fun goToLogin(mainActivity: MainActivity) {
        ARouter.getInstance().build("/pages/rest/register/Guide").navigation()
        mainActivity.finish()
    }

    private fun goToRegister(mainActivity: MainActivity) {
        Log.e("llll", "goToRegister")
        ARouter.getInstance().build("/pages/rest/register/Fill").navigation()
        mainActivity.finish()
    }

    /**
     * tinyClient，快速登录
     */
    fun tinyLogin(context: Context, listener: INetworkListener<Any?>) {
        UserClient.httpTinyLogin(object : INetworkListener<User> {
            override fun onSuccess(data: User) {
                Log.d("Guarantee", "tinyLogin onSuccess")
                listener.onSuccess(data)
            }

            // The error is forwarded to the listener before the toast is shown.
            override fun onError(error: String) {
                listener.onError(error)
                ToastUtil.showToast(context, "网络开小差了，请稍后再试~")
                Log.d("Guarantee", "tinyLogin error: $error")
            }
        })
    }


    /**
     * imConnect
     */
    fun imConnect(context: Context) {
        ImClient.init()
        ImClient.connect()
    }

    /**
     * 隐私政策
     */
    fun acceptPrivacy(activity: Activity, callback: ICallBack<Any?>) {
        val user = Moon.user
        // Unregistered users pass straight through. A registered user passes only when
        // acceptPrivacy is set and the MP_ACCEPT_PRIVACY force bit is absent; otherwise the modal
        // is opened with the callback.
        if (user.hasRegister()) {
            if (user.acceptPrivacy && !ForceBit.hasForceBit(
                    user.forceBits,
                    ForceBit.MP_ACCEPT_PRIVACY
                )
            ) {
                callback(null)
            } else {
                AcceptPrivacyModal.open(activity, callback)
            }
        } else {
            callback(null)
        }
    }

    fun scanFace(activity: Activity) {
        // 检测用户状态是否需要刷脸认证
        val user = Moon.user
        // 有用户信息的情况下
        if (user.hasRegister()) {
            // Only a registered user with the CERTIFICATE_SCAN_FACE force bit is warned and sent
            // to the main WeChat program.
            if (ForceBit.hasForceBit(user.forceBits, ForceBit.CERTIFICATE_SCAN_FACE)) {
                ToastUtil.showToast(
                    activity,
                    "系统监测到您的账号异常，还请完成刷脸认证。认证通过后，可申请解封。"
                )
                Sun.navigateToMainWeChatProgram(null)
            }
        }
    }
}
