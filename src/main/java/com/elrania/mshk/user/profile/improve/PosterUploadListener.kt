/*
 * Completes a poster upload: success marks the holder as uploaded, hides loading, refreshes the
 * cover image and shows a toast; failure only hides loading.
 */
package com.elrania.mshk.user.profile.improve

import com.elrania.common.user.UserPoster
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.util.ToastUtil

class PosterUploadListener(private val holder: UserProfileImproveAdapter.PosterViewHolder,
                           private val adapter: UserProfileImproveAdapter) :
        INetworkListener<UserPoster> {
    override fun onSuccess(data: UserPoster) {
        holder.hasUpload = true
        adapter.hideLoading()
        holder.updateCoverUrl()
        ToastUtil.showToast(adapter.activity, "更新封面图成功，点击可图片更换~")
    }

    override fun onError(error: String) {
        // On failure, hasUpload keeps its previous value.
        adapter.hideLoading()
    }
}
