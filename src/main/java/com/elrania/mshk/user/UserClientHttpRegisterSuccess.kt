/*
 * Handles a register response. When it carries data, the DTO is converted to a User, stored in
 * Moon.user and passed to onSuccess. A null result or null data goes to onError with the server
 * message, or an empty string when there is none.
 */
package com.elrania.mshk.user

import com.elrania.common.result.WebResult
import com.elrania.common.user.User
import com.elrania.common.user.dto.UserDTO
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.Moon

internal class UserClientHttpRegisterSuccess(private val networkListener: INetworkListener<User>) :
    (WebResult<UserDTO>?) -> Unit {
    override fun invoke(result: WebResult<UserDTO>?) {
        if (result?.data != null) {
            val dto = result.data.toUser()
            // Moon.user is replaced before the listener runs, so the listener already sees the new
            // user there.
            Moon.user = dto
            networkListener.onSuccess(dto)
        } else {
            networkListener.onError(result?.msg ?: "")
        }
    }

}
