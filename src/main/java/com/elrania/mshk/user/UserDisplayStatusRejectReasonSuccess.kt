/*
 * Unwraps a reject-reason string. Non-null data goes to onSuccess, while a null result or null
 * data sends the server message, or an empty string, to onError.
 */
package com.elrania.mshk.user

import com.elrania.common.result.WebResult
import com.elrania.mshk.network.INetworkListener

internal class UserDisplayStatusRejectReasonSuccess(private val networkListener: INetworkListener<String>) : Function1<WebResult<String>?, Unit> {
    override fun invoke(result: WebResult<String>?) {
        if (result?.data != null) {
            networkListener.onSuccess(result.data)
        } else {
            networkListener.onError(result?.msg ?: "")
        }
    }
}
