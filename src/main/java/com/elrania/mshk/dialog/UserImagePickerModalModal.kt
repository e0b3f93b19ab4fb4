/*
 * Shows a bottom sheet with sample pictures, and lets the user take a photo or pick gallery
 * images, delegating capture and upload to ImageUtil. Uploaded URLs are passed to the caller's
 * listener as a list. Both choices close the sheet right after the request starts, and the result
 * arrives later through callbacks. In each flow, a per-click uploadDone flag and a delayed
 * LoadingDialog keep a spinner from appearing when the upload finishes within 200 ms.
 */
package com.elrania.mshk.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.elrania.mshk.base.view.LoadingDialog
import com.elrania.mshk.picker.dialog.BottomDialog
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.ImageUtil
import com.renravan.main.R
import com.makeramen.roundedimageview.RoundedImageView
import com.tencent.mm.opensdk.utils.Log

import java.io.File

object UserImagePickerModalModal {

    fun open(
        activity: Activity,
        title: String?,
        count: Int,
        listener: IUserImagePickerModalListener
    ) {
        // No reference to the dialog is returned, so it can only close itself through its own
        // buttons or callbacks.
        UserImagePickerModalDialog(activity, title, count, listener).show()
    }

    class UserImagePickerModalDialog(
        val activity: Activity,
        val title: String?,
        val count: Int,
        val listener: IUserImagePickerModalListener,
    ) : BottomDialog(activity) {

        /**
         * The view is inflated with a null parent from the layout named by layoutId.
         */
        override fun createContentView(): View =
            LayoutInflater.from(activity).inflate(layoutId, null)

        override fun initData() {
            super.initData()
            contentView.findViewById<TextView>(R.id.tv_title).apply {
                // A null title falls back to the default upload heading; an empty string is shown
                // as is.
                this.text = title ?: "上传图片"
            }
            // 用户上传图片样例

            GlideUtil.with(activity)?.load("https://images.example/2023/05/02/1682961229448/occupational-photo.png")
                ?.into(contentView.findViewById<RoundedImageView>(R.id.iv_image_1))
            // Every sample slot loads the same way: three iv_image_ views and five iv_image_not_
            // views each get one remote picture. When GlideUtil.with returns null, the ?. chain
            // skips that load without an error.
            GlideUtil.with(activity)?.load("https://images.example/2023/05/02/1682961140999/life-photo.png")
                ?.into(contentView.findViewById<RoundedImageView>(R.id.iv_image_2))
            GlideUtil.with(activity)?.load("https://images.example/2023/05/02/1682961258518/travel-photo.png")
                ?.into(contentView.findViewById<RoundedImageView>(R.id.iv_image_3))

            GlideUtil.with(activity)?.load("https://images.example/2023/05/02/1682961005734/avatar-too-small.png")
                ?.into(contentView.findViewById<RoundedImageView>(R.id.iv_image_not_1))
            GlideUtil.with(activity)?.load("https://images.example/2023/05/02/1682961200181/non-character-photo.png")
                ?.into(contentView.findViewById<RoundedImageView>(R.id.iv_image_not_2))
            GlideUtil.with(activity)?.load("https://images.example/2023/05/02/1682961110484/illumination.png")
                ?.into(contentView.findViewById<RoundedImageView>(R.id.iv_image_not_3))
            GlideUtil.with(activity)?.load("https://images.example/2023/05/02/1682961080746/blurry-illumination.png")
                ?.into(contentView.findViewById<RoundedImageView>(R.id.iv_image_not_4))
            GlideUtil.with(activity)?.load("https://images.example/2023/05/02/1682961167287/network-image.png")
                ?.into(contentView.findViewById<RoundedImageView>(R.id.iv_image_not_5))

            contentView.findViewById<TextView>(R.id.tv_camera).apply {
                setOnClickListener {
                    // 使用拍摄获取图片
                    var loadingDialog: Dialog? = null
                    // Both variables are local to this click, so each capture has its own flag and
                    // spinner.
                    var uploadDone = false
                    // loadingDialog is shared by the callbacks below. It stays null until 200 ms
                    // after the image is obtained, and it is not shown if the upload ended before then.
                    ImageUtil.getImageFromGalleryOrCameraAndUpload(
                        activity,
                        false,
                        object : ImageUtil.ImageGetAndUploadListener {
                            override fun onGetImageSuccess(file: File) {
                                Log.d("ChatActivity", "gallery onGetImageSuccess")
                                // 需要一个延迟来调用显示Loading
                                Handler(Looper.getMainLooper()).postDelayed({
                                    // If the upload already succeeded or failed within 200 ms,
                                    // uploadDone is true and no spinner is created. Otherwise the
                                    // spinner stays open until a later callback dismisses it.
                                    if (!uploadDone) loadingDialog = LoadingDialog.show(activity)?.apply {
                                        setCancelable(true)
                                    }
                                }, 200)
                            }

                            override fun onUploadImageSuccess(file: File, url: String) {
                                // Setting the flag first also blocks a runnable that is still
                                // pending, so a finished upload never leaves a spinner behind.
                                uploadDone = true
                                loadingDialog?.dismiss()
                                // The single uploaded URL is wrapped in a one-element list, so
                                // callers handle camera and gallery results the same way.
                                listener.onChange(arrayListOf(url))
                            }

                            // On failure the listener is not called at all, and the caller
                            // receives no empty list.
                            override fun onFail() {
                                Log.d("ChatActivity", "gallery onFail")
                                uploadDone = true
                                loadingDialog?.dismiss()
                            }
                        }
                    )
                    // The sheet closes as soon as the request starts; the callbacks reach only the
                    // activity and the listener, not this dialog.
                    this@UserImagePickerModalDialog.dismissSafe()
                }
            }

            contentView.findViewById<TextView>(R.id.tv_select_photo).apply {
                setOnClickListener {
                    // 使用图库获取图片
                    var loadingDialog: Dialog? = null
                    var uploadDone = false
                    // count is passed as the last argument, the only place the requested number of
                    // images reaches the picker.
                    ImageUtil.getMultiImageFromGalleryAndUpload(
                        activity,
                        object : ImageUtil.IMultiImageGetAndUploadListener {
                            override fun onGetImageSuccess(file: List<File>) {
                                Handler(Looper.getMainLooper()).postDelayed({
                                    if (!uploadDone) loadingDialog = LoadingDialog.show(activity)?.apply {
                                        setCancelable(true)
                                    }
                                }, 200)
                            }

                            override fun onUploadImageSuccess(urlList: List<String>) {
                                uploadDone = true
                                loadingDialog?.dismiss()
                                // The URL list is copied into a mutable list before it is handed
                                // to the listener.
                                listener.onChange(urlList.toMutableList())
                            }

                            override fun onFail() {
                                uploadDone = true
                                loadingDialog?.dismiss()
                            }
                        },
                        count
                    )
                    this@UserImagePickerModalDialog.dismissSafe()
                }
            }

            contentView.findViewById<TextView>(R.id.tv_cancel).apply {
                setOnClickListener {
                    // Cancel only closes the sheet, and the listener is not notified.
                    this@UserImagePickerModalDialog.dismissSafe()
                }
            }
        }

        /**
         * The getter returns the same layout resource on every read, and createContentView
         * inflates it.
         */
        val layoutId: Int
            get() = R.layout.dialog_user_image_picker
    }
}
