package com.renravan.main.main

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.base.CookieConfig
import com.elrania.common.user.User
import com.elrania.im.connector.CloseCode
import com.elrania.im.connector.ConnectionManager
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.user.UserClient
import com.google.gson.JsonObject
import com.renravan.main.R
import com.renravan.main.host.Host
import com.renravan.standin.MainApi
import com.renravan.standin.StandInServer
import com.renravan.standin.Store
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Shared steps of the main-screen tests: accounts in the stand-in, this device signed in, the app started as a device starts it. */
object MainHost {
    val server: StandInServer = StandInServer.start()
    val main: MainApi get() = MainApi.of(server)

    /** A registered account in the stand-in; returns its uuid. */
    fun account(nickname: String, gender: String = "MALE", birthday: String = "1993-05-01"): String = synchronized(server.store) {
        val a = server.store.newAccount(Store.id(), "136" + (10000000..99999999).random())
        a.getAsJsonObject("user").apply {
            addProperty("nickname", nickname); addProperty("gender", gender); addProperty("status", "OK"); addProperty("acceptPrivacy", true)
        }
        a.getAsJsonObject("userProfile").apply {
            addProperty("birthday", "$birthday 00:00:00"); addProperty("countryRegion", "上海 上海"); addProperty("city", "上海")
        }
        Store.str(a.getAsJsonObject("user"), "uuid")
    }

    fun profile(uuid: String): JsonObject = synchronized(server.store) { server.store.account(uuid).getAsJsonObject("userProfile") }

    /** This device signed in as [uuid] (null: signed out): its login cookie, and Moon.user from the tiny login. */
    fun signIn(uuid: String?) {
        // a device grants the manifest's normal permissions at install
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        if (uuid == null) CookieConfig.clearAuthentication()
        else CookieConfig.saveAuthenticationValue(listOf("authentication=${synchronized(server.store) { server.store.login(uuid) }}"))
        Moon.user = User()
        var done = false
        UserClient.httpTinyLogin(object : INetworkListener<User> {
            override fun onSuccess(data: User) { done = true }
            override fun onError(error: String) { done = true }
        })
        Host.idleUntil { done }
        // a fresh start holds no IM connection of an earlier run
        ConnectionManager.close(CloseCode.NOT_ALIVE, "signed in again")
        clearStarted()
    }

    /** The app started from the launcher, signed in and showing its tabs. */
    fun start(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val main = Host.launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        check(until { main.findViewById<View>(R.id.bottomBarHome)?.isShown == true }) { "main tabs shown" }
        return main
    }

    fun open(path: String): Activity {
        ARouter.getInstance().build(path).navigation()
        return Host.follow()!!
    }

    fun until(timeoutMs: Long = 20000, done: () -> Boolean) = Host.idleUntil(timeoutMs) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); done()
    }

    fun shows(a: Activity, text: String) = until { Host.texts(a).any { it.contains(text) } }

    fun toast(text: String) = until { ShadowToast.getTextOfLatestToast()?.toString() == text }

    /** Clicks the shown view with text [text] under [root], or the row or button holding it. */
    fun clickText(text: String, root: View = ShadowDialog.getLatestDialog().window!!.decorView) {
        fun find(v: View): View? {
            if (!v.isShown) return null
            if (v is TextView && v.text.toString() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        var v: View = find(root) ?: throw AssertionError("no \"$text\" shown")
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        v.performClick()
        until(600) { false }
    }

    /** Texts shown in the latest dialog. */
    fun dialogTexts(): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        ShadowDialog.getLatestDialog()?.window?.decorView?.let { walk(it) }
        return out
    }

    fun clearStarted() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) Unit
    }
}
