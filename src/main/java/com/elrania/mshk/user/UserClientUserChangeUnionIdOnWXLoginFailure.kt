/*
 * Reports a failed ChangeUnionIdOnWXLogin request with a fixed network-error message to a listener
 * typed on the whole WebResult, then logs the throwable at debug level.
 */
package com.elrania.mshk.user

import android.util.Log
import com.elrania.common.result.WebResult
import com.elrania.common.user.dto.UserDTO
import com.elrania.mshk.network.INetworkListener

internal class UserClientUserChangeUnionIdOnWXLoginFailure(
    private val networkListener: INetworkListener<WebResult<UserDTO>>

) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        networkListener.onError("网络错误")
        Log.d("UserClient", "open error: $e")
    }

}
