/*
 * Judges a push CID upload by its code, not its data. Only a code equal to ResultCode.OK's name
 * succeeds, and it forwards data that may be null. Any other code sends msg, or an empty string,
 * to onError.
 */
package com.elrania.mshk.user

import com.elrania.common.result.ResultCode
import com.elrania.common.result.WebResult
import com.elrania.mshk.network.INetworkListener

internal class UserClientReportPushCIDSuccess(private val networkListener: INetworkListener<Any>) :
    (WebResult<Any>) -> Unit {
    override fun invoke(result: WebResult<Any>) {
        if (result.code == ResultCode.OK.name) {
            networkListener.onSuccess(result.data)
        } else {
            networkListener.onError(result.msg ?: "")
        }
    }

}
