/*
 * Shows a full-width confirmation dialog for closing an account, which lets the user continue only
 * after they tick an agreement checkbox. initData wires up the description text, the checkbox
 * toggle, a clickable agreement link that routes to a help article, and the two buttons. onInit
 * makes the dialog cancelable and as wide as the screen. open builds, shows and returns the
 * dialog. onFinish runs only when OK is pressed with the agreement ticked.
 */
package com.elrania.mshk.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.common.help.enums.HelpArticleType
import com.elrania.mshk.picker.dialog.BaseDialog
import com.elrania.mshk.util.ResUtil
import com.elrania.mshk.util.ToastUtil
import com.renravan.main.R

object ConfirmCancelModal {
    class ConfirmCancelDialog(activity: Activity , val onFinish: () -> Unit) : BaseDialog(activity) {
        /**
         * Starts unchecked on every new dialog, so OK stays blocked until the checkbox row has
         * been tapped an odd number of times.
         */
        private var isAgree = false

        override fun initData() {
            super.initData()

            this.initDescription(findViewById(R.id.tv_des))

            findViewById<ConstraintLayout>(R.id.protocol_icon_group)
                .setOnClickListener {
                    // Flips the flag first and then redraws the icon from it, so the image always
                    // matches the state.
                    this.isAgree = !this.isAgree
                    findViewById<ImageView>(R.id.protocol_icon).setImageResource(if(this.isAgree) R.drawable.checked else R.drawable.unchecked)
                }

            this.initProtocolText(this.activity, findViewById(R.id.protocol_text))

            findViewById<Button>(R.id.btn_cancel).setOnClickListener {
                this.dismissSafe()
            }

            findViewById<Button>(R.id.btn_ok).setOnClickListener {
                // Cancel, back and outside taps never reach onFinish; OK without agreement only
                // shows a toast asking the user to read and agree first.
                if(!this.isAgree) {
                    ToastUtil.showToast(this.activity, "请先阅读并同意协议")
                    return@setOnClickListener
                }

                // The dialog is dismissed before onFinish runs, so the callback sees it already
                // closed.
                this.dismissSafe()

                this.onFinish()
            }
        }

        private fun initDescription(desText: TextView) {
            val des = "注销后，如果15天内您再次登录该账户，可恢复您的账户内容。超过15天后，您的账户信息将永久清空："

            val spannable = SpannableString(des)

            // The offsets are character positions into des, so rewording the text shifts what gets
            // bolded, and an end past the string length makes setSpan throw.
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                29,
                48,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            desText.text = spannable
        }

        private fun initProtocolText(activity: Activity, protocolText: TextView) {
            val text = "同意《注销陌上花开账户须知》"

            val key = "注销陌上花开账户须知"

            val spannable = SpannableString(text)

            // The key must stay a substring of text; if it is missing, indexOf returns -1 and
            // setSpan fails on a negative start.
            val index = spannable.indexOf(key)

            spannable.setSpan(object: ClickableSpan() {
                override fun onClick(widget: View) {
                    ARouter.getInstance().build("/pages/rest/help/article/Index")
                        .withString("type", HelpArticleType.ABOUT_ACCOUNT.name)
                        .navigation()
                }

                override fun updateDrawState(ds: TextPaint) {
                    // The super call applies the standard link appearance, and only the colour is
                    // replaced afterwards.
                    super.updateDrawState(ds)

                    ds.color = ResUtil.getColor(activity, R.color.index_page_color_pink)
                }
            },
                index,
                index + key.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            protocolText.text = spannable
            // Without a link movement method the ClickableSpan would be drawn but would never
            // receive taps.
            protocolText.movementMethod = LinkMovementMethod.getInstance()
        }

        override fun createContentView(): View {
            return LayoutInflater.from(this.activity).inflate(R.layout.dialog_confirm_cancel, null)
        }

        override fun onInit(savedInstanceState: Bundle?) {
            super.onInit(savedInstanceState)

            this.setCancelable(true)

            this.setCanceledOnTouchOutside(true)

            // The width is the full screen width in pixels, read from the activity's display
            // metrics.
            this.setWidth(this.activity.resources.displayMetrics.widthPixels)
        }
    }

    fun open(activity: Activity, onFinish: () -> Unit): Dialog {
        val dialog = ConfirmCancelDialog(activity, onFinish)

        dialog.show()

        return dialog
    }
}
