/*
 * Dialog built on BaseDialog that shows a layout inflated from a resource. It is marked
 * cancelable, including by touches outside it, and is sized to the display's width.
 */
package com.elrania.mshk.base.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.elrania.common.marketing.MarketingSignPrerequisite
import com.elrania.mshk.picker.dialog.BaseDialog
import com.renravan.main.R

class UniversalIconDialog(
    activity: Activity,
    val onAwarded: () -> Unit,
    val prerequisite: MarketingSignPrerequisite
) : BaseDialog(activity) {

    override fun initData() {
        super.initData()

    }

    override fun createContentView(): View {
        // Inflated with no parent, so the root element's own layout params are not applied.
        return LayoutInflater.from(activity).inflate(
            R.layout.dialog_sign_coin, null
        )
    }

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        // Full display width in pixels, taken from the activity's resources.
        setWidth(activity.resources.displayMetrics.widthPixels)
    }

}
