/*
 * Tells a user that their profile has been taken down and offers to go and edit it. smartOpen
 * opens the notice only when the user's display status is REJECT and the DISPLAY_STATUS_REJECT
 * force bit is set. open fetches the rejection reason from the server and shows the modal only on
 * success; on error, nothing is shown.
 */
package com.elrania.mshk.dialog

import android.app.Activity
import android.view.View
import com.elrania.common.user.enums.DisplayStatus
import com.elrania.common.user.enums.ForceBit
import com.elrania.mshk.base.view.UniversalModal
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.universal.Sun
import com.elrania.mshk.user.UserClient

object DisplayStatusRejectModal {

    fun smartOpen(activity: Activity) {
        val user = Moon.user
        if (user.displayStatus == DisplayStatus.REJECT
            && ForceBit.hasForceBit(user.forceBits,ForceBit.DISPLAY_STATUS_REJECT) ) {
            open(activity)
        }
    }

    fun open(activity: Activity) {
        UserClient.userDisplayStatusRejectReason(object :INetworkListener<String> {
            override fun onSuccess(data: String) {
                realOpen(activity,data)
            }
            override fun onError(error: String) {}
        })
    }

    internal fun realOpen(activity: Activity,reason:String?) {
        // Prefix the reason unless it already explains itself; show no description when it is empty
        val fixedReason = if (reason?.contains("原因") == true)
            reason
        else
            "您已被下架，原因：$reason"
        // With a null reason, the prefixed text would end in the literal string null; clearing
        // desc for a null or empty reason leaves the modal without a description instead.
        var desc: String? = fixedReason
        if (reason.isNullOrEmpty()) {
            desc = null
        }
        UniversalModal(activity)
            .setMsg("温馨提示")
            .setDesc(desc)
            .setIsCancelable(true)
            .setPrimary("立即修改", View.OnClickListener {
                // The force bit is checked again at click time: if it is still set, it is cleared
                // on the server and navigation happens only after that call succeeds; if it is not
                // set, navigation to the profile page happens straight away.
                if (ForceBit.hasForceBit(Moon.user.forceBits,ForceBit.DISPLAY_STATUS_REJECT)) {
                    UserClient.userFinishForce(ForceBit.DISPLAY_STATUS_REJECT, object : INetworkListener<Any> {
                        override fun onSuccess(data: Any) {
                            Sun.navigateTo("/pages/rest/user/profile/Index")
                        }
                        override fun onError(error: String) { }
                    })
                } else {
                    Sun.navigateTo("/pages/rest/user/profile/Index")
                }
            })
            .setMinor("知道了", View.OnClickListener {  })
            .show()
    }

}
