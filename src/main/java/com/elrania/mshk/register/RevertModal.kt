/*
 * Shows a two-button modal; the primary button sends the phone and typed code to the revert API
 * through Retrofit. The request runs on the IO scheduler and its result comes back on the Android
 * main thread. A response with data clears stored authentication, replaces Moon.user and reports
 * the user. Otherwise the listener gets the server message or a fixed error text.
 */
package com.elrania.mshk.register

import android.content.Context
import android.util.Log
import com.elrania.base.CookieConfig
import com.elrania.common.user.User
import com.elrania.mshk.base.view.LoadingDialog
import com.elrania.mshk.base.view.UniversalModal
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.user.deprecated.api.IUserDeprecatedApi
import com.elrania.mshk.user.toUser

object RevertModal {
    /**
     * The minor button calls no listener method, so callers hear nothing when the user declines.
     */
    fun open(context: Context, phone: String, typedCode: String, listener: INetworkListener<User>) {
        UniversalModal(context)
            .setMsg("您是否要撤回注销账号申请？")
            .setDesc("您的账号已提交注销申请，若15天内登录此账号将撤回注销申请，请确定是否登录且撤回注销？")
            .setPrimary("确定") {
                val dialog = LoadingDialog.show(context)
                dialog.setCancelable(true)
                dialog.show()

                NetworkUtil.retrofit.create(IUserDeprecatedApi::class.java)
                    .deprecatedPhoneRevert(phone, typedCode)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe({ result ->
                        val data = result?.data
                        // A null result and null data both take the onError branch, which falls
                        // back to an empty message when msg is null.
                        if (data != null) {
                            // Authentication is cleared and Moon.user replaced before onSuccess,
                            // so the listener already sees the new user installed.
                            CookieConfig.clearAuthentication()
                            val user = data.toUser()
                            Moon.user = user
                            listener.onSuccess(user);
                        }else{
                            listener.onError(result?.msg ?: "")
                        }

                        // On this path the dialog closes after the listener returns; on the
                        // failure path it closes before.
                        dialog.dismiss()
                    }, { e ->
                        dialog.dismiss()
                        // Transport or parsing failures give the listener a fixed text; the
                        // exception itself goes only to the debug log.
                        listener.onError("网络错误")
                        Log.d("RevertModal", "open error: $e")
                    })
            }
            .setMinor("取消"){}
            .show()
    }
}
