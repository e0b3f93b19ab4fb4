/*
 * Converts the reply to UserProfileClient.userProfileChangeWorkField into a profile, stores it as
 * the current user's profile and notifies the listener. On null data it passes the server message
 * instead.
 */
package com.elrania.mshk.user

import com.elrania.common.result.WebResult
import com.elrania.common.user.UserProfile
import com.elrania.common.user.dto.UserProfileDTO
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.Moon

internal class UserProfileChangeWorkFieldSuccess(
    private val networkListener: INetworkListener<UserProfile>
) :
    (WebResult<UserProfileDTO>?) -> Unit {
    override fun invoke(result: WebResult<UserProfileDTO>?) {
        if (result?.data != null) {
            val userProfile = result.data.toUserProfile()
            // This assignment comes before onSuccess so listeners reading Moon.user.userProfile
            // see the updated field.
            Moon.user.userProfile = userProfile
            networkListener.onSuccess(userProfile)
        } else {
            // Falls back to an empty string when the reply or its msg is null.
            networkListener.onError(result?.msg ?: "")
        }
    }
}
