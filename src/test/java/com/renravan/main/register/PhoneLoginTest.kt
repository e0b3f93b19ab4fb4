/*
 * Covers three phone screens: PhoneLoginActivity's validation messages and account revert,
 * PhoneBindActivity's bind before the fill flow, and FillPhoneActivity's agreement gate and
 * get-code cooldown. login types a phone and code and clicks a submit button, btn_phone_login
 * unless told otherwise, which works on any screen sharing those ids. codeFor types the phone and
 * returns the code the server's store issued for it. freshDevice resets
 * FillPhoneActivity.coldingDown to 0 before each test, so only the cooldown test's own request can
 * leave a countdown running.
 */
package com.renravan.main.register

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import com.elrania.mshk.login.bind.PhoneBindActivity
import com.elrania.mshk.register.FillPhoneActivity
import com.elrania.mshk.register.RegisterActivity
import com.renravan.main.R
import com.renravan.main.host.Host
import com.renravan.main.host.HostRunner
import com.renravan.main.register.RegisterHost.click
import com.renravan.main.register.RegisterHost.next
import com.renravan.main.register.RegisterHost.server
import com.renravan.main.register.RegisterHost.user
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(HostRunner::class)
class PhoneLoginTest {
    @Before
    fun fresh() = RegisterHost.freshDevice()

    @After
    fun reset() = Host.resetRouter()

    /**
     * The bind screen uses the default submit id too, so the same helper fills it.
     */
    private fun login(a: Activity, phone: String, code: String, submit: Int = R.id.btn_phone_login) {
        a.findViewById<EditText>(R.id.edit_phone).setText(phone)
        a.findViewById<EditText>(R.id.edit_code).setText(code)
        click(a.findViewById(submit))
    }

    private fun codeFor(a: Activity, phone: String): String {
        a.findViewById<EditText>(R.id.edit_phone).setText(phone)
        // The code is looked up by this phone, so the number typed must be the one passed in.
        return RegisterHost.smsCode(phone) { click(a.findViewById(R.id.tv_get_code)) }
    }

    @Test
    fun emptyMalformedAndWrongCodeShowTheirMessages() {
        val a = RegisterHost.open("/pages/login/phone")
        // Both fields are still empty here, so the phone check fires first.
        click(a.findViewById(R.id.btn_phone_login))
        assertTrue(RegisterHost.waitToast("请填写手机号!"))
        // Five digits fail the phone format check before any code is sent.
        login(a, "12345", "123456")
        assertTrue(RegisterHost.waitToast("手机号格式错误"))
        val phone = RegisterHost.newPhone()
        val code = codeFor(a, phone)
        // Sends whichever of 000000 and 111111 differs from the issued code, e.g. 111111 if the
        // code was 000000, so the code is wrong in every case.
        login(a, phone, if (code == "000000") "111111" else "000000")
        assertTrue(RegisterHost.waitToast("验证码错误"))
        assertFalse(a.isFinishing)
    }

    /** An account in its cancellation period: login offers the revert, which restores it. */
    @Test
    fun cancelledAccountIsRevertedOnLogin() {
        val phone = RegisterHost.newPhone()
        // Creates the account in the store with status CANCELED and signs it in; the next
        // freshDevice signs the device out again while the account stays stored.
        val account = RegisterHost.signedIn(phone, "CANCELED")
        RegisterHost.freshDevice()
        val a = RegisterHost.open("/pages/login/phone")
        login(a, phone, codeFor(a, phone))
        // Confirms the revert offer that login shows for a cancelled account.
        RegisterHost.clickInDialog("确定")
        assertTrue(RegisterHost.waitToast("账号恢复成功，请重新登录"))
        assertEquals("OK", user(account).get("status").asString)
    }

    /** A signed-in account without a phone reaching the fill flow is sent to bind one first, then back. */
    @Test
    fun bindPhoneBeforeFilling() {
        // A null phone and the default UNREGISTER status send the fill route to phone binding
        // first.
        val account = RegisterHost.signedIn(null)
        RegisterHost.open("/pages/rest/register/Fill")
        val bind = next(PhoneBindActivity::class.java)
        val phone = RegisterHost.newPhone()
        login(bind, phone, codeFor(bind, phone))
        next(RegisterActivity::class.java)
        assertTrue(bind.isFinishing)
        assertEquals(phone, user(account).get("phone").asString)
        assertTrue(user(account).get("phoneValidate").asBoolean)
    }

    /** Fill phone: submit waits for the agreement, then the phone is verified and stored. */
    @Test
    fun fillPhoneNeedsAgreementThenStoresPhone() {
        val account = RegisterHost.signedIn(null, "OK")
        val a = RegisterHost.open("/pages/register/fill/phone") as FillPhoneActivity
        val phone = RegisterHost.newPhone()
        val code = codeFor(a, phone)
        a.findViewById<EditText>(R.id.edit_code).setText(code)
        // With a code typed but no agreement ticked, submit is still disabled.
        assertFalse(a.findViewById<android.view.View>(R.id.btn_phone_submit).isEnabled)
        click(a.findViewById(R.id.protocol_icon_group))
        click(a.findViewById(R.id.btn_phone_submit))
        assertTrue(RegisterHost.waitToast("手机认证成功！"))
        assertTrue(Host.idleUntil { a.isFinishing })
        // Reads the account again from the store by uuid instead of trusting the object returned
        // at sign-in.
        assertEquals(phone, server.store.account(user(account).get("uuid").asString).getAsJsonObject("user").get("phone").asString)
    }

    /** A code asked for, the screen left and opened again within the minute: get-code still waits out the minute. */
    @Test
    fun reopenedFillPhoneKeepsTheCodeCooldown() {
        RegisterHost.signedIn(null, "OK")
        val first = RegisterHost.open("/pages/register/fill/phone")
        codeFor(first, RegisterHost.newPhone())
        first.finish()
        val again = RegisterHost.open("/pages/register/fill/phone")
        val getCode = again.findViewById<TextView>(R.id.tv_get_code)
        // The button stays disabled and shows a countdown such as 59s because the cooldown
        // outlived the first screen.
        assertFalse(getCode.isEnabled)
        assertTrue(getCode.text.toString().matches(Regex("\\d+s")))
    }
}
