/*
 * Forwards the String data of a BackSinglePoster response to onSuccess. A null result or null data
 * goes to onError with the server message, or an empty string.
 */
package com.elrania.mshk.user

import com.elrania.common.result.WebResult
import com.elrania.mshk.network.INetworkListener

internal class UserClientUserBackSinglePosterSuccess(private val networkListener: INetworkListener<String>) :
    (WebResult<String>?) -> Unit {
    override fun invoke(result: WebResult<String>?) {
        if (result?.data != null) {
            networkListener.onSuccess(result.data)
        } else {
            networkListener.onError(result?.msg ?: "")
        }
    }

}
