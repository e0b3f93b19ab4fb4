package com.elrania.mshk.base.view

import android.content.Context
import android.view.View

/**
 * A two-button prompt in builder style, shown through UniversalModal: the title is its message
 * line and the message its description.
 */
class AlertDialog(context: Context) {

    private val modal = UniversalModal(context)

    fun builder(): AlertDialog = this

    fun setTitle(title: String): AlertDialog = apply { modal.setMsg(title) }

    fun setMsg(msg: String): AlertDialog = apply { modal.setDesc(msg) }

    fun setPositiveButton(text: String, listener: View.OnClickListener?): AlertDialog =
        apply { modal.setPrimary(text, listener) }

    fun setNegativeButton(text: String, listener: View.OnClickListener?): AlertDialog =
        apply { modal.setMinor(text, listener) }

    fun show() = modal.show()
}
