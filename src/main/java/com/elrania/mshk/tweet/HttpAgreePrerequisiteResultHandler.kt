/*
 * Unwraps a WebResult of Prerequisite: non-null data goes to onSuccess, and anything else goes to
 * onError with the result's message.
 */
package com.elrania.mshk.tweet

import com.elrania.common.base.Prerequisite
import com.elrania.common.result.WebResult
import com.elrania.mshk.network.INetworkListener

    internal class HttpAgreePrerequisiteResultHandler(
        private val networkListener: INetworkListener<Prerequisite>
    ) : (WebResult<Prerequisite>?) -> Unit {
        /**
         * Example: a result with data = null and msg = null yields onError(""), and a null result
         * yields the same call.
         */
        override fun invoke(t: WebResult<Prerequisite>?) {
            if (t?.data != null) {
                networkListener.onSuccess(t.data!!)
            } else {
                networkListener.onError(t?.msg ?: "")
            }
        }
    }
