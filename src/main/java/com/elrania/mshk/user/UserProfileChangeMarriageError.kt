/*
 * Reports a failed marriage-change call, preferring NetworkUtil.errorMessage and using the fixed
 * message only when that is null.
 */
package com.elrania.mshk.user

import android.util.Log
import com.elrania.common.user.UserProfile
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil

internal class UserProfileChangeMarriageError(private val networkListener: INetworkListener<UserProfile>) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        networkListener.onError(NetworkUtil.errorMessage ?: "网络错误")
        // Unlike the sibling handlers, this logs under the "HTTP error" tag.
        Log.d("HTTP error", "open error: " + throwable)
    }
}
