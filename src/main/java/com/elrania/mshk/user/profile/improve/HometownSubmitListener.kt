/*
 * Closes the hometown submit request: loading is hidden on both outcomes, and only success tells
 * the adapter listener to move to the step after this holder's position.
 */
package com.elrania.mshk.user.profile.improve

import com.elrania.common.user.UserProfile
import com.elrania.mshk.network.INetworkListener

class HometownSubmitListener(private val adapter: UserProfileImproveAdapter,
                             private val holder: UserProfileImproveAdapter.HometownViewHolder) :
        INetworkListener<UserProfile> {
    override fun onSuccess(data: UserProfile) {
        adapter.hideLoading()
        adapter.listener.onNext(holder.currentPosition + 1)
    }

    override fun onError(error: String) {
        adapter.hideLoading()
    }
}
