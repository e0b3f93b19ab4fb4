/*
 * Shows the remind layout in a title-less dialog with a transparent background. The close icon
 * only dismisses, while the confirm button runs the callback set by newInstance or setCallback and
 * then dismisses; the callback is dropped on dismiss.
 */
package com.elrania.mshk.dialog

import android.app.DialogFragment
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.renravan.main.R

/**
 * Reminds the user to complete the profile or certification; the button runs the callback (which
 * opens the page to do it) and closes.
 */
class AuthDialogFragment : DialogFragment() {
    /**
     * Kept only in this field and not in the fragment arguments, so a fragment that the system
     * recreates has no callback.
     */
    private var callback: (() -> Unit)? = null

    companion object {
        fun newInstance(callback: (() -> Unit)? = null): AuthDialogFragment {
            val fragment = AuthDialogFragment()
            fragment.callback = callback
            return fragment
        }
    }

    fun setCallback(callback: (() -> Unit)?) {
        this.callback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Requested before the view is returned, because the dialog's content is set only
        // afterwards.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        val root = inflater.inflate(R.layout.dialog_authentication_remind, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        root.findViewById<View>(R.id.iv_close).setOnClickListener { dismiss() }
        root.findViewById<View>(R.id.btn_confirm).setOnClickListener {
            // Runs before dismiss, since dismissing ends in onDismiss, which clears the callback.
            callback?.invoke()
            dismiss()
        }
        return root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback = null
    }
}
