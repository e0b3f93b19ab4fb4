/*
 * Reports a failed nickname change with a fixed network-error message and logs the throwable under
 * the UserClient tag.
 */
package com.elrania.mshk.user

import android.util.Log
import com.elrania.mshk.network.INetworkListener

internal class UserClientUserChangeNicknameFailure(private val networkListener: INetworkListener<Any>) :
    (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        networkListener.onError("网络错误")
        Log.d("UserClient", "open error: $e")
    }

}
