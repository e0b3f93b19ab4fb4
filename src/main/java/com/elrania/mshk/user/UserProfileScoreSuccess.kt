/*
 * Passes the UserProfileScore from UserProfileClient.userProfileScore straight to the listener,
 * with no conversion.
 */
package com.elrania.mshk.user

import com.elrania.common.result.WebResult
import com.elrania.common.user.UserProfileScore
import com.elrania.mshk.network.INetworkListener

internal class UserProfileScoreSuccess(private val networkListener: INetworkListener<UserProfileScore>) :
    (WebResult<UserProfileScore>?) -> Unit {
    override fun invoke(result: WebResult<UserProfileScore>?) {
        if (result?.data != null) {
            networkListener.onSuccess(result.data)
        } else {
            // A null reply or a null msg is reported as an empty string.
            networkListener.onError(result?.msg ?: "")
        }
    }
}
