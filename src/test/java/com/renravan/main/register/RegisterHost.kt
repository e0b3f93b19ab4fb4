package com.renravan.main.register

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.base.CookieConfig
import com.elrania.base.util.StorageUtil
import com.elrania.common.user.User
import com.elrania.common.user.UserPoster
import com.elrania.mshk.register.FillPhoneActivity
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.user.UserClient
import com.google.gson.JsonObject
import com.renravan.main.host.Host
import com.renravan.standin.StandInServer
import com.renravan.standin.Store
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Shared steps of the register and login tests: a fresh device, the next screen, clicks by text. */
object RegisterHost {
    val server: StandInServer = StandInServer.start()

    /** What a device starting afresh holds: no user, no login cookie, no privacy answer, no SMS countdown. */
    fun freshDevice() {
        Moon.user = User()
        Moon.userPoster = UserPoster()
        CookieConfig.clearAuthentication()
        StorageUtil.privacyKv.clearAll()
        FillPhoneActivity.coldingDown = 0
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) Unit
    }

    /** A stored account signed in on this device (its login cookie), loaded into Moon.user. */
    fun signedIn(phone: String?, status: String = "UNREGISTER", fill: (JsonObject) -> Unit = {}): JsonObject {
        val a = synchronized(server.store) {
            server.store.newAccount(Store.id(), phone).also { it.getAsJsonObject("user").addProperty("status", status); fill(it) }
        }
        val token = synchronized(server.store) { server.store.login(a.getAsJsonObject("user").get("uuid").asString) }
        CookieConfig.saveAuthenticationValue(listOf("authentication=$token"))
        var done = false
        UserClient.httpTinyLogin(object : com.elrania.mshk.network.INetworkListener<User> {
            override fun onSuccess(data: User) { done = true }
            override fun onError(error: String) { done = true }
        })
        Host.idleUntil { done }
        return a
    }

    /** A mainland number no earlier test used. */
    fun newPhone(): String = "139" + (10000000..99999999).random()

    fun user(a: JsonObject): JsonObject = a.getAsJsonObject("user")
    fun profile(a: JsonObject): JsonObject = a.getAsJsonObject("userProfile")

    /** Opens a page through the app's own router and launches the activity it starts. */
    fun open(path: String, extras: Postcard.() -> Unit = {}): Activity {
        ARouter.getInstance().build(path).apply(extras).navigation()
        return Host.follow()!!
    }

    /** Launches the next started activity of [cls], passing over others the app started before it. */
    fun <T : Activity> next(cls: Class<T>, timeoutMs: Long = 20000): T {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var found: android.content.Intent? = null
        Host.idleUntil(timeoutMs) {
            var i = app.nextStartedActivity
            while (i != null && i.component?.className != cls.name) i = app.nextStartedActivity
            found = i
            i != null
        }
        return cls.cast(Host.launch<Activity>(found ?: throw AssertionError("${cls.simpleName} not started")))
    }

    fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    fun waitToast(text: String): Boolean = Host.idleUntil { ShadowToast.getTextOfLatestToast()?.toString() == text }

    /** Waits for the latest dialog to show a view with [text], and clicks it. */
    fun clickInDialog(text: String) {
        fun find(v: View): View? {
            if (!v.isShown) return null
            if (v is TextView && v.text.toString() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        var view: View? = null
        Host.idleUntil { view = dialog().window?.decorView?.let { find(it) }; view != null }
        click(view ?: throw AssertionError("no \"$text\" shown"))
    }

    fun click(v: View) {
        v.performClick()
        Host.idle(100)
    }

    /** Asks the stand-in for an SMS code for [phone] through [getCode] and waits for it. */
    fun smsCode(phone: String, getCode: () -> Unit): String {
        getCode()
        Host.idleUntil { server.store.smsCode(phone) != null }
        return server.store.smsCode(phone)!!
    }
}
