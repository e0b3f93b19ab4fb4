/*
 * Reports a failed score request from UserProfileClient.userProfileScore to the listener with a
 * fixed text, then logs the throwable at debug level.
 */
package com.elrania.mshk.user

import android.util.Log
import com.elrania.common.user.UserProfileScore
import com.elrania.mshk.network.INetworkListener

internal class UserProfileScoreFailure(private val networkListener: INetworkListener<UserProfileScore>) :
    (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        networkListener.onError("网络错误")
        Log.d("UserProfileClient", "open error: $it")
    }
}
