/*
 * Receives the decoded bitmap, shrinks it when either side exceeds the upload limits, and starts
 * the upload chain: prepare on the server, post the file, then confirm. The chain is subscribed on
 * the io scheduler, so the blocking post in PrepareUploadMapper stays off the main thread.
 * PrepareUploadResultHandler or UploadErrorHandler then reports to the listener.
 */
package com.elrania.mshk.util

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elrania.mshk.matter.MatterClient
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlin.math.sqrt

class UploadImageTarget(
    private val originFile: File,
    private val context: Activity,
    private val privacy: Boolean,
    private val listener: ImageUtil.ImageGetAndUploadListener
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        var newBitmap = resource
        var finalFile = originFile

        Log.d("ImageUtil", "getImageFromGalleryOrCamera image size, bitmap.width: ${newBitmap.width}, bitmap.height: ${newBitmap.height}")

        // Scale down so the pixel count stays at about 1080 x 1920
        val maxSize = ImageUtil.MAX_UPLOAD_WIDTH * ImageUtil.MAX_UPLOAD_HEIGHT
        // The check is per side, but the scale caps the total pixel count. With limits W and H, a
        // 4W × H bitmap gets scale sqrt(1/4) = 0.5 and becomes 2W × H/2. A 2W × H/4 bitmap has
        // half the allowed pixels, so its scale is capped at 1.0 and it is only re-saved.
        if (newBitmap.width > ImageUtil.MAX_UPLOAD_WIDTH || newBitmap.height > ImageUtil.MAX_UPLOAD_HEIGHT) {
            Log.d("ImageUtil", "getImageFromGalleryOrCamera image too large")
            val scale = sqrt(maxSize / newBitmap.width.toDouble() / newBitmap.height).coerceAtMost(1.0)
            newBitmap = Bitmap.createScaledBitmap(newBitmap, (newBitmap.width * scale).toInt(), (newBitmap.height * scale).toInt(), true)

            Log.d("ImageUtil", "getImageFromGalleryOrCamera new image size, bitmap.width: ${newBitmap.width}, bitmap.height: ${newBitmap.height}")

            val newFile = ImageUtil.saveBitmapToFile(context, newBitmap)
            // If saving returns null, finalFile stays the original file, while the size sent below
            // still comes from the scaled bitmap.
            if (newFile != null) {
                finalFile = newFile
            }
        }

        // A millisecond timestamp prefixes the name, and width × height is computed as a Long so
        // large images cannot overflow Int.
        MatterClient.matterPrepareUpload(
            System.currentTimeMillis().toString() + "_" + finalFile.name,
            newBitmap.width.toLong() * newBitmap.height,
            privacy
        )
            .map(PrepareUploadMapper(finalFile))
            .subscribeOn(Schedulers.io())
            .subscribe(
                PrepareUploadResultHandler(listener, finalFile),
                UploadErrorHandler(listener)
            )
    }

    /**
     * Nothing needs releasing, because the bitmap is used only inside onResourceReady.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
