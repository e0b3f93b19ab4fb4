/*
 * Caches a province's districts from a network page and, if that province is still the one
 * selected, reloads the city wheel and selects its first district.
 */
package com.elrania.mshk.user.profile.improve

import com.elrania.common.location.LocationCountry
import com.elrania.common.result.Pager
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.picker.wheelpicker.widget.LinkageWheelLayout
import com.elrania.mshk.register.simple.ProvinceOption
import com.elrania.mshk.util.getOrNull
import com.renravan.main.R

class HometownDistrictListener(private val province: ProvinceOption, private val holder: UserProfileImproveAdapter.HometownViewHolder) : INetworkListener<Pager<LocationCountry>> {
    override fun onSuccess(data: Pager<LocationCountry>) {
        // A province that already holds districts is left as it is, so a repeated response does
        // not add the same entries twice.
        if (province.districtOptions.isNotEmpty()) return
        province.districtOptions.addAll(data.data)
        // This is an identity check: a response for a province the user has moved away from only
        // caches its districts and leaves the wheel alone.
        if (holder.currentProvince !== province) return
        holder.itemView.findViewById<LinkageWheelLayout>(R.id.city_wheel).setData(holder.cityLikeProvider)
        // currentDistrict becomes null when the page has no entries.
        holder.currentDistrict = province.districtOptions.getOrNull(0)
        holder.setCurrentCountryRegion(province.provinceInfo.name, holder.currentDistrict?.name)
        holder.itemView.findViewById<LinkageWheelLayout>(R.id.city_wheel).setDefaultValue(holder.currentProvince, holder.currentDistrict, null)
    }

    override fun onError(error: String) {
    }
}
