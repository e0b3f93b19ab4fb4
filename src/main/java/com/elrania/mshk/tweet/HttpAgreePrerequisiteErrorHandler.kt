/*
 * Reports a failed prerequisite request to a Prerequisite listener with a fixed message, then
 * writes the throwable to the debug log.
 */
package com.elrania.mshk.tweet

import android.util.Log
import com.elrania.common.base.Prerequisite
import com.elrania.mshk.network.INetworkListener

    internal class HttpAgreePrerequisiteErrorHandler(
        private val networkListener: INetworkListener<Prerequisite>
    ) : (Throwable?) -> Unit {

        /**
         * The listener is notified before logging, so an exception thrown from onError would skip
         * the log line.
         */
        override fun invoke(it: Throwable?) {
            networkListener.onError("网络错误")
            Log.d("TweetService", "open error: $it")
        }
    }
