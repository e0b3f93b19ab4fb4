/*
 * Writes an updated annual income into the guest profile and redraws the page; on failure it only
 * hides the loading indicator.
 */
package com.elrania.mshk.user.detail

import com.elrania.mshk.network.INetworkListener

class IncomeUpdateListener(private val wrap: UserDetailWrap) : INetworkListener<Int> {

    override fun onSuccess(annualIncome: Int) {
        wrap.guestUser.userProfile.annualIncome = annualIncome
        wrap.updateUI()
    }

    override fun onError(error: String) {
        // Does nothing when no hideLoading callback is set.
        wrap.hideLoading?.invoke()
    }
}
