package com.elrania.mshk.util

import android.app.Activity
import java.io.File

/**
 *
 * 多图上传监听器
 *
 * 获取多图监听器&助手
 *
 *
 **/
class GalleryUploadTask(
    private val listener: ImageUtil.IMultiImageGetAndUploadListener, private val context: Activity, private val privacy: Boolean
) : ImageUtil.IMultiImageGetListener {

    // 上传文件总数
    private var allUploadFileCount: Int = 0

    // 已经上传的文件数量
    private var endUploadCount: Int = 0

    // 上传文件的 url 集合
    private val urlList = ArrayList<String>()

    // 是否有文件上传失败
    private var hasFail = false

    /**
     * 上传其中一个文件成功
     */
    fun uploadFileSuccess(file: File, url: String) {
        // 单个请求回来了，说明结束上传了
        endUploadCount++

        // 单个上传成功，添加到集合中
        urlList.add(url)

        // 尝试结束所有上传
        tryEndListener()
    }

    /**
     * 上传其中一个文件失败
     */
    fun uploadFileFail(file: File) {
        // 单个请求回来了，说明结束上传了
        endUploadCount++

        // 记录有一个 fail 了
        hasFail = true

        // 尝试结束所有上传
        tryEndListener()
    }

    /**
     * Calls back only once every started upload has reported, whether it succeeded or failed. A
     * single failure turns the whole batch into onFail.
     */
    private fun tryEndListener() {
        // 不相等 说明还没有结束上传
        if (endUploadCount < allUploadFileCount) {
            return
        }

        // 相等 说明已经结束上传了, 这个时候再回调
        if (hasFail) {  // 存在文件上传失败，全局失败
            listener.onFail()
        } else {  // 不存在 失败 的文件上传，全局成功
            // urlList is filled as uploads finish, so its order can differ from the order of
            // fileList.
            listener.onUploadImageSuccess(urlList)
        }
    }

    /**
     * Resets the batch state before any upload starts, so every result that comes back counts
     * toward this batch's total.
     */
    override fun onSuccess(fileList: List<File>) {
        allUploadFileCount = fileList.size
        urlList.clear()
        endUploadCount = 0
        hasFail = false
        // 获取到文件了
        listener.onGetImageSuccess(fileList)

        // 按张上传
        fileList.forEach {
            // Each file is loaded as a bitmap into its own GalleryUploadTarget, which reports back
            // to this task.
            GlideUtil.with(context)?.asBitmap()
                ?.load(it)
                ?.into(GalleryUploadTarget(it, context, privacy, this))
        }
    }

    override fun onFail() {
        listener.onFail()
    }
}
