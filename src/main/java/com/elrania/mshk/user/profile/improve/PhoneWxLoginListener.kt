/*
 * Forwards the WeChat login response to the phone holder's getWxPhoneEnd, which does the actual
 * handling.
 */
package com.elrania.mshk.user.profile.improve

import com.elrania.mshk.wxapi.OpenWXClient
import com.tencent.mm.opensdk.modelbase.BaseResp

class PhoneWxLoginListener(private val holder: UserProfileImproveAdapter.PhoneViewHolder) :
        OpenWXClient.WXLoginListener {
    override fun onWXLogin(resp: BaseResp) {
        holder.getWxPhoneEnd(resp)
    }
}
