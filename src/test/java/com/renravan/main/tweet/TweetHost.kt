package com.renravan.main.tweet

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.elrania.base.CookieConfig
import com.elrania.common.user.User
import com.elrania.mshk.main.MainActivity
import com.elrania.mshk.main.pages.TweetFragment
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.user.UserClient
import com.google.gson.JsonObject
import com.renravan.main.R
import com.renravan.main.host.Host
import com.renravan.standin.StandInServer
import com.renravan.standin.Store
import com.renravan.standin.TweetApi
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Shared steps of the community tests: a signed-in user, seeded posts, the tab, pulls and clicks. */
object TweetHost {
    val server: StandInServer = StandInServer.start()
    val tweets: TweetApi get() = TweetApi.of(server)

    /** A sample user other than the one signed in. */
    const val OTHER = "00000000000000000000000000000002"

    /** A registered account signed in on this device (its login cookie), loaded into Moon.user. */
    fun signedIn(nickname: String = "阿青", vipBits: Int = 0): String {
        val uuid = Store.id()
        synchronized(server.store) {
            val a = server.store.newAccount(uuid, "139" + (10000000..99999999).random())
            a.getAsJsonObject("user").apply {
                addProperty("status", "OK"); addProperty("nickname", nickname); addProperty("vipBits", vipBits)
                addProperty("acceptPrivacy", true); addProperty("gender", "FEMALE")
            }
            a.getAsJsonObject("userProfile").addProperty("countryRegion", "上海 上海")
        }
        val token = synchronized(server.store) { server.store.login(uuid) }
        Moon.user = User()
        CookieConfig.saveAuthenticationValue(listOf("authentication=$token"))
        var done = false
        UserClient.httpTinyLogin(object : INetworkListener<User> {
            override fun onSuccess(data: User) { done = true }
            override fun onError(error: String) { done = true }
        })
        Host.idleUntil { done }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) Unit
        return uuid
    }

    fun topic(name: String): String = synchronized(server.store) {
        tweets.topics.values.first { it.get("name").asString == name }.get("uuid").asString
    }

    /** A post by [user] as the stand-in takes it from the app. */
    fun post(user: String, text: String, topic: String = topic("周末去哪儿")): String = synchronized(server.store) {
        val q = mapOf("text" to text, "topicUuid" to topic, "pictureUrls" to "[]", "cardLinks" to "{}", "underwater" to "false")
        (tweets.create(user) { q[it] } as JsonObject).getAsJsonObject("tweet").get("uuid").asString
    }

    fun comment(user: String, tweet: String, text: String): String = synchronized(server.store) {
        val q = mapOf("text" to text, "tweetUuid" to tweet)
        (tweets.commentCreate(user) { q[it] } as JsonObject).getAsJsonObject("tweetComment").get("uuid").asString
    }

    fun reply(user: String, comment: String, text: String, toReply: String = ""): String = synchronized(server.store) {
        val q = mapOf("text" to text, "tweetCommentUuid" to comment, "tweetReplyUuid" to toReply)
        (tweets.replyCreate(user) { q[it] } as JsonObject).getAsJsonObject("tweetReply").get("uuid").asString
    }

    fun agree(user: String, tweet: String) {
        synchronized(server.store) { tweets.agree(user, "tweet", tweet, true) }
    }

    fun tweet(uuid: String): JsonObject? = synchronized(server.store) { tweets.tweets[uuid]?.deepCopy() }

    /** The app as a device starts it, on its community tab. */
    fun communityTab(): TweetFragment {
        val app = RuntimeEnvironment.getApplication()
        val main = Host.launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!) as MainActivity
        Host.idleUntil { main.findViewById<View>(R.id.bottomBarCommunity)?.isShown == true }
        click(main.findViewById(R.id.bottomBarCommunity))
        val tab = main.fragments[MainActivity.POSITION_COMMUNITY] as TweetFragment
        Host.idleUntil { tab.view != null }
        return tab
    }

    fun list(root: View, id: Int = R.id.tweet_recycler_view): RecyclerView = root.findViewById(id)

    fun count(list: RecyclerView): Int = list.adapter?.itemCount ?: 0

    /** Waits for the next activity of [cls] the app starts (passing over others) and launches it. */
    fun <T : Activity> next(cls: Class<T>, timeoutMs: Long = 20000): T {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var found: Intent? = null
        Host.idleUntil(timeoutMs) {
            var i = app.nextStartedActivity
            while (i != null && i.component?.className != cls.name) i = app.nextStartedActivity
            found = i
            i != null
        }
        return cls.cast(Host.launch<Activity>(found ?: throw AssertionError("${cls.simpleName} not started")))
    }

    fun click(v: View) {
        v.performClick()
        Host.idle(100)
    }

    /** The shown view under [root] whose text is [text]. */
    fun shown(root: View, text: String): TextView? {
        if (!root.isShown) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) shown(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Clicks the shown text [text] under [root] where a user would: its nearest clickable view. */
    fun clickText(root: View, text: String) {
        var v: View = shown(root, text) ?: throw AssertionError("no \"$text\" shown")
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        click(v)
    }

    /** The root view of the bottom sheet or dialog fragment tagged [cls] now showing in [activity]. */
    fun sheet(activity: Activity, cls: Class<*>): View? =
        (activity as FragmentActivity).supportFragmentManager.fragments.firstOrNull { cls.isInstance(it) }?.view

    /** A finger dragged over [layout]: down pulls to refresh, up (at the end of the content) loads more. */
    fun pull(layout: View, down: Boolean) {
        val x = layout.width / 2f
        val y0 = layout.height / 2f
        val dy = (if (down) 1 else -1) * layout.height * 0.9f
        val t = SystemClock.uptimeMillis()
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y0, 0))
        for (i in 1..10) layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y0 + dy * i / 10, 0))
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y0 + dy, 0))
        Host.idle(300)
    }
}
