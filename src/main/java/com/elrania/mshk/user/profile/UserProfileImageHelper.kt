package com.elrania.mshk.user.profile

import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.common.user.UserProfile
import com.elrania.mshk.user.getAllPoster
import com.elrania.mshk.util.ImageUtil

/**
 * @desciption 查看大图的方法
 */
object UserProfileImageHelper {

    /**
     * 方法一 传进url和用户信息
     */
    fun previewImage(url: String, userProfile: UserProfile) {
        showMultiPhoto(urls = userProfile.getAllPoster(), url = url)
    }

    /**
     * 方法二 传进url和urllist
     */
    fun previewImage(url: String, allPostUrls: List<String>) {
        showMultiPhoto(urls = allPostUrls, url = url)
    }

    /**
     * 查看所有输入进来的图片，并且选择好跳转到当前position的url
     */
    fun showMultiPhoto(urls: List<String?>, url: String) {
        val multiPhotoUrls: ArrayList<String> = ArrayList()
        urls.forEach {
            if (it != null) {
                // Null entries are dropped, and each kept url goes through preview watermark
                // handling before it is shown.
                multiPhotoUrls.add(ImageUtil.handlePreviewWatermark(it))
            }
        }
        // The index comes from the list with null entries dropped. It falls back to 0 when url is absent (-1) or
        // not below the filtered size.
        val current = urls.filterNotNull().indexOf(url)
        ARouter.getInstance()
            .build("/pages/image/multi")
            .withStringArrayList("imageUrls", multiPhotoUrls)
            .withInt("index", if (current in 0 until multiPhotoUrls.size) current else 0)
            .navigation()
    }
}
