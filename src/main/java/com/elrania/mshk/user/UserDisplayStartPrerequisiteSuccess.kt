/*
 * Unwraps a prerequisite WebResult. Non-null data goes to onSuccess, while a null result or null
 * data sends the server message, or an empty string, to onError.
 */
package com.elrania.mshk.user

import com.elrania.common.base.Prerequisite
import com.elrania.common.result.WebResult
import com.elrania.mshk.network.INetworkListener

internal class UserDisplayStartPrerequisiteSuccess(private val networkListener: INetworkListener<Prerequisite>) : Function1<WebResult<Prerequisite>?, Unit> {
    override fun invoke(result: WebResult<Prerequisite>?) {
        if (result?.data != null) {
            networkListener.onSuccess(result.data)
        } else {
            networkListener.onError(result?.msg ?: "")
        }
    }
}
