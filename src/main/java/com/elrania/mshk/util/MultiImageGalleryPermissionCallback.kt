/*
 * Permission result handler that, on grant, calls ImageUtil.getMultiImage again with the exact
 * arguments captured at construction. On denial it calls the listener's onFail.
 */
package com.elrania.mshk.util

import android.app.Activity
import com.elrania.base.easy.EasyCropInfo

internal class MultiImageGalleryPermissionCallback(
    private val context: Activity,
    private val maxNum: Int?,
    private val listener: ImageUtil.IMultiImageGetListener,
    private val fromGallery: Boolean,
    private val cropInfo: EasyCropInfo?
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (result) {
            ImageUtil.getMultiImage(context, maxNum, listener, fromGallery, cropInfo)
        } else {
            listener.onFail()
        }
    }

}
