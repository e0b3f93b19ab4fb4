/*
 * Opens a MultipleHandleDialog at once with the given rows; onCancel defaults to no callback.
 */
package com.elrania.mshk.dialog

import android.app.Activity

object MultipleHandleModal {

    fun open(activity: Activity, title: String, description: String?, handleItemList: List<HandleItem>, onCancel: (() -> Unit)? = null) {
        MultipleHandleDialog(activity, title, description, handleItemList, onCancel).show()
    }

}
