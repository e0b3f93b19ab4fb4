/*
 * Handles a failed user request by reporting a fixed network-error message to the listener, then
 * logging the throwable.
 */
package com.elrania.mshk.user

import android.util.Log
import com.elrania.mshk.network.INetworkListener

/**
 * As a (Throwable) -> Unit, it can be passed wherever an error handler function is taken.
 */
internal class UserClientUserCancelFailure(private val networkListener: INetworkListener<Any>) :
    (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        networkListener.onError("网络错误")
        Log.d("UserClient", "open error: $e")
    }

}
