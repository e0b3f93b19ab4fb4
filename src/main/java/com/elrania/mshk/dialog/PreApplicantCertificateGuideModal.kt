/*
 * Opens a full-width guide dialog that shows the given avatar in a rounded header image. Only the
 * OK button gets a listener here; it navigates to the certificate wizard path and then dismisses.
 * Back press and outside touch also close it.
 */
package com.elrania.mshk.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import com.elrania.mshk.picker.dialog.BaseDialog
import com.elrania.mshk.universal.Sun
import com.elrania.mshk.util.GlideUtil
import com.renravan.main.R
import com.makeramen.roundedimageview.RoundedImageView

/**
 * pre applicant
 */
object PreApplicantCertificateGuideModal {
    fun open(
        activity: Activity,
        avatarUrl: String,
    ): Dialog {
        val dialog = PreApplicantCertificateGuideDialog(
            activity = activity,
            avatarUrl = avatarUrl
        )
        dialog.show()
        return dialog
    }

    /**
     * avatarUrl is kept on the instance because the image load happens later, in initData, not in
     * the constructor.
     */
    class PreApplicantCertificateGuideDialog(activity: Activity, val avatarUrl: String) : BaseDialog(activity) {
        override fun createContentView() : View {
            return LayoutInflater.from(this.activity).inflate(
                R.layout.dialog_pre_applicant_certificate_guide,
                null
            )
        }

        override fun initData() {
            super.initData()

            this.findViewById<Button>(R.id.btn_ok).setOnClickListener {
                Sun.navigateTo("/pages/rest/user/certificate/Wizard")
                dismissSafe()
            }

            // The URL is handed to Glide without checks; if GlideUtil.with returns null, nothing
            // is loaded.
            GlideUtil.with(this.activity)?.load(avatarUrl)?.into(
                this.findViewById<RoundedImageView>(
                    R.id.iv_header
                )
            )
        }

        override fun onInit(savedInstanceState: Bundle?) {
            super.onInit(savedInstanceState)
            this.setCancelable(true)
            this.setCanceledOnTouchOutside(true)
            val displayMetrics = this.activity.resources.displayMetrics
            this.setWidth(displayMetrics.widthPixels)
        }
    }
}
