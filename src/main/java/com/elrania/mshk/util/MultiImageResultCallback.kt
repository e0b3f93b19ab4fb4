/*
 * Picker callback that maps each selected LocalMedia to a File through
 * ImageUtil.getFileFromLocalMedia and delivers the list to the listener. A cancel becomes onFail.
 */
package com.elrania.mshk.util

import android.app.Activity
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File

class MultiImageResultCallback(
    private val listener: ImageUtil.IMultiImageGetListener,
    private val context: Activity
) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        val files = mutableListOf<File>()
        // A null list or null items are skipped, so the listener may get an empty list rather than
        // a failure.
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
