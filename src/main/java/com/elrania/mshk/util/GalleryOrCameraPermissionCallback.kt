/*
 * Handles a permission result: when granted, fetches the image through ImageUtil.getImage with the
 * stored activity, source flag, listener and optional crop info; when denied, tells the listener
 * it failed.
 */
package com.elrania.mshk.util

import android.app.Activity
import com.elrania.base.easy.EasyCropInfo

internal class GalleryOrCameraPermissionCallback(private val activity: Activity, private val fromGallery: Boolean, private val listener: ImageUtil.ImageGetListener, private val cropInfo: EasyCropInfo?) : Function1<Boolean, Unit> {

    override fun invoke(result: Boolean): Unit {
        if (result) {
            ImageUtil.getImage(activity, fromGallery, listener, cropInfo)
        } else {
            listener.onFail()
        }
    }

}
