/*
 * Logs an image-fetch exception under the ImageUtil tag, then reports failure to the listener.
 */
package com.elrania.mshk.util

import android.util.Log

internal class ImageErrorForwarder(private val listener: ImageUtil.ImageGetListener) : Function1<Exception, Unit> {

    override fun invoke(it: Exception): Unit {
        Log.d("ImageUtil", "getImage onError: ${it}")
        listener.onFail()
    }

}
