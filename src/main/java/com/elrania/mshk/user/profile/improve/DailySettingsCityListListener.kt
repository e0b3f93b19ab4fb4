/*
 * Loads city options for the daily settings page, clearing cityList before refilling it so
 * repeated loads do not pile up entries; an error leaves the list untouched.
 */
package com.elrania.mshk.user.profile.improve

import com.elrania.common.result.SelectionOption
import com.elrania.mshk.network.INetworkListener

class DailySettingsCityListListener(private val holder: UserProfileImproveAdapter.DailySettingsViewHolder) : INetworkListener<List<SelectionOption>> {
    override fun onSuccess(data: List<SelectionOption>) {
        holder.cityList.clear()
        holder.cityList.addAll(data)
        holder.updateView()
    }

    override fun onError(error: String) {
    }
}
