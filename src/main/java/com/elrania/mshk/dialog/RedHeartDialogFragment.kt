/*
 * Shows a full-screen dialog with a transparent background whose submit button requests the
 * RED_HEART task award through TaskClient, with a non-cancelable loading dialog up while the
 * request runs. On success it hides the loading dialog, opens an image modal whose action button
 * calls Sun.navigateTo, invokes the callback with null and dismisses itself. On error it only
 * hides the loading dialog. The callback is cleared in onDismiss, and isLoading is the state that
 * showLoading and hideLoading share.
 */
package com.elrania.mshk.dialog

import android.app.Dialog
import android.app.DialogFragment
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.elrania.common.task.enums.TaskType
import com.elrania.mshk.base.ICallBack
import com.elrania.mshk.base.view.LoadingDialog
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.task.TaskClient
import com.elrania.mshk.universal.Sun
import com.renravan.main.R

class RedHeartDialogFragment : DialogFragment() {
    var callback: ICallBack<Any?>? = null

    private var loadingDialog: Dialog? = null
    private var isLoading = false

    companion object {
        fun newInstance(callback: ICallBack<Any?>? = null): RedHeartDialogFragment {
            val fragment = RedHeartDialogFragment()
            fragment.callback = callback
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The title feature has to be removed before the dialog's content view is set, and
        // DialogFragment sets it only after onCreateView returns.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        val root = inflater.inflate(R.layout.dialog_red_heart, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        root.findViewById<TextView>(R.id.btn_submit).setOnClickListener {
            showLoading()
            TaskClient.taskAward(TaskType.RED_HEART, object : INetworkListener<Any> {
                override fun onSuccess(data: Any) {
                    hideLoading()
                    ImageUniversalModal.open(
                        this@RedHeartDialogFragment.activity,
                        "https://cdn.example/images/red_heart_modal.png",
                        "\u606d\u559c\u83b7\u5f977\u5929\u91d1\u6843\u4e3b\u4f53\u9a8c",
                        "\u53ef\u4eab15\u6b21\u514d\u6843\u82b1\u5e94\u5f81\u6743\u76ca",
                        "\u67e5\u770b\u8be6\u60c5",
                        { Sun.navigateTo("/pages/rest/coupon/card/Index") }
                    )
                    // This must run before dismiss, because onDismiss sets callback to null.
                    callback?.invoke(null)
                    this@RedHeartDialogFragment.dismiss()
                }
                // The error text is dropped and the dialog stays open, so the user can tap submit
                // again.
                override fun onError(error: String) {
                    hideLoading()
                }
            })
        }
        return root
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start and stretches the window to fill the screen; together with the
        // transparent background, only the inflated layout is drawn.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Drops the caller's listener once the dialog closes. RedHeartModal assigns a new one when
        // it reuses an added instance.
        callback = null
    }

    fun showLoading() {
        // The isLoading flag stops a second loading dialog from stacking on top of one that is
        // already showing.
        if (isLoading) {
            return
        }
        loadingDialog = LoadingDialog.show(activity)
        loadingDialog?.setCancelable(false)
        isLoading = true
    }

    fun hideLoading() {
        // If showLoading never ran, loadingDialog is null and only the flag is reset. The old
        // reference is kept until the next showLoading replaces it.
        isLoading = false
        loadingDialog?.dismiss()
    }
}
