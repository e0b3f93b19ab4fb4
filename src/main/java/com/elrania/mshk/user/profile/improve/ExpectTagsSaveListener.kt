/*
 * Finishes saving expected tags: either outcome hides the adapter's loading indicator, and only
 * success tells the adapter's listener to move to the position after this holder.
 */
package com.elrania.mshk.user.profile.improve

import com.elrania.common.user.UserProfile
import com.elrania.mshk.network.INetworkListener

class ExpectTagsSaveListener(
    private val adapter: UserProfileImproveAdapter,
    private val holder: UserProfileImproveAdapter.ExpectTagsViewHolder
) : INetworkListener<UserProfile> {
    override fun onSuccess(data: UserProfile) {
        adapter.hideLoading()
        adapter.listener.onNext(holder.currentPosition + 1)
    }

    override fun onError(error: String) {
        adapter.hideLoading()
    }
}
