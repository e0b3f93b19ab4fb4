/*
 * Reports a failed avatar-URL change to the listener as a fixed network-error message, while the
 * throwable itself goes only to the debug log.
 */
package com.elrania.mshk.user

import android.util.Log
import com.elrania.common.user.User
import com.elrania.mshk.network.INetworkListener

internal class UserClientUserChangeAvatarUrlFailure(private val networkListener: INetworkListener<User>) :
    (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // A network failure leaves Moon.user's avatar URL unchanged.
        networkListener.onError("网络错误")
        Log.d("UserClient", "open error: $e")
    }

}
