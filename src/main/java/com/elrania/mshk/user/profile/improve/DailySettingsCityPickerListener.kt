/*
 * Adds a city chosen in the hometown picker to the holder's wanted cities.
 */
package com.elrania.mshk.user.profile.improve

import com.elrania.mshk.dialog.IPlainHometownPickerListener
import com.elrania.mshk.util.ToastUtil

class DailySettingsCityPickerListener(
    private val holder: UserProfileImproveAdapter.DailySettingsViewHolder,
    private val adapter: UserProfileImproveAdapter
) : IPlainHometownPickerListener {
    override fun onConfirm(content: String) {
        // A city already in hopeCityArr is refused with a toast asking for a different one, so the
        // list never holds the same city twice.
        if (holder.hopeCityArr.contains(content)) {
            ToastUtil.showToast(adapter.activity, "已经选择了，换一个吧")
        } else {
            holder.hopeCityArr.add(content)
            holder.updateCity()
        }
    }

}
