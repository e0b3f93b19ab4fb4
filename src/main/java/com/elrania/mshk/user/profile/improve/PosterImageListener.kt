/*
 * Shows a picked poster image in the holder's poster view at once. When the upload returns a URL,
 * it asks UserPosterClient to make that URL the cover photo, passing a PosterUploadListener. A
 * delayed loading indicator covers slow uploads, and both the upload result and failure cancel it
 * if it has not appeared yet.
 */
package com.elrania.mshk.user.profile.improve

import android.os.Handler
import android.os.Looper

import com.elrania.mshk.user.poster.UserPosterClient
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.ImageUtil
import com.elrania.mshk.util.ToastUtil
import com.renravan.main.R
import com.makeramen.roundedimageview.RoundedImageView

import java.io.File

class PosterImageListener(private val adapter: UserProfileImproveAdapter, private val holder: UserProfileImproveAdapter.PosterViewHolder): ImageUtil.ImageGetAndUploadListener  {
    private val handler = Handler(Looper.getMainLooper())
    private val showLoadingRunnable = Runnable { adapter.showLoading() }

    override fun onGetImageSuccess(file: File) {
        // The indicator appears only if the upload takes longer than 200 ms, because a faster
        // result removes this runnable first.
        handler.postDelayed(showLoadingRunnable, 200)
        GlideUtil.with(adapter.activity)?.load(file)?.into(holder.itemView.findViewById<RoundedImageView>(R.id.iv_poster))
    }

    override fun onUploadImageSuccess(file: File, url: String) {
        handler.removeCallbacks(showLoadingRunnable)
        UserPosterClient.userPosterChangeCoverPhoto(url, PosterUploadListener(holder, adapter))
    }

    override fun onFail() {
        handler.removeCallbacks(showLoadingRunnable)
        adapter.hideLoading()
        ToastUtil.showToast(adapter.activity, "选择图片失败了")
    }
}
