/*
 * Fills one province's district options from a loaded page, makes the first district the holder's
 * current one, and redraws the wheel; errors only redraw the wheel.
 */
package com.elrania.mshk.user.profile.improve

import com.elrania.common.location.LocationCountry
import com.elrania.common.result.Pager
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.register.simple.ProvinceOption
import com.elrania.mshk.util.getOrNull

class HometownProvinceDistrictListener(private val provinceOption: ProvinceOption,
                                       private val holder: UserProfileImproveAdapter.HometownViewHolder) :
        INetworkListener<Pager<LocationCountry>> {
    override fun onSuccess(data: Pager<LocationCountry>) {
        provinceOption.districtOptions.addAll(data.data)
        // Index 0 may be a district appended by an earlier load, because addAll keeps existing
        // entries.
        holder.currentDistrict = provinceOption.districtOptions.getOrNull(0)
        holder.updateWheel()
    }

    override fun onError(error: String) {
        holder.updateWheel()
    }
}
