/*
 * Reports a failed register request to the listener with a fixed network-error message, then logs
 * the throwable at debug level under the UserClient tag.
 */
package com.elrania.mshk.user

import android.util.Log
import com.elrania.common.user.User
import com.elrania.mshk.network.INetworkListener

internal class UserClientHttpRegisterFailure(private val networkListener: INetworkListener<User>) :
    (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        networkListener.onError("网络错误")
        Log.d("UserClient", "open error: $e")
    }

}
