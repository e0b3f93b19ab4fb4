/*
 * Hands the user-detail payload from a WebResult to the listener as success.
 */
package com.elrania.mshk.user

import com.elrania.common.result.WebResult
import com.elrania.common.user.dto.UserDetailDTO
import com.elrania.mshk.network.INetworkListener

internal class FetchBffUserDetailResult(
    private val networkListener: INetworkListener<UserDetailDTO>
) : (WebResult<UserDetailDTO>?) -> Unit {
    override fun invoke(result: WebResult<UserDetailDTO>?) {
        val moonUser: UserDetailDTO? = result?.data
        // A null result and a result without data both count as failure; the server's msg is
        // forwarded, or an empty string when the result itself is null.
        if (moonUser != null) {
            networkListener.onSuccess(moonUser)
        } else {
            networkListener.onError(result?.msg ?: "")
        }
    }
}
