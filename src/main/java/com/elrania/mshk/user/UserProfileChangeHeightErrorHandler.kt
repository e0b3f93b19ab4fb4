/*
 * Handles a failed height change by reporting a fixed message to the listener and writing the
 * throwable to the debug log.
 */
package com.elrania.mshk.user

import android.util.Log
import com.elrania.common.user.UserProfile
import com.elrania.mshk.network.INetworkListener

internal class UserProfileChangeHeightErrorHandler internal constructor(private val networkListener: INetworkListener<UserProfile>) : Function1<Throwable?, kotlin.Unit> {
    override fun invoke(e: Throwable?) {
        networkListener.onError("网络错误")
        Log.d("UserProfileClient", "open error: $e")
    }
}
