package com.elrania.mshk.util

import com.elrania.common.matter.Matter
import com.elrania.mshk.network.INetworkListener
import java.io.File

class MatterConfirmListener(
    private val listener: ImageUtil.ImageGetAndUploadListener,
    private val file: File,
    private val prepareUploadMatter: Matter
) : INetworkListener<Any> {

    override fun onSuccess(data: Any) {
        // The confirm response is ignored; the URL comes from the prepared Matter and must be
        // non-null.
        this.listener.onUploadImageSuccess(file, prepareUploadMatter.url!!)
    }

    override fun onError(error: String) {
        this.listener.onFail()
    }

}
