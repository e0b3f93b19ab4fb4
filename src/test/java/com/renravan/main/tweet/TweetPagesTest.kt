package com.renravan.main.tweet

import android.widget.TextView
import com.elrania.mshk.tweet.TweetCreateActivity
import com.elrania.mshk.tweet.TweetDetailActivity
import com.elrania.mshk.tweet.TweetMineActivity
import com.elrania.mshk.tweet.TweetNoticeIndexActivity
import com.elrania.mshk.tweet.TweetNoticeReceivedAgreesActivity
import com.elrania.mshk.tweet.TweetNoticeReceivedCommentsActivity
import com.elrania.mshk.tweet.TweetTopicDetailActivity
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

/** The pages reached from the community tab: a topic, the notices, received comments and agrees, my tweets. */
@RunWith(HostRunner::class)
class TweetPagesTest {
    /**
     * Runs after each test, whether it passed or failed.
     */
    @After
    fun reset() = Host.resetRouter()

    @Test
    fun topicShowsItsTweetsAndJoins() {
        TweetHost.signedIn()
        // The first post goes into the 读书分享 topic and the second into post's default topic, 周末去哪儿,
        // so the topic page can be checked for showing one post and leaving out the other.
        TweetHost.post(OTHER, "书单推荐", TweetHost.topic("读书分享"))
        TweetHost.post(OTHER, "别的话题")
        val list = TweetHost.list(TweetHost.communityTab().requireView())
        // Both posts must be in the adapter before position 1 can be used.
        Host.idleUntil { TweetHost.count(list) >= 2 }
        // findViewHolderForAdapterPosition returns null for items that are not laid out, so the
        // row is scrolled to and its holder waited for before the tap.
        list.scrollToPosition(1)
        Host.idleUntil { list.findViewHolderForAdapterPosition(1) != null }
        click(list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.tv_topic))
        val topic = TweetHost.next(TweetTopicDetailActivity::class.java)
        // Host.idleUntil's result is the assertion, so a page that never shows both texts fails
        // here rather than hanging.
        assertTrue(Host.idleUntil { Host.texts(topic).containsAll(listOf("# 读书分享", "书单推荐")) })
        assertFalse(Host.texts(topic).contains("别的话题"))
        // Joining from the topic page must open the create page with this topic already filled in.
        click(topic.findViewById(R.id.tv_join))
        val create = TweetHost.next(TweetCreateActivity::class.java)
        assertTrue(Host.idleUntil { create.findViewById<TextView>(R.id.topic_name)?.text?.toString() == "# 读书分享" })
    }

    @Test
    fun noticesCountAndListWhatOthersDid() {
        // Only the post by me gets activity from OTHER: one comment and one agree, which makes the
        // tab's notice number 2. OTHER's own post adds nothing to it.
        val me = TweetHost.signedIn()
        val mine = TweetHost.post(me, "我的第一条")
        TweetHost.post(OTHER, "不是我的")
        TweetHost.comment(OTHER, mine, "写得好")
        TweetHost.agree(OTHER, mine)
        val tab = TweetHost.communityTab()
        assertTrue(Host.idleUntil { tab.requireView().findViewById<TextView>(R.id.tvNumber).text.toString() == "2" })
        click(tab.requireView().findViewById(R.id.rlAvatar))
        val index = TweetHost.next(TweetNoticeIndexActivity::class.java)
        // The two notices split into one comment and one agree on the index page.
        assertTrue(Host.idleUntil { index.findViewById<TextView>(R.id.tvCommentNum).text.toString() == "1" })
        assertEquals("1", index.findViewById<TextView>(R.id.tvAgreeNum).text.toString())

        click(index.findViewById(R.id.llComment))
        val comments = TweetHost.next(TweetNoticeReceivedCommentsActivity::class.java)
        assertTrue(Host.idleUntil { Host.texts(comments).contains("评论了你：写得好") })
        // clickText finds the shown text and climbs to the nearest ancestor with a click listener,
        // the way a finger would hit the comment row.
        TweetHost.clickText(comments.window.decorView, "评论了你：写得好")
        assertEquals(mine, TweetHost.next(TweetDetailActivity::class.java).tweetUuid)
        // The same index activity is tapped again after the detail opened, and next passes over
        // the intents left by the earlier taps.
        click(index.findViewById(R.id.llAgree))
        val agrees = TweetHost.next(TweetNoticeReceivedAgreesActivity::class.java)
        assertTrue(Host.idleUntil { Host.texts(agrees).contains("赞了你的动态") })

        // The mine page must list only posts by the signed-in user.
        click(index.findViewById(R.id.tv_mine))
        val mineList = TweetHost.next(TweetMineActivity::class.java)
        assertTrue(Host.idleUntil { Host.texts(mineList).contains("我的第一条") })
        assertFalse(Host.texts(mineList).contains("不是我的"))
    }
}
