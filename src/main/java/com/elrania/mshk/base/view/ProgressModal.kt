package com.elrania.mshk.base.view

import android.app.Activity
import android.widget.TextView
import com.renravan.main.R

/**
 * Upload progress: a loading dialog whose text names the kind of upload and its percentage.
 */
class ProgressModal(activity: Activity, private val type: Type) {

    enum class Type(val title: String) {
        IMAGE("图片上传中")
    }

    private val dialog = LoadingDialog(activity, type.title)

    fun show(): ProgressModal = apply { dialog.show() }

    fun setProgress(progress: Int) {
        dialog.findViewById<TextView>(R.id.ivTitle).text = "${type.title} $progress%"
    }

    fun destroy() = dialog.dismiss()
}
