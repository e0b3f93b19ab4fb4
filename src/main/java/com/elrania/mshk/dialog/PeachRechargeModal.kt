/*
 * Opens a PeachRechargeDialog for the given activity, passing along the listener that receives its
 * cancel and success callbacks.
 */
package com.elrania.mshk.dialog

import android.app.Activity

object PeachRechargeModal {

    interface IRechargeModalListener {
        fun onCancel()
        fun onSuccess()
    }

    fun open(activity: Activity, listener: IRechargeModalListener) {
        PeachRechargeDialog(activity, listener).show()
    }
}
