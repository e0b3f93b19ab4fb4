/*
 * Handles an avatar change response by copying only the returned avatarUrl into the existing
 * Moon.user, so its other fields stay as they are. The full converted User goes to onSuccess, and
 * missing data goes to onError with result.msg.
 */
package com.elrania.mshk.user

import com.elrania.common.result.WebResult
import com.elrania.common.user.User
import com.elrania.common.user.dto.UserDTO
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.Moon

internal class UserClientUserChangeAvatarUrlSuccess(private val networkListener: INetworkListener<User>) :
    (WebResult<UserDTO>) -> Unit {
    override fun invoke(result: WebResult<UserDTO>) {
        if (result.data != null) {
            val dto = result.data.toUser()
            Moon.user.avatarUrl = dto.avatarUrl
            networkListener.onSuccess(dto)
        } else {
            networkListener.onError(result.msg)
        }
    }

}
