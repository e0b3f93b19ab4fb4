/*
 * Drives the post editor opened from the community tab. Each test signs in, taps the tab's create
 * button and works the editor's controls: the mention search, the link dialog, the topic sheet and
 * the gallery. It then submits and checks the newest tweet in the server store, read under the
 * store's lock, and for two tests the feed row the post produces. Topics are picked by their shown
 * label "# name". A post with text but no topic opens the topic sheet instead of being sent.
 */
package com.renravan.main.tweet

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.elrania.mshk.dialog.AtUserSearchDialog
import com.elrania.mshk.tweet.TweetCreateActivity
import com.elrania.mshk.tweet.TweetTopicSelectionFragment
import com.google.gson.JsonParser
import com.luck.picture.lib.basic.PictureCommonFragment
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.entity.LocalMedia
import com.lzy.ninegrid.NineGridView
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/** Posting from the community tab: text with an @mention, a topic, a link; what may not be posted. */
@RunWith(HostRunner::class)
class TweetCreateTest {
    @After
    fun reset() = Host.resetRouter()

    /**
     * Signs in with the given vipBits and opens the editor from the community tab. It returns
     * both, so a test can check the same tab's feed after posting. With vipBits 0 the @ button is
     * gone; the mention test passes 1 shl 10 = 1024.
     */
    private fun editor(vipBits: Int = 0): Pair<com.elrania.mshk.main.pages.TweetFragment, TweetCreateActivity> {
        TweetHost.signedIn(vipBits = vipBits)
        val tab = TweetHost.communityTab()
        click(tab.requireView().findViewById(R.id.btn_create))
        return tab to TweetHost.next(TweetCreateActivity::class.java)
    }

    /**
     * Opens the topic sheet, waits until the row labelled "# name" is shown, then taps it by that
     * text.
     */
    private fun pickTopic(a: TweetCreateActivity, name: String) {
        click(a.findViewById(R.id.llAddTopic))
        Host.idleUntil { TweetHost.sheet(a, TweetTopicSelectionFragment::class.java)?.let { TweetHost.shown(it, "# $name") } != null }
        TweetHost.clickText(TweetHost.sheet(a, TweetTopicSelectionFragment::class.java)!!, "# $name")
    }

    /** Staff may mention users (the @ button) and add links: the post carries the mention markup and the card, and shows first in the feed. */
    @Test
    fun postWithMentionTopicAndLinkShowsInFeed() {
        val (tab, a) = editor(vipBits = 1 shl 10)
        val edit = a.findViewById<EditText>(R.id.edtContent)
        edit.setText("周末一起 ")
        edit.setSelection(edit.length())
        // The editor's @ button (a typed "@": AtUserHelperTest).
        click(a.findViewById(R.id.llAddUser))
        // The dialog is taken as the latest one only once it is an AtUserSearchDialog and showing,
        // so an earlier dialog is not used by mistake.
        assertTrue(Host.idleUntil { (ShadowDialog.getLatestDialog() as? AtUserSearchDialog)?.isShowing == true })
        val search = ShadowDialog.getLatestDialog()
        // The pick is inserted at the caret, which was set to the end of "周末一起 ", giving "周末一起 @子墨
        // ".
        search.findViewById<EditText>(R.id.et_text).setText("13800000002")
        click(search.findViewById(R.id.bt_search))
        assertTrue(Host.idleUntil { edit.text.toString() == "周末一起 @子墨 " })

        // The link dialog analyses the URL, and the link card vLink shows once the analysis has
        // answered.
        click(a.findViewById(R.id.llAddUrl))
        val url = ShadowDialog.getLatestDialog()
        url.findViewById<EditText>(R.id.et_text).setText("https://www.example.com/park")
        click(url.findViewById(R.id.bt_analysis))
        assertTrue(Host.idleUntil { a.findViewById<View>(R.id.vLink).isShown })

        pickTopic(a, "周末去哪儿")
        click(a.findViewById(R.id.btn_submit))
        assertTrue(Host.idleUntil { a.isFinishing })
        // The last tweet in the store is the new post; deepCopy keeps it readable outside the
        // lock.
        val posted = synchronized(TweetHost.server.store) { TweetHost.tweets.tweets.values.last().deepCopy() }
        // In the stored text the mention is markup carrying the mentioned user's uuid, here OTHER.
        // The feed shows it as plain "@子墨 ", as the check below expects.
        assertEquals("周末一起 <span uid=\"$OTHER\">@子墨</span> ", posted.get("text").asString)
        assertTrue(posted.get("cardLinks").asString.contains("www.example.com"))
        assertEquals(TweetHost.topic("周末去哪儿"), posted.get("topicUuid").asString)

        // The tab that opened the editor is still alive, so its list is expected to show the new
        // post at position 0.
        val list = TweetHost.list(tab.requireView())
        assertTrue(Host.idleUntil {
            list.findViewHolderForAdapterPosition(0)?.itemView?.let { TweetHost.shown(it, "周末一起 @子墨 ") } != null
        })
        assertTrue(TweetHost.shown(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.vLink), "www.example.com") != null)
    }

    /** An image alone makes a post: picked in the gallery, uploaded, sent with the post, shown in the feed's picture grid. */
    @Test
    fun imagePostShowsItsPictureGrid() {
        // The image-read permission is granted before the editor opens, as a device would hold it
        // once the user allowed it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val (tab, a) = editor()
        // A blank 40 x 30 PNG in the cache dir is the file the gallery hands back.
        val image = File(a.cacheDir, "pick.png").also { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", it) }
        // The gallery ignores a tap within 600 ms of the device clock's zero; a device has been up longer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Tapping the first item of the editor's image list opens the gallery. After one picked
        // image the list counts 2 items.
        val images = TweetHost.list(a.window.decorView, R.id.image_recycler_view)
        assertTrue(Host.idleUntil { images.findViewHolderForAdapterPosition(0) != null })
        click(images.findViewHolderForAdapterPosition(0)!!.itemView)
        val gallery = TweetHost.next(PictureSelectorSupporterActivity::class.java)
        // confirmSelect is called on the gallery fragment with a LocalMedia built from the file,
        // in place of tapping a thumbnail; ps_complete_select then returns the selection.
        gallery.supportFragmentManager.fragments.filterIsInstance<PictureCommonFragment>().first()
            .confirmSelect(LocalMedia.generateLocalMedia(a, image.absolutePath), false)
        click(gallery.findViewById(com.luck.picture.lib.R.id.ps_complete_select))
        // The 20 s limits here allow for the image upload before the list and the submit settle.
        assertTrue(Host.idleUntil(20000) { TweetHost.count(images) == 2 })

        pickTopic(a, "周末去哪儿")
        click(a.findViewById(R.id.btn_submit))
        assertTrue(Host.idleUntil(20000) { a.isFinishing })
        // pictureUrls is stored as a JSON array inside a string, so it is parsed again. The file
        // name after the last "/" must be a key in the store's files, which shows the upload
        // reached the server.
        val urls = synchronized(TweetHost.server.store) { TweetHost.tweets.tweets.values.last().get("pictureUrls").asString }
            .let { JsonParser.parseString(it).asJsonArray.map { u -> u.asString } }
        assertEquals(1, urls.size)
        assertTrue(synchronized(TweetHost.server.store) { TweetHost.server.store.files.containsKey(urls[0].substringAfterLast("/")) })

        val list = TweetHost.list(tab.requireView())
        assertTrue(Host.idleUntil(20000) {
            // A NineGridView that is shown and has one child holds the single picture.
            list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<NineGridView>(R.id.nineGrid)?.let { it.isShown && it.childCount == 1 } == true
        })
    }

    /** The editor made anew from its saved state (a configuration change, a restore after the process was let go) with the
     *  topic sheet open: the sheet comes back, and a topic picked in it goes on the post. */
    @Test
    fun topicSheetPicksATopicAfterTheEditorIsRecreated() {
        // The topic sheet is open on old before Host.recreate, so the new activity a must bring it
        // back from saved state. Only a is used after that.
        val (_, old) = editor()
        click(old.findViewById(R.id.llAddTopic))
        assertTrue(Host.idleUntil { TweetHost.sheet(old, TweetTopicSelectionFragment::class.java) != null })
        val a = Host.recreate(old)
        // The text is set on the new activity's editor, which starts empty here.
        a.findViewById<EditText>(R.id.edtContent).setText("换个话题")
        Host.idleUntil { TweetHost.sheet(a, TweetTopicSelectionFragment::class.java)?.let { TweetHost.shown(it, "# 周末去哪儿") } != null }
        TweetHost.clickText(TweetHost.sheet(a, TweetTopicSelectionFragment::class.java)!!, "# 周末去哪儿")
        click(a.findViewById(R.id.btn_submit))
        assertTrue(Host.idleUntil { a.isFinishing })
        // The topic picked in the restored sheet must be the one stored on the post.
        assertEquals(TweetHost.topic("周末去哪儿"), synchronized(TweetHost.server.store) { TweetHost.tweets.tweets.values.last().get("topicUuid").asString })
    }

    @Test
    fun emptyPostIsRefusedAndTopicIsAsked() {
        val (_, a) = editor()
        val before = synchronized(TweetHost.server.store) { TweetHost.tweets.tweets.size }
        // With vipBits 0 the @ button is hidden.
        assertEquals(View.GONE, a.findViewById<View>(R.id.llAddUser).visibility)
        click(a.findViewById(R.id.btn_submit))
        // The toast is read right after the click, with no wait; an empty editor is refused before
        // any request.
        assertEquals("请输入动态内容", ShadowToast.getTextOfLatestToast()?.toString())

        a.findViewById<EditText>(R.id.edtContent).setText("没有话题")
        click(a.findViewById(R.id.btn_submit))
        // With text but no topic, submit opens the topic sheet instead of posting, and the store's
        // tweet count stays at before.
        assertTrue(Host.idleUntil { TweetHost.sheet(a, TweetTopicSelectionFragment::class.java) != null })
        assertFalse(a.isFinishing)
        assertEquals(before, synchronized(TweetHost.server.store) { TweetHost.tweets.tweets.size })
    }
}
