/*
 * Takes a bitmap delivered by Glide, shrinks it if it is over the upload limits, and uploads the
 * resulting file. MatterClient's prepare request supplies a token. MatterUploadMapper then posts
 * the file with that token. The result goes to MatterConfirmCallback, or to
 * MatterUploadErrorCallback on any error, and both report to the same GalleryUploadTask.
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

class GalleryUploadTarget(
    private val originFile: File,
    private val context: Activity,
    private val privacy: Boolean,
    private val uploader: GalleryUploadTask
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        var bitmap = resource
        var apiFile = originFile
        Log.d(
            "ImageUtil",
            "getImageFromGalleryOrCamera image size, " +
                    "bitmap.width: ${bitmap.width}, " +
                    "bitmap.height: ${bitmap.height}"
        )

        // Images over 1080 wide or 1920 tall are capped at roughly 1920×1080 pixels in total,
        // keeping the aspect ratio.
        if (bitmap.width > ImageUtil.MAX_UPLOAD_WIDTH || bitmap.height > ImageUtil.MAX_UPLOAD_HEIGHT) {

            Log.d(
                "ImageUtil",
                "getImageFromGalleryOrCamera image too large"
            )

            val scalePixel = ImageUtil.MAX_UPLOAD_HEIGHT * ImageUtil.MAX_UPLOAD_WIDTH
            // The square root of the pixel ratio scales both sides equally. With a 1080×1920 =
            // 2,073,600 limit, a 4000×3000 image gets √0.1728 ≈ 0.416 and becomes 1662×1247. A
            // wide but small image such as 1200×100 would get a scale above 1, so the cap keeps
            // its size.
            val scale = sqrt(scalePixel.toDouble() / bitmap.width / bitmap.height).coerceAtMost(1.0)

            bitmap = Bitmap.createScaledBitmap(
                bitmap,
                (bitmap.width * scale).toInt(),
                (bitmap.height * scale).toInt(),
                true
            )

            Log.d(
                "ImageUtil",
                "getImageFromGalleryOrCamera new image size, " +
                        "bitmap.width: ${bitmap.width}, " +
                        "bitmap.height: ${bitmap.height}"
            )

            // If saving returns null, the unscaled original file is uploaded instead.
            ImageUtil.saveBitmapToFile(context, bitmap)?.let {
                apiFile = it
            }
        }

        // The 1L makes the pixel count a Long. The io scheduler keeps the mapper's blocking HTTP
        // call off the caller's thread.
        MatterClient.matterPrepareUpload(
            "${System.currentTimeMillis()}_${apiFile.name}",
            (bitmap.width * 1L * bitmap.height),
            privacy
        )
            .map(MatterUploadMapper(apiFile))
            .subscribeOn(
                Schedulers.io()
            )
            .subscribe(
                MatterConfirmCallback(uploader, apiFile),
                MatterUploadErrorCallback(uploader, apiFile)
            )
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        // left blank
    }
}
