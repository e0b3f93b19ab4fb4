/*
 * Drives first launch, from the launcher intent to GuideActivity, through its privacy modal and
 * terms agreement, into phone or WeChat login. The phone path goes on through the four pages of
 * RegisterActivity to MainActivity. freshDevice clears the user, login cookie, privacy answer, SMS
 * countdown and any pending started activities before each test, and resetRouter runs after it.
 * page reaches a ViewPager2 page through the pager's inner RecyclerView. step clicks a page's next
 * button and waits for the pager to move one page on. The account fields are checked in the
 * server's store after each step.
 */
package com.renravan.main.register

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.elrania.base.util.StorageUtil
import com.elrania.mshk.login.PhoneLoginActivity
import com.elrania.mshk.main.MainActivity
import com.elrania.mshk.picker.wheelpicker.widget.DateWheelLayout
import com.elrania.mshk.picker.wheelpicker.widget.LinkageWheelLayout
import com.elrania.mshk.picker.wheelpicker.entity.DateEntity
import com.elrania.mshk.register.GuideActivity
import com.elrania.mshk.register.RegisterActivity
import com.elrania.mshk.wxapi.OpenWXClient
import com.renravan.main.R
import com.renravan.main.host.Host
import com.renravan.main.host.HostRunner
import com.renravan.main.register.RegisterHost.click
import com.renravan.main.register.RegisterHost.dialog
import com.renravan.main.register.RegisterHost.next
import com.renravan.main.register.RegisterHost.profile
import com.renravan.main.register.RegisterHost.server
import com.renravan.main.register.RegisterHost.user
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

@RunWith(HostRunner::class)
class GuideTest {
    @Before
    fun fresh() = RegisterHost.freshDevice()

    @After
    fun reset() = Host.resetRouter()

    private fun startToGuide(): GuideActivity {
        val app = RuntimeEnvironment.getApplication()
        // The !! fails the test if the package has no launcher activity.
        Host.launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // next skips any other started activities until GuideActivity appears, and throws
        // AssertionError after its 20 s default timeout.
        return next(GuideActivity::class.java)
    }

    private fun page(a: Activity, i: Int): View {
        // ViewPager2 keeps its pages in a RecyclerView held as its first child, and each page is a
        // view holder's itemView.
        val list = a.findViewById<ViewPager2>(R.id.view_pager).getChildAt(0) as RecyclerView
        // A holder exists only once layout has bound that position, so the lookup waits; if it
        // never binds, the !! below throws.
        Host.idleUntil { list.findViewHolderForAdapterPosition(i) != null }
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun step(a: Activity, i: Int) {
        click(page(a, i).findViewById(R.id.btn_next))
        assertTrue(Host.idleUntil { a.findViewById<ViewPager2>(R.id.view_pager).currentItem == i + 1 })
    }

    /** A new device: start, guide with its privacy modal, phone login, the four fill steps, registered, main screen. */
    @Test
    fun newDeviceGoesFromStartThroughPhoneLoginAndFillToMain() {
        val guide = startToGuide()
        // Confirming writes false under the privacy key, whose default when absent is true, so the
        // read shows an answer was stored.
        click(dialog().findViewById(R.id.btn_confirm))
        assertFalse(StorageUtil.privacyKv.decodeBool("privacy_modal_1107", true))
        // Ticks the terms agreement; without it the phone button only shows a toast, as the
        // agreement test shows.
        click(guide.findViewById(R.id.protocol_icon_group))
        click(guide.findViewById(R.id.btn_register_phone))

        val login = next(PhoneLoginActivity::class.java)
        val phone = RegisterHost.newPhone()
        login.findViewById<EditText>(R.id.edit_phone).setText(phone)
        // smsCode clicks get-code, then waits until the store holds a code for this exact phone.
        val code = RegisterHost.smsCode(phone) { click(login.findViewById(R.id.tv_get_code)) }
        login.findViewById<EditText>(R.id.edit_code).setText(code)
        click(login.findViewById(R.id.btn_phone_login))

        val fill = next(RegisterActivity::class.java)
        // Reaching the fill screen must finish both the guide and the login screen.
        assertTrue(guide.isFinishing && login.isFinishing)
        // The assertions after each step read this account's user and userProfile objects.
        val account = server.store.byPhone(phone)
        click(page(fill, 0).findViewById(R.id.gender_female_group))
        step(fill, 0)
        assertEquals("FEMALE", user(account).get("gender").asString)
        step(fill, 1)
        // The date page is confirmed without a change, so this is the wheel's default date.
        assertEquals("1995-1-1", profile(account).get("birthday").asString)
        // The city wheel fills from the location lists: the provinces, then the first one's districts.
        val wheel = page(fill, 2).findViewById<LinkageWheelLayout>(R.id.city_wheel)
        // The second wheel has a current item only after the districts have loaded; stepping
        // earlier could send an empty place.
        assertTrue(Host.idleUntil { wheel.secondWheelView.currentItem != null })
        step(fill, 2)
        assertEquals("北京 北京", profile(account).get("countryRegion").asString)
        click(page(fill, 3).findViewById(R.id.btn_next))
        // Closing the dialog that the last page opens leads on to MainActivity.
        click(dialog().findViewById(R.id.iv_close))
        next(MainActivity::class.java)
        assertEquals("OK", user(account).get("status").asString)
    }

    /** The birthday wheel ends 18 years back (the config's minRegisterAge): a later year can't be picked. */
    @Test
    fun birthdayWheelRefusesUnder18() {
        RegisterHost.signedIn(RegisterHost.newPhone())
        val fill = RegisterHost.open("/pages/rest/register/Fill")
        val wheel = page(fill, 1).findViewById<DateWheelLayout>(R.id.date_wheel)
        val year = Calendar.getInstance().get(Calendar.YEAR)
        // Asks for a year 10 years back; the wheel clamps it to its upper end, 18 years back, so
        // year - 10 becomes year - 18.
        wheel.setDefaultValue(DateEntity.target(year - 10, 1, 1))
        assertEquals(year - 18, wheel.selectedYear)
    }

    /** The guide blocks both logins until the terms are agreed; declining privacy closes it. */
    @Test
    fun guideNeedsAgreementAndDecliningPrivacyCloses() {
        val guide = startToGuide()
        click(guide.findViewById(R.id.btn_register_phone))
        // The phone button is clicked before the agreement is ticked, so it is refused.
        assertTrue(RegisterHost.waitToast("请先阅读并同意相关协议"))
        click(dialog().findViewById(R.id.btn_cancel))
        assertTrue(guide.isFinishing)
        // Cancelling writes nothing, so the key still reads its default true.
        assertTrue(StorageUtil.privacyKv.decodeBool("privacy_modal_1107", true))
    }

    /** WeChat login: the request goes to WeChat; its answer is refused by the backend and the code's message shows. */
    @Test
    fun weixinLoginRefusedShowsMessage() {
        val guide = startToGuide()
        click(dialog().findViewById(R.id.btn_confirm))
        click(guide.findViewById(R.id.protocol_icon_group))
        click(guide.findViewById(R.id.btn_register_weixin))
        // What WeChat would hand back after the user agrees (no WeChat here to do it).
        val resp = SendAuth.Resp().apply { errCode = 0; code = "wx-code" }
        // Loops over a copy of the listener list, so a listener that unregisters itself while
        // handling does not disturb the loop.
        OpenWXClient.wxLoginListeners.toList().forEach { it.onWXLogin(resp) }
        assertTrue(RegisterHost.waitToast("微信登录失败，请用手机号登录"))
        // A refused login leaves the guide open for the phone route.
        assertFalse(guide.isFinishing)
    }
}
