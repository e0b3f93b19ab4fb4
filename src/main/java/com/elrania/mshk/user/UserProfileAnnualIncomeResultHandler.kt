/*
 * Passes the Int data of an annual-income web result straight to the listener, or the result's
 * message when the data is absent.
 */
package com.elrania.mshk.user

import com.elrania.common.result.WebResult
import com.elrania.mshk.network.INetworkListener

internal class UserProfileAnnualIncomeResultHandler(private val networkListener: INetworkListener<Int>) :
    Function1<WebResult<Int>?, kotlin.Unit> {
    override fun invoke(result: WebResult<Int>?) {
        val data = result?.data
        if (data != null) {
            networkListener.onSuccess(data)
        } else {
            // A null result, or a null msg, ends in onError with an empty string.
            networkListener.onError(result?.msg ?: "")
        }
    }
}
