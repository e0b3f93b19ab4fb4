/*
 * Shows a full-width dialog with a fixed background image, a title image and a main image loaded
 * from the given URLs, plus the given description text. Tapping the main image opens a
 * confirmation modal, and confirming saves the image as currently shown in the ImageView to the
 * gallery, reporting the outcome with a toast. The optional onClose runs from the dismiss
 * override, so it fires for dismissals that pass through dismiss, whether from the close control,
 * cancelling or an outside touch. The open function builds, shows and returns the dialog.
 */
package com.elrania.mshk.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.elrania.mshk.base.view.UniversalModal
import com.elrania.mshk.picker.dialog.BaseDialog
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.ImageUtil
import com.elrania.mshk.util.ToastUtil
import com.renravan.main.R

object SubscriptionContactModal {
    fun open(
        activity: Activity,
        titleImg: String,
        img: String,
        desc: String,
        onClose: (() -> Unit)? = null,
    ): Dialog {
        val dialog = SubscriptionContactDialog(activity, titleImg, img, desc, onClose)
        dialog.show()
        return dialog
    }

    class SubscriptionContactDialog(
        activity: Activity,
        val titleImg: String,
        val img: String,
        val desc: String,
        val onClose: (() -> Unit)? = null,
    ) : BaseDialog(activity) {

        override fun createContentView(): View {
            return LayoutInflater.from(activity).inflate(R.layout.dialog_subscription_contract, null)
        }

        override fun onInit(savedInstanceState: Bundle?) {
            super.onInit(savedInstanceState)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            setWidth(activity.resources.displayMetrics.widthPixels)
        }

        override fun initData() {
            super.initData()
            // GlideUtil.with can yield null, and the safe calls then skip the load, leaving the
            // ImageView with its layout content; the background always comes from this fixed URL.
            GlideUtil.with(activity)
                ?.load("https://cdn.example/dev/2024/03/24/50bba5be70b54d53b74cd1192a065bb4/ic_identify_bg.png")
                ?.into(contentView.findViewById<ImageView>(R.id.iv_bg))
            GlideUtil.with(activity)
                ?.load(titleImg)
                ?.into(contentView.findViewById<ImageView>(R.id.iv_title))
            GlideUtil.with(activity)
                ?.load(img)
                ?.into(contentView.findViewById<ImageView>(R.id.iv_image))
            val textViewDesc: TextView = findViewById(R.id.tv_des)
            textViewDesc.text = desc
            findViewById<LinearLayout>(R.id.iv_close).setOnClickListener {
                dismissSafe()
            }
            contentView.findViewById<ImageView>(R.id.iv_image).setOnClickListener {
                // Saving needs an explicit yes: the minor button has a null action, so cancelling
                // does nothing beyond closing the modal.
                UniversalModal(activity)
                    .setDesc("保存图片")
                    .setPrimary("确定") {
                        // The saver needs an Activity, so the host activity is used rather
                        // than the dialog's own context.
                        val activity = this@SubscriptionContactDialog.activity
                        if (activity != null) {
                            // The image is read from the view when the user confirms, so what gets
                            // saved is whatever Glide has placed there by then.
                            val iv = contentView.findViewById<ImageView>(R.id.iv_image)
                            ImageUtil.saveImageToGallery(
                                activity,
                                iv,
                                object : ImageUtil.ImageSaveListener {
                                    override fun onSuccess() {
                                        // Toasts use the dialog's own context, while the saver
                                        // itself receives the host activity.
                                        ToastUtil.showToast(context, "保存成功")
                                    }

                                    override fun onFail() {
                                        ToastUtil.showToast(context, "保存失败")
                                    }
                                }
                            )
                        }
                    }
                    .setMinor("取消", null)
                    .show()
            }
        }

        override fun dismiss() {
            super.dismiss()
            // onClose runs after super.dismiss has finished, so the dialog is already going away
            // when the caller is told.
            onClose?.invoke()
        }

    }
}
