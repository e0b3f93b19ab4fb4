/*
 * Takes the mapped upload result: null reports failure to the listener, and a Matter is confirmed
 * by its uuid. MatterConfirmListener then reports the URL or the failure.
 */
package com.elrania.mshk.util

import com.elrania.common.matter.Matter
import com.elrania.mshk.matter.MatterClient
import java.io.File

internal class PrepareUploadResultHandler(private val listener: ImageUtil.ImageGetAndUploadListener, private val file: File) : Function1<Matter?, Unit> {

    override fun invoke(t: Matter?): Unit {
        if (t == null) {
            listener.onFail()
        } else {
            MatterClient.matterConfirm(t.uuid, MatterConfirmListener(listener, file, t))
        }
    }

}
