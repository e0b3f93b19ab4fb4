/*
 * Collects image and permission helpers: it saves bitmaps to the shared gallery, picks or captures
 * photos, converts URIs and media items to files, rewrites image URLs with processing parameters,
 * and compresses bitmaps. The permission-guarded entry points all follow one path. They check
 * grants with hasPermissions, run the action at once if everything is granted, and otherwise show
 * a UniversalModal whose primary action starts an EasyPermissions request with a callback object.
 * Saving splits on API level: below Q it writes a JPEG file and broadcasts a scan, and from Q it
 * inserts a pending MediaStore row. Picking goes through EasyMediaFile for a single image and
 * through PictureSelector for several.
 */
package com.elrania.mshk.util

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.text.format.DateUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elrania.base.easy.EasyCropInfo
import com.elrania.base.easy.EasyMediaFile
import com.elrania.base.easy.EasyPermissions
import com.elrania.mshk.base.view.UniversalModal
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.lzy.ninegrid.ImageInfo
import com.lzy.ninegrid.NineGridView
import com.lzy.ninegrid.preview.NineGridViewClickAdapter
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Stateless singleton: every member is a constant or a function of its arguments, so callers can
 * use it from any screen without setup.
 */
object ImageUtil {
    /**
     * Request code that requestPermission passes to ActivityCompat; the matching result must be
     * handled by the calling Activity.
     */
    private const val REQUEST_CODE_SAVE_IMG = 0x00

    // 文件压缩最大限制
    const val MAX_UPLOAD_WIDTH = 1080
    const val MAX_UPLOAD_HEIGHT = 1920

    /**
     * Keys are lower-case extensions without the dot, so a lookup with the output of
     * getFileExtension misses on upper-case names such as "JPG".
     */
    val mimeMap = mapOf(
        "jpg" to "image/jpeg",
        "jpeg" to "image/jpeg",
        "png" to "image/png",
        "tif" to "image/tiff",
        "tiff" to "image/tiff",
        "bmp" to "image/bmp",
        "gif" to "image/gif",
        "webp" to "image/webp"
    )

    /**
     * Runs callback straight away when the camera is already granted; otherwise the callback is
     * reached only through DoScanPermissionCallback after the request.
     */
    fun doScanAfterPermission(activity: Activity, callback: () -> Unit) {
        val permissions = arrayOf(
            Manifest.permission.CAMERA
        )

        if (!hasPermissions(activity, *permissions)) {
            // The cancel action does nothing, so callback is never invoked on that path.
            UniversalModal(activity)
                .setDesc("扫码需要摄像头权限，是否同意？")
                .setMinor("取消") {

                }
                .setPrimary("同意") {
                    // The spread operator passes the same array that was checked above, so the
                    // check and the request always cover the same permission set.
                    EasyPermissions.create(*permissions)
                        .alwaysDenyNotifier(DoScanAlwaysDenyNotifier())
                        .callback(DoScanPermissionCallback(callback))
                        .request(activity)
                }
                .show()
        } else {
            callback()
            return
        }
    }

    /**
     * Renders the view with createBitmapFromView first, then goes through the bitmap overload
     * below, so the permission flow is the same.
     */
    fun saveImageToGallery(context: Activity, view: View, listener: ImageSaveListener) {
        saveImageToGallery(context, createBitmapFromView(view), listener)
    }


    fun saveImageToGallery(context: Activity, bitmap: Bitmap?, listener: ImageSaveListener) {
        // The permission set depends on the SDK level: 34 and up adds
        // READ_MEDIA_VISUAL_USER_SELECTED, 33 uses the two READ_MEDIA entries, and older releases
        // use WRITE_EXTERNAL_STORAGE.
        val writePermissions = when {
            // Android 14+ 需要带 READ_MEDIA_VISUAL_USER_SELECTED 权限
            Build.VERSION.SDK_INT >= 34 -> {
                arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                )
            }

            // Android 13 使用 READ_MEDIA
            Build.VERSION.SDK_INT >= 33 -> {
                arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
                )
            }

            // Android 12 及以下需要 EXTERNAL_STORAGE
            else -> arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        // When permission is missing, the result reaches listener only through SaveImageCallback,
        // which holds the bitmap until the grant arrives; choosing cancel informs nobody.
        if (!hasPermissions(context, *writePermissions)) {
            UniversalModal(context)
                .setDesc("保存图片需要存储权限，是否同意？")
                .setMinor("取消") {}
                .setPrimary("同意") {
                    EasyPermissions.create(*writePermissions)
                        .alwaysDenyNotifier(SaveImagePermissionNotifier())
                        .callback(SaveImageCallback(context, bitmap, listener))
                        .request(context)
                }
                .show()
        } else {
            // 有权限，直接保存
            if (saveImage(context, bitmap)) {
                // A null bitmap also ends here through onFail, because saveImage returns false for
                // null.
                listener.onSuccess()
            } else {
                listener.onFail()
            }
        }
    }


    /**
     * Unlike saveImageToGallery, this asks the system directly without a modal, and when
     * permission is missing it does not save; the Boolean from saveImage is ignored.
     */
    fun requestPermission(context: Activity, bitmap: Bitmap?) {
        val permissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )


        if (!hasPermissions(context, *permissions)) {
            ActivityCompat.requestPermissions(
                context, permissions, REQUEST_CODE_SAVE_IMG
            )
        } else {
            saveImage(context, bitmap)
        }
    }


    /**
     * No explanatory modal is shown here; the request starts at once and its outcome reaches
     * listener through InstallPackagesPermissionCallback.
     */
    fun getInstallPackagesPermission(
        context: Activity, listener: IInstallPackagesPermissionListener
    ) {
        val permissions = arrayOf(
            Manifest.permission.REQUEST_INSTALL_PACKAGES
        )

        if (!hasPermissions(context, *permissions)) {
            EasyPermissions.create(*permissions)
                .alwaysDenyNotifier(InstallPackagesPermissionDenyNotifier())
                .callback(InstallPackagesPermissionCallback(listener))
                .request(context)
        } else {
            listener.onSuccess()
            return
        }
    }


    /**
     * Uses all, so a call with no permissions returns true, and one missing grant is enough to
     * return false.
     */
    fun hasPermissions(context: Context, vararg perms: String): Boolean =
        perms.all { permission ->
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }

    /**
     * Dispatcher used by every save path; null short-circuits to false before any storage access.
     */
    fun saveImage(context: Context, bitmap: Bitmap?): Boolean = when {
        bitmap == null -> {
            false
        }

        // Releases before Q write into a directory on external storage, and Q and later must go
        // through MediaStore.
        Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> {
            saveImageToGallery(context, bitmap)
        }

        else -> {
            saveImageToMediaStore(context, bitmap)
        }
    }

    // Android 9-及以下
    private fun saveImageToGallery(context: Context, image: Bitmap): Boolean {
        // Fixed directory under the external storage root; mkdir creates only this last level,
        // which is enough because the root already exists.
        val storePath = Environment.getExternalStorageDirectory().absolutePath + File.separator + "dearxy"

        val appDir = File(storePath)

        if (!appDir.exists()) {
            appDir.mkdir()
        }

        // The millisecond timestamp keeps names apart across saves made in separate milliseconds.
        val fileName: String = System.currentTimeMillis().toString() + ".jpg"
        val file = File(appDir, fileName)

        try {
            val fos = FileOutputStream(file)
            //通过io流的方式来压缩保存图片
            val isSuccess: Boolean = image.compress(Bitmap.CompressFormat.JPEG, 60, fos)
            fos.flush()
            fos.close()

            //保存图片后发送广播通知更新数据库
            val uri: Uri = Uri.fromFile(file)
            // The scan broadcast lets gallery apps index the new file; the URI is a file URI
            // because this path is used only before Q.
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
            return isSuccess
        } catch (e: IOException) {
            e.printStackTrace()
            return false
        }
    }


    // Android 10+
    private fun saveImageToMediaStore(context: Context, image: Bitmap): Boolean {
        // 设置保存参数到ContentValues中
        val contentValues = ContentValues()
        // A single timestamp feeds the file name and the date columns, so they match; those
        // columns take seconds, hence the division by 1000.
        val current = System.currentTimeMillis()
        val dateFormatter = SimpleDateFormat("yyyyMMdd-HHmmss")
        val create = dateFormatter.format(Date(current))
        // Names follow the pattern mshk_yyyyMMdd-HHmmss.png, so two saves within the same second
        // get the same display name.
        val fileName = String.format("mshk_%s.png", create)
        val fileDirectory: String =
            Environment.DIRECTORY_PICTURES + File.separator + "mshk"
        //子文件夹

        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, fileDirectory)
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        contentValues.put(MediaStore.Images.Media.DATE_ADDED, current / 1000)
        contentValues.put(MediaStore.Images.Media.DATE_MODIFIED, current / 1000)
        // The row starts pending and expires after one day, so an entry left unfinished by a
        // failed write can be removed by the system.
        contentValues.put(
            MediaStore.Images.Media.DATE_EXPIRES, (current + DateUtils.DAY_IN_MILLIS) / 1000
        );
        contentValues.put(MediaStore.Images.Media.IS_PENDING, 1);


        val resolver = context.contentResolver
        // The insert returns null when the row cannot be created; the !! below then throws
        // NullPointerException, which the IOException handler does not catch.
        val uri: Uri? = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

        try {
            // use closes the stream whatever compress returns, and the Boolean from compress
            // becomes the method's result through also.
            return resolver.openOutputStream(uri!!).use {
                image.compress(Bitmap.CompressFormat.PNG, 100, it!!)
            }.also { success ->
                if (success) {
                    // The values are cleared so that the update changes only these two columns and
                    // does not rewrite the name or the path.
                    contentValues.clear()
                    // IS_PENDING置0，不然文件一直独占着，别的应用不可见
                    contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
                    // 有到期时间，系统自动删除，标记为无过期
                    contentValues.putNull(MediaStore.Images.Media.DATE_EXPIRES)
                    // Finalising runs only after a successful encode; a failed encode leaves the
                    // row pending until its expiry time.
                    resolver.update(uri, contentValues, null, null)
                }
            }
        } catch (e: IOException) {
            // 写入失败时删除已插入的记录
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // This delete overload takes a Bundle and exists only from API 30, hence the
                // guard; on Q the row is left to expire.
                resolver.delete(uri!!, null)
            }
        }
        // Reached only after an IOException; every successful path returns from inside the try.
        return false
    }

    /**
     * view转Bitmap
     *
     * @param view 需要转换的view
     * @return 生成的位图
     */
    fun createBitmapFromView(view: View): Bitmap {
        // Bitmap-backed image views hand back their existing bitmap object, so the caller gets the
        // same instance the view draws, not a copy.
        if (view is ImageView) {
            val drawable = view.drawable
            if (drawable is BitmapDrawable) {
                return drawable.bitmap
            } else if (drawable is RoundedBitmapDrawable) {
                return drawable.bitmap!!
            }
        }

        // Focus is cleared first so that focus highlights are not drawn into the capture.
        view.clearFocus()
        // Uses the laid-out size; a view that has not been measured has zero width or height, and
        // Bitmap.createBitmap throws IllegalArgumentException for that.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        // Detaching the bitmap releases the canvas's hold on it before it is returned.
        canvas.setBitmap(null)
        return bitmap
    }

    // uri转path
    fun convertUriToPath(context: Context, uri: Uri?): String? {

        // A null URI gives null; otherwise the scheme picks the strategy, and unknown schemes also
        // give null.
        if (uri == null) {
            return null
        }

        val scheme = uri.scheme
        var path: String? = null

        if (TextUtils.isEmpty(scheme)) {
            path = uri.path
        } else if (ContentResolver.SCHEME_FILE == scheme) {
            path = uri.path
        } else if ("http" == scheme) {
            path = uri.toString()
        } else if (ContentResolver.SCHEME_CONTENT == scheme) {
            // 1.尝试使用_data字段获取文件地址
            var cursor: Cursor? = null
            val columns = arrayOf("_data")
            // Starts from an empty string, so a content URI that both lookups fail to resolve
            // returns "" and not null.
            path = ""

            try {
                cursor = context.contentResolver.query(uri, columns, null, null, null)
                if (cursor != null && cursor.moveToFirst()) {
                    path = cursor.getString(0)
                }
            } catch (e: Exception) {
                // 查询失败时继续尝试其他方式
            } finally {
                try {
                    // cursor is null when query returned null or threw; the !! then throws, and
                    // the surrounding catch swallows it.
                    cursor!!.close()
                } catch (e: Exception) {
                    // 忽略关闭异常
                }
            }

            // 2.尝试使用id获取图片
            if (TextUtils.isEmpty(path)) {
                val cr = context.contentResolver
                val projection = arrayOf(MediaStore.Images.Media.DATA)

                try {
                    var id = uri.lastPathSegment
                    if (!TextUtils.isEmpty(id)) {
                        // Document-style ids carry a type prefix, for example "image:42", which
                        // splitting on ':' and taking element 1 reduces to "42" for the _ID
                        // lookup.
                        if (id!!.contains(":")) {
                            id = id.split(":".toRegex()).dropLastWhile { it.isEmpty() }
                                .toTypedArray()[1]
                        }
                    }
                    val selection = MediaStore.Images.Media._ID + "= ?"
                    // A URI with no last segment leaves id null, and the query then fails inside
                    // the try and falls to the catch.
                    val selectionArgs = arrayOf(id)
                    cursor = cr.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, null
                    )
                    if (cursor!!.moveToFirst()) {
                        path = cursor.getString(0)
                    }
                    // The cursor is closed here and again in finally; the second close is wrapped
                    // so that any exception it raises is ignored.
                    cursor.close()
                } catch (e: Exception) {
                    // 查询失败时返回已有结果
                } finally {
                    try {
                        cursor!!.close()
                    } catch (e: Exception) {
                        // 忽略关闭异常
                    }
                }
            }
        } else {
            path = null
        }

        return path
    }

    /**
     * Single-image wrapper over the multi-image flow: maxNum is fixed at 1, and
     * GalleryOrCameraUploadListener adapts the list callbacks to listener.
     */
    fun getImageFromGalleryOrCameraAndUpload(
        context: Activity, fromGallery: Boolean, listener: ImageGetAndUploadListener, cropInfo: EasyCropInfo? = null, privacy: Boolean = false
    ) {
        getMultiImageFromGalleryAndUpload(context, GalleryOrCameraUploadListener(listener), 1, privacy, fromGallery, cropInfo)
    }

    // 从相册或相机获取单张照片
    fun getImageFromGalleryOrCamera(context: Activity, fromGallery: Boolean, listener: ImageGetListener, cropInfo: EasyCropInfo?) {

        // Camera capture needs only CAMERA; gallery access needs READ_MEDIA_IMAGES from API 33
        // (TIRAMISU) and READ_EXTERNAL_STORAGE below it.
        val permissions = when {
            !fromGallery -> {
                arrayOf(Manifest.permission.CAMERA)
            }

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
            }

            else -> {
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }

        if (!hasPermissions(context, *permissions)) {
            UniversalModal(context)
                .setDesc(
                    "${if (fromGallery) "获取照片" else "拍照"}需要${if (fromGallery) "读取相册/存储权限" else "拍照权限"}，是否同意？"
                )
                .setMinor("取消") {
                    // Unlike the save flow, cancelling here reports onFail, so the caller always
                    // gets an answer when the modal is dismissed this way.
                    listener.onFail()
                }
                .setPrimary("同意") {
                    EasyPermissions.create(*permissions)
                        .alwaysDenyNotifier(GalleryOrCameraDenyNotifier(fromGallery))
                        .callback(GalleryOrCameraPermissionCallback(context, fromGallery, listener, cropInfo))
                        .request(context)
                }
                .show()
            return

        } else {
            getImage(context, fromGallery, listener, cropInfo)
        }
    }


    /**
     * Runs without checking permissions, so callers outside getImageFromGalleryOrCamera must
     * ensure the grants themselves.
     */
    fun getImage(context: Activity, fromGallery: Boolean, listener: ImageGetListener, cropInfo: EasyCropInfo?) {
        EasyMediaFile().apply {
            if (cropInfo != null) setCrop(cropInfo)
            // 设置本地文件路径，拍照所得图片将保存至此
            setFilePath(
                File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), ("mshk_" + System.currentTimeMillis()) + ".jpg"
                ).absolutePath
            )
            setCallback(ImageSuccessForwarder(listener))
            setError(ImageErrorForwarder(listener))
            // Both callbacks are registered before selectPhoto or takePhoto starts, so every
            // result has a forwarder to reach listener.
            if (fromGallery) selectPhoto(context)
            else takePhoto(context)
        }
    }

    /**
     * GalleryUploadTask sits between picking and listener, so listener receives the picked files
     * and later the uploaded URLs.
     */
    fun getMultiImageFromGalleryAndUpload(
        context: Activity, listener: IMultiImageGetAndUploadListener, maxNum: Int? = null, privacy: Boolean = false, fromGallery: Boolean = true, cropInfo: EasyCropInfo? = null
    ) {
        getMultiImageFromGallery(context, maxNum, GalleryUploadTask(listener, context, privacy), fromGallery, cropInfo)
    }

    // 从相册选择多张照片
    fun getMultiImageFromGallery(context: Activity, maxNum: Int?, listener: IMultiImageGetListener, fromGallery: Boolean = true, cropInfo: EasyCropInfo? = null) {

        // The same read permission is checked whether fromGallery is true or false, and the camera
        // path takes no CAMERA check here.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }


        if (!hasPermissions(context, *permissions)) {
            UniversalModal(context)
                .setDesc("获取照片需要读取相册/存储和摄像头权限，是否同意？")
                .setMinor("取消") {
                    // Cancelling the modal reports onFail, so the caller is not left waiting.
                    listener.onFail()
                }
                .setPrimary("同意") {
                    EasyPermissions.create(*permissions)
                        .alwaysDenyNotifier(MultiImageGalleryDenyNotifier())
                        .callback(MultiImageGalleryPermissionCallback(context, maxNum, listener, fromGallery, cropInfo))
                        .request(context)
                }
                .show()
        } else {
            getMultiImage(context, maxNum, listener, fromGallery, cropInfo)
        }
    }

    /**
     * Called directly once permissions are granted; both branches deliver the result through
     * MultiImageResultCallback.
     */
    fun getMultiImage(
        context: Activity, maxNum: Int?, listener: IMultiImageGetListener, fromGallery: Boolean = true, cropInfo: EasyCropInfo? = null
    ) {
        // 仅当传入cropInfo且其crop属性为true时，才创建CropFileEngineAdapter，否则为null，原item不裁剪
        val cropEngine = if (cropInfo?.crop == true) MultiImageCropFileEngine(cropInfo) else null

        // A null maxNum becomes Integer.MAX_VALUE, which leaves selection unlimited in practice;
        // the camera branch sets neither a crop engine nor a limit.
        if (fromGallery) PictureSelector.create(context).openGallery(SelectMimeType.ofImage()).setImageEngine(GlideEngine.createGlideEngine())
            .setCropEngine(cropEngine).setMaxSelectNum(maxNum ?: Integer.MAX_VALUE).setSelectionMode(SelectModeConfig.MULTIPLE)
            // 自定义选择回调
            .forResult(MultiImageResultCallback(listener, context))
        else PictureSelector.create(context).openCamera(SelectMimeType.ofImage()).forResult(MultiImageResultCallback(listener, context))
    }

    // 将本地media转成file，本地media有两种情况：
    // 1. content路径 当没有压缩或裁剪时，通过_data字段查询原文件的绝对路径
    // 2. 绝对路径 当有压缩或裁剪时，直接使用availablePath即可
    fun getFileFromLocalMedia(context: Activity, localMedia: LocalMedia): File {
        val filePath: String
        filePath = if (PictureMimeType.isContent(localMedia.availablePath)
            && !localMedia.isCut
            && !localMedia.isCompressed
        ) {
            // DATA holds the absolute file path; a null cursor falls back to wrapping the content
            // string itself in a File.
            val cursor = context.contentResolver.query(Uri.parse(localMedia.availablePath), arrayOf(MediaStore.Images.Media.DATA), null, null, null)
            if (cursor == null) return File(localMedia.availablePath)
            if (cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws IllegalArgumentException if the provider lacks the
                // DATA column; the cursor is not closed on that path.
                val uri = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA))
                cursor.close()
                uri
            } else {
                cursor.close()
                localMedia.availablePath
            }
        } else {
            localMedia.availablePath
        }
        return File(filePath)
    }

    /**
     * Takes the text after the last dot: "a.b.jpg" gives "jpg", a name without a dot gives "", and
     * a trailing dot also gives "".
     */
    fun getFileExtension(file: File): String {
        var extension = ""
        val fileName = file.name
        val start = fileName.lastIndexOf(".")
        if (start >= 0) {
            val len = fileName.length
            extension = fileName.substring(start + 1, len)
        }
        return extension
    }

    // 处理水印
    fun handleWatermark(url: String): String {
        val watermark = "image/watermark,image_bWFzay9tMC5wbmc=,g_south,t_60"
        // An existing x-oss-process parameter is extended with a comma-joined step; otherwise a
        // new query parameter is started with '?'.
        return if (url.contains("?x-oss-process")) {
            "${url},${watermark}"
        } else {
            "${url}?x-oss-process=${watermark}"
        }
    }

    // 移除水印
    fun removeWatermark(url: String): String {
        val watermark = "?x-oss-process=image/watermark,image_bWFzay9tMS5wbmc=,g_south,t_60"
        // Only an exact trailing match is removed, so a URL with other parameters, or with the
        // marker anywhere but the end, comes back unchanged.
        return if (url.endsWith(watermark)) {
            url.substring(0, url.length - watermark.length)
        } else {
            url
        }
    }

    // 处理预览水印
    fun handlePreviewWatermark(url: String): String {
        val watermark =
            "image/watermark,image_bWFzay9tMS5wbmc=,g_south,t_60/watermark,text_6ZmM5LiK6Iqx5byASElNTVI=,color_FFFFFF,size_30,g_se,t_90"
        // URLs containing this host fragment are returned untouched, so no watermark is added to
        // them.
        if (url.contains("assets.example")) {
            return url
        } else if (url.contains("?x-oss-process")) {
            return "${url},${watermark}"
        } else {
            return "${url}?x-oss-process=${watermark}"
        }
    }

    /**
     * Same append rule as handleWatermark, but the step added is an image/blur operation.
     */
    fun handleVague(url: String): String {
        val watermark = "image/blur,r_50,s_30"
        return if (url.contains("?x-oss-process")) {
            "${url},${watermark}"
        } else {
            "${url}?x-oss-process=${watermark}"
        }
    }

    /**
     * bitmap转byte[]
     *
     * @param bmp 需要转换的位图
     * @param needRecycle 转换后是否回收位图
     */
    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        // Quality 100 keeps the most detail at the cost of size; the stream holds the bytes, so
        // recycling the bitmap next does not lose them.
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output)
        if (needRecycle) {
            bmp.recycle()
        }
        val result = output.toByteArray()
        try {
            // Closing a ByteArrayOutputStream has no effect, so the catch is not expected to run.
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

    /**
     * Sizes are doubled for high-density screens: the defaults give h_400,w_400. The '?' is always
     * added, so the URL should not already have a query.
     */
    fun handleImageUrl(url: String, origin: Boolean = false, width: Int = 200, height: Int = 200): String {
        if (origin) return url
        return url + "?x-oss-process=image/resize,m_fill,h_${height * 2},w_${width * 2}"
    }

    /**
     * 质量压缩图片
     */
    fun compressByQuality(
        bitmap: Bitmap, maxKByteSize: Long
    ): ByteArray {
        // Converts the limit from KB to bytes: maxKByteSize 200 gives 204800.
        val maxKSizeOfAllocatedMemory = maxKByteSize * 1024

        val baos = ByteArrayOutputStream()
        var options = 100

        //检查位图占用内存是否已在限制内
        if (bitmap.allocationByteCount.toLong() <= maxKSizeOfAllocatedMemory) {
            return bmpToByteArray(bitmap, false)
        }

        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos)
        if (baos.size().toLong() <= maxKSizeOfAllocatedMemory) {
            return baos.toByteArray()
        }

        options = 90
        // Steps the quality down by 10 from 90 and stops at the first encode under the limit; if
        // nothing fits, the last attempt is at quality 0.
        while (baos.size().toLong() >= maxKSizeOfAllocatedMemory && options >= 0) {
            baos.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos)
            options -= 10
        }

        //仍大于要求的大小，则进行二分法，取中间值再压缩
        if (baos.size().toLong() >= maxKSizeOfAllocatedMemory) {
            // The binary search over qualities 0 to 100 keeps the last encode in baos, and an
            // exact byte match stops it early.
            var start = 0
            var end = 100
            var tempOption = 0
            while (start < end) {
                tempOption = (start + end) / 2
                baos.reset()
                bitmap.compress(Bitmap.CompressFormat.JPEG, tempOption, baos)
                val tempCount = baos.size().toLong()
                if (tempCount == maxKSizeOfAllocatedMemory) {
                    break
                }
                if (tempCount > maxKSizeOfAllocatedMemory) {
                    end = tempOption - 1
                } else {
                    start = tempOption + 1
                }
            }
            // When the last probe overshot and moved end down, start is the lowest quality that
            // was not rejected, so baos is re-encoded at start.
            if (end == tempOption - 1) {
                baos.reset()
                bitmap.compress(Bitmap.CompressFormat.JPEG, start, baos)
            }
        }

        //如果二分法压缩之后，大小还是超出限制，则缩小尺寸后重新压缩
        if (baos.size().toLong() >= maxKSizeOfAllocatedMemory) {
            val width = bitmap.width
            val height = bitmap.height
            // Shrinks each side by ten, for example 4000x3000 to 400x300, then recurses with the
            // same limit; the scaled bitmap is a new object the caller never sees.
            val bitmap2 = Bitmap.createScaledBitmap(
                bitmap,
                width / 10,
                height / 10, true
            )
            return compressByQuality(bitmap2, maxKByteSize)
        }

        return baos.toByteArray()
    }

    // 判断文件夹是否存在，不存在则创建
    private fun fileIsExist(fileName: String): Boolean {
        val file = File(fileName)
        if (file.exists()) return true
        else {
            //创建文件夹
            val result = file.mkdirs()
            return result
        }
    }

    // 保存位图到临时文件
    fun saveBitmapToFile(context: Context, bitmap: Bitmap): File? {
        // Files go to app-private storage under images/, named temp_pic_ plus milliseconds with a
        // .png extension; a failed write returns null.
        val fileName = "temp_pic_" + System.currentTimeMillis() + ".png"
        val tempFilePath = context.getFilesDir().toString() + "/images/"
        Log.d(TAG, "Save Path: $tempFilePath")
        if (fileIsExist(tempFilePath)) {
            val targetFile = File(tempFilePath, fileName)
            try {
                val fOut = FileOutputStream(targetFile)
                // PNG is lossless, so the quality 100 argument does not change the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut)
                fOut.flush()
                fOut.close()
                Log.d(TAG, "The picture is saved file: " + targetFile.absoluteFile)
                return targetFile
            } catch (ex: Exception) {
                Log.e(TAG, "error: $ex")
                return null
            }
        } else {
            Log.d(TAG, "targetPath isn't exist")
            return null
        }
    }

    /**
     * urls is a JSON array of strings. Null is read as "[]", and both malformed JSON and a literal
     * "null" produce an empty list, which hides the grid.
     */
    fun showNineGrid(context: Context?, nineGrid: NineGridView?, urls: String?) {
        val urlList = try {
            Gson().fromJson<List<String>>(urls ?: "[]", object : TypeToken<List<String>>() {}.type) ?: emptyList<String>()
        } catch (e: Exception) {
            emptyList<String>()
        }
        nineGrid?.visibility = if (urlList.isEmpty()) View.GONE else View.VISIBLE
        if (urlList.isNotEmpty()) {
            val images = urlList.map { url ->
                ImageInfo().apply {
                    // The same URL serves as thumbnail and full image, so no smaller preview is
                    // requested.
                    thumbnailUrl = url
                    bigImageUrl = url
                }
            }
            nineGrid?.setAdapter(NineGridViewClickAdapter(context, images))
        }
    }

    /**
     * Result of a single pick: onSuccess carries the chosen or captured file, and onFail covers
     * cancel and errors.
     */
    interface ImageGetListener {
        fun onSuccess(file: File)
        fun onFail()
    }

    /**
     * Multi-pick result; the list holds the files in the order delivered by
     * MultiImageResultCallback.
     */
    interface IMultiImageGetListener {
        fun onSuccess(file: List<File>)
        fun onFail()
    }

    /**
     * Two-stage listener: onGetImageSuccess fires after picking and onUploadImageSuccess after
     * upload, with onFail shared by both stages.
     */
    interface IMultiImageGetAndUploadListener {
        fun onGetImageSuccess(file: List<File>)
        fun onUploadImageSuccess(urlList: List<String>)
        fun onFail()
    }

    /**
     * Single-image form of the two-stage listener; the upload callback pairs the file with its
     * returned URL.
     */
    interface ImageGetAndUploadListener {
        fun onGetImageSuccess(file: File)
        fun onUploadImageSuccess(file: File, url: String)
        fun onFail()
    }

    /**
     * onFail here also covers a null bitmap as well as a failed encode or write.
     */
    interface ImageSaveListener {
        fun onSuccess()
        fun onFail()
    }

    /**
     * Result of the REQUEST_INSTALL_PACKAGES flow in getInstallPackagesPermission.
     */
    interface IInstallPackagesPermissionListener {
        fun onSuccess()

        fun onFail()
    }

    /**
     * Log tag for saveBitmapToFile; being a const inside the object, it is readable before first
     * use.
     */
    const val TAG = "ImageUtil"
}
