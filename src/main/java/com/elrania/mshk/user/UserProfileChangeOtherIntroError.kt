/*
 * Reports a failed other-intro change through the listener with a fixed network-error message,
 * then logs the throwable.
 */
package com.elrania.mshk.user

import android.util.Log
import com.elrania.common.user.UserProfile
import com.elrania.mshk.network.INetworkListener

internal class UserProfileChangeOtherIntroError(private val networkListener: INetworkListener<UserProfile>) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        networkListener.onError("网络错误")
        // The log line holds the only record of the actual throwable.
        Log.d("UserProfileClient", "open error: " + throwable)
    }
}
