/*
 * Picker callback that converts each selected LocalMedia into a File through
 * ImageUtil.getFileFromLocalMedia and passes the list to the listener. A cancel is reported as
 * onFail.
 */
package com.elrania.mshk.util

import android.app.Activity
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File

class MultiImageCameraResultCallback(
    private val listener: ImageUtil.IMultiImageGetListener,
    private val context: Activity
) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        val files = mutableListOf<File>()
        // A null result list and null entries are skipped, so onSuccess can receive an empty list.
        result?.forEach {
            if (it != null) {
                val file = ImageUtil.getFileFromLocalMedia(context, it)
                files.add(file)
            }
        }
        listener.onSuccess(files)
    }

    override fun onCancel() {
        listener.onFail()
    }

}
