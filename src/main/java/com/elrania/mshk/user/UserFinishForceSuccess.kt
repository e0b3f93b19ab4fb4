package com.elrania.mshk.user

import com.elrania.common.result.WebResult
import com.elrania.mshk.network.INetworkListener

internal class UserFinishForceSuccess(private val networkListener: INetworkListener<Any>) : Function1<WebResult<Any>?, Unit> {
    override fun invoke(result: WebResult<Any>?) {
        // Any response, even null, counts as success; the listener receives Unit.
        networkListener.onSuccess(Unit)
    }
}
