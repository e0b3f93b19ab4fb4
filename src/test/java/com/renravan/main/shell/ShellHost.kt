package com.renravan.main.shell

import android.app.Activity
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.base.CookieConfig
import com.elrania.common.user.User
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.user.UserClient
import com.google.gson.JsonObject
import com.renravan.main.host.Host
import com.renravan.standin.ShellApi
import com.renravan.standin.StandInServer
import com.renravan.standin.Store
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Shared steps of the app-shell tests: the stand-in, a signed-in device, the activities the app starts. */
object ShellHost {
    val server: StandInServer = StandInServer.start()
    val shell: ShellApi get() = ShellApi.of(server)

    /** A fresh device: no user, no login cookie, no pending started activities. */
    fun fresh() {
        Moon.user = User()
        CookieConfig.clearAuthentication()
        drainStarted()
    }

    fun drainStarted() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) Unit
    }

    /** A registered account of the stand-in signed in on this device, loaded into Moon.user. */
    fun signedIn(phone: String = "139" + (10000000..99999999).random()): JsonObject {
        val a = synchronized(server.store) {
            server.store.newAccount(Store.id(), phone).also { it.getAsJsonObject("user").addProperty("status", "OK") }
        }
        val token = synchronized(server.store) { server.store.login(a.getAsJsonObject("user").get("uuid").asString) }
        CookieConfig.saveAuthenticationValue(listOf("authentication=$token"))
        var done = false
        UserClient.httpTinyLogin(object : INetworkListener<User> {
            override fun onSuccess(data: User) { done = true }
            override fun onError(error: String) { done = true }
        })
        Host.idleUntil { done }
        return a
    }

    fun uuid(a: JsonObject): String = a.getAsJsonObject("user").get("uuid").asString

    /** Opens a page through the app's own router and launches the activity it starts. */
    fun open(path: String): Activity {
        ARouter.getInstance().build(path).navigation()
        return Host.follow()!!
    }

    /** The next activity the app starts, without launching it. */
    fun nextStarted(timeoutMs: Long = 4000): Intent? {
        var next: Intent? = null
        Host.idleUntil(timeoutMs) { next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; next != null }
        return next
    }
}
