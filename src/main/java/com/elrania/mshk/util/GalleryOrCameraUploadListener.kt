/*
 * Adapts multi-image callbacks to a single-image listener, using only the first file and first
 * URL. The file kept on get-success is reused on upload-success, so that call must come first.
 */
package com.elrania.mshk.util

import java.io.File

class GalleryOrCameraUploadListener(private val listener: ImageUtil.ImageGetAndUploadListener) : ImageUtil.IMultiImageGetAndUploadListener {

    private var fileInfo: File? = null

    override fun onGetImageSuccess(file: List<File>) {
        // An empty list throws here instead of reporting failure.
        fileInfo = file[0]
        listener.onGetImageSuccess(fileInfo!!)
    }

    override fun onUploadImageSuccess(urlList: List<String>) {
        listener.onUploadImageSuccess(fileInfo!!, urlList[0])
    }

    override fun onFail() {
        listener.onFail()
    }

}
