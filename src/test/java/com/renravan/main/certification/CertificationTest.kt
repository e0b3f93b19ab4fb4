/*
 * Drives the certification screens end to end: each test signs a new account in through me(),
 * opens a screen by its ARouter path, acts on its views, and then checks both the drawn labels and
 * the certificate records held in ChatHost.server's store. A subscribe hook installed before each
 * test counts the Retrofit requests still awaiting an answer. until() waits for that count to
 * reach zero as well as for its own condition, so an assertion does not read a screen in the
 * middle of a refresh. Record reads and edits go through cert() under the store's lock. The hook
 * and the router are reset after each test.
 */
package com.renravan.main.certification

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.mshk.user.authentication.realhuman.RealHumanAuthenticationActivity
import com.elrania.mshk.user.authentication.realname.AuthenticationRealNameActivity
import com.elrania.base.CookieConfig
import com.elrania.common.user.User
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.user.UserClient
import com.google.gson.JsonObject
import com.luck.picture.lib.PictureOnlyCameraFragment
import com.luck.picture.lib.basic.PictureCommonFragment
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.renravan.main.R
import com.renravan.main.chat.ChatHost
import com.renravan.main.chat.ChatHost.account
import com.renravan.main.chat.ChatHost.call
import com.renravan.main.chat.ChatHost.clickText
import com.renravan.main.host.Host
import com.renravan.main.host.HostRunner
import com.renravan.standin.Store
import io.reactivex.Observer
import io.reactivex.internal.fuseable.HasUpstreamObservableSource
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger
import javax.imageio.ImageIO

/** Certification: the index, the wizard, real name (ID card, passport), real human (face scan, overseas photo), education, compass. */
@RunWith(HostRunner::class)
class CertificationTest {
    /** The app's requests not yet answered: each Retrofit call's last observer, until it has handed its answer over. */
    private val pending = AtomicInteger()

    /**
     * Only LambdaObserver subscribers whose source chain reaches a retrofit2 class are wrapped.
     * Every other observer is returned as it is, so operator observers inside one chain do not
     * count the same request twice. An observer that never completes or errors keeps pending above
     * zero, and every later until() then times out.
     */
    @Before
    fun watchRequests() = RxJavaPlugins.setOnObservableSubscribe { source, observer ->
        fun retrofit(o: Any?): Boolean = o?.javaClass?.name?.startsWith("retrofit2.") == true || o is HasUpstreamObservableSource<*> && retrofit(o.source())
        // The unchecked cast lets the delegating object implement Observer<Any?> for whatever
        // element type the hook is given.
        @Suppress("UNCHECKED_CAST") val o = observer as Observer<Any?>
        // Delegating by o passes onSubscribe and onNext through unchanged; only the two terminal
        // calls are overridden.
        if (o !is LambdaObserver<*> || !retrofit(source)) o else object : Observer<Any?> by o {
            init { pending.incrementAndGet() }
            // The decrement runs after the delegate returns, and onNext has already delivered the
            // answer. So by the time pending drops, the app's success handling has run.
            override fun onComplete() = o.onComplete().also { pending.decrementAndGet() }
            // The error lambda likewise runs before the count drops, so failure toasts and labels
            // are already in place when until() passes.
            override fun onError(e: Throwable) = o.onError(e).also { pending.decrementAndGet() }
        }
    }

    @After
    fun reset() {
        // Without clearing the hook, later tests would keep counting into this instance's pending.
        RxJavaPlugins.setOnObservableSubscribe(null)
        Host.resetRouter()
    }

    /** Waits (20 s, for a loaded CI) until [done] holds and every answer the screen asked for is in. */
    private fun until(done: () -> Boolean) = Host.idleUntil(20000) { pending.get() == 0 && done() }

    /**
     * Looks only at the most recent toast, so a toast shown later replaces the one being checked.
     */
    private fun toast(text: String) = until { ShadowToast.getTextOfLatestToast()?.toString() == text }

    /** This device signed in (its login cookie, Moon.user) as a new account of that status. */
    private fun me(status: String = "OK") = account("认证用户").also {
        // The status is written to the record before login, so the login answer already carries
        // it; me("UNREGISTER") in the compass test relies on this.
        cert(it) { getAsJsonObject("user").addProperty("status", status) }
        // The cookie holds the account's token from ChatHost.token, so the app's later requests
        // are made as this account.
        CookieConfig.saveAuthenticationValue(listOf("authentication=${ChatHost.token(it)}"))
        var user: User? = null
        UserClient.httpTinyLogin(object : INetworkListener<User> {
            override fun onSuccess(data: User) { user = data }
            // Errors are ignored, so a failed login only shows as until timing out on the next
            // line.
            override fun onError(error: String) {}
        })
        assertTrue(until { user != null })
    }

    /**
     * The block runs on the account's JsonObject while holding the store's monitor, the same lock
     * uploaded() takes.
     */
    private fun <T> cert(uuid: String, f: JsonObject.() -> T): T = synchronized(ChatHost.server.store) { ChatHost.server.store.account(uuid).f() }

    /**
     * Puts an ID card into the record through a direct call as the account, with no form involved;
     * the call must answer OK.
     */
    private fun submitIdCard(uuid: String, idNo: String = "110101199001011234") =
        assertEquals("OK", call(uuid, "/api/user/certificate/id/card/update?idNo=$idNo&realname=林一"))

    /** The next activity the app started, passing over permission requests (the network check asks for one at any time). */
    private fun next(): Intent? = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.firstOrNull { it.component != null }

    /**
     * Each call takes intents off the started-activity queue and drops those with no component. A
     * later call therefore sees only activities started after it.
     */
    private fun started(): String? = next()?.component?.className

    private fun open(path: String): Activity {
        // Navigation only queues an intent on the shadow application. It is taken below and
        // launched with Host.launch, so the test gets a live activity.
        ARouter.getInstance().build(path).navigation()
        var i: Intent? = null
        // Polls for up to 20 s; permission intents picked up on the way are discarded by next().
        assertTrue(Host.idleUntil(20000) { i = next(); i != null })
        return Host.launch(i!!)
    }

    /** The ID card form shows once its card is fetched; the page fetches it again (and refills the form) when its index arrives: [until] waits for both. */
    private fun idCardForm(path: String): View {
        // Later lookups go through this group, so only the card form's views are checked.
        val card = open(path).findViewById<View>(R.id.id_card_group)
        assertTrue(until { text(card, R.id.btn_verify) == "立即认证" })
        return card
    }

    /** The picker ignores a call within 600 ms of its last (a static guard on the device clock, which starts afresh each test here). */
    private fun grantImages(vararg more: String) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, *more)
        // Zeroing lastClickTime by reflection stops the picker from treating the next tap as a
        // repeat of an earlier one.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        // Advancing the main looper a second also runs work posted with a delay of up to a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** The gallery screen, or the camera the app put over [a]: the user picks or shoots an image (the host has no media and no camera app). */
    private fun pick(a: Activity, camera: Boolean = false) {
        // A 40×30 RGB PNG is written to the cache directory, so the chosen media is a real,
        // decodable file for the upload.
        val media = LocalMedia.generateLocalMedia(a, File(a.cacheDir, "pick.png").also { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", it) }.absolutePath)
        if (camera) {
            var shot: PictureOnlyCameraFragment? = null
            // The camera fragment is found by its tag once the app has added it; feeding it the
            // media stands for a shot that was taken.
            assertTrue(until { shot = (a as FragmentActivity).supportFragmentManager.findFragmentByTag(PictureOnlyCameraFragment.TAG) as PictureOnlyCameraFragment?; shot != null })
            shot!!.dispatchCameraMediaResult(media)
        } else (Host.follow(20000) as FragmentActivity).run {
            supportFragmentManager.fragments.filterIsInstance<PictureCommonFragment>().first().confirmSelect(media, false)
            findViewById<View>(com.luck.picture.lib.R.id.ps_complete_select).performClick()
        }
    }

    private fun dialogTexts(): List<String> {
        val out = mutableListOf<String>()
        // Collects every TextView depth first, whether visible or not; with no dialog showing, the
        // list is empty.
        fun walk(v: View) {
            if (v is TextView) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { walk(it) }
        return out
    }

    /** The certificate's one image is a file the app uploaded to the stand-in. */
    private fun uploaded(c: JsonObject) = synchronized(ChatHost.server.store) {
        // Keeps what follows the last slash and cuts at the first quote. For example, a value
        // ending in /abc.png"] gives abc.png, which must be a key in the store's files.
        ChatHost.server.store.files.containsKey(Store.str(c, "imageUrls").substringAfterLast("/").substringBefore("\""))
    }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /**
     * Searching the window's decor view finds IDs anywhere in the activity's window.
     */
    private fun text(a: Activity, id: Int) = text(a.window.decorView, id)

    /**
     * With an ID card submitted, the real-name row shows it as in review while the other two rows
     * still offer to start. Tapping the row opens AuthenticationRealNameActivity.
     */
    @Test
    fun indexShowsEachCertificateAndOpensIt() {
        val me = me()
        submitIdCard(me)
        val a = open("/pages/rest/user/certificate/Index")
        assertTrue(until { text(a, R.id.btn_real_name) == "审核中" })
        assertEquals("去认证", text(a, R.id.btn_real_human))
        assertEquals("去认证", text(a, R.id.btn_education))
        a.findViewById<View>(R.id.real_name_group).performClick()
        assertTrue(until { started() == AuthenticationRealNameActivity::class.java.name })
    }

    /**
     * Without a passed ID card, the real-human row only raises a dialog. Once the record is marked
     * PASS, a reopened index shows the pass mark, hides the button, and starts
     * RealHumanAuthenticationActivity.
     */
    @Test
    fun indexAsksForRealNameBeforeRealHumanAndShowsAPassedOne() {
        val me = me()
        val a = open("/pages/rest/user/certificate/Index")
        assertTrue(until { text(a, R.id.btn_real_human) == "去认证" })
        a.findViewById<View>(R.id.real_human_group).performClick()
        assertTrue(until { dialogTexts().contains("请先完成实名认证") })
        ShadowDialog.getLatestDialog().dismiss()
        cert(me) { getAsJsonObject("userCertificateIdCard").addProperty("status", "PASS") }
        // A new index is opened so that it reads the edited record.
        val b = open("/pages/rest/user/certificate/Index")
        assertTrue(until { b.findViewById<View>(R.id.real_name_status_pass).isShown })
        assertFalse(b.findViewById<View>(R.id.btn_real_name).isShown)
        b.findViewById<View>(R.id.real_human_group).performClick()
        assertTrue(until { started() == RealHumanAuthenticationActivity::class.java.name })
    }

    /**
     * The wizard opens at whichever step the record points to: the real-name title before any
     * submission, and the real-human title after submitIdCard.
     */
    @Test
    fun wizardOpensAtTheStepTheStandInHolds() {
        val me = me()
        val a = open("/pages/rest/user/certificate/Wizard")
        assertTrue(until { text(a, R.id.tv_index_title) == "实名认证" })
        submitIdCard(me)
        val b = open("/pages/rest/user/certificate/Wizard")
        assertTrue(until { text(b, R.id.tv_index_title) == "真人认证" })
    }

    /**
     * A tap on an empty form is refused with a toast before any request is sent. The filled form
     * is then sent, and the record reads NEW with the typed number and name.
     */
    @Test
    fun idCardIsSubmittedAndWaitsForReview() {
        val me = me()
        val card = idCardForm("/pages/rest/user/certificate/realname/Index")
        card.findViewById<View>(R.id.btn_verify).performClick()
        assertTrue(toast("请输入身份证"))
        card.findViewById<EditText>(R.id.edit_name).setText("林一")
        card.findViewById<EditText>(R.id.edit_id_card).setText("110101199001011234")
        card.findViewById<View>(R.id.btn_verify).performClick()
        assertTrue(until { text(card, R.id.btn_verify) == "认证中" })
        // A disabled name field shows the form is locked while in review.
        assertFalse(card.findViewById<EditText>(R.id.edit_name).isEnabled)
        val c = cert(me) { getAsJsonObject("userCertificateIdCard") }
        assertEquals(listOf("NEW", "110101199001011234", "林一"), listOf("status", "idNo", "realname").map { Store.str(c, it) })
    }

    /**
     * The five-digit number still reaches the server, which marks the record REJECT; the form then
     * offers to try again.
     */
    @Test
    fun malformedIdNumberIsRefused() {
        val me = me()
        // The authentication path shows the same card form as the certificate path used above,
        // since idCardForm finds id_card_group in both.
        val card = idCardForm("/pages/rest/user/authentication/realname/IdentityCard")
        card.findViewById<EditText>(R.id.edit_name).setText("林一")
        card.findViewById<EditText>(R.id.edit_id_card).setText("12345")
        card.findViewById<View>(R.id.btn_verify).performClick()
        assertTrue(toast("认证失败了"))
        assertTrue(until { text(card, R.id.btn_verify) == "认证失败，重新认证" })
        assertEquals("REJECT", cert(me) { Store.str(getAsJsonObject("userCertificateIdCard"), "status") })
    }

    /** The passport form shows once its passport is fetched; the page fetches it twice, and each answer refills the form: [until] waits for both. */
    private fun passportForm(): Activity = open("/pages/rest/user/authentication/realname/PassPortCard").also { a ->
        assertTrue(until { text(a, R.id.btn_verify) == "提交认证" })
    }

    /**
     * Confirms the date dialog with its preset date; a non-empty birthday label shows the date was
     * applied.
     */
    private fun pickBirthday(a: Activity) {
        a.findViewById<View>(R.id.birthday_group).performClick()
        assertTrue(until { ShadowDialog.getLatestDialog()?.isShowing == true })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm).performClick()
        assertTrue(until { text(a, R.id.tv_birthday).isNotEmpty() })
    }

    /**
     * Each tap on verify is refused for the first missing field, in the order name, number,
     * birthday, photo. Each step fills one more field before tapping again.
     */
    @Test
    fun passportFormAsksForEachField() {
        me()
        val a = passportForm()
        a.findViewById<View>(R.id.btn_verify).performClick()
        assertTrue(toast("请输入姓名"))
        a.findViewById<EditText>(R.id.edit_name).setText("LIN YI")
        a.findViewById<View>(R.id.btn_verify).performClick()
        assertTrue(toast("请输入身份证号"))
        a.findViewById<EditText>(R.id.edit_id_card).setText("H12345678")
        a.findViewById<View>(R.id.btn_verify).performClick()
        assertTrue(toast("请选择出生日期"))
        pickBirthday(a)
        a.findViewById<View>(R.id.btn_verify).performClick()
        assertTrue(toast("请上传证件照"))
    }

    /**
     * After the photo chooser dialog shows, the gallery option is taken and image_group_1
     * appearing shows the picked image was accepted.
     */
    private fun fillPassportWithAGalleryPhoto(a: Activity) {
        a.findViewById<EditText>(R.id.edit_name).setText("LIN YI")
        a.findViewById<EditText>(R.id.edit_id_card).setText("H12345678")
        pickBirthday(a)
        grantImages()
        a.findViewById<View>(R.id.iv_upload_photo).performClick()
        // Each poll moves the looper clock 50 ms, so delayed dialog work can run.
        assertTrue(until { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); dialogTexts().contains("从相册选择") })
        clickText("从相册选择")
        pick(a)
        assertTrue(until { a.findViewById<View>(R.id.image_group_1).isShown })
    }

    /**
     * Besides the NEW status, number and name, the record's image must be a file the app uploaded.
     */
    @Test
    fun passportWithAGalleryPhotoIsSubmittedAndWaitsForReview() {
        val me = me()
        val a = passportForm()
        fillPassportWithAGalleryPhoto(a)
        a.findViewById<View>(R.id.btn_verify).performClick()
        assertTrue(until { text(a, R.id.btn_verify) == "认证中" })
        assertFalse(a.findViewById<EditText>(R.id.edit_name).isEnabled)
        val p = cert(me) { getAsJsonObject("userCertificatePassport") }
        assertEquals(listOf("NEW", "H12345678", "LIN YI"), listOf("status", "idNo", "realname").map { Store.str(p, it) })
        assertTrue(uploaded(p))
    }

    /** With education passed, a passport under another name is confirmed, then waits for review like any other. */
    @Test
    fun passportUnderANewNameAfterEducationWaitsForReview() {
        // Passing education with a profile name, then logging in again, lets the app know about
        // both before the form opens.
        val me = me()
        cert(me) { getAsJsonObject("userProfile").apply { addProperty("educationStatus", "PASS"); addProperty("realname", "林一") } }
        var user: User? = null
        UserClient.httpTinyLogin(object : INetworkListener<User> {
            override fun onSuccess(data: User) { user = data }
            override fun onError(error: String) {}
        })
        assertTrue(until { user != null })
        val a = passportForm()
        fillPassportWithAGalleryPhoto(a)
        a.findViewById<View>(R.id.btn_verify).performClick()
        // Submitting a different name first raises a confirmation dialog; only after it is
        // confirmed is the passport sent and the record set to NEW.
        assertTrue(until { dialogTexts().contains("您的学历为已认证状态，若修改真实姓名，需重新提交学历认证") })
        clickText("确定")
        assertTrue(toast("认证提交审核"))
        assertEquals("认证中", text(a, R.id.btn_verify))
        assertEquals("NEW", cert(me) { Store.str(getAsJsonObject("userCertificatePassport"), "status") })
    }

    /**
     * The button is first refused for lack of an ID card. After submitIdCard and a granted camera
     * permission, the same button reaches the failure toast.
     */
    @Test
    fun faceScanAsksForTheIdCardThenShowsItsFailure() {
        val me = me()
        val scan = open("/pages/rest/user/certificate/photo/Index").findViewById<View>(R.id.mainland_group)
        assertTrue(until { scan.isShown && text(scan, R.id.tv_title) == "请先完成刷脸认证" })
        scan.findViewById<Button>(R.id.btn_verify_real_human).performClick()
        assertTrue(toast("请先进行身份认证"))
        // Closes any dialog left from the first refusal, so the next click reaches the page; ?.
        // allows for none showing.
        ShadowDialog.getLatestDialog()?.dismiss()
        submitIdCard(me)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        scan.findViewById<Button>(R.id.btn_verify_real_human).performClick()
        assertTrue(toast("刷脸认证失败"))
    }

    /**
     * The first tap without permissions only explains them in a dialog. After they are granted, a
     * photo is shot, the page changes to asking for confirmation, the submission leaves a NEW
     * record with an uploaded image, and a reopened photo index moves on to the cover step.
     */
    @Test
    fun overseasPhotoIsTakenAndSubmittedAndTheCoverStepFollows() {
        val me = me()
        val a = open("/pages/rest/user/authentication/realhuman/Oversea")
        assertTrue(until { text(a, R.id.btn_verify) == "拍一张照片" && text(a, R.id.tv_title) == "请做出这个手势" })
        a.findViewById<View>(R.id.btn_verify).performClick()
        assertTrue(until { dialogTexts().any { it.contains("读取相册/存储和摄像头权限") } })
        ShadowDialog.getLatestDialog().dismiss()
        // Besides granting permissions, this resets the picker's click guard so the second tap is
        // not ignored.
        grantImages(Manifest.permission.CAMERA)
        a.findViewById<View>(R.id.btn_verify).performClick()
        pick(a, camera = true)
        assertTrue(until { text(a, R.id.btn_verify) == "立即认证" && text(a, R.id.tv_title) == "您对这张照片满意吗?" })
        a.findViewById<View>(R.id.btn_verify).performClick()
        assertTrue(toast("提交成功"))
        assertEquals("认证中", text(a, R.id.btn_verify))
        val p = cert(me) { getAsJsonObject("userCertificatePhoto") }
        assertEquals("NEW", Store.str(p, "status"))
        assertTrue(uploaded(p))
        val b = open("/pages/rest/user/certificate/photo/Index")
        assertTrue(until { b.findViewById<View>(R.id.poster_group).isShown && text(b, R.id.btn_confirm) == "提交封面图" })
    }

    /**
     * Only the master row should read as passed, since that is the only degree marked PASS in the
     * record.
     */
    @Test
    fun educationGuideShowsEachDegree() {
        val me = me()
        cert(me) { getAsJsonObject("userEducation").addProperty("masterEducationStatus", "PASS") }
        val a = open("/pages/rest/user/education/certificate/Guide")
        assertTrue(until { text(a, R.id.tv_master_des) == "已认证" })
        assertEquals("去认证", text(a, R.id.tv_undergraduate_des))
        assertEquals("去认证", text(a, R.id.tv_phd_des))
    }

    /**
     * Both guides show the same button, but an OK account is led to CustomizeIntroActivity and an
     * UNREGISTER account to GuideActivity.
     */
    @Test
    fun compassGuideLeadsToTheServiceOrToRegister() {
        me()
        val a = open("/pages/rest/compass/Guide")
        assertTrue(until { text(a, R.id.tv_pay) == "立即定制" })
        a.findViewById<View>(R.id.tv_pay).performClick()
        assertTrue(until { started()?.endsWith("CustomizeIntroActivity") == true })
        // A second me() signs in a new account whose cookie replaces the first.
        me("UNREGISTER")
        val b = open("/pages/rest/compass/Guide")
        assertTrue(until { text(b, R.id.tv_pay) == "立即定制" })
        b.findViewById<View>(R.id.tv_pay).performClick()
        assertTrue(until { started()?.endsWith("GuideActivity") == true })
    }
}
