/*
 * Shows a full-width, cancelable dialog with a single image for new users. Tapping the image sends
 * a REGISTER task award request through TaskClient and closes the dialog. open returns the
 * already-shown dialog so the caller can hold on to it. The onDismiss lambda is attached as the
 * dismiss listener, so it runs however the dialog closes.
 */
package com.elrania.mshk.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.elrania.common.task.enums.TaskType
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.picker.dialog.BaseDialog
import com.elrania.mshk.task.TaskClient
import com.elrania.mshk.util.GlideUtil
import com.renravan.main.R

object NewUserPeachInfoModal {

    fun open(activity: Activity, onDismiss: () -> Unit): Dialog {
        return NewUserPeachInfoDialog(activity, onDismiss).apply {
            show()
        }
    }

    class NewUserPeachInfoDialog(
        activity: Activity,
        val onDismiss: () -> Unit
    ) : BaseDialog(activity) {

        override fun onInit(savedInstanceState: Bundle?) {
            super.onInit(savedInstanceState)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            // Stretches the dialog to the full screen width in pixels.
            setWidth(activity.resources.displayMetrics.widthPixels)
        }

        override fun createContentView(): View {
            return LayoutInflater.from(activity).inflate(R.layout.dialog_new_user_peach_info, null)
        }

        override fun initData() {
            super.initData()
            GlideUtil.with(activity)?.load("https://cdn.example/app-dev/2024/04/14/1ab7e5b0c6fc4bf7ae7f6c0faad3f121/ic_new_user_peach_info.png")
                ?.into(contentView.findViewById<ImageView>(R.id.iv_image))
            contentView.findViewById<ImageView>(R.id.iv_image).setOnClickListener {
                // Both callbacks are empty, so the award result is not used. dismissSafe runs
                // right after the request is sent, without waiting for a reply.
                TaskClient.taskAward(TaskType.REGISTER, object : INetworkListener<Any> {
                    override fun onSuccess(data: Any) {

                    }

                    override fun onError(error: String) {

                    }
                })
                dismissSafe()
            }


            // Runs on any dismissal: the image tap, the back key, or a touch outside.
            setOnDismissListener {
                onDismiss.invoke()
            }
        }

    }

}
