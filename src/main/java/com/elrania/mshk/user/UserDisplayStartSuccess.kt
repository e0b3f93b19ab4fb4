/*
 * Unwraps the display-start user response. Non-null data is converted with toUser() and stored in
 * Moon.user before onSuccess receives it. Otherwise onError gets the server message or an empty
 * string.
 */
package com.elrania.mshk.user

import com.elrania.common.result.WebResult
import com.elrania.common.user.User
import com.elrania.common.user.dto.UserDTO
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.Moon

internal class UserDisplayStartSuccess(private val networkListener: INetworkListener<User>) : Function1<WebResult<UserDTO>?, Unit> {
    override fun invoke(result: WebResult<UserDTO>?) {
        if (result?.data != null) {
            val user = result.data.toUser()
            Moon.user = user
            networkListener.onSuccess(user)
        } else {
            networkListener.onError(result?.msg ?: "")
        }
    }
}
