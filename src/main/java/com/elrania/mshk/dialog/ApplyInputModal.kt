/*
 * Opens the application message sheet and defines the callback that receives the final message
 * text.
 */
package com.elrania.mshk.dialog

import android.app.Activity

import com.elrania.common.applicant.ApplicantPrerequisite
import com.elrania.common.user.User

object ApplyInputModal {

    /**
     * Storage key of the message draft; ApplyInputDialog reads, writes and removes it.
     */
    const val KEY = "applyLeaveMessage"

    fun open(activity: Activity,
             prerequisite: ApplicantPrerequisite,
             guestUser: User,
             applyTip: String?,
             listener: IApplyInputListener) {
        ApplyInputDialog(
            activity,
            prerequisite,
            guestUser,
            applyTip,
            listener
        ).also { it.show() }

    }

    /**
     * Called once with the message to send, which is the typed text or else the hint.
     */
    interface IApplyInputListener {
        fun onConfirm(applyText: String)
    }
}
