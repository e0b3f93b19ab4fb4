/*
 * Crop engine for the picker: starts a uCrop session whose aspect ratio comes from cropInfo or
 * defaults to 343:420.
 */
package com.elrania.mshk.util

import android.net.Uri
import androidx.fragment.app.Fragment
import com.elrania.base.easy.EasyCropInfo
import com.luck.picture.lib.engine.CropFileEngine
import com.yalantis.ucrop.UCrop

class MultiImageCropFileEngine(val cropInfo: EasyCropInfo?) : CropFileEngine {

    override fun onStartCrop(
        fragment: Fragment,
        srcUri: Uri,
        destinationUri: Uri,
        dataSource: ArrayList<String>,
        requestCode: Int
    ) {
        val uCrop = UCrop.of(srcUri, destinationUri, dataSource)
        // Width and height fall back independently, so a cropInfo with only one dimension mixes it
        // with the other default.
        val width: Float = cropInfo?.cropWidth?.toFloat() ?: 343F
        val height: Float = cropInfo?.cropHeight?.toFloat() ?: 420F
        uCrop.withAspectRatio(width, height)
        // The fragment must be attached. A null activity throws a NullPointerException here.
        fragment.activity!!.let { uCrop.start(it, fragment, requestCode) }
    }

}
