/*
 * Reports any pause-reason failure, even a null throwable, to the listener as one fixed
 * network-error message and logs it.
 */
package com.elrania.mshk.user

import android.util.Log
import com.elrania.mshk.network.INetworkListener

internal class UserDisplayStatusPauseReasonError(private val networkListener: INetworkListener<String>) : Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        networkListener.onError("网络错误")
        Log.d("UserClient", "open error: $e")
    }
}
