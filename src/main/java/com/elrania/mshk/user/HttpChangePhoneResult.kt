/*
 * When the phone-change response carries a user, the new phone is stored on the shared Moon.user
 * and the converted user goes to the listener.
 */
package com.elrania.mshk.user

import com.elrania.common.result.WebResult
import com.elrania.common.user.dto.UserDTO
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.Moon

internal class HttpChangePhoneResult(
    private val networkListener: INetworkListener<Any>
    ) : (WebResult<UserDTO>) -> Unit {
    override fun invoke(result: WebResult<UserDTO>) {
        val dto = result.data
        if (dto != null) {
            val user = dto.toUser()
            Moon.user.phone = user.phone
            // The phone is marked as validated in the shared user right away, with no check of the
            // server's value, since the server accepted the change.
            Moon.user.phoneValidate = true
            networkListener.onSuccess(user)
        } else {
            networkListener.onError(result.msg)
        }
    }

}
