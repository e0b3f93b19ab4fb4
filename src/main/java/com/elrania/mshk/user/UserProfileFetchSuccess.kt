/*
 * Delivers the reply to UserProfileClient.userProfileFetch as a converted UserProfile, or reports
 * the server message when data is null.
 */
package com.elrania.mshk.user

import com.elrania.common.result.WebResult
import com.elrania.common.user.UserProfile
import com.elrania.common.user.dto.UserProfileDTO
import com.elrania.mshk.network.INetworkListener

internal class UserProfileFetchSuccess(private val networkListener: INetworkListener<UserProfile>) :
    (WebResult<UserProfileDTO>?) -> Unit {
    override fun invoke(result: WebResult<UserProfileDTO>?) {
        if (result?.data != null) {
            // Unlike the change handlers, this does not write the profile to
            // Moon.user.userProfile.
            networkListener.onSuccess(result.data.toUserProfile())
        } else {
            // Sends an empty string when the reply or its msg is null.
            networkListener.onError(result?.msg ?: "")
        }
    }
}
