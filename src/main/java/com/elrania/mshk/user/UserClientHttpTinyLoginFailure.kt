/*
 * Reports a failed TinyLogin request with a fixed network-error message and logs the throwable. A
 * null listener only skips the notification; the log still runs.
 */
package com.elrania.mshk.user

import android.util.Log
import com.elrania.common.user.User
import com.elrania.mshk.network.INetworkListener

internal class UserClientHttpTinyLoginFailure(private val networkListener: INetworkListener<User>?) :
    (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        networkListener?.onError("网络错误")
        Log.d("UserClient", "open error: $e")
    }

}
