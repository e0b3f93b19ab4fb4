/*
 * Handles a browse response. When data is present, it records the browse through
 * BehaviorClient.httpBrowse with the constructor's guestUserUuid, target and exposure, then passes
 * the converted User to the listener. Unlike the login handlers, it leaves Moon.user untouched.
 */
package com.elrania.mshk.user

import com.elrania.common.result.WebResult
import com.elrania.common.user.User
import com.elrania.common.user.dto.UserDTO
import com.elrania.mshk.behavior.BehaviorClient
import com.elrania.mshk.network.INetworkListener

internal class UserClientUserBrowseSuccess(
    private val guestUserUuid: String,
    private val target: String,
    private val exposure: String,
    private val networkListener: INetworkListener<User>
) : (WebResult<UserDTO>?) -> Unit {
    override fun invoke(result: WebResult<UserDTO>?) {
        if (result?.data != null) {
            val dto = result.data.toUser()
            // The behavior record is sent only for a response with data, and before the listener
            // is notified.
            BehaviorClient.httpBrowse(guestUserUuid, target, exposure)
            networkListener.onSuccess(dto)
        } else {
            networkListener.onError(result?.msg ?: "")
        }
    }

}
