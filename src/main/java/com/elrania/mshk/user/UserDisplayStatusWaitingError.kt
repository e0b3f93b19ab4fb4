/*
 * Unlike the fixed-message handlers, passes the waiting-status failure's own throwable to the
 * extended listener's onError, then logs it.
 */
package com.elrania.mshk.user

import android.util.Log
import com.elrania.common.result.WebResult
import com.elrania.common.user.dto.UserDTO
import com.elrania.mshk.network.IExtendNetworkListener

internal class UserDisplayStatusWaitingError(private val networkListener: IExtendNetworkListener<WebResult<UserDTO>>) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        networkListener.onError(e)
        Log.d("UserClient", "open error: $e")
    }
}
