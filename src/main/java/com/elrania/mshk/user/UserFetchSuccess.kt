/*
 * Passes the user fetch response to onSuccess unchanged, leaving the listener to check its data
 * and message.
 */
package com.elrania.mshk.user

import com.elrania.common.result.WebResult
import com.elrania.common.user.dto.UserDTO
import com.elrania.mshk.network.INetworkListener

internal class UserFetchSuccess(private val networkListener: INetworkListener<WebResult<UserDTO>>) : Function1<WebResult<UserDTO>, Unit> {
    override fun invoke(result: WebResult<UserDTO>) {
        networkListener.onSuccess(result)
    }
}
