/*
 * Opens a full-width guide dialog with a header image and two choices, each of which dismisses the
 * dialog after acting. Cancel calls Sun.goToHomePage, and OK navigates to the certificate wizard
 * path. The header image is fetched through GlideUtil. The dialog can also be closed by a back
 * press or a touch outside it.
 */
package com.elrania.mshk.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import com.elrania.mshk.picker.dialog.BaseDialog
import com.elrania.mshk.universal.Sun
import com.elrania.mshk.util.GlideUtil
import com.renravan.main.R

/**
 * post applicant
 */
object PostApplicantCertificateGuideModal {
    fun open(
        activity: Activity,
    ): Dialog {
        val dialog = PostApplicantCertificateGuideDialog(
            activity = activity,
        )
        dialog.show()
        return dialog
    }

    class PostApplicantCertificateGuideDialog(activity: Activity) : BaseDialog(activity) {
        override fun createContentView() : View {
            return LayoutInflater.from(this.activity).inflate(
                R.layout.dialog_poster_applicant_certificate_guide,
                null
            )
        }

        override fun initData() {
            super.initData()

            this.findViewById<Button>(R.id.btn_cancel).setOnClickListener {
                Sun.goToHomePage()
                dismissSafe()
            }

            this.findViewById<Button>(R.id.btn_ok).setOnClickListener {
                Sun.navigateTo("/pages/rest/user/certificate/Wizard")
                dismissSafe()
            }

            // GlideUtil.with returns a nullable value; when it is null, the safe calls skip the
            // load and nothing is thrown.
            GlideUtil.with(this.activity)?.load("https://pic.example/2024/08/04/4898fc93c6d043fcab2cfbf5483cc0da/alert_icon.png")?.into(
                this.findViewById<ImageView>(
                    R.id.iv_header
                )
            )
        }

        /**
         * The width comes from the activity's display metrics at init time, so the dialog spans
         * the full screen width in pixels.
         */
        override fun onInit(savedInstanceState: Bundle?) {
            super.onInit(savedInstanceState)
            this.setCancelable(true)
            this.setCanceledOnTouchOutside(true)
            val displayMetrics = this.activity.resources.displayMetrics
            this.setWidth(displayMetrics.widthPixels)
        }
    }
}
