/*
 * Shows an image with a tip line under a dialog width equal to the screen's, and lets the user
 * save the image by long-pressing it. open builds the nested ImageWithTipDialog and shows it. This
 * nested class is distinct from the top-level ImageWithTipDialog in the same package. Setup runs
 * through the BaseDialog hooks: inflating in createContentView, cancel rules and width in onInit,
 * then the image, tip and long-press handler in initData. A long press confirms through a modal
 * before saving what the ImageView shows.
 */
package com.elrania.mshk.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.elrania.mshk.base.view.UniversalModal
import com.elrania.mshk.picker.dialog.BaseDialog
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.ImageUtil
import com.elrania.mshk.util.ToastUtil
import com.renravan.main.R

object ImageWithTipModal {

    fun open(activity: Activity, img: String, tip: String): Dialog {
        val dialog = ImageWithTipDialog(activity, img, tip)
        dialog.show()
        return dialog
    }

    class ImageWithTipDialog(
        activity: Activity,
        val img: String,
        val tip: String
    ) : BaseDialog(activity) {

        override fun createContentView(): View {
            return LayoutInflater.from(activity).inflate(R.layout.dialog_image_with_tip, null)
        }

        override fun onInit(savedInstanceState: Bundle?) {
            super.onInit(savedInstanceState)

            setCancelable(true)
            setCanceledOnTouchOutside(true)
            setWidth(activity.resources.displayMetrics.widthPixels)

        }


        override fun initData() {
            super.initData()
            // When GlideUtil.with returns null the image stays empty, but the tip and the
            // long-press handler are still set.
            GlideUtil.with(activity)?.load(img)?.into(contentView.findViewById<ImageView>(R.id.iv_image))
            // The tip is framed by arrows, so "hold to save" becomes "↑hold to save↑", and an
            // empty tip becomes "↑↑".
            contentView.findViewById<TextView>(R.id.tv_tip).text = "↑"+tip+"↑"
            contentView.findViewById<ImageView>(R.id.iv_image).setOnLongClickListener {
                // Saving runs only from the modal's primary button. The minor button gets a null
                // action.
                UniversalModal(activity).setDesc("保存图片").setPrimary("确定") {
                    ImageUtil.saveImageToGallery(activity, contentView.findViewById(R.id.iv_image), object : ImageUtil.ImageSaveListener {
                        override fun onSuccess() {
                            ToastUtil.showToast(activity, "保存成功")
                        }

                        override fun onFail() {
                            ToastUtil.showToast(activity, "保存失败")
                        }
                    })
                }.setMinor("取消", null).show()
                // Returning true marks the long press as consumed.
                return@setOnLongClickListener true
            }
        }

    }

}
