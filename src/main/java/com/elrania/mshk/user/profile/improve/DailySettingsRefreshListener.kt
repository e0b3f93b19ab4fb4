/*
 * Applies the daily preference fetched from the server to the settings holder and rebuilds the
 * wanted-city list from the user's own region plus the preference's cities.
 */
package com.elrania.mshk.user.profile.improve

import android.widget.Button
import com.elrania.common.daily.DailyFavorPreference
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.recommend.getFormatExpectCity
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.util.ToastUtil
import com.renravan.main.R

class DailySettingsRefreshListener(val holder: UserProfileImproveAdapter.DailySettingsViewHolder) : INetworkListener<DailyFavorPreference> {

    override fun onSuccess(data: DailyFavorPreference) {
        holder.dailyFavorPreference = data
        // A set drops repeated cities from the preference before they are merged.
        val hopeCityList = mutableSetOf<String>()
        val defaultCity = Moon.user.userProfile.countryRegion
        val schoolCity = holder.dailyFavorPreference.getFormatExpectCity()
        if (schoolCity != null) {
            hopeCityList.addAll(schoolCity)
        }
        holder.defaultCity = defaultCity
        holder.hopeCityArr.clear()
        // The user's own region always comes first, followed by the other expected cities
        if (defaultCity.isNullOrEmpty().not()) {
            holder.hopeCityArr.add(defaultCity!!)
        }
        // Skipping defaultCity keeps it from appearing twice; for example, region A with
        // preference cities A and B gives A, B.
        hopeCityList.forEach {
            if (it != defaultCity) {
                holder.hopeCityArr.add(it)
            }
        }
        holder.updateView()
        // Confirm is enabled only after a successful load and is disabled on error, so settings
        // that never loaded cannot be submitted.
        holder.itemView.findViewById<Button>(R.id.btn_confirm).isEnabled = true
    }

    override fun onError(error: String) {
        ToastUtil.showToast(holder.itemView.context, error)
        holder.itemView.findViewById<Button>(R.id.btn_confirm).isEnabled = false
    }
}
