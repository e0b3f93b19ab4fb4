/*
 * Rebuilds the holder's province list from a loaded page, wrapping each entry in a ProvinceOption,
 * then lets the holder locate its current position, passing initial through unchanged.
 */
package com.elrania.mshk.user.profile.improve

import com.elrania.common.location.LocationCountry
import com.elrania.common.result.Pager
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.register.simple.ProvinceOption

class HometownProvinceListLoadListener(private val holder: UserProfileImproveAdapter.HometownViewHolder,
                                       private val initial: Boolean) :
        INetworkListener<Pager<LocationCountry>> {
    /**
     * The tab is captured at construction, so a response that arrives after the tab changed is
     * dropped.
     */
    private val tabPosition = holder.currentTabPosition

    override fun onSuccess(data: Pager<LocationCountry>) {
        if (holder.currentTabPosition != tabPosition) return
        holder.provinceOptions.clear()
        // A null page body leaves the province list empty after the clear.
        data.data?.forEach {
            holder.provinceOptions.add(ProvinceOption(it))
        }
        holder.findCurrentPositionAndUpdate(initial)
    }

    /**
     * Errors are ignored, so the previous province list stays in place.
     */
    override fun onError(error: String) {

    }
}
