package com.renravan.main.tweet

import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.mshk.dialog.AtUserSearchDialog
import com.elrania.mshk.tweet.TweetCreateActivity
import com.renravan.main.R
import com.renravan.main.host.Host
import com.renravan.main.host.HostRunner
import com.renravan.main.tweet.TweetHost.click
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/**
 * The @mention rules of the post editor: a typed "@" opens the user search, whose pick takes the "@"'s place,
 * and the mention is kept and removed whole. Its markup in a post and as a link: TweetCreateTest, TweetDetailTest.
 */
@RunWith(HostRunner::class)
class AtUserHelperTest {
    @After
    fun reset() = Host.resetRouter()

    @Test
    fun typedAtPicksAMentionKeptAndRemovedWhole() {
        TweetHost.signedIn(vipBits = 1 shl 10)
        ARouter.getInstance().build("/pages/rest/tweet/EditTweet").navigation()
        val edit = TweetHost.next(TweetCreateActivity::class.java).findViewById<EditText>(R.id.edtContent)
        edit.setText("约 ")
        edit.setSelection(edit.length())
        edit.text.insert(edit.selectionEnd, "@")
        assertTrue(Host.idleUntil { (ShadowDialog.getLatestDialog() as? AtUserSearchDialog)?.isShowing == true })
        val search = ShadowDialog.getLatestDialog()
        search.findViewById<EditText>(R.id.et_text).setText("13800000002")
        click(search.findViewById(R.id.bt_search))
        assertTrue(Host.idleUntil { edit.text.toString() == "约 @子墨 " })

        // The caret put inside the mention goes to its end; deleting its last character takes the whole mention.
        edit.setSelection(4)
        assertEquals(5, edit.selectionStart)
        edit.text.delete(4, 5)
        assertEquals("约  ", edit.text.toString())
    }
}
