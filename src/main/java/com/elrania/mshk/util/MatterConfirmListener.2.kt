package com.elrania.mshk.util

import com.elrania.common.matter.Matter
import com.elrania.mshk.network.INetworkListener
import java.io.File

/**
 * Confirm success reports the prepared matter's url for the file; any confirm error marks the file
 * failed.
 */
class MatterConfirmListener(
    private val uploader: GalleryUploadTask,
    private val file: File,
    private val prepareUploadMatter: Matter
) : INetworkListener<Any> {
    override fun onSuccess(data: Any?) {
        uploader.uploadFileSuccess(file, prepareUploadMatter.url)
    }

    override fun onError(error: String) {
        uploader.uploadFileFail(file)
    }

}
