/*
 * Reports any failure of the user fetch, even a null throwable, to the listener as one fixed
 * network-error message, then logs the throwable.
 */
package com.elrania.mshk.user

import android.util.Log
import com.elrania.common.result.WebResult
import com.elrania.common.user.dto.UserDTO
import com.elrania.mshk.network.INetworkListener

internal class UserFetchError(private val networkListener: INetworkListener<WebResult<UserDTO>>) : Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        networkListener.onError("网络错误")
        Log.d("UserClient", "open error: $e")
    }
}
