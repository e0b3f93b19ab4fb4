/*
 * Reports any failure of the prerequisite request, even a null throwable, to the listener as one
 * fixed network-error message, then logs it.
 */
package com.elrania.mshk.user

import android.util.Log
import com.elrania.common.base.Prerequisite
import com.elrania.mshk.network.INetworkListener

internal class UserDisplayStartPrerequisiteError(private val networkListener: INetworkListener<Prerequisite>) : Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        networkListener.onError("网络错误")
        Log.d("UserClient", "open error: $e")
    }
}
