/*
 * Creates a new account-closing reason dialog and shows it, without returning it to the caller.
 */
package com.elrania.mshk.dialog

import android.app.Activity

import com.elrania.mshk.model.UserCancelReason

object HandleCancelModal {
    fun open(activity: Activity, onFinish: (UserCancelReason) -> Unit) {
        HandleCancelDialog(activity, onFinish).show()
    }
}
