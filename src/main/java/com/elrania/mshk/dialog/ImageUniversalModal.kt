/*
 * Builds and shows a plain Dialog that displays a remote image with an optional title,
 * description, close icon and action button. Each optional part is hidden when its text is null or
 * empty, or, for the close icon, when needCloseIcon is false. This lets one layout serve several
 * kinds of prompt. The close icon, the button, the back key and an outside tap all end in the one
 * dismiss listener, which hands the event to the caller's dismissListener.
 */
package com.elrania.mshk.dialog

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.elrania.mshk.base.ICallBack
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.ResUtil
import com.renravan.main.R

object ImageUniversalModal {

    fun open(
        activity: Activity,
        imageUrl: String,
        title: String?,
        description: String?,
        buttonText: String?,
        callback: ICallBack<Any>? = null,
        needCloseIcon: Boolean = true,
        imageLongAction: View.OnLongClickListener? = null,
        dismissListener: DialogInterface.OnDismissListener? = null
    ) : Dialog {

        val dialog = Dialog(activity, R.style.CommonDialog)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_sign_success, null)

        GlideUtil.with(activity)?.load(imageUrl)?.into(view.findViewById<ImageView>(R.id.iv_header))

        // With no imageLongAction the long press is still consumed by returning true. When an
        // action is given, its own return value decides.
        view.findViewById<ImageView?>(R.id.iv_header).setOnLongClickListener {
            if (imageLongAction != null) {
                return@setOnLongClickListener imageLongAction.onLongClick(view.findViewById<ImageView?>(R.id.iv_header))
            } else {
                return@setOnLongClickListener true
            }
        }
        // isNullOrEmpty hides the title for both null and "". A blank string such as " " is still
        // shown.
        if (title.isNullOrEmpty()) {
            view.findViewById<TextView>(R.id.tv_title).visibility = View.GONE
        } else {
            view.findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tv_title).text = title
        }

        if (description.isNullOrEmpty()) {
            view.findViewById<TextView>(R.id.tv_des).visibility = View.GONE
        } else {
            view.findViewById<TextView>(R.id.tv_des).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tv_des).text = description
        }

        if (!needCloseIcon) {
            view.findViewById<ImageView>(R.id.iv_close).visibility = View.GONE
        } else {
            view.findViewById<ImageView>(R.id.iv_close).visibility = View.VISIBLE

            // The close icon is tinted with a color resource only when it is visible.
            view.findViewById<ImageView>(R.id.iv_close)
                .setColorFilter(ResUtil.getColor(activity, R.color.erhua_color))
            view.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
                dialog.dismiss()
            }
        }

        if (buttonText.isNullOrEmpty()) {
            view.findViewById<Button>(R.id.btn_back_home).visibility = View.GONE
        } else {

            view.findViewById<Button>(R.id.btn_back_home).visibility = View.VISIBLE
            view.findViewById<Button>(R.id.btn_back_home).text = buttonText
            // The dialog is dismissed before the callback runs, so the dismiss listener fires as
            // well. The callback is passed null as its value.
            view.findViewById<Button>(R.id.btn_back_home).setOnClickListener {
                dialog.dismiss()
                callback?.invoke(null)
            }
        }

        // This is the only dismiss listener set on the dialog. It wraps the nullable
        // dismissListener so that every way of closing reaches it, or none does when it is null.
        dialog.setOnDismissListener {
            dismissListener?.onDismiss(it)
        }

        // The content view is attached only after every child view is configured, and before show.
        dialog.setContentView(view)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
        return dialog
    }
}
