package com.renravan.main.tweet

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.mshk.tweet.TweetCreateActivity
import com.elrania.mshk.tweet.atuser.AtUserHelper
import com.renravan.main.R
import com.renravan.main.host.Host
import com.renravan.main.host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/** The @mention rules of the post editor: a mention is inserted, kept and removed whole, and sent as markup. */
@RunWith(HostRunner::class)
class AtUserHelperTest {
    @After
    fun reset() = Host.resetRouter()

    private fun editor(): Pair<TweetCreateActivity, EditText> {
        TweetHost.signedIn(vipBits = 1 shl 10)
        ARouter.getInstance().build("/pages/rest/tweet/EditTweet").navigation()
        val a = TweetHost.next(TweetCreateActivity::class.java)
        val edit = a.findViewById<EditText>(R.id.edtContent)
        edit.setText("约 ")
        edit.setSelection(edit.length())
        AtUserHelper.appendChooseUser(edit, "子墨", "u2", a.mTextWatcher, 0xFF0000)
        return a to edit
    }

    @Test
    fun mentionStaysWholeAndIsSentAsMarkup() {
        val (_, edit) = editor()
        assertEquals("约 @子墨 ", edit.text.toString())
        edit.setSelection(4)
        assertEquals(5, edit.selectionStart)
        assertEquals("约 <span uid=\"u2\">@子墨</span> ", AtUserHelper.toAtUser(android.text.Editable.Factory.getInstance().newEditable(edit.text)).toString())
        edit.text.delete(4, 5)
        Host.idle(100)
        assertEquals("约  ", edit.text.toString())
    }

    @Test
    fun typedAtOpensTheUserSearch() {
        val (_, edit) = editor()
        edit.text.insert(edit.length(), "@")
        Host.idle(200)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun markupIsShownAsLinksThatGiveTheUser() {
        var tapped: String? = null
        val shown = AtUserHelper.parseAtUserLink("hi <span uid=\"u9\">@小北</span>!", 0) { tapped = it } as Spanned
        assertEquals("hi @小北!", shown.toString())
        val span = shown.getSpans(0, shown.length, ClickableSpan::class.java).single()
        assertEquals(3, shown.getSpanStart(span))
        span.onClick(android.view.View(org.robolectric.RuntimeEnvironment.getApplication()))
        assertEquals("u9", tapped)
        assertEquals(0, (AtUserHelper.parseAtUserLink("plain", 0) { } as Spanned).getSpans(0, 5, ClickableSpan::class.java).size)
    }
}
