/*
 * Shows a first poster's rejection reason with two exits. Confirm tells the listener and closes
 * the dialog. The underlined appeal link shows a loading dialog and calls
 * UserPosterClient.userPosterAppeal. On success it toasts, passes the returned poster to onAppeal
 * and closes both dialogs. On error it toasts the message and closes only the loading dialog, so
 * the reason dialog stays open for another try.
 */
package com.elrania.mshk.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Paint
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import com.elrania.common.user.UserPoster
import com.elrania.mshk.base.view.LoadingDialog
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.user.poster.UserPosterClient
import com.elrania.mshk.util.ToastUtil
import com.renravan.main.R

object FirstPosterRejectReasonModal {

    interface IFirstPosterRejectReason {
        fun onConfirm()

        /**
         * Receives the poster returned by the appeal request, not the one passed to open.
         */
        fun onAppeal(userPoster: UserPoster)
    }

    fun open(activity: Activity, userPoster: UserPoster, listener: IFirstPosterRejectReason): Dialog {
        val dialog = Dialog(activity, R.style.CommonDialog)
        val dialogView = LayoutInflater.from(activity)
                .inflate(R.layout.dialog_first_poster_reject_reason, null)
        // 原因
        dialogView.findViewById<TextView>(R.id.tv_reason).text = "原因：[" + userPoster.reason + "]"

        dialogView.findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            listener.onConfirm()
            dialog.dismiss()
        }

        // This ORs in the underline flag, so the paint keeps its other flags.
        dialogView.findViewById<TextView>(R.id.tv_appeal).paint.apply { flags = flags or Paint.UNDERLINE_TEXT_FLAG }
        dialogView.findViewById<TextView>(R.id.tv_appeal).setOnClickListener {
            val loadingDialog = LoadingDialog.show(activity, "提交中")
            // The user can close the loading dialog with back while the request is pending.
            loadingDialog.setCancelable(true)
            UserPosterClient.userPosterAppeal(object : INetworkListener<UserPoster> {
                override fun onSuccess(data: UserPoster) {
                    ToastUtil.showToast(activity, "提交成功")
                    listener.onAppeal(data)
                    dialog.dismiss()
                    loadingDialog.dismiss()
                }

                override fun onError(error: String) {
                    ToastUtil.showToast(activity, error)
                    loadingDialog.dismiss()
                }
            })
        }



        dialog.setContentView(dialogView)
        dialog.show()
        return dialog
    }

}
