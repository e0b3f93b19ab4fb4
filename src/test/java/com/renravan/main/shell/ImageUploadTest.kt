/*
 * Drives ImageUtil's gallery-or-camera request down the path where the permission is refused and
 * the user then declines. The app's explanation dialog is confirmed, the permission request that a
 * hidden framework fragment sends out is read back from the activity's started intents, and a
 * denial is fed straight into that fragment. Clicking the reminder dialog's minor button then has
 * to end in the listener's onFail. Each test starts from ShellHost.fresh and resets the router
 * afterwards.
 */
package com.renravan.main.shell

import android.Manifest
import android.view.View
import android.widget.TextView
import com.elrania.mshk.util.ImageUtil
import com.renravan.main.R
import com.renravan.main.host.Host
import com.renravan.main.host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** An image asked for while the gallery and camera permission is denied for good (a picked image cropped and uploaded: ProfileEditTest). */
@RunWith(HostRunner::class)
class ImageUploadTest {
    @Before
    fun fresh() = ShellHost.fresh()

    @After
    fun reset() = Host.resetRouter()

    /**
     * Records only whether onFail ran, which is all this test asserts; the success callbacks do
     * nothing.
     */
    private class Result : ImageUtil.ImageGetAndUploadListener {
        var failed = false
        override fun onGetImageSuccess(file: File) {}
        override fun onUploadImageSuccess(file: File, url: String) {}
        override fun onFail() { failed = true }
    }

    /**
     * Always reads from the most recently shown dialog, so it must be called only once the dialog
     * in question is the latest one.
     */
    private fun dialogText(id: Int) = ShadowDialog.getLatestDialog().findViewById<TextView>(id).text.toString()

    @Test
    fun permissionDeniedForGoodShowsTheNotifier() {
        val a = ShellHost.open("/pages/debug/setting/test")
        val result = Result()
        ImageUtil.getImageFromGalleryOrCameraAndUpload(a, true, result)
        assertEquals("获取照片需要读取相册/存储和摄像头权限，是否同意？", dialogText(R.id.tv_alert_desc))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_alert_primary).performClick()
        // A fragment's permission request goes out as the system's request intent.
        val request = shadowOf(a).nextStartedActivityForResult
        // The asked names travel in the request intent's extra; the !! fails the test if the
        // request carried none.
        val asked = request.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        // The request must name exactly one permission, READ_MEDIA_IMAGES.
        assertEquals(listOf(Manifest.permission.READ_MEDIA_IMAGES), asked.toList())
        @Suppress("DEPRECATION")
        a.fragmentManager.findFragmentByTag("EasyFragment")!!.onRequestPermissionsResult(request.requestCode, asked, intArrayOf(-1))
        assertEquals("权限申请提醒", dialogText(R.id.tv_alert_msg))
        // Declining the reminder is the step that ends in onFail.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_alert_minor).performClick()
        assertTrue(result.failed)
    }
}
