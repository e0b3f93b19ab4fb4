/*
 * Shows a dialog that the user cannot dismiss, asking them to accept the user agreement and the
 * privacy policy. open inflates the layout, styles the notice through initProtocolText, and wires
 * the confirm button to UserClient.httpAcceptPrivacy. Only a successful request runs the callback
 * with null and dismisses the dialog; an error is shown as a toast and leaves the dialog open. The
 * returned Dialog is already showing.
 */
package com.elrania.mshk.dialog

import android.app.Activity
import android.app.Dialog
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.common.help.enums.HelpArticleType
import com.elrania.mshk.base.ICallBack
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.user.UserClient
import com.elrania.mshk.util.ResUtil
import com.renravan.main.R

object AcceptPrivacyModal {

    fun open(activity: Activity, callback: ICallBack<Any?>): Dialog {
        val dialog = Dialog(activity, R.style.CommonDialog)

        val contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_aceept_privacy, null)
        val tvPrivacy = contentView.findViewById<TextView>(R.id.tv_privacy)
        initProtocolText(activity, tvPrivacy)

        contentView.findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            UserClient.httpAcceptPrivacy(object : INetworkListener<Any> {
                override fun onError(error: String) {
                    Toast.makeText(activity, error, Toast.LENGTH_SHORT).show()
                }

                override fun onSuccess(data: Any) {
                    // The callback gets null because the request's data is not passed on, and it
                    // runs before dismiss.
                    callback(null)
                    dialog.dismiss()
                }
            })
        }
        // Outside taps and the back key are both blocked, so inside this object only a successful
        // confirm closes the dialog.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.setContentView(contentView)
        dialog.show()
        return dialog
    }

    /**
     * Finds each bracketed title in the notice with indexOf and makes it a pink clickable span
     * that opens the help article page for the matching article type. indexOf gives -1 if a title
     * is not in the text, so each title string must match its text in the notice exactly.
     */
    private fun initProtocolText(activity: Activity, protocolText: TextView) {
        val text = "请充分阅读《用户协议》和《个人信息保护政策》，点击同意按钮代表您已同意前述协议。"
        val spannableString = SpannableString(text)

        val userProtocolText = "《用户协议》"
        val privacyProtocolText = "《个人信息保护政策》"

        val userProtocolIndex = text.indexOf(userProtocolText)
        val privacyProtocolIndex = text.indexOf(privacyProtocolText)

        val userProtocolClickSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ARouter.getInstance().build("/pages/rest/help/article/Index").withString("type", HelpArticleType.ANDROID_USER_PROTOCOL.name).navigation()
            }

            override fun updateDrawState(paint: TextPaint) {
                super.updateDrawState(paint)
                paint.color = ResUtil.getColor(activity, R.color.index_page_color_pink)
            }
        }

        val privacyProtocolClickSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ARouter.getInstance().build("/pages/rest/help/article/Index").withString("type", HelpArticleType.ANDROID_PRIVACY_PROTOCOL.name).navigation()
            }

            override fun updateDrawState(paint: TextPaint) {
                super.updateDrawState(paint)
                paint.color = ResUtil.getColor(activity, R.color.index_page_color_pink)
            }
        }

        // 设置超链接
        spannableString.setSpan(userProtocolClickSpan, userProtocolIndex, userProtocolIndex + userProtocolText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(privacyProtocolClickSpan, privacyProtocolIndex, privacyProtocolIndex + privacyProtocolText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        protocolText.text = spannableString
        // Without LinkMovementMethod the spans are drawn, but taps never reach onClick.
        protocolText.movementMethod = LinkMovementMethod.getInstance()
    }

}
