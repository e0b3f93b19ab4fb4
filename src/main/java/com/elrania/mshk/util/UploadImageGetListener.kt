/*
 * On success, reports the original file at once, then loads it through Glide into an
 * UploadImageTarget, which resizes and uploads it. If GlideUtil.with returns null, no upload or
 * further callback follows.
 */
package com.elrania.mshk.util

import android.app.Activity
import java.io.File

class UploadImageGetListener(
    private val listener: ImageUtil.ImageGetAndUploadListener,
    private val context: Activity,
    private val privacy: Boolean
) : ImageUtil.ImageGetListener {

    override fun onSuccess(originFile: File) {
        this.listener.onGetImageSuccess(originFile)

        GlideUtil.with(context)?.asBitmap()?.load(originFile)?.into(
            UploadImageTarget(originFile, context, privacy, listener)
        )
    }

    override fun onFail() {
        this.listener.onFail()
    }

}
