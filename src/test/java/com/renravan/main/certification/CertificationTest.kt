package com.renravan.main.certification

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.mshk.user.authentication.realname.AuthenticationRealNameActivity
import com.google.gson.JsonObject
import com.renravan.main.R
import com.renravan.main.chat.ChatHost
import com.renravan.main.chat.ChatHost.account
import com.renravan.main.chat.ChatHost.call
import com.renravan.main.chat.ChatHost.shows
import com.renravan.main.chat.ChatHost.toast
import com.renravan.main.host.Host
import com.renravan.main.host.HostRunner
import com.renravan.standin.Store
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Certification: the index, the wizard, real name (ID card, passport), real human (face scan, overseas photo), education, compass. */
@RunWith(HostRunner::class)
class CertificationTest {
    @After
    fun reset() = Host.resetRouter()

    private fun me(status: String = "OK") = account("认证用户").also {
        cert(it) { getAsJsonObject("user").addProperty("status", status) }
        ChatHost.signIn(it)
    }

    private fun <T> cert(uuid: String, f: JsonObject.() -> T): T = synchronized(ChatHost.server.store) { ChatHost.server.store.account(uuid).f() }

    private fun submitIdCard(uuid: String, idNo: String = "110101199001011234") =
        assertEquals("OK", call(uuid, "/api/user/certificate/id/card/update?idNo=$idNo&realname=林一"))

    /** The next activity the app started, passing over permission requests (the network check asks for one at any time). */
    private fun next(): Intent? = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.firstOrNull { it.component != null }

    private fun started(): String? = next()?.component?.className

    private fun open(path: String): Activity {
        ARouter.getInstance().build(path).navigation()
        var i: Intent? = null
        assertTrue(Host.idleUntil { i = next(); i != null })
        return Host.launch(i!!)
    }

    /** The ID card form shows once its card is fetched; the page fetches it again (and refills the form) when its index arrives. */
    private fun idCardForm(path: String): View {
        val card = open(path).findViewById<View>(R.id.id_card_group)
        assertTrue(Host.idleUntil { text(card, R.id.btn_verify) == "立即认证" })
        Host.idle(1000)
        return card
    }

    private fun dialogTexts(): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v is TextView) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { walk(it) }
        return out
    }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    @Test
    fun indexShowsEachCertificateAndOpensIt() {
        val me = me()
        submitIdCard(me)
        val a = open("/pages/rest/user/certificate/Index")
        assertTrue(Host.idleUntil { text(a.window.decorView, R.id.btn_real_name) == "审核中" })
        assertEquals("去认证", text(a.window.decorView, R.id.btn_real_human))
        assertEquals("去认证", text(a.window.decorView, R.id.btn_education))
        a.findViewById<View>(R.id.real_name_group).performClick()
        assertTrue(Host.idleUntil { started() == AuthenticationRealNameActivity::class.java.name })
    }

    @Test
    fun wizardOpensAtTheStepTheStandInHolds() {
        val me = me()
        val a = open("/pages/rest/user/certificate/Wizard")
        assertTrue(Host.idleUntil { text(a.window.decorView, R.id.tv_index_title) == "实名认证" })
        submitIdCard(me)
        val b = open("/pages/rest/user/certificate/Wizard")
        assertTrue(Host.idleUntil { text(b.window.decorView, R.id.tv_index_title) == "真人认证" })
    }

    @Test
    fun idCardIsSubmittedAndWaitsForReview() {
        val me = me()
        val card = idCardForm("/pages/rest/user/certificate/realname/Index")
        card.findViewById<View>(R.id.btn_verify).performClick()
        assertTrue(toast("请输入身份证"))
        card.findViewById<EditText>(R.id.edit_name).setText("林一")
        card.findViewById<EditText>(R.id.edit_id_card).setText("110101199001011234")
        card.findViewById<View>(R.id.btn_verify).performClick()
        assertTrue(Host.idleUntil { text(card, R.id.btn_verify) == "认证中" })
        assertFalse(card.findViewById<EditText>(R.id.edit_name).isEnabled)
        val c = cert(me) { getAsJsonObject("userCertificateIdCard") }
        assertEquals(listOf("NEW", "110101199001011234", "林一"), listOf("status", "idNo", "realname").map { Store.str(c, it) })
    }

    @Test
    fun malformedIdNumberIsRefused() {
        val me = me()
        val card = idCardForm("/pages/rest/user/authentication/realname/IdentityCard")
        card.findViewById<EditText>(R.id.edit_name).setText("林一")
        card.findViewById<EditText>(R.id.edit_id_card).setText("12345")
        card.findViewById<View>(R.id.btn_verify).performClick()
        assertTrue(toast("认证失败了"))
        assertTrue(Host.idleUntil { text(card, R.id.btn_verify) == "认证失败，重新认证" })
        assertEquals("REJECT", cert(me) { Store.str(getAsJsonObject("userCertificateIdCard"), "status") })
    }

    @Test
    fun passportFormAsksForEachField() {
        me()
        val a = open("/pages/rest/user/authentication/realname/PassPortCard")
        assertTrue(Host.idleUntil { text(a.window.decorView, R.id.btn_verify) == "提交认证" })
        Host.idle(1000)
        a.findViewById<View>(R.id.btn_verify).performClick()
        assertTrue(toast("请输入姓名"))
        a.findViewById<EditText>(R.id.edit_name).setText("LIN YI")
        a.findViewById<View>(R.id.btn_verify).performClick()
        assertTrue(toast("请输入身份证号"))
        a.findViewById<EditText>(R.id.edit_id_card).setText("H12345678")
        a.findViewById<View>(R.id.btn_verify).performClick()
        assertTrue(toast("请选择出生日期"))
        a.findViewById<View>(R.id.birthday_group).performClick()
        assertTrue(Host.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm).performClick()
        assertTrue(Host.idleUntil { text(a.window.decorView, R.id.tv_birthday).isNotEmpty() })
        a.findViewById<View>(R.id.btn_verify).performClick()
        assertTrue(toast("请上传证件照"))
    }

    @Test
    fun faceScanAsksForTheIdCardThenShowsItsFailure() {
        val me = me()
        val scan = open("/pages/rest/user/certificate/photo/Index").findViewById<View>(R.id.mainland_group)
        assertTrue(Host.idleUntil { scan.isShown && text(scan, R.id.tv_title) == "请先完成刷脸认证" })
        scan.findViewById<Button>(R.id.btn_verify_real_human).performClick()
        assertTrue(toast("请先进行身份认证"))
        ShadowDialog.getLatestDialog()?.dismiss()
        submitIdCard(me)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        scan.findViewById<Button>(R.id.btn_verify_real_human).performClick()
        assertTrue(toast("刷脸认证失败"))
        assertEquals(0, cert(me) { getAsJsonObject("user").let { if (it.has("vipBits")) it.get("vipBits").asInt else 0 } })
    }

    @Test
    fun overseasPhotoAsksForTheCameraAndASubmittedOneLeadsToTheCover() {
        val me = me()
        val a = open("/pages/rest/user/authentication/realhuman/Oversea")
        assertTrue(shows(a, "请做出这个手势"))
        a.findViewById<View>(R.id.btn_verify).performClick()
        assertTrue(Host.idleUntil { dialogTexts().any { it.contains("读取相册/存储和摄像头权限") } })
        assertEquals("OK", call(me, "/api/user/certificate/photo/update?photoUrl=[\"https://backend.example/matter/p\"]"))
        val b = open("/pages/rest/user/certificate/photo/Index")
        assertTrue(Host.idleUntil { b.findViewById<View>(R.id.poster_group).isShown && text(b.window.decorView, R.id.btn_confirm) == "提交封面图" })
    }

    @Test
    fun educationGuideShowsEachDegree() {
        val me = me()
        cert(me) { getAsJsonObject("userEducation").addProperty("masterEducationStatus", "PASS") }
        val a = open("/pages/rest/user/education/certificate/Guide")
        assertTrue(Host.idleUntil { text(a.window.decorView, R.id.tv_master_des) == "已认证" })
        assertEquals("去认证", text(a.window.decorView, R.id.tv_undergraduate_des))
        assertEquals("去认证", text(a.window.decorView, R.id.tv_phd_des))
    }

    @Test
    fun compassGuideLeadsToTheServiceOrToRegister() {
        me()
        val a = open("/pages/rest/compass/Guide")
        assertTrue(Host.idleUntil { text(a.window.decorView, R.id.tv_pay) == "立即定制" })
        a.findViewById<View>(R.id.tv_pay).performClick()
        assertTrue(Host.idleUntil { started()?.endsWith("CustomizeIntroActivity") == true })
        me("UNREGISTER")
        val b = open("/pages/rest/compass/Guide")
        assertTrue(Host.idleUntil { text(b.window.decorView, R.id.tv_pay) == "立即定制" })
        b.findViewById<View>(R.id.tv_pay).performClick()
        assertTrue(Host.idleUntil { started()?.endsWith("GuideActivity") == true })
    }
}
