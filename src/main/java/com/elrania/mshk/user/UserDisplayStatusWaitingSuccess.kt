/*
 * Handles the waiting-status response. When data is present, it is converted and stored in
 * Moon.user. The whole WebResult then always reaches onSuccess, even with null data, so the
 * listener must check it.
 */
package com.elrania.mshk.user

import com.elrania.common.result.WebResult
import com.elrania.common.user.User
import com.elrania.common.user.dto.UserDTO
import com.elrania.mshk.network.IExtendNetworkListener
import com.elrania.mshk.universal.Moon

internal class UserDisplayStatusWaitingSuccess(private val networkListener: IExtendNetworkListener<WebResult<UserDTO>>) : (WebResult<UserDTO>) -> Unit {
    override fun invoke(result: WebResult<UserDTO>) {
        if (result.data != null) {
            val user = result.data.toUser()
            Moon.user = user
        }
        networkListener.onSuccess(result)
    }
}
