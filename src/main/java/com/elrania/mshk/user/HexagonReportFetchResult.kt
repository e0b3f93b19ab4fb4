/*
 * Hands the AiHexagonReportDTO from a WebResult to the listener as success.
 */
package com.elrania.mshk.user

import com.elrania.common.hexagon.AiHexagonReportDTO
import com.elrania.common.result.WebResult
import com.elrania.mshk.network.INetworkListener

internal class HexagonReportFetchResult(
    private val networkListener: INetworkListener<AiHexagonReportDTO>
) : (WebResult<AiHexagonReportDTO>?) -> Unit {
    override fun invoke(result: WebResult<AiHexagonReportDTO>?) {
        val dto = result?.data
        // A null result and a missing data value both count as failure; the server's msg is passed
        // on, or an empty string when the whole result is null.
        if (dto != null) {
            networkListener.onSuccess(dto)
        } else {
            networkListener.onError(result?.msg ?: "")
        }
    }
}
