/*
 * Ends a tags save: both outcomes hide the adapter's loading indicator, and only success moves the
 * adapter's listener on to the position after this holder's.
 */
package com.elrania.mshk.user.profile.improve

import com.elrania.common.user.UserProfile
import com.elrania.mshk.network.INetworkListener

class TagsSaveListener(private val adapter: UserProfileImproveAdapter, private val holder: UserProfileImproveAdapter.TagsViewHolder): INetworkListener<UserProfile> {
    override fun onSuccess(data: UserProfile) {
        adapter.hideLoading()
        adapter.listener.onNext(holder.currentPosition + 1)
    }

    override fun onError(error: String) {
        adapter.hideLoading()
    }
}
