/*
 * Handles the nickname save response without reading its payload; loading is hidden either way,
 * and success calls onNext with the holder's currentPosition + 1.
 */
package com.elrania.mshk.user.profile.improve

import com.elrania.mshk.network.INetworkListener

class NicknameSubmitListener(private val adapter: UserProfileImproveAdapter,
                             private val holder: UserProfileImproveAdapter.NicknameViewHolder) :
        INetworkListener<Any> {
    override fun onSuccess(data: Any) {
        adapter.hideLoading()
        adapter.listener.onNext(holder.currentPosition + 1)
    }

    override fun onError(error: String) {
        adapter.hideLoading()
    }
}
