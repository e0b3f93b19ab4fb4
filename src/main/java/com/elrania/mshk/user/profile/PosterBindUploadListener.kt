/*
 * Network callback for a poster submission. Success shows a fixed confirmation toast and error
 * shows the server's message. In both cases the edit fragment is refreshed, so the screen reloads
 * whatever state the server now holds.
 */
package com.elrania.mshk.user.profile

import com.elrania.common.user.UserPoster
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.util.ToastUtil

class PosterBindUploadListener(private val adapter: UserProfileEditAdapter) : INetworkListener<UserPoster> {
    override fun onSuccess(data: UserPoster) {
        ToastUtil.showToast(adapter.editUserProfileFragment.userProfileEditActivity, "提交成功")
        adapter.editUserProfileFragment.refresh()
    }

    override fun onError(error: String) {
        ToastUtil.showToast(adapter.editUserProfileFragment.userProfileEditActivity, error)
        adapter.editUserProfileFragment.refresh()
    }
}
