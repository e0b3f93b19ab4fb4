/*
 * Shows an image modal with a QR code and a notice that the resubmitted profile will be reviewed
 * within 24 hours; its button opens the attention web view.
 */
package com.elrania.mshk.dialog

import android.app.Activity
import com.elrania.mshk.base.ICallBack
import com.elrania.mshk.universal.Sun

object DisplayStatusWaitingModal {

    fun open(activity: Activity) {
        ImageUniversalModal.open(
            activity,
            "https://cdn.example/2021/05/30/1622358521786/weixin-wp-qr.jpg",
            "温馨提示",
            "资料已重新提交审核，24小时内出审核结果，关注服务号不错过审核提醒",
            "关注服务号",
            ICallBack {
                Sun.navigateToAttentionWebView()
            }
        )
    }

}
