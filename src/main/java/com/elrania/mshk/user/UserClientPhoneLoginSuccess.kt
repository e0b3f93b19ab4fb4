/*
 * Handles a phone login response. When data is present, the converted User is stored in Moon.user,
 * and the whole WebResult then goes to the listener.
 */
package com.elrania.mshk.user

import com.elrania.common.result.WebResult
import com.elrania.common.user.dto.UserDTO
import com.elrania.mshk.network.IExtendNetworkListener
import com.elrania.mshk.universal.Moon

internal class UserClientPhoneLoginSuccess(
    private val networkListener: IExtendNetworkListener<WebResult<UserDTO>>
) : (WebResult<UserDTO>) -> Unit {

    override fun invoke(result: WebResult<UserDTO>) {
        if (result.data != null) {
            val dto = result.data.toUser()
            Moon.user = dto
        }
        // This runs whether or not data was present, so the listener must check the result itself.
        networkListener.onSuccess(result)
    }

}
