package com.renravan.main.chat

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.base.CookieConfig
import com.elrania.base.network.HostConfig
import com.elrania.common.user.User
import com.elrania.im.client.ImClient
import com.elrania.im.connector.CloseCode
import com.elrania.im.connector.ConnectionManager
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.user.UserClient
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.renravan.main.host.Host
import com.renravan.standin.ChatApi
import com.renravan.standin.StandInServer
import com.renravan.standin.Store
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/** Shared steps of the chat and message tests: accounts in the stand-in, this device signed in, the other user's device. */
object ChatHost {
    val server: StandInServer = StandInServer.start()
    val chat: ChatApi get() = ChatApi.of(server)

    /** A registered account in the stand-in; returns its uuid. */
    fun account(nickname: String, gender: String = "FEMALE"): String = synchronized(server.store) {
        val a = server.store.newAccount(Store.id(), "139" + (10000000..99999999).random())
        a.getAsJsonObject("user").apply {
            addProperty("nickname", nickname); addProperty("gender", gender); addProperty("status", "OK"); addProperty("acceptPrivacy", true)
        }
        a.getAsJsonObject("userProfile").apply {
            addProperty("birthday", "1995-05-01 00:00:00"); addProperty("countryRegion", "上海 上海"); addProperty("city", "上海")
        }
        Store.str(a.getAsJsonObject("user"), "uuid")
    }

    fun user(uuid: String): JsonObject = synchronized(server.store) { server.store.account(uuid).getAsJsonObject("user") }

    fun token(uuid: String): String = synchronized(server.store) { server.store.login(uuid) }

    /** This device signed in as [uuid] (its login cookie, Moon.user), with the IM connection logged in as them. */
    fun signIn(uuid: String) {
        CookieConfig.saveAuthenticationValue(listOf("authentication=${token(uuid)}"))
        var done = false
        UserClient.httpTinyLogin(object : INetworkListener<User> {
            override fun onSuccess(data: User) { done = true }
            override fun onError(error: String) { done = true }
        })
        Host.idleUntil { done }
        ConnectionManager.close(CloseCode.NOT_ALIVE, "signed in again")
        ImClient.init()
        ImClient.connect()
        check(Host.idleUntil { server.im.sessions.containsValue(uuid) }) { "IM login of $uuid" }
    }

    fun record(message: String): JsonObject? = synchronized(server.store) { server.store.chatRecords.lastOrNull { Store.str(it, "message") == message } }

    /** Opens [path] through the app's router and launches the activity it starts (activities started before are dropped). */
    fun open(path: String, extras: Postcard.() -> Unit = {}): Activity {
        clearStarted()
        ARouter.getInstance().build(path).apply(extras).navigation()
        return Host.follow()!!
    }

    /** Runs the main looper for [ms] of its own clock too, so posted delays and layout passes run. */
    fun settle(ms: Long = 600) {
        repeat(3) {
            Host.idle(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms / 3))
        }
    }

    fun shows(a: Activity, text: String, timeoutMs: Long = 20000) = Host.idleUntil(timeoutMs) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Host.texts(a).any { it.contains(text) }
    }

    fun toast(text: String) = Host.idleUntil { ShadowToast.getTextOfLatestToast()?.toString() == text }

    /** Clicks the shown view with text [text] under [root] (by default the latest dialog's window). */
    fun clickText(text: String, root: View = ShadowDialog.getLatestDialog().window!!.decorView) {
        fun find(v: View): View? {
            if (!v.isShown) return null
            if (v is TextView && v.text.toString() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        // A tap lands on the innermost view that takes clicks: the text or a row holding it.
        var v: View = find(root) ?: throw AssertionError("no \"$text\" shown")
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        v.performClick()
        settle()
    }

    /** A request of another user's device to the stand-in; returns the answer's code. */
    fun call(uuid: String, path: String): String {
        val request = Request.Builder().url(HostConfig.host + path).header("Cookie", "authentication=${token(uuid)}").build()
        OkHttpClient().newCall(request).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject.get("code").asString }
    }

    fun clearStarted() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) Unit
    }

    /** The other user's device: its own IM connection, logged in, keeping what the stand-in pushes to it. */
    class OtherDevice(uuid: String) {
        val frames = CopyOnWriteArrayList<JsonObject>()
        private val ws: WebSocket = OkHttpClient().newWebSocket(Request.Builder().url(HostConfig.imHost).build(), object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                if (text.startsWith("{")) frames += JsonParser.parseString(text).asJsonObject
            }
        })

        init {
            send("/api/im/user/login", "authentication" to token(uuid))
            check(Host.idleUntil { server.im.sessions.containsValue(uuid) && frames.isNotEmpty() }) { "other device login" }
        }

        fun send(path: String, vararg params: Pair<String, String>): String {
            val id = Store.id()
            ws.send(JsonObject().apply {
                addProperty("id", id); addProperty("path", path)
                add("params", JsonObject().apply { params.forEach { addProperty(it.first, it.second) } })
            }.toString())
            return id
        }

        /** Sends a chat message to [to] and waits for the stand-in's ack; returns the record. */
        fun say(to: String, message: String, type: String = "TEXT"): JsonObject {
            val id = send("/api/im/chat/send", "toUserUuid" to to, "message" to message, "type" to type)
            check(Host.idleUntil { frames.any { Store.str(it, "ackId") == id } })
            return frames.first { Store.str(it, "ackId") == id }
        }

        fun got(path: String) = Host.idleUntil { frames.any { Store.str(it, "path") == path } }

        fun close() = ws.close(1000, null)
    }
}
