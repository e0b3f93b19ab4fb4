/*
 * Logs a successful image fetch, then passes the resulting file to the listener's onSuccess.
 */
package com.elrania.mshk.util

import android.util.Log
import java.io.File

internal class ImageSuccessForwarder(private val listener: ImageUtil.ImageGetListener) : Function1<File, Unit> {

    override fun invoke(it: File): Unit {
        Log.d("ImageUtil", "getImage onSuccess")
        listener.onSuccess(it)
    }

}
