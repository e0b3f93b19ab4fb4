package com.renravan.main.paid

import android.Manifest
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
import com.renravan.standin.PaidApi
import com.renravan.standin.StandInServer
import com.renravan.standin.Store
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Shared steps of the paid-service and help tests: an account signed in on this device, pages opened by route, the stand-in's holdings. */
object PaidHost {
    val server: StandInServer = StandInServer.start()
    val paid: PaidApi get() = PaidApi.of(server)

    /** A registered account in the stand-in (its user as [more] sets it), signed in on this device; returns its uuid. */
    fun signedIn(nickname: String, more: JsonObject.() -> Unit = {}): String {
        val uuid = synchronized(server.store) {
            val a = server.store.newAccount(Store.id(), "136" + (10000000..99999999).random())
            a.getAsJsonObject("user").apply {
                addProperty("nickname", nickname); addProperty("gender", "FEMALE"); addProperty("status", "OK"); addProperty("acceptPrivacy", true); more()
            }
            a.getAsJsonObject("userProfile").apply { addProperty("birthday", "1995-05-01 00:00:00"); addProperty("countryRegion", "上海 上海") }
            Store.str(a.getAsJsonObject("user"), "uuid")
        }
        CookieConfig.saveAuthenticationValue(listOf("authentication=${synchronized(server.store) { server.store.login(uuid) }}"))
        var done = false
        UserClient.httpTinyLogin(object : INetworkListener<User> {
            override fun onSuccess(data: User) { done = true }
            override fun onError(error: String) { done = true }
        })
        Host.idleUntil { done }
        clearStarted()
        return uuid
    }

    fun user(uuid: String): JsonObject = synchronized(server.store) { server.store.account(uuid).getAsJsonObject("user") }

    /** What the stand-in holds, read under its lock. */
    fun <T> held(read: PaidApi.() -> T): T = synchronized(server.store) { paid.read() }

    fun open(path: String, extras: Postcard.() -> Unit = {}): Activity {
        ARouter.getInstance().build(path).apply(extras).navigation()
        return Host.follow(20000)!!
    }

    /** The app started as a device starts it, on the tab [tab]. */
    fun mainOn(tab: Int): Activity {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        val main = Host.launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        check(until { main.findViewById<View>(tab)?.isShown == true }) { "tab $tab not shown" }
        main.findViewById<View>(tab).performClick()
        settle()
        return main
    }

    fun settle(ms: Long = 600) {
        repeat(3) {
            Host.idle(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms / 3))
        }
    }

    fun until(timeoutMs: Long = 20000, done: () -> Boolean) = Host.idleUntil(timeoutMs) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); done()
    }

    fun shows(a: Activity, text: String) = until { Host.texts(a).any { it.contains(text) } }

    /** The window of the showing dialog that shows [text] (screens may open other dialogs of their own meanwhile). */
    fun dialogWith(text: String): View? = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
        .lastOrNull { texts(it).any { t -> t.contains(text) } }

    fun dialogShows(text: String) = until { dialogWith(text) != null }

    fun toast(text: String) = until { ShadowToast.getTextOfLatestToast()?.toString()?.contains(text) == true }

    fun texts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** Clicks the shown view with text [text] under [root] (by default the latest dialog's window). */
    fun clickText(text: String, root: View = ShadowDialog.getLatestDialog().window!!.decorView) {
        fun find(v: View): View? {
            if (!v.isShown) return null
            if (v is TextView && v.text.toString().contains(text)) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        var v: View = find(root) ?: throw AssertionError("no \"$text\" shown")
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        v.performClick()
        settle()
    }

    fun dialogRoot(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /** The next started activity of [cls], passing over others started before it. */
    fun next(cls: Class<*>): Activity? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var found: Activity? = null
        until {
            val i = app.nextStartedActivity
            if (i?.component?.className == cls.name) found = Host.launch(i)
            found != null
        }
        return found
    }

    /** Whether the app started an activity of [cls] (without launching it). */
    fun started(cls: Class<*>): Boolean {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        return until { generateSequence { app.nextStartedActivity }.any { it.component?.className == cls.name } }
    }

    fun clearStarted() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) Unit
    }
}
