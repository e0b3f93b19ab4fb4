/*
 * Shows the modal that matches a prerequisite's result code and runs doneCallback once that
 * modal's completion lambda fires.
 */
package com.elrania.mshk.help

import android.app.Activity
import com.elrania.common.base.Prerequisite
import com.elrania.common.result.ResultCode
import com.elrania.mshk.dialog.AcceptPrivacyModal
import com.elrania.mshk.dialog.RedHeartModal

object PrerequisiteHelper {

    fun handle(activity: Activity, prerequisite: Prerequisite, doneCallback: () -> Unit) {
        // For any other code no modal opens and doneCallback is never invoked, so the caller's
        // continuation does not run.
        when (prerequisite.code) {
            ResultCode.NEED_ACCEPT_PRIVACY -> {
                AcceptPrivacyModal.open(activity) { doneCallback() }
            }
            ResultCode.RED_HEART_AWARD -> {
                RedHeartModal.open(activity) { doneCallback() }
            }
            else -> {}
        }
    }

}
