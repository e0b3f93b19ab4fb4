/*
 * Handles a nickname change response by copying only the returned nickname into the existing
 * Moon.user. The converted User goes to an Any-typed listener, and missing data goes to onError
 * with result.msg.
 */
package com.elrania.mshk.user

import com.elrania.common.result.WebResult
import com.elrania.common.user.dto.UserDTO
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.Moon

internal class UserClientUserChangeNicknameSuccess(private val networkListener: INetworkListener<Any>) :
    (WebResult<UserDTO>) -> Unit {
    override fun invoke(result: WebResult<UserDTO>) {
        if (result.data != null) {
            val dto = result.data.toUser()
            Moon.user.nickname = dto.nickname
            networkListener.onSuccess(dto)
        } else {
            networkListener.onError(result.msg)
        }
    }

}
