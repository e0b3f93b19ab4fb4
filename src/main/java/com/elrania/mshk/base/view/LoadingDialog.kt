/*
 * Builds a loading dialog with a transparent window background in the alertTheme style, using the
 * titled layout when a message is given and the plain one otherwise; show creates and opens one in
 * a single call.
 */
package com.elrania.mshk.base.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import com.renravan.main.R
import com.renravan.main.databinding.LayoutLoadingBinding
import com.renravan.main.databinding.LayoutLoadingTitleBinding

/**
 * A spinner over the screen, with an optional line of text under it. Not cancelable until the
 * caller says so.
 */
class LoadingDialog(context: Context, msg: String?) : Dialog(context, R.style.alertTheme) {

    init {
        // Must come before setContentView below, as a window feature can no longer be requested
        // once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val inflater = LayoutInflater.from(context)
        // Null and an empty message both pick the plain layout.
        if (msg.isNullOrEmpty()) {
            setContentView(LayoutLoadingBinding.inflate(inflater).root)
        } else {
            setContentView(LayoutLoadingTitleBinding.inflate(inflater).apply { ivTitle.text = msg }.root)
        }
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun show(context: Context, msg: String? = null): LoadingDialog =
            LoadingDialog(context, msg).apply { show() }
    }
}
