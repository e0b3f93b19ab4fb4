/*
 * Turns any thrown failure of the hexagon guide request into a fixed network-error message for the
 * listener, and logs the exception at debug level.
 */
package com.elrania.mshk.user

import android.util.Log

import com.elrania.common.hexagon.AiHexagonGuideDTO
import com.elrania.mshk.network.INetworkListener

internal class HexagonReportGuideError(
    private val networkListener: INetworkListener<AiHexagonGuideDTO>
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        networkListener.onError("网络错误")
        Log.d("UserClient", "open error: $e")
    }
}
