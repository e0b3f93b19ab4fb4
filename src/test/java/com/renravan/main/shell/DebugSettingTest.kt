/*
 * Tests the debug settings page: the environment radio buttons and the host label they drive, the
 * edit dialog for the dev host prefix, local login by phone or uuid, and clearing stored data.
 * confirmText types into the latest dialog's text field, confirms it, and lets 100 ms of posted
 * work run. After each test the saved environment and dev host prefix are removed from debugKv, so
 * the next test starts on prod again.
 */
package com.renravan.main.shell

import android.app.Dialog
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import com.elrania.base.network.EnvUtil
import com.elrania.base.network.HostConfig
import com.elrania.base.util.StorageUtil
import com.elrania.mshk.universal.Moon
import com.renravan.main.R
import com.renravan.main.host.Host
import com.renravan.main.host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(HostRunner::class)
class DebugSettingTest {
    @Before
    fun fresh() = ShellHost.fresh()

    @After
    fun reset() {
        // Without this, the dev choice made in one test would still be set in the next, and the
        // prod check would fail.
        StorageUtil.debugKv.remove(EnvUtil.ENV_KEY)
        StorageUtil.debugKv.remove(HostConfig.ENV_DEV_HOST_PRE_KEY)
        Host.resetRouter()
    }

    private fun confirmText(text: String) {
        val d: Dialog = ShadowDialog.getLatestDialog()
        d.findViewById<EditText>(R.id.edit_content).setText(text)
        d.findViewById<TextView>(R.id.btn_confirm).performClick()
        Host.idle(100)
    }

    @Test
    fun chooseDevEnvAndEditItsHost() {
        val a = ShellHost.open("/pages/debug/setting/test")
        // With no environment saved, prod is the checked default.
        assertTrue(a.findViewById<RadioButton>(R.id.prod_radio_button).isChecked)
        assertEquals("当前域名: ${HostConfig.PROD_HOST}", a.findViewById<TextView>(R.id.tv_host_name).text.toString())
        // Selecting dev switches the current environment and the host label at once, without
        // another confirm.
        a.findViewById<RadioButton>(R.id.dev_radio_button).performClick()
        assertEquals(EnvUtil.ENV_DEV_VAL, EnvUtil.getCurrentEnv())
        assertEquals("当前域名: ${HostConfig.DEV_HOST}", a.findViewById<TextView>(R.id.tv_host_name).text.toString())
        a.findViewById<android.view.View>(R.id.host_group).performClick()
        // The host row opens the text dialog that confirmText fills.
        confirmText("my.dev.example")
        assertEquals("my.dev.example", HostConfig.devHostPre)
        assertEquals("设置成功！", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun localLoginByPhoneOrUuidTurnsIntoThatUser() {
        val a = ShellHost.open("/pages/debug/setting/test")
        a.findViewById<android.view.View>(R.id.transform_group).performClick()
        // Eleven digits are read as a phone, and the seeded account with that number becomes the
        // user.
        confirmText("13800000001")
        assertTrue(Host.idleUntil { ShadowToast.getTextOfLatestToast() == "变身成功！" })
        assertEquals("晓雨", Moon.user.nickname)
        // More than 11 characters is taken as a uuid.
        val uuid = synchronized(ShellHost.server.store) { ShellHost.uuid(ShellHost.server.store.byPhone("13800000003")) }
        // Clears the first success toast so the next wait can only pass on a new one.
        ShadowToast.reset()
        a.findViewById<android.view.View>(R.id.transform_group).performClick()
        confirmText(uuid)
        assertTrue(Host.idleUntil { ShadowToast.getTextOfLatestToast() == "变身成功！" })
        assertEquals("思琪", Moon.user.nickname)
    }

    @Test
    fun clearDataEmptiesTheStores() {
        ShellHost.signedIn()
        val a = ShellHost.open("/pages/debug/setting/test")
        a.findViewById<android.view.View>(R.id.clear_data_group).performClick()
        assertTrue(Host.idleUntil { ShadowToast.getTextOfLatestToast() == "清除成功" })
        // After clearing, the saved login cookie reads as an empty string.
        assertEquals("", com.elrania.base.CookieConfig.getAuthenticationValue())
    }
}
