/*
 * Reports a failed BackSinglePoster request with a fixed network-error message and logs the
 * throwable at debug level.
 */
package com.elrania.mshk.user

import android.util.Log
import com.elrania.mshk.network.INetworkListener

internal class UserClientUserBackSinglePosterFailure(private val networkListener: INetworkListener<String>) :
    (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        networkListener.onError("网络错误")
        Log.d("UserClient", "open error: $e")
    }

}
