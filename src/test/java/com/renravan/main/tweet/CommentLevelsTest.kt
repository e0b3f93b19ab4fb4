/*
 * Drives a tweet's detail page through its comment features. Each test signs in, seeds a post with
 * comments or replies in the server store through TweetHost, and opens the page by its route. It
 * then acts on the screen and checks what is shown and what the store recorded. The store is read
 * inside synchronized blocks on TweetHost.server.store, because requests may be answered while a
 * test reads it. Store entries that outlive the lock are taken as deepCopy.
 */
package com.renravan.main.tweet

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.mshk.tweet.TweetCommentCreateFragment
import com.elrania.mshk.tweet.TweetDetailActivity
import com.renravan.main.R
import com.renravan.main.host.Host
import com.renravan.main.host.HostRunner
import com.renravan.main.tweet.TweetHost.OTHER
import com.renravan.main.tweet.TweetHost.click
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Comment levels under a tweet: replies to a reply, deleting one's own comment, a blank comment. */
@RunWith(HostRunner::class)
class CommentLevelsTest {
    /**
     * Runs after each test so that router state set by one test does not reach the next.
     */
    @After
    fun reset() = Host.resetRouter()

    /**
     * Opens the tweet through the ARouter path with the uuid as the "tweetUuid" extra, then
     * returns the TweetDetailActivity that starts next.
     */
    private fun detail(tweet: String): TweetDetailActivity {
        ARouter.getInstance().build("/pages/rest/tweet/Detail").withString("tweetUuid", tweet).navigation()
        return TweetHost.next(TweetDetailActivity::class.java)
    }

    /**
     * The comment bottom sheet on the page, or null while it is not showing. Tests poll it with
     * idleUntil after the click that opens it, then look it up again on each use.
     */
    private fun sheet(d: TweetDetailActivity) = TweetHost.sheet(d, TweetCommentCreateFragment::class.java)

    /** The long-press menu now showing, if it offers [text]. */
    private fun menu(text: String) = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.takeIf { TweetHost.shown(it, text) != null }

    @Test
    fun replyToAReplyAnswersItsAuthor() {
        // me is the signed-in uuid, checked below as the author of the reply sent from the screen.
        val me = TweetHost.signedIn()
        val tweet = TweetHost.post(OTHER, "周末露营")
        val comment = TweetHost.comment(OTHER, tweet, "有人一起吗")
        // first is a reply to the comment, written by the uuid passed here, so answering first
        // must address that uuid.
        val first = TweetHost.reply("00000000000000000000000000000003", comment, "我")
        val d = detail(tweet)
        val comments = d.findViewById<RecyclerView>(R.id.tweet_comment_recycler_view)
        assertTrue(Host.idleUntil { Host.texts(d).contains("我") })
        // Tapping the reply's text, not the comment row, aims the sheet at that reply.
        TweetHost.clickText(comments, "我")
        Host.idleUntil { sheet(d) != null }
        sheet(d)!!.findViewById<EditText>(R.id.edit_comment).setText("加我一个")
        click(sheet(d)!!.findViewById<Button>(R.id.btn_send))
        assertTrue(Host.idleUntil { Host.texts(d).contains("加我一个") })
        // The last reply in the store is the one just sent; deepCopy lets it be read after the
        // lock is released.
        val reply = synchronized(TweetHost.server.store) { TweetHost.tweets.replies.values.last().deepCopy() }
        assertEquals(me, reply.get("userUuid").asString)
        // tweetReplyUuid ties the new reply to first, and replyUserUuid names first's author
        // rather than the comment's author, OTHER.
        assertEquals(first, reply.get("tweetReplyUuid").asString)
        assertEquals("00000000000000000000000000000003", reply.get("replyUserUuid").asString)
    }

    @Test
    fun ownCommentIsDeletedOthersOffersReport() {
        val me = TweetHost.signedIn()
        val tweet = TweetHost.post(OTHER, "晚饭吃什么")
        TweetHost.comment(OTHER, tweet, "火锅")
        val mine = TweetHost.comment(me, tweet, "烧烤")
        val d = detail(tweet)
        assertTrue(Host.idleUntil { Host.texts(d).containsAll(listOf("火锅", "烧烤")) })
        // A long press on another user's comment shows a menu offering 拉黑. It is dismissed so that
        // the next getLatestDialog is the menu for the user's own comment.
        TweetHost.shown(d.window.decorView, "火锅")!!.performLongClick()
        assertTrue(Host.idleUntil { menu("拉黑") != null })
        ShadowDialog.getLatestDialog().dismiss()
        TweetHost.shown(d.window.decorView, "烧烤")!!.performLongClick()
        assertTrue(Host.idleUntil { menu("删除") != null })
        // The user's own comment offers 删除, and tapping it removes the row from the list.
        TweetHost.clickText(menu("删除")!!, "删除")
        assertTrue(Host.idleUntil { !Host.texts(d).contains("烧烤") })
        // The comment stays in the store flagged deleted, so comments[mine] still exists. A
        // commentNum of 1 counts only the other user's comment.
        assertTrue(synchronized(TweetHost.server.store) { TweetHost.tweets.comments[mine]!!.get("deleted").asBoolean })
        assertEquals(1, TweetHost.tweet(tweet)!!.get("commentNum").asInt)
    }

    @Test
    fun blankCommentIsNotSent() {
        TweetHost.signedIn()
        val tweet = TweetHost.post(OTHER, "无评论")
        val d = detail(tweet)
        // Not asserted; this only waits until the post has drawn, so that tv_input is ready to
        // tap.
        Host.idleUntil { Host.texts(d).contains("无评论") }
        click(d.findViewById(R.id.tv_input))
        Host.idleUntil { sheet(d) != null }
        // Three spaces count as blank: the send is refused with a toast and commentNum stays 0.
        sheet(d)!!.findViewById<EditText>(R.id.edit_comment).setText("   ")
        click(sheet(d)!!.findViewById<Button>(R.id.btn_send))
        assertTrue(Host.idleUntil { ShadowToast.getTextOfLatestToast()?.toString() == "请输入评论内容" })
        assertEquals(0, TweetHost.tweet(tweet)!!.get("commentNum").asInt)
    }

    /** An agree on a comment stays when replying to that comment rebinds every comment row. */
    @Test
    fun commentAgreeStaysWhenTheRowsAreBoundAgain() {
        TweetHost.signedIn()
        val tweet = TweetHost.post(OTHER, "看电影")
        val comment = TweetHost.comment(OTHER, tweet, "哪一部")
        val d = detail(tweet)
        val comments = d.findViewById<RecyclerView>(R.id.tweet_comment_recycler_view)
        assertTrue(Host.idleUntil { Host.texts(d).contains("哪一部") })
        // The row and its button are looked up again on every call, because a rebind may put a
        // different view holder at position 0.
        fun row() = comments.findViewHolderForAdapterPosition(0)!!.itemView
        fun zan() = row().findViewById<TextView>(R.id.tv_zan)

        click(zan())
        // The agree is proven in the store before the reply is sent, so the later check sees a
        // redraw and not a pending request.
        assertTrue(Host.idleUntil { synchronized(TweetHost.server.store) { TweetHost.tweets.comments[comment]!!.get("agreeNum").asInt } == 1 })
        // Tapping the row itself, not a reply, aims the sheet at the comment.
        click(row())
        Host.idleUntil { sheet(d) != null }
        sheet(d)!!.findViewById<EditText>(R.id.edit_comment).setText("新上映的")
        click(sheet(d)!!.findViewById<Button>(R.id.btn_send))
        assertTrue(Host.idleUntil { Host.texts(d).contains("新上映的") })
        // After the rows are drawn again, the button must still be selected with the count 1.
        assertTrue(zan().isSelected)
        assertEquals("1", zan().text.toString())
    }

    /** An agree on a reply, and taking it back, stay when the reply row is bound again (as when it scrolls back into view). */
    @Test
    fun replyAgreeStaysWhenTheRowIsBoundAgain() {
        TweetHost.signedIn()
        val tweet = TweetHost.post(OTHER, "去海边")
        val comment = TweetHost.comment(OTHER, tweet, "哪天")
        val reply = TweetHost.reply("00000000000000000000000000000003", comment, "周六")
        val d = detail(tweet)
        val comments = d.findViewById<RecyclerView>(R.id.tweet_comment_recycler_view)
        assertTrue(Host.idleUntil { Host.texts(d).contains("周六") })
        // The replies are a RecyclerView nested inside the first comment row, with the same id as
        // the outer list.
        fun replies() = comments.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.tweet_comment_recycler_view)
        fun zan() = replies().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_zan)
        fun agrees() = synchronized(TweetHost.server.store) { TweetHost.tweets.replies[reply]!!.get("agreeNum").asInt }
        // notifyDataSetChanged followed by idle draws the reply row again from the adapter's data.
        // The checks after it therefore read what the adapter holds, not what the click set on the
        // view.
        fun rebind() {
            replies().adapter!!.notifyDataSetChanged()
            Host.idle()
        }

        click(zan())
        assertTrue(Host.idleUntil { agrees() == 1 })
        rebind()
        assertTrue(zan().isSelected)
        assertEquals("1", zan().text.toString())

        click(zan())
        // Tapping again takes the agree back, and the store's agreeNum falls from 1 to 0.
        assertTrue(Host.idleUntil { agrees() == 0 })
        rebind()
        assertFalse(zan().isSelected)
        // With no agrees the count text is empty rather than "0".
        assertEquals("", zan().text.toString())
    }
}
