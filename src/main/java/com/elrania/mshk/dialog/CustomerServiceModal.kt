/*
 * Shows a full-width, cancellable dialog with a customer-service image and an optional HTML
 * description. open stores the image URL and text on the dialog, then shows it, and initData reads
 * both values to fill the views. A long press on the image saves it to the gallery; success shows
 * a toast and closes the dialog, while failure shows a toast and leaves it open.
 */
package com.elrania.mshk.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.elrania.mshk.picker.dialog.BaseDialog
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.ImageUtil
import com.elrania.mshk.util.ToastUtil
import com.renravan.main.R

object CustomerServiceModal {

    class CustomerServiceDialog(activity: Activity) : BaseDialog(activity) {
        /**
         * Defaults to empty strings; open assigns both values before calling show.
         */
        var mUrl = ""
        var mText = ""
        override fun onInit(savedInstanceState: Bundle?) {
            super.onInit(savedInstanceState)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            // Sets the width to the full screen width in pixels.
            setWidth(activity.resources.displayMetrics.widthPixels)
        }

        override fun createContentView(): View {
            return LayoutInflater.from(activity).inflate(R.layout.dialog_customer_service, null)
        }

        override fun initData() {
            super.initData()
            GlideUtil.with(findViewById<ImageView>(R.id.ivService))?.load(mUrl)?.into(
                findViewById(R.id.ivService)
            )
            // An empty description hides the text view; otherwise the text is parsed as HTML in
            // compact mode, with fewer line breaks between blocks.
            if (TextUtils.isEmpty(mText)) {
                findViewById<TextView>(R.id.tvDes).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tvDes).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvDes).text =
                    Html.fromHtml(mText, Html.FROM_HTML_MODE_COMPACT)
            }
            findViewById<ImageView>(R.id.ivService).setOnLongClickListener {
                ImageUtil.saveImageToGallery(activity, it,object :ImageUtil.ImageSaveListener{
                    override fun onSuccess() {
                        ToastUtil.showToast(activity, "保存成功")
                        dismissSafe()
                    }

                    override fun onFail() {
                        ToastUtil.showToast(activity, "保存失败")
                    }

                })
                // Returning true consumes the long press, so no other click handling runs after
                // it.
                true
            }
        }

    }

    /**
     * Returns the shown dialog so the caller can keep a reference to it, for example to dismiss it
     * later.
     */
    fun open(activity: Activity, url: String, content: String): Dialog {
        val dialog = CustomerServiceDialog(activity)
        dialog.mUrl = url
        dialog.mText = content
        dialog.show()
        return dialog
    }
}
