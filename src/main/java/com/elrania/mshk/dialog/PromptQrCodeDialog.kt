/*
 * Bottom sheet that loads a fixed remote image into its single image view. A tap on that image is
 * the only handler set here, and it dismisses the sheet.
 */
package com.elrania.mshk.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.elrania.mshk.picker.dialog.BottomDialog
import com.elrania.mshk.util.GlideUtil
import com.renravan.main.R

class PromptQrCodeDialog(activity: Activity) : BottomDialog(activity) {

    override fun createContentView(): View {
        return LayoutInflater.from(activity).inflate(layoutId, null)
    }

    override fun initData() {
        super.initData()
        this.contentView.findViewById<ImageView>(R.id.iv_image).setOnClickListener {
            dismissSafe()
        }
        GlideUtil.with(this.activity)?.load("https://pic.example/2021/06/23/1624409644612/broker_success.png")?.into(this.contentView.findViewById<ImageView>(
            R.id.iv_image))
    }

    /**
     * This is a computed getter that createContentView reads to choose the layout it inflates.
     */
    val layoutId: Int
        get() = R.layout.dialog_prompt_qr_code
}
