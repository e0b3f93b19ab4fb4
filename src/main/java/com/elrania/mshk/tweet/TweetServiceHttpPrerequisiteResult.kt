/*
 * Unwraps a nullable WebResult holding a Prerequisite, calling onSuccess with its data when
 * present and onError with the server message otherwise.
 */
package com.elrania.mshk.tweet

import com.elrania.common.base.Prerequisite
import com.elrania.common.result.WebResult
import com.elrania.mshk.network.INetworkListener

internal class TweetServiceHttpPrerequisiteResult (
    private val networkListener: INetworkListener<Prerequisite>
    ) : (WebResult<Prerequisite>?) ->Unit{
    override fun invoke(result: WebResult<Prerequisite>?) {
        val data = result?.data
        if (data != null) {
            networkListener.onSuccess(data)
        }else{
            // A missing result or msg gives an empty error string.
            networkListener.onError(result?.msg?:"")
        }
    }
}
