/*
 * Opens a bottom sheet that lets the user get a poster image by camera or by gallery multi-select,
 * upload it through ImageUtil, and receive the resulting URLs through
 * IUserPosterImagePickerListener.onChange. The sheet shows a title and a demo image loaded by
 * Glide, and it closes as soon as a pick starts. Each click creates its own loader and finished
 * flag, which the ImageUtil callbacks and a delayed runnable share. Either upload path reports a
 * list of URLs, so the listener gets one interface for both.
 */
package com.elrania.mshk.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.elrania.base.easy.EasyCropInfo
import com.elrania.mshk.base.view.LoadingDialog
import com.elrania.mshk.picker.dialog.BottomDialog
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.user.getRegisterPosterDemoImg
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.ImageUtil
import com.renravan.main.R
import com.tencent.mm.opensdk.utils.Log

/**
 * open builds a new dialog on every call, so no state carries over between openings.
 */
object UserPosterImagePickerModal {
    fun open(
        activity: Activity,
        title: String?,
        count: Int,
        listener: IUserPosterImagePickerListener
    ) {
        UserPosterImagePickerDialog(activity, title, count, listener).show()
    }

    /**
     * count reaches only the gallery path, and a null title falls back to a fixed default label.
     */
    class UserPosterImagePickerDialog(
        val activity: Activity,
        val title: String?,
        val count: Int,
        val listener: IUserPosterImagePickerListener
    ) : BottomDialog(activity) {
        val layoutId: Int
            get() = R.layout.dialog_user_poster_image_picker

        override fun createContentView(): View {
            return LayoutInflater.from(activity).inflate(layoutId, null)
        }

        override fun initData() {
            super.initData()

            contentView.findViewById<TextView>(R.id.tv_title).text = title ?: "上传封面图"

            // 加载user-poster默认图
            GlideUtil.with(activity)
                ?.load(Moon.user.getRegisterPosterDemoImg())
                ?.into(contentView.findViewById(R.id.iv_demo))

            contentView.findViewById<TextView>(R.id.tv_camera).setOnClickListener {
                // These locals belong to this click. finished keeps a late runnable from showing a
                // loader that nothing would dismiss. For example, if the upload ends 150 ms after
                // the file arrives, finished is already true when the 200 ms runnable runs, so no
                // loader appears.
                var loadingDialog: Dialog? = null
                var finished = false
                ImageUtil.getImageFromGalleryOrCameraAndUpload(
                    activity, false, object : ImageUtil.ImageGetAndUploadListener {
                        override fun onGetImageSuccess(file: java.io.File) {
                            Log.d("ChatActivity", "gallery onGetImageSuccess")
                            // The loader appears on the main looper 200 ms after the file arrives,
                            // unless the request has already finished.
                            // Until then loadingDialog is null, and the ?. calls skip it.
                            Handler(Looper.getMainLooper()).postDelayed({
                                if (finished) return@postDelayed
                                loadingDialog = LoadingDialog.show(activity)
                                loadingDialog?.setCancelable(true)
                            }, 200)
                        }

                        override fun onUploadImageSuccess(file: java.io.File, url: String) {
                            finished = true
                            loadingDialog?.dismiss()
                            // The single URL is wrapped in a one-element list so both paths report
                            // through the same onChange.
                            listener.onChange(arrayListOf(url))
                        }

                        override fun onFail() {
                            Log.d("ChatActivity", "gallery onFail")
                            finished = true
                            loadingDialog?.dismiss()
                        }
                    }, EasyCropInfo(
                        true, 343, 420
                    )
                )
                // The sheet closes right after the pick starts, so the callbacks above run after
                // it is gone and touch only activity, listener and the two locals.
                dismissSafe()
            }

            contentView.findViewById<TextView>(R.id.tv_select_photo).setOnClickListener {
                var loadingDialog: Dialog? = null
                var finished = false
                // Same loader and finished handling as the camera path. count is handed to the
                // gallery picker, and the crop settings match the camera call.
                ImageUtil.getMultiImageFromGalleryAndUpload(
                    activity, object : ImageUtil.IMultiImageGetAndUploadListener {
                        override fun onGetImageSuccess(file: List<java.io.File>) {
                            Handler(Looper.getMainLooper()).postDelayed({
                                if (finished) return@postDelayed
                                loadingDialog = LoadingDialog.show(activity)
                                loadingDialog?.setCancelable(true)
                            }, 200)
                        }

                        override fun onUploadImageSuccess(urlList: List<String>) {
                            finished = true
                            loadingDialog?.dismiss()
                            // toMutableList hands the listener a new mutable list rather than the
                            // list ImageUtil passed in.
                            listener.onChange(urlList.toMutableList())
                        }

                        override fun onFail() {
                            finished = true
                            loadingDialog?.dismiss()
                        }
                    },
                    count
                    ,
                    cropInfo = EasyCropInfo(
                        true, 343, 420
                    )
                )
                dismissSafe()
            }

            // Cancel only closes the sheet and calls the listener with nothing.
            contentView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                dismissSafe()
            }
        }
    }
}
