/*
 * Image picker callback that changes the poster cover photo. Only the first picked URL is sent to
 * UserPosterClient. On success it turns on the poster reject tip, refreshes the edit fragment and
 * redraws the adapter. Errors and cancellations leave the screen as it is.
 */
package com.elrania.mshk.user.profile

import com.elrania.common.user.UserPoster
import com.elrania.mshk.dialog.IUserPosterImagePickerListener
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.UserPosterManager
import com.elrania.mshk.user.poster.UserPosterClient
import com.elrania.mshk.util.getOrNull

class PosterCoverPickerListener(private val adapter: UserProfileEditAdapter) : IUserPosterImagePickerListener {
    override fun onChange(urlList: MutableList<String>) {
        // An empty list returns at once without any request; any URLs after the first are ignored.
        val url = urlList.getOrNull(0) ?: return
        UserPosterClient.userPosterChangeCoverPhoto(url, object : INetworkListener<UserPoster> {
            override fun onSuccess(data: UserPoster) {
                UserPosterManager.setShowUserPosterRejectTip(true)
                adapter.editUserProfileFragment.refresh()
                adapter.updateView()
            }

            override fun onError(error: String) {
            }
        })
    }

    override fun onCancel() {
    }
}
