/*
 * Stores the CustomizeMatch returned for a meet request on the wrap, then calls
 * updateBottomHandles after the value is stored.
 */
package com.elrania.mshk.user.detail

import com.elrania.common.customize.CustomizeMatch
import com.elrania.mshk.network.INetworkListener

class CustomizeMeetListener(private val wrap: UserDetailWrap) : INetworkListener<CustomizeMatch> {

    override fun onSuccess(data: CustomizeMatch) {
        wrap.customizeMatch = data
        wrap.updateBottomHandles()
    }

    override fun onError(error: String) {

    }
}
