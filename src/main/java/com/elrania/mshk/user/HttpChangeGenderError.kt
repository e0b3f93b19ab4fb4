/*
 * Reports any thrown failure of the gender-change request to the listener as a fixed network-error
 * message, and logs the exception.
 */
package com.elrania.mshk.user

import android.util.Log

import com.elrania.mshk.network.INetworkListener

internal class HttpChangeGenderError(
    private val networkListener: INetworkListener<Any>
    ): (Throwable) -> Unit  {
    override fun invoke(e: Throwable) {
        networkListener.onError("网络错误")
        Log.d("UserClient", "open error: $e")
    }

}
