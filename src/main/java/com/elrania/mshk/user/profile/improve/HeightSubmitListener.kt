/*
 * Finishes a height submission: either outcome hides the adapter's loading indicator, and only
 * success tells the adapter's listener to move to the position after this holder.
 */
package com.elrania.mshk.user.profile.improve

import com.elrania.common.user.UserProfile
import com.elrania.mshk.network.INetworkListener

class HeightSubmitListener(
    private val adapter: UserProfileImproveAdapter,
    private val holder: UserProfileImproveAdapter.HeightViewHolder
) : INetworkListener<UserProfile> {
    override fun onSuccess(data: UserProfile) {
        adapter.hideLoading()
        adapter.listener.onNext(holder.currentPosition + 1)
    }

    override fun onError(error: String) {
        adapter.hideLoading()
    }
}
