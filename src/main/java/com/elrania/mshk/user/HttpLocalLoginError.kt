/*
 * Reports any thrown failure of the local login request to the listener as a fixed network-error
 * message, and logs the exception.
 */
package com.elrania.mshk.user

import android.util.Log

import com.elrania.common.user.User
import com.elrania.mshk.network.INetworkListener

internal class HttpLocalLoginError(
    private val networkListener: INetworkListener<User>
    ): (Throwable) -> Unit  {
    override fun invoke(e: Throwable) {
        networkListener.onError("网络错误")
        Log.d("UserClient", "open error: $e")
    }

}
