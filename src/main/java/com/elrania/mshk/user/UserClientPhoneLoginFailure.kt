/*
 * Passes the raw throwable of a failed phone login to the extended listener rather than a fixed
 * message. It then logs the throwable under UserClient.
 */
package com.elrania.mshk.user

import android.util.Log
import com.elrania.common.result.WebResult
import com.elrania.common.user.dto.UserDTO
import com.elrania.mshk.network.IExtendNetworkListener

internal class UserClientPhoneLoginFailure(
    private val networkListener: IExtendNetworkListener<WebResult<UserDTO>>
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        networkListener.onError(e)
        Log.d("UserClient", "open error: $e")
    }

}
