/*
 * Appends a loaded page of districts to one province's options, then asks the hometown holder to
 * pick a district and refresh the UI; on error it only refreshes the wheel.
 */
package com.elrania.mshk.user.profile.improve

import com.elrania.common.location.LocationCountry
import com.elrania.common.result.Pager
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.register.simple.ProvinceOption

class HometownDistrictFindListener(private val provinceOption: ProvinceOption,
                                   private val holder: UserProfileImproveAdapter.HometownViewHolder,
                                   private val district: () -> String?) :
        INetworkListener<Pager<LocationCountry>> {
    override fun onSuccess(data: Pager<LocationCountry>) {
        provinceOption.districtOptions.addAll(data.data)
        // The district lambda is evaluated here, when the response arrives, not when the listener
        // is built.
        holder.findDistrictAndUpdateUI(provinceOption, district())
    }

    override fun onError(error: String) {
        holder.updateWheel()
    }
}
