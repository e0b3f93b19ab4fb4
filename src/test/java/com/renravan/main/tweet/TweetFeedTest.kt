/*
 * Drives the community tab's feed list: load more at the end, pull to refresh, banners that open a
 * topic, a row's more menu and likes that survive a rebind. Tweets are seeded in the server store
 * through TweetHost.post and show newest first, five to a page. The text helper scrolls a position
 * into view before reading it, because rows off screen have no view holder to read.
 */
package com.renravan.main.tweet

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrania.mshk.guest.ComplainCreateActivity
import com.elrania.mshk.tweet.TweetTopicDetailActivity
import com.renravan.main.R
import com.renravan.main.host.Host
import com.renravan.main.host.HostRunner
import com.renravan.main.tweet.TweetHost.OTHER
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/** The community tab: the feed with its banners and topics, load more at the end, pull to refresh. */
@RunWith(HostRunner::class)
class TweetFeedTest {
    /**
     * Runs after each test so that router state set by one test does not reach the next.
     */
    @After
    fun reset() = Host.resetRouter()

    /**
     * Scrolls to the position and idles 200 ms so that a holder is bound. It returns null when
     * there is none, which idleUntil loops take as not ready yet.
     */
    private fun text(list: RecyclerView, position: Int): String? {
        list.scrollToPosition(position)
        Host.idle(200)
        return list.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<TextView>(R.id.tv_content)?.text?.toString()
    }

    @Test
    fun feedLoadsMoreAndRefreshes() {
        TweetHost.signedIn()
        // Six posts and a page of 5: the first page shows feed 6 down to feed 2, and loading more
        // brings feed 1 to position 5.
        for (i in 1..6) TweetHost.post(OTHER, "feed $i")
        val tab = TweetHost.communityTab()
        val list = TweetHost.list(tab.requireView())
        assertTrue(Host.idleUntil { TweetHost.count(list) == 5 })
        assertEquals("feed 6", text(list, 0))
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The first row shows the topic 周末去哪儿 and the author nickname 子墨 for a tweet posted by
        // OTHER.
        assertEquals("# 周末去哪儿", first.findViewById<TextView>(R.id.tv_topic).text.toString())
        assertEquals("子墨", first.findViewById<TextView>(R.id.tv_nickname).text.toString())

        val refresh = tab.requireView().findViewById<android.view.View>(R.id.refresh_layout)
        // Scrolling to the last row first puts the list at its end, so that the upward pull (down
        // = false) loads more.
        text(list, 4)
        TweetHost.pull(refresh, down = false)
        assertTrue(Host.idleUntil { TweetHost.count(list) > 5 })
        assertEquals("feed 1", text(list, 5))

        // After "fresh" is posted, scrolling to the top and pulling down reloads the first page: 5
        // rows again, with "fresh" first.
        TweetHost.post(OTHER, "fresh")
        text(list, 0)
        TweetHost.pull(refresh, down = true)
        assertTrue(Host.idleUntil { TweetHost.count(list) == 5 && text(list, 0) == "fresh" })
    }

    @Test
    fun bannerOpensItsTopic() {
        TweetHost.signedIn()
        val tab = TweetHost.communityTab()
        val banners = TweetHost.list(tab.requireView(), R.id.rv_banner)
        // The server returns 3 banners, and the first opens the topic 脱单日记.
        assertTrue(Host.idleUntil { TweetHost.count(banners) == 3 })
        Host.idleUntil { banners.findViewHolderForAdapterPosition(0) != null }
        TweetHost.click(banners.findViewHolderForAdapterPosition(0)!!.itemView)
        val topic = TweetHost.next(TweetTopicDetailActivity::class.java)
        assertTrue(Host.idleUntil { Host.texts(topic).contains("# 脱单日记") })
    }

    /** A row's "more" menu: one's own post is deleted, another's is reported. */
    @Test
    fun ownTweetIsDeletedOthersIsReported() {
        val me = TweetHost.signedIn()
        TweetHost.post(OTHER, "别人的")
        val mine = TweetHost.post(me, "我的")
        val list = TweetHost.list(TweetHost.communityTab().requireView())
        assertTrue(Host.idleUntil(20000) { TweetHost.count(list) == 2 && text(list, 0) == "我的" })
        // The user's own post is at position 0 because it was posted last, and its menu offers 删除.
        // Deleting removes it from the store, so tweet(mine) is null.
        TweetHost.click(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.iv_more))
        TweetHost.clickText(ShadowDialog.getLatestDialog().window!!.decorView, "删除")
        assertTrue(Host.idleUntil(20000) { TweetHost.count(list) == 1 && text(list, 0) == "别人的" })
        assertNull(TweetHost.tweet(mine))

        // The remaining row is OTHER's, and its 举报 opens the complaint page with OTHER's uuid.
        TweetHost.click(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.iv_more))
        TweetHost.clickText(ShadowDialog.getLatestDialog().window!!.decorView, "举报")
        assertEquals(OTHER, TweetHost.next(ComplainCreateActivity::class.java).intent.getStringExtra("uuid"))
    }

    /** A like on a feed row, and taking it back, stay when the row is bound again (as when it scrolls back into view). */
    @Test
    fun likeStaysWhenTheRowIsBoundAgain() {
        TweetHost.signedIn()
        val tweet = TweetHost.post(OTHER, "晒太阳")
        try {
            val list = TweetHost.list(TweetHost.communityTab().requireView())
            assertTrue(Host.idleUntil { TweetHost.count(list) == 1 && text(list, 0) == "晒太阳" })
            // The button is looked up again after each rebind, since position 0 may get a new view
            // holder.
            fun zan() = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_zan)
            fun rebind() {
                list.adapter!!.notifyDataSetChanged()
                Host.idle()
            }

            TweetHost.click(zan())
            // The store's agreeNum reaching 1 proves the like was sent before the row is drawn
            // again.
            assertTrue(Host.idleUntil { TweetHost.tweet(tweet)!!.get("agreeNum").asInt == 1 })
            rebind()
            assertTrue(zan().isSelected)
            assertEquals("1", zan().text.toString())

            TweetHost.click(zan())
            assertTrue(Host.idleUntil { TweetHost.tweet(tweet)!!.get("agreeNum").asInt == 0 })
            rebind()
            assertFalse(zan().isSelected)
            // With no likes the button shows the label 点赞 rather than a count.
            assertEquals("点赞", zan().text.toString())
        } finally {
            // The stand-in is shared by this class's tests, which count the posts in the feed.
            synchronized(TweetHost.server.store) { TweetHost.tweets.tweets.remove(tweet) }
        }
    }
}
