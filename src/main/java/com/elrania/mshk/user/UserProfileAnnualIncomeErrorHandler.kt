/*
 * Turns a failed annual-income request into a fixed error message for the listener, and logs the
 * throwable at debug level only.
 */
package com.elrania.mshk.user

import android.util.Log
import com.elrania.mshk.network.INetworkListener

internal class UserProfileAnnualIncomeErrorHandler internal constructor(private val networkListener: INetworkListener<Int>) :
    Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        // The listener gets a fixed message in every case, so the cause is visible only in the
        // log.
        networkListener.onError("网络错误")
        Log.d("UserProfileClient", "open error: $e")
    }
}
