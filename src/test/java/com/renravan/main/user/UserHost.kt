package com.renravan.main.user

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.base.CookieConfig
import com.elrania.common.user.User
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.user.UserClient
import com.google.gson.JsonObject
import com.renravan.main.host.Host
import com.renravan.standin.StandInServer
import com.renravan.standin.Store
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Shared steps of the user-page tests: accounts in the stand-in, this device signed in, screens opened by route. */
object UserHost {
    /**
     * Started when the object is first used and shared by every test in the process.
     */
    val server: StandInServer = StandInServer.start()

    /** A registered account in the stand-in; returns its uuid. */
    fun account(nickname: String, gender: String = "FEMALE"): String = synchronized(server.store) {
        // A random number in 10000000..99999999 gives an eleven-digit phone such as 13712345678.
        val a = server.store.newAccount(Store.id(), "137" + (10000000..99999999).random())
        a.getAsJsonObject("user").apply {
            addProperty("nickname", nickname); addProperty("gender", gender); addProperty("status", "OK"); addProperty("acceptPrivacy", true)
        }
        a.getAsJsonObject("userProfile").apply {
            addProperty("birthday", "1995-05-01 00:00:00"); addProperty("countryRegion", "上海 上海"); addProperty("height", 168)
        }
        Store.str(a.getAsJsonObject("user"), "uuid")
    }

    fun user(uuid: String): JsonObject = synchronized(server.store) { server.store.account(uuid).getAsJsonObject("user") }
    fun profile(uuid: String): JsonObject = synchronized(server.store) { server.store.account(uuid).getAsJsonObject("userProfile") }
    fun held(uuid: String, name: String) = synchronized(server.store) { server.store.account(uuid).get(name)?.deepCopy() }

    /** This device signed in as [uuid]: its login cookie, and Moon.user from the tiny login. */
    fun signIn(uuid: String) {
        CookieConfig.saveAuthenticationValue(listOf("authentication=${synchronized(server.store) { server.store.login(uuid) }}"))
        var done = false
        UserClient.httpTinyLogin(object : INetworkListener<User> {
            // Either outcome ends the wait, and the result is not checked here.
            override fun onSuccess(data: User) { done = true }
            override fun onError(error: String) { done = true }
        })
        Host.idleUntil { done }
        // Empties the started-activity queue so later follow or next calls do not see screens the
        // login started.
        clearStarted()
    }

    fun open(path: String, extras: Postcard.() -> Unit = {}): Activity {
        ARouter.getInstance().build(path).apply(extras).navigation()
        return Host.follow()!!
    }

    /** Runs the main looper for [ms] of its own clock too, so posted delays run. */
    fun settle(ms: Long = 600) {
        // With the default 600, each of three rounds idles 100 ms of real time and moves the
        // looper 200 ms, 600 ms in all.
        repeat(3) {
            Host.idle(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms / 3))
        }
    }

    fun shows(a: Activity, text: String, timeoutMs: Long = 20000) = Host.idleUntil(timeoutMs) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Host.texts(a).any { it.contains(text) }
    }

    /**
     * Matches the whole text of the latest toast exactly, while shows matches any substring.
     */
    fun toast(text: String) = Host.idleUntil { ShadowToast.getTextOfLatestToast()?.toString() == text }

    fun until(timeoutMs: Long = 20000, done: () -> Boolean) = Host.idleUntil(timeoutMs) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); done()
    }

    /** Clicks the shown view with text [text] under [root] (by default the latest dialog's window). */
    fun clickText(text: String, root: View = ShadowDialog.getLatestDialog().window!!.decorView) {
        fun find(v: View): View? {
            if (!v.isShown) return null
            if (v is TextView && v.text.toString() == text) return v
            // Searches depth-first in child order and returns the first shown match.
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        var v: View = find(root) ?: throw AssertionError("no \"$text\" shown")
        // A label often sits inside a clickable row, so this climbs to the nearest ancestor with a
        // listener. If there is none, it clicks the topmost view.
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        v.performClick()
        settle()
    }

    fun dialogRoot(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /** Whether the latest dialog shows a text containing [text]. */
    fun dialogShows(text: String) = until {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v is TextView) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        ShadowDialog.getLatestDialog()?.window?.decorView?.let { walk(it) }
        out.any { it.contains(text) }
    }

    fun clearStarted() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) Unit
    }
}
