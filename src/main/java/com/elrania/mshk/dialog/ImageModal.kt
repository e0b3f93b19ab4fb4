/*
 * Shows an image in a dialog as wide as the screen and lets the user save it to the gallery by
 * long-pressing it. open builds an ImageDialog and shows it at once. The BaseDialog hooks then do
 * the setup: createContentView inflates the layout, onInit sets the cancel rules and the width,
 * and initData loads the image and attaches the long-press handler. A long press asks for
 * confirmation before any save runs.
 */
package com.elrania.mshk.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.elrania.mshk.base.view.UniversalModal
import com.elrania.mshk.picker.dialog.BaseDialog
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.ImageUtil
import com.elrania.mshk.util.ToastUtil
import com.renravan.main.R

object ImageModal {

    /**
     * Returns the dialog that is already showing, so the caller can dismiss it later.
     */
    fun open(activity: Activity, img: String): Dialog {
        val dialog = ImageDialog(activity, img)
        dialog.show()
        return dialog
    }

    class ImageDialog(activity: Activity, val img: String) : BaseDialog(activity) {

        override fun createContentView(): View {
            return LayoutInflater.from(activity).inflate(R.layout.dialog_image, null)
        }

        override fun onInit(savedInstanceState: Bundle?) {
            super.onInit(savedInstanceState)

            setCancelable(true)
            setCanceledOnTouchOutside(true)
            // The width is the screen's pixel width, so a 1080-pixel-wide display gives a
            // 1080-pixel dialog. The height is left to the base class.
            setWidth(activity.resources.displayMetrics.widthPixels)

        }


        override fun initData() {
            super.initData()
            // GlideUtil.with can return null, and then no load happens and the ImageView stays
            // empty. The long-press handler below is still attached in that case.
            GlideUtil.with(activity)?.load(img)?.into(contentView.findViewById<ImageView>(R.id.iv_image))
            contentView.findViewById<ImageView>(R.id.iv_image).setOnLongClickListener {
                // A long press only opens a confirmation modal, and saving runs only from its
                // primary button. The minor button gets a null action.
                UniversalModal(activity).setDesc("保存图片").setPrimary("确定") {
                    // The save reads from the ImageView, so it saves what is on screen and not the
                    // img source string.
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
