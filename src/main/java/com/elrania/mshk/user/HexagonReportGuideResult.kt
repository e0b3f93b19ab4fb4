/*
 * Hands the AiHexagonGuideDTO from a WebResult to the listener as success.
 */
package com.elrania.mshk.user

import com.elrania.common.hexagon.AiHexagonGuideDTO
import com.elrania.common.result.WebResult
import com.elrania.mshk.network.INetworkListener

internal class HexagonReportGuideResult(
    private val networkListener: INetworkListener<AiHexagonGuideDTO>
) : (WebResult<AiHexagonGuideDTO>?) -> Unit {
    override fun invoke(result: WebResult<AiHexagonGuideDTO>?) {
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
