/*
 * Hands the UserProfileSceneItemsDTO from a WebResult to the listener as success.
 */
package com.elrania.mshk.user

import com.elrania.common.hexagon.UserProfileSceneItemsDTO
import com.elrania.common.result.WebResult
import com.elrania.mshk.network.INetworkListener

internal class HexagonUserProfileSceneResult(
    private val networkListener: INetworkListener<UserProfileSceneItemsDTO>
) : (WebResult<UserProfileSceneItemsDTO>?) -> Unit {
    override fun invoke(result: WebResult<UserProfileSceneItemsDTO>?) {
        val dto = result?.data
        // A null result and a missing data value both count as failure; the server's msg is passed
        // on, or an empty string when the whole result is null, so the listener always gets a
        // non-null message.
        if (dto != null) {
            networkListener.onSuccess(dto)
        } else {
            networkListener.onError(result?.msg ?: "")
        }
    }
}
