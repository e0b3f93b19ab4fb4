/*
 * Opens the red-heart dialog once per activity. If a fragment tagged RedHeartDialog is already
 * added, it only swaps in the new callback and returns that fragment; otherwise it shows a new one
 * under that tag.
 */
package com.elrania.mshk.dialog

import android.app.Activity
import com.elrania.mshk.base.ICallBack

object RedHeartModal {
    fun open(
        activity: Activity,
        callback: ICallBack<Any?>? = null
    ): RedHeartDialogFragment? {
        val currentDialog = activity.fragmentManager.findFragmentByTag("RedHeartDialog") as? RedHeartDialogFragment
        if (currentDialog?.isAdded == true) {
            currentDialog.callback = callback
            return currentDialog
        }

        val dialog = RedHeartDialogFragment.newInstance(callback)
        dialog.show(activity.fragmentManager, "RedHeartDialog")
        return dialog
    }
}
