/*
 * Saves a bitmap through ImageUtil once a permission request answers, and reports the outcome to
 * the listener.
 */
package com.elrania.mshk.util

import android.app.Activity
import android.graphics.Bitmap

/**
 *
 * 保存图片请求回调
 *
 *
 **/

class SaveImageCallback(
    private val context: Activity,
    private val bitmap: Bitmap?,
    private val listener: ImageUtil.ImageSaveListener
) : (Boolean) -> Unit {
    /**
     * granted is not read; only saveImage's result picks onSuccess or onFail.
     */
    override fun invoke(granted: Boolean) {
        if (ImageUtil.saveImage(context, bitmap)) {
            listener.onSuccess()
        } else {
            listener.onFail()
        }
    }
}
