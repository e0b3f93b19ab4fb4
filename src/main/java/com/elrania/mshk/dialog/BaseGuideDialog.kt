/*
 * Base for full-screen dialogs that close on back or on a touch outside; a subclass supplies only
 * a layout id.
 */
package com.elrania.mshk.dialog

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.elrania.mshk.picker.dialog.BaseDialog

abstract class BaseGuideDialog(activity: Activity) : BaseDialog(activity) {

    abstract fun getLayoutId(): Int

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setWidth(activity.resources.displayMetrics.widthPixels)
        setHeight(activity.resources.displayMetrics.heightPixels)
    }

    override fun createContentView(): View {
        // Inflated with no parent, so the layout root's own layout params are not applied here;
        // size comes from onInit instead.
        return LayoutInflater.from(activity).inflate(getLayoutId(), null)
    }

}
