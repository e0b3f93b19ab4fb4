package com.elrania.mshk.util

import com.elrania.common.matter.Matter
import com.elrania.mshk.network.INetworkListener
import java.io.File

/**
 * Confirm success reports the prepared matter's url for the file, to a single-image listener or
 * to a gallery upload task; any confirm error reports a failure.
 */
class MatterConfirmListener private constructor(
    private val listener: ImageUtil.ImageGetAndUploadListener?,
    private val uploader: GalleryUploadTask?,
    private val file: File,
    private val prepareUploadMatter: Matter
) : INetworkListener<Any> {

    constructor(listener: ImageUtil.ImageGetAndUploadListener, file: File, prepareUploadMatter: Matter) :
        this(listener, null, file, prepareUploadMatter)

    constructor(uploader: GalleryUploadTask, file: File, prepareUploadMatter: Matter) :
        this(null, uploader, file, prepareUploadMatter)

    override fun onSuccess(data: Any) {
        // The confirm response is ignored; the URL comes from the prepared Matter and must be
        // non-null.
        listener?.onUploadImageSuccess(file, prepareUploadMatter.url!!)
        uploader?.uploadFileSuccess(file, prepareUploadMatter.url)
    }

    override fun onError(error: String) {
        listener?.onFail()
        uploader?.uploadFileFail(file)
    }

}
