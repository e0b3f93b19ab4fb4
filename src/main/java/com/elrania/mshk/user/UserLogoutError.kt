/*
 * Reports any logout failure, even a null throwable, as one fixed network-error message, then logs
 * it.
 */
package com.elrania.mshk.user

import android.util.Log
import com.elrania.mshk.network.INetworkListener

internal class UserLogoutError(private val networkListener: INetworkListener<Any>) : Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        networkListener.onError("网络错误")
        Log.d("UserClient", "open error: $e")
    }
}
