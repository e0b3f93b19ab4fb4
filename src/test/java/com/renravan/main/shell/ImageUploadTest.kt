package com.renravan.main.shell

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.TextView
import com.elrania.mshk.util.ImageUtil
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.renravan.main.R
import com.renravan.main.host.Host
import com.renravan.main.host.HostRunner
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** Picking an image from the gallery and uploading it; a permission denied for good. */
@RunWith(HostRunner::class)
class ImageUploadTest {
    @Before
    fun fresh() = ShellHost.fresh()

    @After
    fun reset() = Host.resetRouter()

    private class Result : ImageUtil.ImageGetAndUploadListener {
        var picked: File? = null
        var url: String? = null
        var failed = false
        override fun onGetImageSuccess(file: File) { picked = file }
        override fun onUploadImageSuccess(file: File, url: String) { this.url = url }
        override fun onFail() { failed = true }
    }

    private fun dialogText(id: Int) = ShadowDialog.getLatestDialog().findViewById<TextView>(id).text.toString()

    @Test
    fun pickedImageIsUploadedAndItsUrlGiven() {
        ShellHost.signedIn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val a: Activity = ShellHost.open("/pages/debug/setting/test")
        val image = File(a.cacheDir, "pick.png").also { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", it) }
        val result = Result()
        ImageUtil.getImageFromGalleryOrCameraAndUpload(a, true, result)
        assertTrue(shadowOf(a).nextStartedActivity.component!!.className.startsWith("com.luck.picture.lib"))
        // The gallery screen hands back the chosen image.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { path = image.absolutePath }))
        assertEquals(image, result.picked)
        assertTrue(Host.idleUntil(10000) { result.url != null || result.failed })
        val key = result.url!!.substringAfterLast("/")
        assertArrayEquals(image.readBytes(), synchronized(ShellHost.server.store) { ShellHost.server.store.files[key] })
    }

    @Test
    fun permissionDeniedForGoodShowsTheNotifier() {
        val a = ShellHost.open("/pages/debug/setting/test")
        val result = Result()
        ImageUtil.getImageFromGalleryOrCameraAndUpload(a, true, result)
        assertEquals("获取照片需要读取相册/存储和摄像头权限，是否同意？", dialogText(R.id.tv_alert_desc))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_alert_primary).performClick()
        val request = shadowOf(a).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_MEDIA_IMAGES), request.requestedPermissions.toList())
        @Suppress("DEPRECATION")
        a.fragmentManager.findFragmentByTag("EasyFragment")!!
            .onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(-1))
        assertEquals("权限申请提醒", dialogText(R.id.tv_alert_msg))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_alert_minor).performClick()
        assertTrue(result.failed)
    }
}
