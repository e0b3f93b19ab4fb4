/*
 * Exercises the main screen's messages tab and the application flow on a phone-sized screen. Data
 * is seeded through ChatHost (accounts, friendships, applications, coins), under the store's lock
 * wherever the test writes to it directly, because the server reads the store from its own
 * threads. The app is then started from its launch intent and its messages tab tapped, or a page
 * is opened by route. An OtherDevice built for another account sends messages to me through say
 * and is closed when done. Activities the app starts on its own are launched with Host.follow so
 * they can be checked.
 */
package com.renravan.main.chat

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrania.mshk.applicant.ApplicantActivity
import com.elrania.mshk.chat.ChatActivity
import com.elrania.mshk.main.MainActivity
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.user.detail.UserDetailActivity
import com.renravan.main.R
import com.renravan.main.chat.ChatHost.OtherDevice
import com.renravan.main.chat.ChatHost.account
import com.renravan.main.chat.ChatHost.chat
import com.renravan.main.chat.ChatHost.clickText
import com.renravan.main.chat.ChatHost.settle
import com.renravan.main.chat.ChatHost.shows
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The messages tab of the main screen: the chat list and the applications list, each with its red dot (on a phone-sized screen). */
@RunWith(HostRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class MessageTabTest {
    @After
    fun reset() = Host.resetRouter()

    /** The app started as a device starts it, on its messages tab. */
    private fun messagesTab(): Activity {
        ChatHost.clearStarted()
        val app = RuntimeEnvironment.getApplication()
        val main = Host.launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // Fails early if the launch intent leads anywhere but MainActivity.
        assertTrue(main is MainActivity)
        // The bottom bar shows only once the main page has loaded, so the test waits for it before
        // tapping.
        assertTrue(Host.idleUntil { main.findViewById<View>(R.id.bottomBarMessage)?.isShown == true })
        main.findViewById<View>(R.id.bottomBarMessage).performClick()
        settle()
        return main
    }

    @Test
    fun chatListShowsConversationWithUnreadCountAndOpensTheChat() {
        val me = account("大卫", "MALE")
        val her = account("莉莉")
        chat.befriend(her, me)
        ChatHost.signIn(me)
        val device = OtherDevice(her)
        // Two messages from her: the row shows the later one and an unread count of 2.
        device.say(me, "在忙什么呢")
        device.say(me, "晚上有空吗")
        val main = messagesTab()
        assertTrue(shows(main, "系统通知"))
        // The inbox, agree and service entries come first: scroll down to the conversation.
        val list = main.findViewById<RecyclerView>(R.id.chat_recycler_view)
        // Four rows: the three fixed entries plus the one conversation; scrolling to index 3
        // brings the conversation into view so that its texts count as shown.
        assertTrue(Host.idleUntil { list.adapter!!.itemCount == 4 })
        list.scrollToPosition(3)
        assertTrue(shows(main, "莉莉"))
        assertTrue(shows(main, "晚上有空吗"))
        // Looks for a text that reads exactly 2, the conversation's unread count.
        assertTrue(Host.texts(main).contains("2"))
        // The page's own dots follow the badge refreshes that come after it is made: an IM notice, or the chat page's 20-second poll.
        assertTrue(Host.idleUntil(25_000) { main.findViewById<View>(R.id.tabChatRedDotGroup).isShown })
        assertEquals("2", main.findViewById<TextView>(R.id.tvTabChatRedDotNum).text.toString())

        // Tapping the conversation starts the chat page, and follow launches it so that the first
        // message can be looked for there.
        clickText("莉莉", main.window.decorView)
        val chatPage = Host.follow()
        assertTrue(chatPage is ChatActivity)
        assertTrue(shows(chatPage!!, "在忙什么呢"))
        device.close()
    }

    @Test
    fun cancellingASearchKeepsTheRecentChats() {
        val me = account("老王", "MALE")
        val her = account("小美")
        chat.befriend(her, me)
        ChatHost.signIn(me)
        // Her one message is sent and her device closed before my tab is opened.
        OtherDevice(her).apply { say(me, "早上好"); close() }
        val main = messagesTab()
        val list = main.findViewById<RecyclerView>(R.id.chat_recycler_view)
        assertTrue(Host.idleUntil { list.adapter!!.itemCount == 4 })
        main.findViewById<View>(R.id.search_tip_group).performClick()
        main.findViewById<EditText>(R.id.edit_user).setText("小美")
        // The search shows the matching chat alone, without the inbox, agree and service entries.
        assertTrue(Host.idleUntil { settle(100); list.adapter!!.itemCount == 1 })
        main.findViewById<View>(R.id.btn_search_cancel).performClick()
        // Right after the cancel, the list is back to its four rows.
        assertEquals(4, list.adapter!!.itemCount)
        // Cancelling leaves the recent chats in place: no search runs later over them.
        assertFalse(Host.idleUntil(3000) { settle(100); list.adapter!!.itemCount != 4 })
        assertTrue(shows(main, "系统通知"))
    }

    /** Signed in as [me], the messages tab's application list, once it shows [applicantName]. */
    private fun applicationsTab(me: String, applicantName: String): Activity {
        // Signs in first, so the tab opened below loads the applications made to me.
        ChatHost.signIn(me)
        val main = messagesTab()
        main.findViewById<View>(R.id.tabApplicantGroup).performClick()
        assertTrue(shows(main, applicantName))
        return main
    }

    /** He applies from her detail: lacking coins, he is offered a recharge; holding them, the message he types is sent for them
     *  (limited coins first). She finds it in her applications, with its red dot, and accepts it into a chat. */
    @Test
    fun applicationFromTheDetailIsListedWithRedDotAndAcceptedIntoAChat() {
        val me = account("安娜")
        val him = account("阿强", "MALE")
        // Writes straight into his stored account under the store's lock, since the server reads
        // the store from its own threads.
        synchronized(ChatHost.server.store) {
            // a profile as filled as the apply asks, and more than 80% of it
            val a = ChatHost.server.store.account(him)
            a.getAsJsonObject("user").addProperty("avatarUrl", "https://backend.example/matter/avatar")
            a.getAsJsonObject("userPoster").addProperty("coverUrl", "https://backend.example/matter/cover")
            for ((k, v) in mapOf("height" to "178", "hometown" to "上海 上海", "marriage" to "SINGLE", "highestDegree" to "MASTER",
                    "highestCollege" to "复旦大学", "workField" to "互联网", "workCompany" to "某科技公司", "workTitle" to "工程师",
                    "annualIncome" to "30", "description" to "喜欢爬山和做饭", "familyDescription" to "父母退休，家庭和睦",
                    "emotionalExperience" to """{"history":"谈过一段恋爱","standard":"善良真诚"}""", "otherDescription" to "周末常去看展")) {
                a.getAsJsonObject("userProfile").addProperty(k, v)
            }
        }
        ChatHost.signIn(him)
        /** Her detail, once the apply's prerequisite and his poster are in, with 立即应征 tapped. */
        fun applyOnHerDetail(): Activity {
            val detail = ChatHost.open("/pages/rest/user/Detail") { withString("uuid", me) } as UserDetailActivity
            // The tap waits until both the detail's prerequisite user and my poster's cover have
            // been loaded.
            assertTrue(Host.idleUntil { detail.userDetailWrap!!.prerequisite.user != null && Moon.userPoster.coverUrl != null })
            detail.findViewById<View>(R.id.bottom_handles_apply_group).performClick()
            return detail
        }
        // Polls the latest dialog until the view has exactly this text; the null checks cover the
        // time before the dialog exists.
        fun dialogText(id: Int, text: String) = Host.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(id)?.text?.toString() == text }
        applyOnHerDetail()
        // The price dialog shows 10 coins for each apply.
        assertTrue(dialogText(R.id.tv_apply_price, "10桃花/次"))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_apply).performClick()
        // With no coins, the next dialog is the shortage notice, and no application may be stored.
        assertTrue(dialogText(R.id.tv_title, "本次需消耗10桃花，当前桃花不足"))
        assertTrue(chat.applicants.values.none { Store.str(it, "userUuid") == him })

        // 5 limited (gain) coins plus 10 bought ones cover the price of 10.
        synchronized(ChatHost.server.store) { ChatHost.user(him).apply { addProperty("gainCoin", 5); addProperty("buyCoin", 10) } }
        val detail = applyOnHerDetail()
        assertTrue(Host.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.edit_apply)?.isShown == true })
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edit_apply).setText("你好，想认识你")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_apply).performClick()
        assertTrue(ChatHost.toast("成功发起应征，请等待对方回复"))
        assertTrue(shows(detail, "待处理"))
        // single fails if the application was stored twice or not at all.
        val applicant = chat.applicants.values.single { Store.str(it, "userUuid") == him }
        assertEquals("你好，想认识你", Store.str(applicant, "userMessage"))
        // Limited coins are spent first: all 5 gain coins, then 5 of the 10 bought ones, which
        // leaves 0 and 5.
        assertEquals(0, ChatHost.user(him).get("gainCoin").asInt)
        assertEquals(5, ChatHost.user(him).get("buyCoin").asInt)

        val main = applicationsTab(me, "阿强")
        // The pending tab's count includes the one application.
        assertTrue(shows(main, "待处理(1)"))
        assertTrue(Host.idleUntil { main.findViewById<View>(R.id.tabApplicantRedDotGroup).isShown })
        assertEquals("1", main.findViewById<TextView>(R.id.tvTabApplicantRedDotNum).text.toString())

        // Accepting asks for a confirmation; after it the application is OK, we are friends, and a
        // chat page has been started.
        main.findViewById<View>(R.id.tv_pending_accept).performClick()
        settle()
        clickText("确认")
        // Polled, because the server applies the review on its own threads.
        assertTrue(Host.idleUntil { Store.str(applicant, "reviewStatus") == "OK" })
        assertTrue(chat.friendOf(me, him) != null)
        assertTrue(Host.follow() is ChatActivity)
    }

    @Test
    fun applicationIsRefusedWithAReason() {
        val me = account("小芸")
        val him = account("阿伟", "MALE")
        // Seeds a pending application directly, so this test begins at her list.
        val applicant = chat.apply(him, me, "周末有空吗")
        val main = applicationsTab(me, "阿伟")
        main.findViewById<View>(R.id.tv_pending_refuse).performClick()
        // The refusal reasons appear only once the dialog has loaded; clickText throws until the
        // text is there, so its success is polled.
        assertTrue(Host.idleUntil { settle(100); runCatching { clickText("距离太远") }.isSuccess })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm).performClick()
        assertTrue(ChatHost.toast("已拒绝对方应征"))
        // The stored application takes both the REJECT status and the chosen reason.
        assertEquals("REJECT", Store.str(applicant, "reviewStatus"))
        assertEquals("距离太远", Store.str(applicant, "reason"))
        assertTrue(shows(main, "拒绝(1)"))
    }

    @Test
    fun sentApplicationOpensItsDetailWithTheTimeline() {
        val me = account("小林", "MALE")
        val her = account("晴晴")
        val applicant = chat.apply(me, her, "想和你交个朋友")
        ChatHost.signIn(me)
        // Opened by route with the application's uuid, the page shows its timeline from my side.
        val a = ChatHost.open("/pages/rest/applicant/Index") { withString("uuid", Store.str(applicant, "uuid")) }
        assertTrue(a is ApplicantActivity)
        assertTrue(shows(a, "晴晴"))
        assertTrue(shows(a, "发出申请"))
        assertTrue(shows(a, "想和你交个朋友"))
        assertTrue(shows(a, "等待对方查看"))
    }

    @Test
    fun applicationUnansweredForADayIsReverted() {
        val me = account("小周", "MALE")
        val her = account("思思")
        val applicant = chat.apply(me, her, "可以认识一下吗")
        // 25 hours ago, in the same format as the stored applyTime, which puts it past the 24-hour
        // limit so the page offers a revert.
        val dayAgo = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA).format(java.util.Date(System.currentTimeMillis() - 25 * 3600 * 1000L))
        synchronized(ChatHost.server.store) { applicant.addProperty("applyTime", dayAgo) }
        ChatHost.signIn(me)
        val a = ChatHost.open("/pages/rest/applicant/Index") { withString("uuid", Store.str(applicant, "uuid")) }
        assertTrue(shows(a, "对方超过24小时未处理"))
        a.findViewById<View>(R.id.btn_revert).performClick()
        settle()
        // Confirms the revert dialog; the application is then stored as CANCELED.
        clickText("确定")
        assertTrue(ChatHost.toast("撤回操作成功！"))
        assertEquals("CANCELED", Store.str(applicant, "reviewStatus"))
    }
}
