/*
 * Failure callback for a Prerequisite request: it reports a fixed network-error message for any
 * throwable, then logs the throwable at debug level.
 */
package com.elrania.mshk.tweet

import android.util.Log
import com.elrania.common.base.Prerequisite
import com.elrania.mshk.network.INetworkListener

internal class TweetServiceHttpPrerequisiteError (
    private val networkListener: INetworkListener<Prerequisite>
    ) : (Throwable?) ->Unit{
    override fun invoke(e: Throwable?) {
        networkListener.onError("网络错误")
        Log.d("TweetService", "open error: $e")
    }
}
