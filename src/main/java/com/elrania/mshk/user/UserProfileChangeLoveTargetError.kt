/*
 * Reports a failed love-target change to the listener as a fixed network-error message and logs
 * the throwable.
 */
package com.elrania.mshk.user

import android.util.Log
import com.elrania.common.user.UserProfile
import com.elrania.mshk.network.INetworkListener

internal class UserProfileChangeLoveTargetError(private val networkListener: INetworkListener<UserProfile>) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        networkListener.onError("网络错误")
        // Only the log keeps the throwable; the listener gets the same text for every failure.
        Log.d("UserProfileClient", "open error: " + throwable)
    }
}
