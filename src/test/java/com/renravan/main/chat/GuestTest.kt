/*
 * Drives the guest pages end to end: each test makes accounts through ChatHost, signs one in,
 * opens a page by its route path, taps its views, and then checks the screen, the toasts or the
 * records kept in ChatHost.chat. Server answers arrive on other threads, so screen checks poll
 * with Host.idleUntil while the main looper runs. Within a test the order matters: accounts and
 * server calls come first, then sign-in, then the page is opened for the signed-in user. After
 * each test, reset clears the router's static state.
 */
package com.renravan.main.chat

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.elrania.mshk.guest.ComplainCreateActivity
import com.renravan.main.R
import com.renravan.main.chat.ChatHost.account
import com.renravan.main.chat.ChatHost.call
import com.renravan.main.chat.ChatHost.chat
import com.renravan.main.chat.ChatHost.clickText
import com.renravan.main.chat.ChatHost.settle
import com.renravan.main.chat.ChatHost.shows
import com.renravan.main.chat.ChatHost.toast
import com.renravan.main.host.Host
import com.renravan.main.host.HostRunner
import com.renravan.standin.Store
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
import java.time.Duration

/** Guests: who visited me, who agreed, guest search, comments and complaints. */
@RunWith(HostRunner::class)
class GuestTest {
    /**
     * Runs after every test so that the next test starts with the router uninitialised and its
     * warehouse cleared.
     */
    @After
    fun reset() = Host.resetRouter()

    @Test
    fun visitorsAreCountedAndShown() {
        val me = account("小美")
        val him = account("大壮", "MALE")
        // The male account records one browse of me, and it must answer OK; the visit page below
        // expects exactly this one visit.
        assertEquals("OK", call(him, "/api/user/browse?uuid=$me&exposure=CHAT"))
        ChatHost.signIn(me)
        val a = ChatHost.open("/pages/rest/guest/visit/Index")
        // The count is filled in only after a network answer, so it is polled; it must read
        // exactly 1, matching the single browse.
        assertTrue(Host.idleUntil { a.findViewById<TextView>(R.id.tv_total_visit_num).text.toString() == "1" })
        assertTrue(shows(a, "上海"))
    }

    @Test
    fun whoAgreedIsListed() {
        val me = account("小雪")
        val him = account("志明", "MALE")
        // The agree toggle is sent from his side with my uuid, which is what the agreed list
        // opened below is expected to show.
        assertEquals("OK", call(him, "/api/guest/agree/toggle?guestUuid=$me"))
        ChatHost.signIn(me)
        val a = ChatHost.open("/pages/rest/guest/agree/List")
        assertTrue(shows(a, "志明"))
    }

    @Test
    fun guestSearchFindsByNickname() {
        val me = account("小飞", "MALE")
        // Men, as I am, so the home's cards and popular guests (women) don't show them; the one to leave out is
        // stored just before the one to find, so a first page that holds the one holds the other too.
        account("搜索别的嘉宾", "MALE")
        account("搜索用的嘉宾", "MALE")
        ChatHost.signIn(me)
        ChatHost.clearStarted()
        val app = RuntimeEnvironment.getApplication()
        // Starts the app through its launch intent, as a launcher would, so the search is reached
        // from the home screen rather than opened by route.
        val main = Host.launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertTrue(Host.idleUntil { main.findViewById<View>(R.id.title_guest_search)?.isShown == true })
        main.findViewById<View>(R.id.title_guest_search).performClick()
        assertTrue(Host.idleUntil { main.findViewById<View>(R.id.search_tip_group)?.isShown == true })
        main.findViewById<View>(R.id.search_tip_group).performClick()
        main.findViewById<EditText>(R.id.edit_user).setText("搜索用的")
        assertTrue(Host.idleUntil {
            // Each poll also moves the looper clock 50 ms forward, so work posted with a delay
            // after the text change gets to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Passes only when the match is shown and the other account is not, so a search that
            // simply lists everyone fails.
            Host.texts(main).let { t -> t.any { it.contains("搜索用的嘉宾") } && t.none { it.contains("搜索别的嘉宾") } }
        })
    }

    @Test
    fun commentIsLeftAndAnEmptyOneRefused() {
        val me = account("小丽")
        val her = account("被留言的嘉宾")
        ChatHost.signIn(me)
        val a = ChatHost.open("/pages/rest/guest/comment/Comment") { withString("guestUserUuid", her) }
        // Saving with the content still empty must be refused with a toast.
        a.findViewById<View>(R.id.btn_save).performClick()
        assertTrue(toast("留言不可以为空"))
        a.findViewById<EditText>(R.id.edit_content).setText("她人很好，很靠谱")
        a.findViewById<View>(R.id.btn_save).performClick()
        assertTrue(toast("提交成功,留言正在审核中!"))
        // Checks the stored comment itself: both its text and the guest it was left for must
        // match.
        assertTrue(chat.comments.any { Store.str(it, "content") == "她人很好，很靠谱" && Store.str(it, "guestUserUuid") == her })
    }

    @Test
    fun complaintNeedsEvidenceAndAReasonAndIsThenAppealed() {
        val me = account("小琴")
        val him = account("被举报的嘉宾", "MALE")
        ChatHost.signIn(me)
        // The cast lets the test call onImageChange on the page directly.
        val a = ChatHost.open("/pages/rest/guest/complain/Create") { withString("uuid", him) } as ComplainCreateActivity
        a.findViewById<EditText>(R.id.edit_content).setText("聊天时发广告")
        // This first submit has a text but no evidence picture, so it must be refused with the
        // upload prompt.
        a.findViewById<View>(R.id.btn_submit).performClick()
        assertTrue(toast("请上传凭证"))
        // The upload grid hands the uploaded pictures to the page.
        a.onImageChange(listOf("https://backend.example/matter/evidence"))
        a.findViewById<View>(R.id.btn_submit).performClick()
        settle()
        // With evidence but no reason chosen, the submit must neither close the page nor store a
        // complaint.
        assertFalse(a.isFinishing)
        assertTrue(chat.complains.none { Store.str(it, "guestUserUuid") == him })

        // Opens the reason picker; settle lets its dialog appear before the option is clicked by
        // its text and confirmed.
        a.findViewById<View>(R.id.reason_group).performClick()
        settle()
        clickText("聊天内容引发不适")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm).performClick()
        a.findViewById<View>(R.id.btn_submit).performClick()
        assertTrue(toast("提交成功"))
        // first throws if no complaint against him was stored, which fails the test.
        val complaint = chat.complains.first { Store.str(it, "guestUserUuid") == him }
        assertEquals("聊天内容引发不适", Store.str(complaint, "reasonType"))

        // The appeal page is given the stored complaint's uuid, which ties the appeal to that
        // complaint.
        val appeal = ChatHost.open("/pages/rest/guest/complain/event/Create") { withString("complainUuid", Store.str(complaint, "uuid")) }
        appeal.findViewById<View>(R.id.btn_submit).performClick()
        settle()
        // An appeal submitted with empty content must store nothing for this complaint.
        assertTrue(chat.appeals.none { Store.str(it, "guestComplainUuid") == Store.str(complaint, "uuid") })
        // Clears the recorded toasts, so the 提交成功 check below can only be met by the appeal and
        // not by the complaint's earlier toast.
        ShadowToast.reset()
        appeal.findViewById<EditText>(R.id.edit_content).setText("补充：他多次骚扰")
        appeal.findViewById<View>(R.id.btn_submit).performClick()
        assertTrue(toast("提交成功"))
        assertTrue(chat.appeals.any { Store.str(it, "content") == "补充：他多次骚扰" })
    }
}
