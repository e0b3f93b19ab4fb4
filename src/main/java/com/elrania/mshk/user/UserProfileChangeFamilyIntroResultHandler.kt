/*
 * Maps a family intro change response to a UserProfile, caches it on Moon.user and hands it to the
 * listener, falling back to an error callback when data is missing.
 */
package com.elrania.mshk.user

import com.elrania.common.result.WebResult
import com.elrania.common.user.UserProfile
import com.elrania.common.user.dto.UserProfileDTO
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.Moon

internal class UserProfileChangeFamilyIntroResultHandler(private val networkListener: INetworkListener<UserProfile>) : Function1<WebResult<UserProfileDTO>?, kotlin.Unit> {
    override fun invoke(result: WebResult<UserProfileDTO>?) {
        val data = result?.data
        if (data != null) {
            val userProfile = data.toUserProfile()
            // Writing the cache before onSuccess lets the listener rely on Moon.user.userProfile
            // being current.
            Moon.user.userProfile = userProfile
            networkListener.onSuccess(userProfile)
        } else {
            // The shared profile is not touched on this path; a null msg becomes "".
            networkListener.onError(result?.msg ?: "")
        }
    }
}
