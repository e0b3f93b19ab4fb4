/*
 * Shows a register-step dialog where the user picks or takes a cover image, which is cropped,
 * uploaded and then set as the poster cover on the server. State is shared through
 * Moon.userPoster: the upload success callback replaces it, and isComplete and submit both read
 * it, so confirming only succeeds once a cover or draft cover exists. The progress bar shows the
 * given percent and is hidden when the two-argument open passes -1.
 */
package com.elrania.mshk.register.simple

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import com.elrania.base.easy.EasyCropInfo
import com.elrania.common.user.UserPoster
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.user.getFormatPostUrls
import com.elrania.mshk.user.getRegisterPosterDemoImg
import com.elrania.mshk.user.poster.UserPosterClient
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.ImageUtil
import com.elrania.mshk.util.ToastUtil
import com.elrania.mshk.util.getOrNull
import com.renravan.main.R
import com.makeramen.roundedimageview.RoundedImageView
import java.io.File

/**
 * 填写封面图弹窗
 */
class FillPosterModal : IBaseRegisterModal {
    override fun isComplete(): Boolean {
        // Either a published cover URL or a draft cover URL counts; the step is incomplete only
        // when both are null or empty.
        return !Moon.userPoster.coverUrl.isNullOrEmpty() || !Moon.userPoster.draftCoverUrl.isNullOrEmpty()
    }

    fun open(activity: Activity, listener: IBaseRegisterListener) {
        open(activity, listener, -1)
    }

    override fun open(activity: Activity, listener: IBaseRegisterListener, percent: Int) {
        FillPosterDialog(listener, percent, activity).show()
    }

    inner class FillPosterDialog(listener: IBaseRegisterListener, percent: Int, activity: Activity) :
        BaseRegisterDialog(listener, percent, activity) {

        override fun getLayoutId() = R.layout.dialog_fill_poster

        override fun initData() {
            super.initData()
            // Any negative percent hides the bar; -1 from the short open overload is the usual
            // case.
            if (percent < 0) {
                contentView.findViewById<ProgressBar>(R.id.process_bar).visibility = View.GONE
            }
            contentView.findViewById<ProgressBar>(R.id.process_bar).progress = percent
            contentView.findViewById<Button>(R.id.btn_confirm).setOnClickListener {
                submit()
            }
            // Previews the first formatted poster URL from the profile, falling back to a fixed
            // placeholder when there is none or no profile is cached.
            var picUrl = Moon.user.userProfile?.getFormatPostUrls()?.getOrNull(0)
            if (picUrl == null) {
                // 得有个默认占位图
                picUrl = "https://images.example/dev/2022/11/22/1669131664593/upload_image.png"
            }
            GlideUtil.with(activity)?.load(picUrl)?.into(contentView.findViewById<RoundedImageView>(R.id.iv_poster))
            contentView.findViewById<RoundedImageView>(R.id.iv_poster).setOnClickListener {
                // 上传图片并更改服务器
                ImageUtil.getImageFromGalleryOrCameraAndUpload(
                    activity, true, object : ImageUtil.ImageGetAndUploadListener {
                        // Loading starts as soon as a file is chosen, and the local file is shown
                        // at once, before the upload finishes.
                        override fun onGetImageSuccess(file: File) {
                            // 选择后即转圈
                            showLoading()
                            GlideUtil.with(activity)?.load(file)?.into(contentView.findViewById<RoundedImageView>(R.id.iv_poster))
                        }

                        override fun onUploadImageSuccess(file: File, url: String) {
                            UserPosterClient.userPosterChangeCoverPhoto(
                                url, object : INetworkListener<UserPoster> {
                                    override fun onSuccess(data: UserPoster) {
                                        // Storing the returned poster is what makes isComplete
                                        // true, so submit can pass afterwards.
                                        Moon.userPoster = data
                                        hideLoading()
                                        ToastUtil.showToast(activity, "更新封面图成功，点击可图片更换~")
                                    }

                                    override fun onError(error: String) {
                                        hideLoading()
                                        ToastUtil.showToast(activity, "更新封面图失败了，请重新选择")
                                    }
                                }
                            )
                        }

                        // Loading is hidden here too, since onGetImageSuccess may already have
                        // shown it.
                        override fun onFail() {
                            hideLoading()
                            ToastUtil.showToast(activity, "选择图片失败了")
                        }
                    }, EasyCropInfo(true, 343, 420)
                )
            }
            GlideUtil.with(activity)?.load(Moon.user.getRegisterPosterDemoImg())
                ?.into(contentView.findViewById<ImageView>(R.id.iv_demo))
        }

        fun submit() {
            // The qualified this calls the modal's own isComplete, which checks Moon.userPoster
            // rather than any state in the dialog.
            if (!this@FillPosterModal.isComplete()) {
                ToastUtil.showToast(activity, "请上传封面图")
                return
            }
            onConfirm()
        }
    }
}
