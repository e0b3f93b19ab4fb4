/*
 * Handles the marriage step's save response; both paths hide the adapter loading indicator, while
 * success alone advances the flow to the position following this holder.
 */
package com.elrania.mshk.user.profile.improve

import com.elrania.common.user.UserProfile
import com.elrania.mshk.network.INetworkListener

class MarriageSubmitListener(private val adapter: UserProfileImproveAdapter,
                             private val holder: UserProfileImproveAdapter.MarriageViewHolder) :
        INetworkListener<UserProfile> {

    override fun onSuccess(data: UserProfile) {
        adapter.hideLoading()
        adapter.listener.onNext(holder.currentPosition + 1)
    }

    override fun onError(error: String) {
        adapter.hideLoading()
    }
}
