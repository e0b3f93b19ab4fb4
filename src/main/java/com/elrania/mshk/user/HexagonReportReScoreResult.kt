/*
 * Every re-score result takes the success path: its data, whatever it holds, goes straight to the
 * listener's onSuccess.
 */
package com.elrania.mshk.user

import com.elrania.common.result.WebResult
import com.elrania.mshk.network.INetworkListener

internal class HexagonReportReScoreResult(
    private val networkListener: INetworkListener<Any>
) : (WebResult<Any>) -> Unit {
    override fun invoke(result: WebResult<Any>) {
        networkListener.onSuccess(result.data)
    }
}
