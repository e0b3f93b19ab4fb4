/*
 * Finishes the local login: the returned UserDTO is converted to a User and replaces the shared
 * session user before the listener is told.
 */
package com.elrania.mshk.user

import com.elrania.common.result.WebResult
import com.elrania.common.user.User
import com.elrania.common.user.dto.UserDTO
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.Moon

internal class HttpLocalLoginResult(
    private val networkListener: INetworkListener<User>
    ) : (WebResult<UserDTO>?) -> Unit {
    override fun invoke(result: WebResult<UserDTO>?) {
        val dto = result?.data
        if (dto != null) {
            val user = dto.toUser()
            // The whole shared Moon.user is replaced before onSuccess runs, so code reacting to
            // the listener already sees the logged-in user.
            Moon.user = user
            networkListener.onSuccess(user)
        } else {
            // A null result or missing data leaves Moon.user untouched and reports the server's
            // msg, or an empty string.
            networkListener.onError(result?.msg ?: "")
        }
    }

}
