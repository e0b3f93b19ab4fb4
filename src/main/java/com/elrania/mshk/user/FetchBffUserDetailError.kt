/*
 * Turns any thrown failure of the user-detail request into a fixed network-error message for the
 * listener; the exception itself only goes to the debug log.
 */
package com.elrania.mshk.user

import android.util.Log

import com.elrania.common.user.dto.UserDetailDTO
import com.elrania.mshk.network.INetworkListener

internal class FetchBffUserDetailError(
    private val networkListener: INetworkListener<UserDetailDTO>
    ) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        networkListener.onError("网络错误")
        Log.d("UserClient", "open error: $e")
    }
}
