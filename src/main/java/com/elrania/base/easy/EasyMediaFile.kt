/*
 * Runs one image pick or capture through an invisible EasyFragment. start installs a result
 * handler and then launches the intent; the handler detaches the fragment before doing any work.
 * The setters only fill fields that are read when the result arrives, so a setter still takes
 * effect if it is called before that. A camera output Uri is deleted once the handler finishes,
 * whether it succeeds or fails, or at once when launching throws.
 */
package com.elrania.base.easy

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import java.io.File

/**
 * Picks one image from the gallery (selectPhoto) or the camera (takePhoto), copies it to the
 * file path, center-crops it to the crop ratio when asked, then hands the file to the callback;
 * a cancel or failure goes to the error callback.
 */
class EasyMediaFile {

    private var cropInfo: EasyCropInfo? = null
    private var filePath: String? = null
    private var callback: ((File) -> Unit)? = null
    private var error: ((Exception) -> Unit)? = null

    fun setCrop(cropInfo: EasyCropInfo) {
        this.cropInfo = cropInfo
    }

    fun setFilePath(filePath: String) {
        this.filePath = filePath
    }

    fun setCallback(callback: (File) -> Unit) {
        this.callback = callback
    }

    fun setError(error: (Exception) -> Unit) {
        this.error = error
    }

    fun selectPhoto(activity: Activity) {
        start(activity, Intent(Intent.ACTION_PICK).setType("image/*"), null)
    }

    /**
     * The camera writes into a new media store entry, which is removed once copied.
     */
    fun takePhoto(activity: Activity) {
        // insert may return null; start then reads the image from the result data instead.
        val output = activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues())
        start(activity, Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, output), output)
    }

    private fun start(activity: Activity, intent: Intent, output: Uri?) {
        val fragment = EasyFragment.attach(activity)
        fragment.onResult = { resultCode, data ->
            fragment.detach()
            try {
                // A camera capture reads its own output Uri and a pick reads the returned data; a
                // non-OK result, or no Uri at all, reaches the error callback as an
                // IllegalStateException.
                val source = (if (resultCode == Activity.RESULT_OK) output ?: data?.data else null)
                    ?: throw IllegalStateException("no image picked")
                // Without a set path, the copy goes to easy_<millis>.jpg in the cache directory.
                val file = File(filePath ?: File(activity.cacheDir, "easy_${System.currentTimeMillis()}.jpg").path)
                file.parentFile?.mkdirs()
                activity.contentResolver.openInputStream(source)!!.use { input ->
                    file.outputStream().use { input.copyTo(it) }
                }
                cropInfo?.takeIf { it.crop }?.let { crop(file, it) }
                callback?.invoke(file)
            } catch (e: Exception) {
                error?.invoke(e)
            } finally {
                output?.let { activity.contentResolver.delete(it, null, null) }
            }
        }
        try {
            fragment.startActivityForResult(intent, REQUEST_CODE)
        } catch (e: Exception) {
            fragment.detach()
            output?.let { activity.contentResolver.delete(it, null, null) }
            error?.invoke(e)
        }
    }

    private fun crop(file: File, cropInfo: EasyCropInfo) {
        val source = BitmapFactory.decodeFile(file.path)
        // Takes the largest frame of the requested ratio that fits: a 4000x3000 source at 1:1
        // gives width min(4000, 3000) = 3000, height 3000, and offsets 500 and 0.
        val width = minOf(source.width, source.height * cropInfo.cropWidth / cropInfo.cropHeight)
        val height = width * cropInfo.cropHeight / cropInfo.cropWidth
        val cropped = Bitmap.createBitmap(source, (source.width - width) / 2, (source.height - height) / 2, width, height)
        // Overwrites the copied file as a JPEG at quality 90.
        file.outputStream().use { cropped.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    companion object {
        private const val REQUEST_CODE = 0x3E5
    }
}
