/*
 * Creates a new underwater reason bottom sheet for the given activity and shows it immediately;
 * the caller gets no dialog handle back.
 */
package com.elrania.mshk.dialog

import android.app.Activity

import com.elrania.mshk.model.UnderwaterReason

object HandleUnderwaterModal {
    fun open(activity: Activity, onFinish: (UnderwaterReason) -> Unit) {
        HandleUnderwaterDialog(activity, onFinish).show()
    }
}
