/*
 * Shows a toast on the adapter's activity when the verify-code send succeeds; the WebResult
 * content is never examined.
 */
package com.elrania.mshk.user.profile.improve

import com.elrania.common.result.WebResult
import com.elrania.mshk.util.ToastUtil

class SendVerifyCodeSuccessAction(private val adapter: UserProfileImproveAdapter) : (WebResult<Any>) -> Unit {
    override fun invoke(result: WebResult<Any>) {
        ToastUtil.showToast(adapter.activity, "验证码已发到您的手机上!")
    }
}
