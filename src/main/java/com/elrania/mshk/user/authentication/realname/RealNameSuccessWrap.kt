/*
 * Shows a finished real-name verification. refresh makes the root view visible and fills the type,
 * name, ID number and birthday fields from the assigned DTO's ID-card record.
 */
package com.elrania.mshk.user.authentication.realname

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.elrania.common.user.dto.CertificateRealnameIndexDTO
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.util.DateUtil
import com.renravan.main.R

class RealNameSuccessWrap(
    val activity: Activity,
    val rootView: View,
    val onNext: () -> Unit = {},
    val isAuthGuide: Boolean = false
) {
    // Must be set before refresh. If it or any nested object is null, the view is still shown but
    // the text fields keep whatever they held before.
    var certificateRealnameIndexDTO: CertificateRealnameIndexDTO? = null

    fun refresh() {
        updateView()
    }

    private fun updateView() {
        rootView.visibility = View.VISIBLE
        certificateRealnameIndexDTO?.run {
            certificateRealnameData?.run {
                userCertificateIdCard?.run {
                    rootView.findViewById<TextView>(R.id.tv_passport_type).text = "身份证"
                    rootView.findViewById<TextView>(R.id.tv_name).text = realname
                    rootView.findViewById<TextView>(R.id.tv_id_card).text = idNo
                    // The birthday comes from the global user profile, not from the DTO.
                    rootView.findViewById<TextView>(R.id.tv_birthday).text =
                        DateUtil.format(Moon.user.userProfile.birthday, "yyyy/MM/dd")
                }
            }
        }
    }
}
