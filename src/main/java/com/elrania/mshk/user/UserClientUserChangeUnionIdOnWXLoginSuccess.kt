/*
 * Handles a ChangeUnionIdOnWXLogin response the same way as phone login. Present data is converted
 * and replaces Moon.user, and the full WebResult then goes to onSuccess.
 */
package com.elrania.mshk.user

import com.elrania.common.result.WebResult
import com.elrania.common.user.dto.UserDTO
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.Moon

internal class UserClientUserChangeUnionIdOnWXLoginSuccess(
    private val networkListener: INetworkListener<WebResult<UserDTO>>

) : (WebResult<UserDTO>) -> Unit {
    override fun invoke(result: WebResult<UserDTO>) {
        if (result.data != null) {
            val dto = result.data.toUser()
            Moon.user = dto
        }
        // This is reached even when data is null, so a result without data still reaches
        // onSuccess.
        networkListener.onSuccess(result)
    }

}
