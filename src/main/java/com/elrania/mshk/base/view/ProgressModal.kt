package com.elrania.mshk.base.view

import android.app.Activity

/**
 * An upload under way: a loading dialog whose text names the kind of upload.
 */
class ProgressModal(activity: Activity, type: Type) {

    enum class Type(val title: String) {
        IMAGE("图片上传中")
    }

    private val dialog = LoadingDialog(activity, type.title)

    fun show(): ProgressModal = apply { dialog.show() }

    fun destroy() = dialog.dismiss()
}
