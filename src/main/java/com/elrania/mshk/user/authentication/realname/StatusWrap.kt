/*
 * Maps a photo-certification status to an icon and a title in the root view. It also makes the
 * switch button call onNext. The status starts null, so binding at construction changes no icon or
 * title. Callers set status and then call bindViews again to show the state.
 */
package com.elrania.mshk.user.authentication.realname

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.elrania.common.user.enums.CertificatePhotoStatus
import com.renravan.main.R

class StatusWrap(
    val activity: Activity,
    val rootView: View,
    val onNext: () -> Unit = {},
    val isAuthGuide: Boolean = false
) {
    // Null until assigned, which falls through to the else branch.
    var status: CertificatePhotoStatus? = null
    init {
        bindViews()
    }

    // Each call looks the views up again and installs a new click listener, which replaces the
    // previous one.
    fun bindViews() {
        when (status) {
            // NONE asks the user to finish real-name and cover-photo verification first. It shares
            // the audit icon with NEW.
            CertificatePhotoStatus.NONE -> {
                rootView.findViewById<ImageView>(R.id.iv_icon).setImageResource(com.renravan.main.R.drawable.ic_audit)
                rootView.findViewById<TextView>(R.id.tv_title).text = "请先完成" + "实名认证和封面图认证"
            }
            CertificatePhotoStatus.NEW -> {
                rootView.findViewById<ImageView>(R.id.iv_icon).setImageResource(com.renravan.main.R.drawable.ic_audit)
                rootView.findViewById<TextView>(R.id.tv_title).text = "真人认证正在审核中，请耐心等待"
            }
            CertificatePhotoStatus.PASS -> {
                rootView.findViewById<ImageView>(R.id.iv_icon).setImageResource(com.renravan.main.R.drawable.ic_success)
                rootView.findViewById<TextView>(R.id.tv_title).text = "已完成真人认证"
            }
            CertificatePhotoStatus.REJECT -> {
                rootView.findViewById<ImageView>(R.id.iv_icon).setImageResource(com.renravan.main.R.drawable.ic_error)
                rootView.findViewById<TextView>(R.id.tv_title).text = "真人认证失败 如有疑问请联系客服"
            }
            // no status yet: leave the views unchanged
            else -> {}
        }
        // The listener is attached for every status, including null.
        rootView.findViewById<TextView>(R.id.tv_switch).setOnClickListener {
            onNext()
        }
    }
}
