/*
 * Shows a confirmation dialog before an account is closed, and runs the caller's onFinish only
 * after the user has ticked the agreement box and pressed OK. open builds a ConfirmCancelDialog
 * and shows it. BaseDialog then calls createContentView, onInit and initData, which wire the
 * views. The isAgree flag, toggled by the agreement row, is the single piece of state and gates
 * the OK button. The agreement text carries a clickable span that routes to the account help
 * article.
 */
package com.elrania.mshk.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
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

/**
 * - 用户确认注销的对话框
 */
object UserConfirmLogoutModal {
    fun open(
        activity: Activity,
        onFinish: () -> Unit,
    ): Dialog {
        // The dialog is returned already showing, so the caller can keep it and dismiss it later.
        val dialog = ConfirmCancelDialog(activity, onFinish)
        dialog.show()
        return dialog
    }

    class ConfirmCancelDialog(
        activity: Activity,
        val onFinish: () -> Unit,
    ) : BaseDialog(activity) {
        /**
         * Each new dialog starts unticked, so OK is blocked until the row has been tapped an odd
         * number of times.
         */
        private var isAgree = false

        override fun initData() {
            super.initData()
            findViewById<TextView>(R.id.tv_des).apply {
                initDescription(this)
            }
            findViewById<ConstraintLayout>(R.id.protocol_icon_group).apply {
                setOnClickListener {
                    isAgree = !isAgree
                    // The icon is redrawn from the new flag value, so the image always matches
                    // isAgree.
                    this@ConfirmCancelDialog.findViewById<ImageView>(R.id.protocol_icon).setImageResource(
                        if (isAgree) R.drawable.checked else R.drawable.unchecked
                    )
                }
            }
            findViewById<TextView>(R.id.protocol_text).apply {
                initProtocolText(activity, this)
            }

            findViewById<Button>(R.id.btn_cancel).apply {
                setOnClickListener {
                    dismissSafe()
                }
            }
            findViewById<Button>(R.id.btn_ok).apply {
                setOnClickListener {
                    if (!isAgree) {
                        ToastUtil.showToast(activity, "请先阅读并同意协议")
                        return@setOnClickListener
                    }
                    // The dialog is dismissed before onFinish runs, so the callback works without
                    // this dialog on screen.
                    dismissSafe()
                    onFinish()
                }
            }
        }

        private fun initDescription(desText: TextView) {
            val spannableString =
                SpannableString("注销后，如果15天内您再次登录该账户，可恢复您的账户内容。超过15天后，您的账户信息将永久清空：")
            // The text has 48 characters and index 28 is the first full stop. Bolding 29 to 48
            // therefore covers the whole second sentence, including the closing colon.
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                29,
                48,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            desText.text = spannableString
        }

        private fun initProtocolText(activity: Activity, protocolText: TextView) {
            val spannableString = SpannableString("同意《注销陌上花开账户须知》")
            // The title starts at index 3, after the two leading characters and the opening
            // book-title mark. The span of 10 characters, 3 to 13, stops before the closing mark.
            val linkIndex = spannableString.indexOf("注销陌上花开账户须知")

            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        ARouter.getInstance().build("/pages/rest/help/article/Index").withString(
                            "type", HelpArticleType.ABOUT_ACCOUNT.name
                        ).navigation()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // super keeps the default link styling, and only the colour is replaced
                        // with the pink resource.
                        super.updateDrawState(ds)
                        ds.color = ResUtil.getColor(activity, R.color.index_page_color_pink)
                    }
                },
                linkIndex,
                linkIndex + 10,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            protocolText.text = spannableString
            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, and
            // the link would do nothing.
            protocolText.movementMethod = LinkMovementMethod.getInstance()
        }

        override fun createContentView(): View {
            return LayoutInflater.from(activity)
                .inflate(R.layout.dialog_confirm_cancel, null)
        }

        override fun onInit(savedInstanceState: Bundle?) {
            super.onInit(savedInstanceState)
            // 可以取消
            setCancelable(true)
            // 点外部可以取消
            setCanceledOnTouchOutside(true)
            // The width is set to the full screen width in pixels, so the dialog spans the display
            // edge to edge.
            setWidth(activity.resources.displayMetrics.widthPixels)
        }
    }
}
