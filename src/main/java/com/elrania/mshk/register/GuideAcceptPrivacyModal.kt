/*
 * Shows a dialog that cannot be dismissed by the back key or an outside touch, with a text that
 * holds two tappable titles that each route to a help article, and reports the user's choice
 * through IGuideAcceptPrivacyListener. open builds the dialog, fills the text through
 * initProtocolText and wires both buttons. Each button calls the listener first and then dismisses
 * the dialog. The Dialog is returned so the caller can keep or close it.
 */
package com.elrania.mshk.register

import android.app.Activity
import android.app.Dialog
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.base.DeviceConfig
import com.elrania.common.help.enums.HelpArticleType
import com.elrania.mshk.util.ResUtil
import com.renravan.main.R

object GuideAcceptPrivacyModal {
    interface IGuideAcceptPrivacyListener {
        fun onAccept()
        fun onCancel()
    }

    fun open(activity: Activity, listener: IGuideAcceptPrivacyListener): Dialog {
        val dialog = Dialog(activity, R.style.CommonDialog)
        // Back key and outside touches do not close the dialog, so it goes away only through the
        // two buttons or the returned Dialog.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        val contentView = LayoutInflater
            .from(activity)
            .inflate(R.layout.dialog_guide_aceept_privacy, null)

        val protocolText = contentView.findViewById<TextView>(R.id.tv_privacy)
        initProtocolText(activity, protocolText)
        contentView
            .findViewById<Button>(R.id.btn_confirm)
            .setOnClickListener {
                listener.onAccept()
                dialog.dismiss()
            }

        contentView
            .findViewById<Button>(R.id.btn_cancel)
            .setOnClickListener {
                listener.onCancel()
                dialog.dismiss()
            }
        dialog.setContentView(contentView)
        dialog.show()
        return dialog
    }

    private fun initProtocolText(activity: Activity, protocolText: TextView) {
        // The optional sentence is appended after both titles, so the indexes found below are the
        // same either way: the prefix is 21 characters, so the user span covers 21 to 36 and the
        // privacy span covers 37 to 56.
        val str = buildString {
            append("为保障与您相关的合法权益，请认真阅读并同意《陌上花开HIMMR用户协议》和《陌上花开HIMMR个人信息保护政策》")
            if (DeviceConfig.isOppo) {
                append("\n由于婚恋平台特殊性，未成年人请勿注册使用")
            }
        }
        val spannable = SpannableString(str)
        val userStr = "《陌上花开HIMMR用户协议》"
        // Each title must occur in str exactly as written, since indexOf would return -1 and
        // setSpan would then throw.
        val userStart = str.indexOf(userStr)
        val privacyStr = "《陌上花开HIMMR个人信息保护政策》"
        val privacyStart = str.indexOf(privacyStr)

        val userProtocolClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ARouter
                    .getInstance()
                    .build("/pages/rest/help/article/Index")
                    .withString("type", HelpArticleType.ANDROID_USER_PROTOCOL.name)
                    .navigation()
            }

            // super applies the default link styling, then the color is replaced with the pink
            // resource; both spans share this look.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ResUtil.getColor(
                    activity,
                    R.color.index_page_color_pink
                )
            }
        }

        val privacyClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ARouter
                    .getInstance()
                    .build("/pages/rest/help/article/Index")
                    .withString("type", HelpArticleType.ANDROID_PRIVACY_PROTOCOL.name)
                    .navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ResUtil.getColor(
                    activity,
                    R.color.index_page_color_pink
                )
            }
        }

        // SPAN_INCLUSIVE_EXCLUSIVE makes text inserted at a span's start join the span, while text
        // inserted at its end does not.
        spannable.setSpan(
            userProtocolClick,
            userStart,
            userStart + userStr.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );
        spannable.setSpan(
            privacyClick,
            privacyStart,
            privacyStart + privacyStr.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        protocolText.text = spannable
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpans, so
        // the titles would not open anything.
        protocolText.movementMethod = LinkMovementMethod.getInstance()
    }
}
