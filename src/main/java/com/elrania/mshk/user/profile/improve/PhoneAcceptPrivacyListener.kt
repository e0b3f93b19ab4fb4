/*
 * Advances the flow to the step after the phone holder once the privacy acceptance request
 * succeeds; unlike the submit listeners, it touches no loading indicator.
 */
package com.elrania.mshk.user.profile.improve

import com.elrania.mshk.network.INetworkListener

class PhoneAcceptPrivacyListener(private val adapter: UserProfileImproveAdapter,
                                 private val holder: UserProfileImproveAdapter.PhoneViewHolder) :
        INetworkListener<Any> {
    override fun onSuccess(data: Any) {
        adapter.listener.onNext(holder.currentPosition + 1)
    }

    override fun onError(error: String) {

    }
}
