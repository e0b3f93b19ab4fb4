/*
 * Passes the UserDTO data of the privacy-acceptance result straight to an untyped listener as
 * success; the msg field is never read here.
 */
package com.elrania.mshk.user

import com.elrania.common.result.WebResult
import com.elrania.common.user.dto.UserDTO
import com.elrania.mshk.network.INetworkListener

// 接受隐私授权的返回结果
internal class HttpAcceptPrivacyResult(
    private val networkListener: INetworkListener<Any>
    ) : (WebResult<UserDTO>) -> Unit {
    override fun invoke(result: WebResult<UserDTO>) {
        networkListener.onSuccess(result.data)
    }
}
