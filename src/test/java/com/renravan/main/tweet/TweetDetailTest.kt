/*
 * Exercises the tweet detail page, reached from a feed tap or by its route: likes, comments and
 * replies sent through the comment sheet, and a tap on a mention span in the content. The page
 * fills from two answers, the tweet and its comment list, and either one redraws the screen.
 * openFromFeed waits for both. The last test holds the comment list back on purpose by wrapping
 * its route handler, to show a like made earlier survives the late redraw. Checks read the server
 * store under its lock.
 */
package com.renravan.main.tweet

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.mshk.tweet.TweetCommentCreateFragment
import com.elrania.mshk.tweet.TweetDetailActivity
import com.elrania.mshk.user.UserSimpleInfoActivity
import com.elrania.mshk.user.detail.UserDetailActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.renravan.main.R
import com.renravan.main.host.Host
import com.renravan.main.host.HostRunner
import com.renravan.main.tweet.TweetHost.OTHER
import com.renravan.main.tweet.TweetHost.click
import com.renravan.standin.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A tweet opened from the feed: like it, comment on it, reply to a comment, open a mentioned user. */
@RunWith(HostRunner::class)
class TweetDetailTest {
    /**
     * Runs after each test so that router state set by one test does not reach the next.
     */
    @After
    fun reset() = Host.resetRouter()

    /**
     * Taps the first feed row, the newest post, and waits up to 20 s for both the comment pager
     * and the given text.
     */
    private fun openFromFeed(text: String): TweetDetailActivity {
        val list = TweetHost.list(TweetHost.communityTab().requireView())
        Host.idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        click(list.findViewHolderForAdapterPosition(0)!!.itemView)
        val detail = TweetHost.next(TweetDetailActivity::class.java)
        // Both answers (tweet and comments) redraw the whole screen: wait for both before acting.
        assertTrue(Host.idleUntil(20000) { detail.tweetCommentPager != null && Host.texts(detail).contains(text) })
        return detail
    }

    /**
     * Waits for the comment sheet opened by the caller's click, types the text and taps send. It
     * does not wait for the answer; callers poll for it.
     */
    private fun send(detail: TweetDetailActivity, text: String) {
        Host.idleUntil { TweetHost.sheet(detail, TweetCommentCreateFragment::class.java) != null }
        val sheet = TweetHost.sheet(detail, TweetCommentCreateFragment::class.java)!!
        sheet.findViewById<EditText>(R.id.edit_comment).setText(text)
        click(sheet.findViewById<Button>(R.id.btn_send))
    }

    @Test
    fun likeCommentAndReply() {
        val me = TweetHost.signedIn(nickname = "阿青")
        val tweet = TweetHost.post(OTHER, "今天去爬山")
        val detail = openFromFeed("今天去爬山")

        click(detail.findViewById(R.id.tv_zan))
        // The store's agreeNum reaching 1 shows the like was sent; the button text then reads "1".
        assertTrue(Host.idleUntil(20000) { TweetHost.tweet(tweet)!!.get("agreeNum").asInt == 1 })
        assertEquals("1", detail.findViewById<TextView>(R.id.tv_zan).text.toString())

        click(detail.findViewById(R.id.tv_input))
        send(detail, "带上我")
        val comments = detail.findViewById<RecyclerView>(R.id.tweet_comment_recycler_view)
        assertTrue(Host.idleUntil(20000) {
            // The comment must show in the list and in the tv_comment count, which reads "1".
            TweetHost.count(comments) == 1 && Host.texts(detail).contains("带上我") && detail.findViewById<TextView>(R.id.tv_comment).text.toString() == "1"
        })

        // Tapping the comment row aims the sheet at that comment. The reply then shows in the
        // row's nested list, which has the same id.
        click(comments.findViewHolderForAdapterPosition(0)!!.itemView)
        send(detail, "几点出发")
        fun replies() = comments.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<RecyclerView>(R.id.tweet_comment_recycler_view)
        assertTrue(Host.idleUntil(20000) { replies()?.let { TweetHost.count(it) } == 1 && Host.texts(detail).contains("几点出发") })
        val reply = synchronized(TweetHost.server.store) { TweetHost.tweets.replies.values.last().deepCopy() }
        assertEquals(me, reply.get("userUuid").asString)
        // Replying to one's own comment makes replyUserUuid the sender's uuid as well.
        assertEquals(me, reply.get("replyUserUuid").asString)
    }

    /** Tapping a mentioned user opens the simple profile while that user is not unlocked, the full profile once unlocked. */
    @Test
    fun mentionOpensTheUser() {
        val me = TweetHost.signedIn()
        val her = "00000000000000000000000000000003"
        TweetHost.post(OTHER, "约 <span uid=\"$her\">@思琪</span> 看展")
        val detail = openFromFeed("约 @思琪 看展")
        val content = detail.findViewById<TextView>(R.id.tv_content)
        // The content holds exactly one ClickableSpan, built from the uid markup; single() fails
        // if there are none or more.
        val span = (content.text as Spanned).getSpans(0, content.text.length, ClickableSpan::class.java).single()
        // onClick is called directly, without a touch, and first opens the simple profile for her
        // uuid.
        span.onClick(content)
        val simple = TweetHost.next(UserSimpleInfoActivity::class.java)
        assertEquals(her, simple.intent.getStringExtra("uuid"))

        // An unlock record with userUuid me and commentUserUuid her is added to the account in the
        // store. After that the same span opens the full profile.
        synchronized(TweetHost.server.store) {
            val unlock = JsonObject().apply { addProperty("userUuid", me); addProperty("commentUserUuid", her) }
            TweetHost.server.store.accounts[me]!!.add("unlocks", JsonArray().apply { add(unlock) })
        }
        span.onClick(content)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var full: Intent? = null
        // Started activities are taken from the queue one per poll until one for
        // UserDetailActivity appears; others are passed over.
        assertTrue(Host.idleUntil {
            app.nextStartedActivity?.takeIf { it.component?.className == UserDetailActivity::class.java.name }?.let { full = it }
            full != null
        })
        assertEquals(her, full!!.getStringExtra("uuid"))
    }

    /**
     * A like made while the comment list is still on its way stays when that answer redraws the
     * screen from the tweet the page holds.
     */
    @Test
    fun likeStaysWhenTheCommentsArriveAfterIt() {
        TweetHost.signedIn()
        val tweet = TweetHost.post(OTHER, "看日出")
        val server = TweetHost.server
        val key = "GET /api/tweet/comment/list"
        // The routes map is private, so it is read by reflection to keep the comment-list handler
        // for delegating and restoring.
        @Suppress("UNCHECKED_CAST")
        val routes = StandInServer::class.java.getDeclaredField("routes").apply { isAccessible = true }.get(server) as Map<String, StandInServer.Handler>
        val comments = routes.getValue(key)
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        val lock = server.store as Object
        var held = true
        // The comment list is answered once the test lets it go. Waiting on the store's lock frees
        // it meanwhile, so the other requests are answered.
        server.on(key) { r ->
            synchronized(lock) { while (held) lock.wait(50) }
            comments.handle(r)
        }
        try {
            ARouter.getInstance().build("/pages/rest/tweet/Detail").withString("tweetUuid", tweet).navigation()
            val detail = TweetHost.next(TweetDetailActivity::class.java)
            assertTrue(Host.idleUntil { detail.tweetDTO != null && Host.texts(detail).contains("看日出") })
            // A null tweetCommentPager shows the comment list has not arrived when the like is
            // made.
            assertNull(detail.tweetCommentPager)
            click(detail.findViewById(R.id.tv_zan))
            assertTrue(Host.idleUntil(20000) { TweetHost.tweet(tweet)!!.get("agreeNum").asInt == 1 })
            // Releasing the answer now lets the comment list redraw the screen after the like has
            // reached the store.
            synchronized(lock) { held = false }
            assertTrue(Host.idleUntil { detail.tweetCommentPager != null })
            val zan = detail.findViewById<TextView>(R.id.tv_zan)
            assertTrue(zan.isSelected)
            assertEquals("1", zan.text.toString())
        } finally {
            synchronized(lock) { held = false }
            server.on(key, comments)
        }
    }
}
