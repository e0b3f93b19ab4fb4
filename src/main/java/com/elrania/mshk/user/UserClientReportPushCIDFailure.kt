/*
 * Reports a failed push CID upload with a fixed network-error message. It logs the throwable at
 * error level, unlike the debug logs of the other handlers.
 */
package com.elrania.mshk.user

import android.util.Log
import com.elrania.mshk.network.INetworkListener

internal class UserClientReportPushCIDFailure(private val networkListener: INetworkListener<Any>) :
    (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        networkListener.onError("网络错误")
        Log.e("UserClient", "上报cid open error: $e")
    }

}
