/*
 * When the gender-change response carries a user, that user is converted and delivered to the
 * listener; otherwise the server's msg is reported as an error.
 */
package com.elrania.mshk.user

import com.elrania.common.result.WebResult
import com.elrania.common.user.dto.UserDTO
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.Moon

internal class HttpChangeGenderResult(
    private val networkListener: INetworkListener<Any>
    ) : (WebResult<UserDTO>) -> Unit {
    override fun invoke(result: WebResult<UserDTO>) {
        val dto = result.data
        if (dto != null) {
            val user = dto.toUser()
            // Only gender is copied into the shared Moon.user, so every other field of the stored
            // user stays as it was.
            Moon.user.gender = user.gender
            networkListener.onSuccess(user)
        } else {
            networkListener.onError(result.msg)
        }
    }

}
