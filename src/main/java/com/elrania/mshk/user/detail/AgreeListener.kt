/*
 * Handles a successful agree request by marking the guest as agreed in two places, raising the
 * count by one and redrawing the agree view.
 */
package com.elrania.mshk.user.detail

import com.elrania.common.guest.dto.GuestAgreeDTO
import com.elrania.mshk.network.INetworkListener

class AgreeListener(private val wrap: UserDetailWrap) : INetworkListener<GuestAgreeDTO> {

    override fun onSuccess(data: GuestAgreeDTO) {
        wrap.guestAgree.agree = true
        wrap.isAgree = true
        wrap.agreeNum += 1
        // Passes the already raised count, so a count of 5 shows as 6.
        wrap.updateAgreeView(true, wrap.agreeNum)
    }

    override fun onError(error: String) {

    }
}
