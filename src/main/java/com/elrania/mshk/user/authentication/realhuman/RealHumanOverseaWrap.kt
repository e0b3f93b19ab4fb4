/*
 * Drives a photo-based real-person verification screen, with a sample image and the user's own
 * gesture photo. refresh fetches the current verification record into userCertificatePhoto and
 * imgUrls, and updateView then rebuilds the texts, images, visibility and click handlers from that
 * state. handlePhoto picks or takes a photo, uploads it, replaces imgUrls with the single uploaded
 * URL and re-renders. handleSubmit sends imgUrls and hands control to onNext on success, while a
 * delayed loading dialog covers slow uploads.
 */
package com.elrania.mshk.user.authentication.realhuman

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import com.elrania.common.user.UserCertificatePhoto
import com.elrania.common.user.UserPoster
import com.elrania.common.user.enums.CertificatePhotoStatus
import com.elrania.mshk.base.view.LoadingDialog
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.user.UserCertificatePhotoClient
import com.elrania.mshk.user.getFormatImageUrls
import com.elrania.mshk.user.profile.UserProfileImageHelper
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.ImageUtil
import com.elrania.mshk.util.ToastUtil
import com.renravan.main.R
import com.makeramen.roundedimageview.RoundedImageView

import java.io.File

class RealHumanOverseaWrap(
    val activity: Activity,
    val rootView: View,
    val onChangeMode: () -> Unit,
    val onNext: () -> Unit,
    val isAuthGuide: Boolean,
) {
    /**
     * True only when the fetched record was rejected and no new photo has been uploaded since.
     * While it is set and images exist, updateView shows the retake link instead of the submit
     * button.
     */
    private var isRejectFirstDisplay = false
    private var userCertificatePhoto = UserCertificatePhoto()
    private var userPoster = UserPoster()
    init {
        refresh()
        // Switching mode is refused while a submission is pending (NEW) or already passed (PASS).
        // Any other status, including the default record before refresh returns, calls
        // onChangeMode.
        rootView.findViewById<TextView>(R.id.tv_oversea).setOnClickListener {
            if(CertificatePhotoStatus.NEW == userCertificatePhoto.status){
                ToastUtil.showToast(activity, "您已提交认证")
            }  else if(CertificatePhotoStatus.PASS == userCertificatePhoto.status){
                ToastUtil.showToast(activity, "认证已通过")
            } else {
                onChangeMode()
            }

        }
    }

    private fun updateView() {
        // The rejection remark is shown as a tip only for REJECT with a non-empty remark, and the
        // tip is hidden in every other case.
        if (userCertificatePhoto.status == CertificatePhotoStatus.REJECT) {
            if(!userCertificatePhoto.remark.isNullOrEmpty()) {
                rootView.findViewById<TextView>(R.id.tv_tip).visibility = View.VISIBLE
                rootView.findViewById<TextView>(R.id.tv_tip).text = userCertificatePhoto.remark
            } else {
                rootView.findViewById<TextView>(R.id.tv_tip).visibility = View.GONE
            }

        } else {
            rootView.findViewById<TextView>(R.id.tv_tip).visibility = View.GONE
        }
        // 示例图
        rootView.findViewById<RoundedImageView>(R.id.iv_image_1)
            .let { icon ->
                val imageUrl = ImageUtil.handleImageUrl(
                    userCertificatePhoto.sampleUrl,
                    false,
                    150,
                    200
                )
                GlideUtil.with(activity)?.load(imageUrl)?.into(icon)

                // The listener reads sampleUrl when it is clicked, so it previews the sample from
                // the most recent record.
                icon.setOnClickListener {
                    showPreviewImage(userCertificatePhoto.sampleUrl)
                }
            }

        // Only the first URL in imgUrls is displayed, even if the fetched record supplied several.
        val hasImages = imgUrls.size > 0
        var showTabGroup = imgUrls.size > 0
        if (imgUrls.size > 0) {
            rootView.findViewById<RoundedImageView>(R.id.iv_image_2).visibility = View.VISIBLE
            rootView.findViewById<FrameLayout>(R.id.iv_camera_group).visibility = View.GONE
            rootView.findViewById<TextView>(R.id.tv_des).text =
                "请注意，完成认证需要：\n1.您的面部必须清晰可见\n2.请与示例中的手势一致"
            val imageUrl = imgUrls[0]
            GlideUtil.with(activity)?.load(imageUrl)
                ?.into(rootView.findViewById<RoundedImageView>(R.id.iv_image_2))

            rootView.findViewById<RoundedImageView>(R.id.iv_image_2).setOnClickListener {
                // imgUrls[0] is read when the image is clicked, so it previews the URL present at
                // that moment.
                showPreviewImage(imgUrls[0])
            }
        } else {
            rootView.findViewById<RoundedImageView>(R.id.iv_image_2).visibility = View.GONE
            rootView.findViewById<FrameLayout>(R.id.iv_camera_group).visibility = View.VISIBLE
            rootView.findViewById<TextView>(R.id.tv_des).text =
                "请做出与示例一致的手势并进行自拍。若照片符合您个人资料中的照片，即可成功通过认证。"
            rootView.findViewById<FrameLayout>(R.id.iv_camera_group).setOnClickListener {
                handlePhoto()
            }
        }
        // For REJECT with a remark, the remark replaces the title. Otherwise the title asks about
        // the shown photo, or asks for the gesture when there is none.
        if (userCertificatePhoto.status == CertificatePhotoStatus.REJECT) {
            if(!userCertificatePhoto.remark.isNullOrEmpty()) {
                rootView.findViewById<TextView>(R.id.tv_title).text = userCertificatePhoto.remark
            } else {
                rootView.findViewById<TextView>(R.id.tv_title)
                    .setText(if (hasImages) "您对这张照片满意吗?" else "请做出这个手势")
            }

        } else {
            rootView.findViewById<TextView>(R.id.tv_title)
                .setText(if (hasImages) "您对这张照片满意吗?" else "请做出这个手势")
        }

        // With no photo yet, the button starts the photo flow instead of submitting. Its label
        // depends on whether this screen is part of the guide flow.
        if (!showTabGroup) {
            rootView.findViewById<TextView>(R.id.tv_retry).visibility = View.GONE
            rootView.findViewById<Button>(R.id.btn_verify).visibility = View.VISIBLE
            rootView.findViewById<Button>(R.id.btn_verify)
                .setText(if (isAuthGuide) "下一步" else "拍一张照片")
            rootView.findViewById<Button>(R.id.btn_verify).setOnClickListener {
                handlePhoto()
            }
        } else {
            if (isRejectFirstDisplay) {
                // 重新拍摄
                rootView.findViewById<TextView>(R.id.tv_retry).visibility = View.VISIBLE
                rootView.findViewById<Button>(R.id.btn_verify).visibility = View.GONE
                rootView.findViewById<TextView>(R.id.tv_retry).setOnClickListener {
                    handlePhoto()
                }
            } else {
                // 显示真人认证入口
                rootView.findViewById<TextView>(R.id.tv_retry).visibility = View.GONE
                rootView.findViewById<Button>(R.id.btn_verify).visibility = View.VISIBLE
                var text = ""
                // A status missing from certificatePhotoStatusMap leaves the button text empty.
                // Example: REJECT after a new upload gives "去认证".
                certificatePhotoStatusMap[userCertificatePhoto.status]?.apply {
                    text = this
                }
                rootView.findViewById<Button>(R.id.btn_verify).setText(text)
                rootView.findViewById<Button>(R.id.btn_verify).setOnClickListener {
                   handleSubmit()
                }
                // Retaking stays available while pending or passed, even though handleSubmit
                // refuses those states with a toast.
                if(CertificatePhotoStatus.NEW == userCertificatePhoto.status || CertificatePhotoStatus.PASS == userCertificatePhoto.status){
                    rootView.findViewById<TextView>(R.id.tv_retry).visibility = View.VISIBLE
                    // 重新拍摄
                    rootView.findViewById<TextView>(R.id.tv_retry).setOnClickListener {
                        handlePhoto()
                    }
                } else {
                    rootView.findViewById<TextView>(R.id.tv_retry).visibility = View.GONE
                }

            }

        }
    }



    /**
     * Holds the URLs of the user's own photo. refresh fills it from the server, and each upload
     * replaces its contents with one URL.
     */
    val imgUrls: MutableList<String> = arrayListOf()

    private fun showPreviewImage(url: String) {
        UserProfileImageHelper.showMultiPhoto(mutableListOf(url), url)
    }



    /**
     * Submitting is blocked for NEW and PASS. For other states, the current imgUrls are sent and
     * the returned record replaces the local one before onNext runs.
     */
    private fun handleSubmit() {
        if(userCertificatePhoto.status == CertificatePhotoStatus.NEW || userCertificatePhoto.status == CertificatePhotoStatus.PASS) {
            ToastUtil.showToast(activity, "认证中，请耐心等待")
            return
        }
        UserCertificatePhotoClient.userCertificatePhotoUpdate(imgUrls, object : INetworkListener<UserCertificatePhoto>{

            override fun onSuccess(data: UserCertificatePhoto) {
                userCertificatePhoto = data
                updateView()
                onNext()
                ToastUtil.showToast(activity, "提交成功")
            }

            // Failures are ignored, so the view and state stay unchanged.
            override fun onError(error: String) {

            }
        })
    }

    private fun handlePhoto() {
        ImageUtil.getImageFromGalleryOrCameraAndUpload(
            activity,
            false,
            object : ImageUtil.ImageGetAndUploadListener{
                override fun onGetImageSuccess(file: File) {
                    // The loading dialog appears 200 ms after the image is obtained unless the
                    // upload has already finished. Repeated calls are ignored through the isLoading flag.
                    val handler = loadingHandler
                    handler.removeCallbacks(showLoadingRunnable)
                    handler.postDelayed(showLoadingRunnable, 200)
                }

                // Clearing the flag makes updateView show the submit button. Example: a fetched
                // REJECT record shows only the retake link; after an upload it shows "去认证" with no
                // retake link, because REJECT is neither NEW nor PASS.
                override fun onUploadImageSuccess(file: File, url: String) {
                    isRejectFirstDisplay = false
                    imgUrls.clear()
                    imgUrls.add(url)
                    updateView()
                    // Hiding here also cancels a dialog that is still pending, so uploads
                    // finishing within 200 ms never show it.
                    hideLoadingDialog()
                }

                override fun onFail() {
                    hideLoadingDialog()
                }
            }, null, true
        )

    }

    /**
     * Guards showLoadingDialog so a second call cannot open a second dialog while one is already
     * tracked as open.
     */
    private var isLoading: Boolean = false
    private var loadingDialog: Dialog? = null
    /**
     * Bound to the main looper so the delayed runnable can touch UI from the upload callbacks.
     */
    private val loadingHandler = Handler(Looper.getMainLooper())
    private val showLoadingRunnable = Runnable { showLoadingDialog() }
    fun showLoadingDialog() {
        if (isLoading) {
            return
        }

        // The dialog is cancelable by back press or an outside touch. Cancelling it that way
        // leaves isLoading true until hideLoadingDialog runs.
        loadingDialog = LoadingDialog.show(activity, "更新中")
        loadingDialog?.setCancelable(true)
        loadingDialog?.setCanceledOnTouchOutside(true)

        isLoading = true
    }

    fun hideLoadingDialog() {
        // The pending show is removed before dismissing, so a queued runnable cannot reopen the
        // dialog after it is hidden.
        loadingHandler.removeCallbacks(showLoadingRunnable)
        isLoading = false
        loadingDialog?.dismiss()
    }

    fun refresh() {
        UserCertificatePhotoClient.userCertificatePhotoFetch(object : INetworkListener<UserCertificatePhoto> {
            override fun onSuccess(data: UserCertificatePhoto) {
                userCertificatePhoto = data
                // A freshly fetched REJECT record starts in the retake-only layout. imgUrls is
                // cleared first so stale URLs never mix with the server's list.
                isRejectFirstDisplay = data.status == CertificatePhotoStatus.REJECT
                imgUrls.clear()
                data.getFormatImageUrls()?.let { imgUrls.addAll(it) }
                updateView()
            }

            // Fetch errors are swallowed, and the previous state and view remain.
            override fun onError(error: String) {
            }
        })
    }

}

/**
 * Maps each status to the label of the verify button in submit mode.
 */
val certificatePhotoStatusMap: Map<CertificatePhotoStatus, String> = linkedMapOf<CertificatePhotoStatus, String>(
    CertificatePhotoStatus.NONE to "立即认证",
    CertificatePhotoStatus.NEW to "认证中",
    CertificatePhotoStatus.PASS to "已通过",
    CertificatePhotoStatus.REJECT to "去认证"
)
