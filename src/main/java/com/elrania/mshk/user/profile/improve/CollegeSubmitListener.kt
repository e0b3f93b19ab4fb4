/*
 * Finishes a college submission: either outcome hides the adapter's loading indicator, and only
 * success tells the adapter's listener to move to the position after this holder.
 */
package com.elrania.mshk.user.profile.improve

import com.elrania.common.user.UserEducation
import com.elrania.mshk.network.INetworkListener

class CollegeSubmitListener(
    private val adapter: UserProfileImproveAdapter,
    private val holder: UserProfileImproveAdapter.CollegeViewHolder
) : INetworkListener<UserEducation> {
    override fun onSuccess(data: UserEducation) {
        adapter.hideLoading()
        adapter.listener.onNext(holder.currentPosition + 1)
    }

    override fun onError(error: String) {
        adapter.hideLoading()
    }
}
