/*
 * Second step of the upload chain. A null matter means the file post failed, so the uploader is
 * told. Otherwise the matter is confirmed by its uuid.
 */
package com.elrania.mshk.util

import com.elrania.common.matter.Matter
import com.elrania.mshk.matter.MatterClient
import java.io.File

internal class MatterConfirmCallback(
    private val uploader: GalleryUploadTask,
    private val file: File
) : (Matter?) -> Unit {
    override fun invoke(result: Matter?) {
        if (result == null) {
            uploader.uploadFileFail(file)
        } else {
            MatterClient.matterConfirm(result.uuid, MatterConfirmListener(uploader, file, result))
        }
    }

}
