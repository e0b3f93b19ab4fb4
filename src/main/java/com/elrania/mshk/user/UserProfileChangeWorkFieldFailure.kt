/*
 * Handles a failed work-field change from UserProfileClient.userProfileChangeWorkField: the
 * listener is told with a fixed text, after which the throwable is logged at debug level.
 */
package com.elrania.mshk.user

import android.util.Log
import com.elrania.common.user.UserProfile
import com.elrania.mshk.network.INetworkListener

internal class UserProfileChangeWorkFieldFailure(
    private val networkListener: INetworkListener<UserProfile>
) :
    (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        networkListener.onError("网络错误")
        Log.d("UserProfileClient", "open error: $it")
    }
}
