/*
 * Error end of the upload chain: marks the file as failed for the uploader, then logs the
 * throwable.
 */
package com.elrania.mshk.util

import android.util.Log
import java.io.File

internal class MatterUploadErrorCallback(
    private val uploader: GalleryUploadTask,
    private val file: File
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        uploader.uploadFileFail(file)
        Log.d("image", "error: $e")
    }

}
