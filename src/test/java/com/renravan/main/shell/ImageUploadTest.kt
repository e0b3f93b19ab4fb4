package com.renravan.main.shell

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.elrania.mshk.util.ImageUtil
import com.elrania.base.easy.EasyCropInfo
import com.luck.picture.lib.basic.PictureCommonFragment
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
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
import java.time.Duration
import javax.imageio.ImageIO

/** Picking an image from the gallery, cropping and uploading it; a permission denied for good. */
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

    /** The gallery screen: an image chosen and confirmed is cropped (the profile's 343:420), then uploaded. */
    @Test
    fun pickedImageIsCroppedUploadedAndItsUrlGiven() {
        ShellHost.signedIn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val a: Activity = ShellHost.open("/pages/debug/setting/test")
        val image = File(a.cacheDir, "pick.png").also { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", it) }
        val result = Result()
        // The gallery ignores a tap within 600 ms of the device clock's zero (a double-tap guard); a device has been up longer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        ImageUtil.getImageFromGalleryOrCameraAndUpload(a, true, result, EasyCropInfo(true, 343, 420))
        val gallery = Host.follow() as PictureSelectorSupporterActivity
        // The user ticks the image (the device's media list is empty here) and confirms.
        gallery.supportFragmentManager.fragments.filterIsInstance<PictureCommonFragment>().first()
            .confirmSelect(LocalMedia.generateLocalMedia(a, image.absolutePath), false)
        gallery.findViewById<View>(com.luck.picture.lib.R.id.ps_complete_select).performClick()
        assertTrue(Host.idleUntil(10000) { result.url != null || result.failed })
        val cropped = result.picked!!
        assertTrue(cropped.name.startsWith("CROP_"))
        val key = result.url!!.substringAfterLast("/")
        assertArrayEquals(cropped.readBytes(), synchronized(ShellHost.server.store) { ShellHost.server.store.files[key] })
    }

    @Test
    fun permissionDeniedForGoodShowsTheNotifier() {
        val a = ShellHost.open("/pages/debug/setting/test")
        val result = Result()
        ImageUtil.getImageFromGalleryOrCameraAndUpload(a, true, result)
        assertEquals("获取照片需要读取相册/存储和摄像头权限，是否同意？", dialogText(R.id.tv_alert_desc))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_alert_primary).performClick()
        // A fragment's permission request goes out as the system's request intent.
        val request = shadowOf(a).nextStartedActivityForResult
        val asked = request.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        assertEquals(listOf(Manifest.permission.READ_MEDIA_IMAGES), asked.toList())
        @Suppress("DEPRECATION")
        a.fragmentManager.findFragmentByTag("EasyFragment")!!.onRequestPermissionsResult(request.requestCode, asked, intArrayOf(-1))
        assertEquals("权限申请提醒", dialogText(R.id.tv_alert_msg))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_alert_minor).performClick()
        assertTrue(result.failed)
    }
}
