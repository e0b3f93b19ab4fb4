/*
 * Reports a failed browse request to the User listener with a fixed network-error message and logs
 * the throwable at debug level.
 */
package com.elrania.mshk.user

import android.util.Log
import com.elrania.common.user.User
import com.elrania.mshk.network.INetworkListener

internal class UserClientUserBrowseFailure(
    private val networkListener: INetworkListener<User>,

    ) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        networkListener.onError("网络错误")
        Log.d("UserClient", "open error: $e")
    }

}
