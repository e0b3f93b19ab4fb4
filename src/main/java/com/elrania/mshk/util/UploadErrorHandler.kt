/*
 * Error end of the upload chain: tells the listener it failed first, then logs the throwable.
 */
package com.elrania.mshk.util

import android.util.Log

internal class UploadErrorHandler(private val listener: ImageUtil.ImageGetAndUploadListener) : Function1<Throwable, Unit> {

    override fun invoke(it: Throwable): Unit {
        listener.onFail()
        Log.d("image", "error: " + it)
    }

}
