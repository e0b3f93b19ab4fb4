/*
 * Converts a poster-URL change reply carrying data into a UserProfile, caches it in Moon.user,
 * then calls onSuccess with it.
 */
package com.elrania.mshk.user

import com.elrania.common.result.WebResult
import com.elrania.common.user.UserProfile
import com.elrania.common.user.dto.UserProfileDTO
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.Moon

internal class UserProfileChangePosterUrlsResult(private val networkListener: INetworkListener<UserProfile>) : (WebResult<UserProfileDTO>?) -> Unit {

    override fun invoke(webResult: WebResult<UserProfileDTO>?) {
        if (webResult?.data != null) {
            val userProfile = webResult.data.toUserProfile()
            // Caching comes first, so Moon.user is already updated when the listener runs.
            Moon.user.setUserProfile(userProfile)
            networkListener.onSuccess(userProfile)
        } else {
            // Reached when the reply or its data is null; a null msg is passed on as an empty
            // string.
            networkListener.onError(webResult?.msg.orEmpty())
        }
    }
}
