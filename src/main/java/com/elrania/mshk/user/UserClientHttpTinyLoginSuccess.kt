/*
 * Handles a TinyLogin response the same way as the register handler. Present data is converted to
 * a User and replaces Moon.user before the listener hears of it.
 */
package com.elrania.mshk.user

import com.elrania.common.result.WebResult
import com.elrania.common.user.User
import com.elrania.common.user.dto.UserDTO
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.Moon

internal class UserClientHttpTinyLoginSuccess(private val networkListener: INetworkListener<User>?) :
    (WebResult<UserDTO>?) -> Unit {
    override fun invoke(result: WebResult<UserDTO>?) {
        if (result?.data != null) {
            val dto = result.data.toUser()
            // This runs even when the listener is null, so the stored user is updated with no
            // caller notified.
            Moon.user = dto
            networkListener?.onSuccess(dto)
        } else {
            networkListener?.onError(result?.msg ?: "")
        }
    }

}
