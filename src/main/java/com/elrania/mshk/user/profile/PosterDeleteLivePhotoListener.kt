/*
 * Network callback for deleting a life photo that refreshes the edit fragment on success so the
 * removed photo disappears.
 */
package com.elrania.mshk.user.profile

import com.elrania.mshk.network.INetworkListener

class PosterDeleteLivePhotoListener(private val adapter: UserProfileEditAdapter) : INetworkListener<Any?> {
    override fun onSuccess(data: Any?) {
        adapter.editUserProfileFragment.refresh()
    }

    override fun onError(error: String) {
    }
}
