/*
 * Once daily settings are saved, this records a flag in key-value storage, tells the user the
 * change applies to tomorrow's recommendations, and advances to the next page after 1.5 seconds.
 */
package com.elrania.mshk.user.profile.improve

import android.widget.TextView
import com.elrania.base.util.StorageUtil
import com.elrania.common.daily.DailyFavorPreference
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.util.ToastUtil
import com.renravan.main.R

class DailySettingsSubmitListener(
    private val adapter: UserProfileImproveAdapter,
    private val holder: UserProfileImproveAdapter.DailySettingsViewHolder
) : INetworkListener<DailyFavorPreference> {
    override fun onSuccess(data: DailyFavorPreference) {
        StorageUtil.defalutKv.encode("daily_setting_set_key", true)
        ToastUtil.showToast(adapter.activity, "您的修改将会在明日推荐中生效")
        // The advance is posted through a view found in the item; if that lookup returns null,
        // nothing is posted and the page does not move on.
        holder.itemView.findViewById<TextView>(R.id.rv_gender_female)?.postDelayed({
            adapter.listener.onNext(holder.currentPosition + 1)
        }, 1500L)
    }

    override fun onError(error: String) {
        ToastUtil.showToast(adapter.activity, error)
    }
}
