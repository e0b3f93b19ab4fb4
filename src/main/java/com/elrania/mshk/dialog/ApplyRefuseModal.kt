/*
 * Opens the reject sheet and defines its two callbacks.
 */
package com.elrania.mshk.dialog

import android.app.Activity
import android.app.Dialog

import com.elrania.common.applicant.Applicant

object ApplyRefuseModal {

    /**
     * Returns the shown dialog so the caller can keep it or dismiss it.
     */
    fun open(activity: Activity, applicant: Applicant?, listener: IApplyRefuseListener) : Dialog {
        return ApplyRefuseDialog(activity, applicant, listener).also {
            it.show()
        }
    }

    interface IApplyRefuseListener {
        fun onConfirm()
    }

    interface IRefuseClickListener {
        /**
         * Takes the item count so the receiver can tell whether the last row was tapped.
         */
        fun onClickPosition(itemCount: Int, position:Int)
    }
}
