/*
 * Renders a user's cover-poster section and lets the user replace the image. refresh() reads
 * userPoster and draws the preview image and demo image. It also sets the status text and the
 * confirm button according to the review status. Tapping the preview, or the button in most
 * states, starts handleUpload(). That path picks and crops an image, uploads it, sends the
 * resulting URL as the new cover photo, and then calls onNext. userPoster must be assigned before
 * refresh(), and loadingDialog is shared by every upload attempt.
 */
package com.elrania.mshk.user.authentication.realname

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.elrania.base.easy.EasyCropInfo
import com.elrania.common.user.UserPoster
import com.elrania.common.user.enums.UserPosterStatus
import com.elrania.mshk.base.view.LoadingDialog
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.register.simple.FillPosterModal
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.user.getRegisterPosterDemoImg
import com.elrania.mshk.user.poster.UserPosterClient
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.ImageUtil
import com.elrania.mshk.util.ToastUtil
import com.renravan.main.R
import com.makeramen.roundedimageview.RoundedImageView
import java.io.File

/**
 * rootView must contain btn_confirm, tv_status, iv_poster and iv_demo. onNext runs after a
 * successful cover change or a successful appeal.
 */
class PosterWrap(private val activity: Activity, private val rootView: View, private val onNext: ()->Unit = {}, private val isAuthGuide: Boolean = false) {
    private var hasUpload = false
    // When this is null, no status branch matches and the preview falls back to the placeholder
    // image.
    var userPoster: UserPoster? = null

    // Call this again after changing userPoster, since the views are only read from it here.
    fun refresh() {
        updateViews()
    }
    // At most one dialog is held here; showLoading dismisses the old one before replacing it.
    var loadingDialog: Dialog? = null
    private fun updateViews() {
        updateCoverUrl()
        // The default upload handler is set first so that the AUTO_REJECT branch can overwrite it
        // with the appeal handler.
        rootView.findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            handleUpload()
        }
        // tv_status is only ever made VISIBLE here. A status with no branch leaves the label and
        // visibility from an earlier refresh.
        when(userPoster?.status) {
            UserPosterStatus.NEW -> {
                rootView.findViewById<Button>(R.id.btn_confirm).text = "提交封面图"
            }
            UserPosterStatus.AUTO_REVIEWING,UserPosterStatus.STAFF_REVIEWING -> {
                rootView.findViewById<Button>(R.id.btn_confirm).text = "重新上传"
                rootView.findViewById<TextView>(R.id.tv_status).visibility = View.VISIBLE
                rootView.findViewById<TextView>(R.id.tv_status).text = "审核中，请耐心等待"
            }
            UserPosterStatus.AUTO_REJECT -> {
                rootView.findViewById<Button>(R.id.btn_confirm).text = "申诉"
                // Only the button switches to appealing; tapping the image still uploads a new
                // image.
                rootView.findViewById<Button>(R.id.btn_confirm).setOnClickListener{
                    UserPosterClient.userPosterAppeal(object: INetworkListener<UserPoster> {
                        override fun onSuccess(data: UserPoster) {
                            ToastUtil.showToast(activity,"提交成功")
                            onNext()
                        }
                        override fun onError(error: String) {
                        }
                    })
                }
                rootView.findViewById<TextView>(R.id.tv_status).visibility = View.VISIBLE
                rootView.findViewById<TextView>(R.id.tv_status).text = "未检测到人像，您可以点击申诉，或者点击图片重新上传"
            }
            UserPosterStatus.PASS -> {
                rootView.findViewById<Button>(R.id.btn_confirm).text = "更换封面图"
                rootView.findViewById<TextView>(R.id.tv_status).visibility = View.VISIBLE
                rootView.findViewById<TextView>(R.id.tv_status).text = "封面图审核已通过，你可以点击图片更新封面图"
            }
            UserPosterStatus.REJECT -> {
                rootView.findViewById<TextView>(R.id.tv_status).visibility = View.VISIBLE
                // Kotlin string templates render a null reason as the text "null".
                rootView.findViewById<TextView>(R.id.tv_status).text = "封面图审核失败：${userPoster?.reason} 您可以点击图片重新上传"
                rootView.findViewById<Button>(R.id.btn_confirm).text = "重新上传"
            }
            else -> {}
        }
        // Image taps start an upload whatever the review status is.
        rootView.findViewById<RoundedImageView>(R.id.iv_poster).setOnClickListener{
            handleUpload()
        }
        // GlideUtil.with can return null, and the safe calls then skip loading the demo image.
        GlideUtil.with(activity)?.load(Moon.user.getRegisterPosterDemoImg())?.into(rootView.findViewById<ImageView>(R.id.iv_demo))
    }
    private fun handleUpload() {
        // This flag is local to one attempt and is captured by the callbacks and the delayed
        // runnable. Each terminal path sets it to true.
        var uploadDone = false
        // The cropped image must go through the file pick and the storage upload before the
        // cover-photo request is made.
        ImageUtil.getImageFromGalleryOrCameraAndUpload(activity,true,object :
            ImageUtil.ImageGetAndUploadListener {
            override fun onGetImageSuccess(file: File) {
                val handler = Handler(Looper.getMainLooper())
                // The loading dialog appears 200 ms after the image is picked, unless the update
                // has already finished. The local preview below is shown at once, before the
                // upload completes.
                handler.postDelayed({
                    if (!uploadDone) showLoading()
                }, 200)
                Glide.with(activity).load(file).into(rootView.findViewById<RoundedImageView>(R.id.iv_poster))
            }
            // The storage URL becomes the cover only after this second request succeeds.
            override fun onUploadImageSuccess(file: File, url: String) {
                UserPosterClient.userPosterChangeCoverPhoto(url, object:
                    INetworkListener<UserPoster> {
                    override fun onSuccess(data: UserPoster) {
                        hasUpload = true
                        uploadDone = true
                        // The dialog is dismissed before onNext runs, so the next step does not
                        // start under it.
                        hideLoading()
                        onNext()
                        ToastUtil.showToast(activity,"更新封面图成功")
                    }
                    override fun onError(error: String) {
                        // The preview keeps showing the picked file even though the server cover
                        // is unchanged.
                        uploadDone = true
                        hideLoading()
                        Toast.makeText(activity, "封面图更新失败: $error", Toast.LENGTH_SHORT).show()
                    }
                })
            }
            override fun onFail() {
                uploadDone = true
                hideLoading()
                ToastUtil.showToast(activity,"选择图片失败了")
            }
        }, EasyCropInfo(true,343,420))
    }
    private fun updateCoverUrl() {
        // Prefer the draft cover, then the current cover, then a placeholder image
        GlideUtil.with(activity)?.load(userPoster?.draftCoverUrl ?: userPoster?.coverUrl ?: "https://cdn.example/poster/upload_image.png")?.into(rootView.findViewById<RoundedImageView>(R.id.iv_poster))
    }
    private fun submit() {
        if(!FillPosterModal().isComplete()) {
            ToastUtil.showToast(activity,"请上传封面图")
            return
        }
        onNext()
    }
    private fun showLoading() {
        loadingDialog?.dismiss()
        loadingDialog = LoadingDialog.show(activity)
        // Cancelling only closes the dialog; the request keeps running and its callbacks still
        // fire.
        loadingDialog?.setCancelable(true)
    }
    private fun hideLoading() {
        loadingDialog?.dismiss()
    }
}
