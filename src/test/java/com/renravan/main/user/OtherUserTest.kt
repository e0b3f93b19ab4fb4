package com.renravan.main.user

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrania.mshk.base.view.BounceBackViewPager
import com.elrania.mshk.image.MultiImageActivity
import com.renravan.main.R
import com.renravan.main.host.Host
import com.renravan.main.host.HostRunner
import com.renravan.main.user.UserHost.account
import com.renravan.main.user.UserHost.clickText
import com.renravan.main.user.UserHost.held
import com.renravan.main.user.UserHost.open
import com.renravan.main.user.UserHost.settle
import com.renravan.main.user.UserHost.shows
import com.renravan.main.user.UserHost.signIn
import com.renravan.main.user.UserHost.toast
import com.renravan.main.user.UserHost.until
import com.renravan.standin.ChatApi
import com.renravan.standin.PaidApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Another user's detail page and what it leads to: moments, blacklist, collected guests, cheerleaders. */
@RunWith(HostRunner::class)
class OtherUserTest {
    /**
     * Runs after each test, whether it passed or failed.
     */
    @After
    fun reset() = Host.resetRouter()

    /** Signed in as [me], her detail page, once it shows [herName]. */
    private fun detailOf(me: String, her: String, herName: String): Activity {
        // Signs in before opening the page, so the page loads as me.
        signIn(me)
        val a = open("/pages/rest/user/Detail") { withString("uuid", her) }
        // Returns only once her nickname shows, so callers start from a loaded page.
        assertTrue(shows(a, herName))
        return a
    }

    @Test
    fun detailShowsTheOtherUsersProfile() {
        val me = account("看资料的人", "MALE")
        val her = account("被看的嘉宾")
        // Her profile is changed in the store before the page is opened, so the first load already
        // carries the work title.
        UserHost.profile(her).addProperty("workTitle", "产品经理")
        val a = detailOf(me, her, "被看的嘉宾")
        assertTrue(shows(a, "产品经理"))
    }

    @Test
    fun agreeFromTheDetailIsCountedAndHeld() {
        val me = account("点赞的人", "MALE")
        val her = account("被点赞的嘉宾")
        val a = detailOf(me, her, "被点赞的嘉宾")
        settle()
        a.findViewById<View>(R.id.agree_group).performClick()
        // The count must go from nothing to 1 after a single tap.
        assertTrue(until { a.findViewById<android.widget.TextView>(R.id.tv_agree_num).text.toString() == "1" })
        assertTrue(synchronized(UserHost.server.store) { ChatApi.of(UserHost.server).agrees.any { it["userUuid"].asString == me && it["guestUuid"].asString == her && it["agree"].asBoolean } })
        // Reopened, the page shows the agree the stand-in holds.
        val again = open("/pages/rest/user/Detail") { withString("uuid", her) }
        assertTrue(until(20000) { again.findViewById<android.widget.TextView>(R.id.tv_agree_num).text.toString() == "1" })
    }

    @Test
    fun blockFromDetailIsCountedInSettingsAndRemovedInTheBlacklist() {
        val me = account("拉黑的人", "MALE")
        val her = account("被拉黑的嘉宾")
        val a = detailOf(me, her, "被拉黑的嘉宾")
        settle()
        // Three taps in order: the more menu, the blacklist item in it, then the confirmation.
        clickText("···", a.window.decorView)
        clickText("加入黑名单")
        clickText("确定")
        // Exactly one entry must be held in her blocker's taboos array.
        assertTrue(until { held(me, "taboos")?.asJsonArray?.size() == 1 })
        // The settings' blacklist title counts it, and leads to the list.
        val settings = open("/pages/rest/user/privacy/Index")
        // The title shows the held count against a limit of 30.
        assertTrue(shows(settings, "黑名单(1/30)"))
        settings.findViewById<View>(R.id.taboo_group).performClick()
        // The !! fails the test if the tap started no page.
        val list = Host.follow()!!
        assertTrue(shows(list, "被拉黑的嘉宾"))
        list.findViewById<View>(R.id.btn_delete_taboo).performClick()
        assertTrue(toast("已将对方移出黑名单"))
        // After removal the taboos array is still there, but empty, which the !! relies on.
        assertEquals(0, held(me, "taboos")!!.asJsonArray.size())
    }

    @Test
    fun momentIsPostedAndShownAndAnEmptyOneRefused() {
        val me = account("发动态的人")
        signIn(me)
        val a = open("/pages/rest/moment/EditMoment")
        // Submitting with no text must be refused with a toast before anything is typed.
        a.findViewById<View>(R.id.btn_submit).performClick()
        assertTrue(toast("请输入动态内容"))
        a.findViewById<EditText>(R.id.edit_content).setText("今天去爬山了，风景很好")
        a.findViewById<View>(R.id.btn_submit).performClick()
        assertTrue(toast("保存成功"))
        // Exactly one moment is held, so the refused empty submit stored nothing.
        assertEquals(1, held(me, "moments")!!.asJsonArray.size())
        val recent = open("/pages/rest/user/Moment") { withString("uuid", me) }
        // Only the start of the posted text is looked for.
        assertTrue(shows(recent, "今天去爬山了"))
    }

    /** A moment's pictures: two show until 查看全部; a tapped one opens the viewer, which counts its pages. */
    @Test
    fun momentPicturesOpenInAViewerThatCountsItsPages() {
        val me = account("晒照片的人")
        synchronized(UserHost.server.store) {
            val m = com.google.gson.JsonObject().apply {
                addProperty("uuid", "moment-photos"); addProperty("userUuid", me); addProperty("text", "三张照片")
                addProperty("pictureUrls", listOf("a", "b", "c").joinToString(",", "[", "]") { "\"https://backend.example/matter/$it\"" })
                addProperty("reviewStatus", "OK"); addProperty("deleted", false)
            }
            // Gson's add replaces any existing moments member, so this one moment is all the
            // account holds.
            UserHost.server.store.account(me).add("moments", com.google.gson.JsonArray().apply { add(m) })
        }
        signIn(me)
        val recent = open("/pages/rest/user/Moment") { withString("uuid", me) }
        assertTrue(shows(recent, "查看全部"))
        clickText("查看全部", recent.window.decorView)
        val images = recent.findViewById<RecyclerView>(R.id.multi_image_recycler_view)
        // A holder at position 2 means all three pictures are laid out after 查看全部.
        assertTrue(until { images.findViewHolderForAdapterPosition(2) != null })
        // Taps the second picture, index 1. The viewer's title counts from 1 over the total, so it
        // reads 2/3.
        images.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.iv_image).performClick()
        val viewer = Host.follow() as MultiImageActivity
        assertEquals("2/3", viewer.findViewById<TextView>(R.id.tv_title).text.toString())
        // Setting the pager's page to index 2 must update the title to 3/3.
        viewer.findViewById<BounceBackViewPager>(R.id.view_pager).currentItem = 2
        assertEquals("3/3", viewer.findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun guestCollectedOnTheDetailIsListedAndCheerleadersShown() {
        val me = account("收藏的人", "MALE")
        val her = account("被收藏的嘉宾")
        // The cheerleader is written by me into her account, so the list opened for her has one
        // entry.
        synchronized(UserHost.server.store) {
            val c = com.google.gson.JsonObject().apply {
                addProperty("uuid", "cheer1"); addProperty("nickname", "闺蜜小王"); addProperty("relationship", "朋友")
                addProperty("comment", "她是一个很温柔的人"); addProperty("userUuid", me)
            }
            UserHost.server.store.account(her).add("cheerleaders", com.google.gson.JsonArray().apply { add(c) })
        }
        // Collecting from the detail must both toast and put her in my collected-guests list.
        detailOf(me, her, "被收藏的嘉宾").findViewById<View>(R.id.my_collect_group).performClick()
        assertTrue(toast("收藏成功"))
        val list = open("/pages/rest/collect/guest/List")
        assertTrue(shows(list, "被收藏的嘉宾"))
        val cheer = open("/pages/rest/cheerleader/List") { withString("guestUserUuid", her) }
        assertTrue(shows(cheer, "她是一个很温柔的人"))
    }

    @Test
    fun threeViewQuestionAnsweredByTheGuestIsAnsweredInTheFlow() {
        val me = account("答三观的人", "MALE")
        val her = account("答过三观的嘉宾")
        assertEquals("OK", call(her, "/api/three/view/answer/submit?questionUuid=question0&answer=1"))
        signIn(me)
        val a = open("/pages/rest/user/profile/EditThreeViewFlow") { withString("guestUserUuid", her) }
        assertTrue(shows(a, "你如何看待婚前同居？"))
        // Submitting before picking an option is refused with a toast.
        a.findViewById<View>(R.id.btn_submit).performClick()
        assertTrue(toast("当前没有作答"))
        clickText("不能接受", a.window.decorView)
        a.findViewById<View>(R.id.btn_submit).performClick()
        // Picking 不能接受 is stored as answer 2 for question0. The flow page then finishes.
        assertTrue(until { held(me, "threeViewAnswers")?.asJsonObject?.get("question0")?.asJsonObject?.get("answer")?.asInt == 2 })
        assertTrue(until { a.isFinishing })
    }

    /** After one answer is in, the next question starts unanswered: submitting it empty is refused, not sent with the last answer. */
    @Test
    fun threeViewFlowRefusesTheNextQuestionUnanswered() {
        val me = account("连答三观的人", "MALE")
        val her = account("答过两题的嘉宾")
        // She has answered two questions, so the flow has a second page after the first.
        assertEquals("OK", call(her, "/api/three/view/answer/submit?questionUuid=question0&answer=1"))
        assertEquals("OK", call(her, "/api/three/view/answer/submit?questionUuid=question1&answer=2"))
        signIn(me)
        val a = open("/pages/rest/user/profile/EditThreeViewFlow") { withString("guestUserUuid", her) }
        assertTrue(shows(a, "你如何看待婚前同居？"))
        clickText("不能接受", a.window.decorView)
        a.findViewById<View>(R.id.btn_submit).performClick()
        // The second question showing means the first answer went through.
        assertTrue(shows(a, "婚后和父母一起住吗？"))
        // The second question is submitted with nothing picked, which must be refused rather than
        // reusing the choice from the first question.
        a.findViewById<View>(R.id.btn_submit).performClick()
        assertTrue(toast("当前没有作答"))
        // Lets any request in flight land before the store is read.
        settle()
        assertEquals(2, held(me, "threeViewAnswers")?.asJsonObject?.get("question0")?.asJsonObject?.get("answer")?.asInt)
        // question1 must be absent from what is held, not merely unanswered.
        assertEquals(null, held(me, "threeViewAnswers")?.asJsonObject?.get("question1"))
    }

    /** Questions both answered are compared; the first one only she answered leads into the flow. */
    @Test
    fun guestThreeViewsCompareAnswersAndOfferTheFirstUnanswered() {
        val me = account("比三观的人", "MALE")
        val her = account("有三观的嘉宾")
        // Both answered question0, with different answers, and only she answered question1. The
        // page compares question0 and offers question1 as the first unanswered question.
        assertEquals("OK", call(her, "/api/three/view/answer/submit?questionUuid=question0&answer=1"))
        assertEquals("OK", call(her, "/api/three/view/answer/submit?questionUuid=question1&answer=2"))
        assertEquals("OK", call(me, "/api/three/view/answer/submit?questionUuid=question0&answer=2"))
        signIn(me)
        val a = open("/pages/rest/user/profile/GuestUserThreeView") { withString("guestUserUuid", her) }
        assertTrue(shows(a, "你如何看待婚前同居？"))
        assertTrue(shows(a, "婚后和父母一起住吗？"))
        a.findViewById<View>(R.id.btn_first_unanswer).performClick()
        val flow = Host.follow()!!
        // The flow page is opened for her, through the guestUserUuid extra.
        assertEquals(her, flow.intent.getStringExtra("guestUserUuid"))
    }

    @Test
    fun simpleInfoShowsTheUserAndUnlockingNeedsCoins() {
        val me = account("看名片的人", "MALE")
        val her = account("名片嘉宾")
        signIn(me)
        val a = open("/pages/rest/user/SimpleInfo") { withString("uuid", her) }
        assertTrue(shows(a, "名片嘉宾"))
        // With no coins held, unlocking shows a not-enough dialog.
        a.findViewById<View>(R.id.tv_unlock).performClick()
        assertTrue(UserHost.dialogShows("桃花不足"))
        // A missing unlocks array counts as zero.
        assertTrue(held(me, "unlocks")?.asJsonArray?.size() ?: 0 == 0)
    }

    /** Leaving a message from the detail needs the education certificate; then the comment page opens for her. */
    @Test
    fun leaveMessageFromTheDetailNeedsEducationThenIsSent() {
        val me = account("留言的人", "MALE")
        val her = account("被留言的嘉宾")
        signIn(me)
        // The first tap, before the account change, must show the education dialog.
        leaveMessageCard(open("/pages/rest/user/Detail") { withString("uuid", her) }, "被留言的嘉宾").findViewById<View>(R.id.tv_leave_message).performClick()
        assertTrue(UserHost.dialogShows("您还没有完成学历认证"))
        // Sets bit 4 (value 16) of vipBits. After that, the same tap opens the comment page
        // instead of the dialog. Signing in again comes before the detail is reopened.
        UserHost.user(me).addProperty("vipBits", 1 shl 4)
        signIn(me)
        leaveMessageCard(open("/pages/rest/user/Detail") { withString("uuid", her) }, "被留言的嘉宾").findViewById<View>(R.id.tv_leave_message).performClick()
        val c = Host.follow()!!
        // The comment page is opened for her, through the guestUserUuid extra.
        assertEquals(her, c.intent.getStringExtra("guestUserUuid"))
        c.findViewById<EditText>(R.id.edit_content).setText("他很真诚，值得认识")
        c.findViewById<View>(R.id.btn_save).performClick()
        assertTrue(toast("提交成功,留言正在审核中!"))
        assertTrue(synchronized(UserHost.server.store) { ChatApi.of(UserHost.server).comments.any { it.get("content").asString == "他很真诚，值得认识" && it.get("guestUserUuid").asString == her } })
    }

    /** A commenter's profile on the detail is unlocked for coins: none held, the recharge offer; coins held, they are spent. */
    @Test
    fun commenterIsUnlockedOnlyWithHeldCoins() {
        val me = account("解锁的人", "MALE")
        val her = account("有留言的嘉宾")
        val friend = account("写留言的朋友")
        // The friend's comment is created over the API as the friend.
        assertEquals("OK", call(friend, "/api/guest/comment/create?guestUserUuid=$her&relationship=FRIEND&content=她很善良"))
        // Every comment by the friend is marked reviewed as OK in the store before the detail
        // opens.
        synchronized(UserHost.server.store) { ChatApi.of(UserHost.server).comments.filter { it.get("userUuid").asString == friend }.forEach { it.addProperty("reviewStatus", "OK") } }
        signIn(me)
        val a = open("/pages/rest/user/Detail") { withString("uuid", her) }
        assertTrue(shows(a, "有留言的嘉宾", 20000))
        // Each of the detail's fetches rebuilds its cards, so the card is found again for each tap.
        fun avatar() = shownCard(a, "她很善良").findViewById<RecyclerView>(R.id.leave_message_recycler_view).getChildAt(0).findViewById<View>(R.id.iv_avatar)
        // With no buyCoin, the avatar tap must offer the not-enough dialog, and cancelling it must
        // leave no unlock held.
        avatar().performClick()
        assertTrue(UserHost.dialogShows("您当前桃花不足"))
        clickText("取消")
        assertEquals(0, held(me, "unlocks")?.asJsonArray?.size() ?: 0)
        // With 10 coins, the unlock must succeed and leave buyCoin at 0, so here it costs all 10.
        UserHost.user(me).addProperty("buyCoin", 10)
        avatar().performClick()
        // The unlock button lives in the dialog's root and is waited for until it shows.
        assertTrue(UserHost.until { UserHost.dialogRoot().findViewById<View>(R.id.btn_unlock)?.isShown == true })
        UserHost.dialogRoot().findViewById<View>(R.id.btn_unlock).performClick()
        assertTrue(toast("解锁成功"))
        assertEquals(1, held(me, "unlocks")!!.asJsonArray.size())
        assertEquals(0, UserHost.user(me).get("buyCoin").asInt)
        // After unlocking, the page opened is the friend's, the one who wrote the comment.
        assertEquals(friend, Host.follow()!!.intent.getStringExtra("uuid"))
    }

    /** A detail opened from a 1v1 match asks the matchmaker to arrange a meeting. */
    @Test
    fun customizeMeetIsAskedFromTheMatchedDetail() {
        val me = account("约见的人", "MALE")
        val her = account("红娘推荐的嘉宾")
        // Seeds a match with markCandidate false and the bill id bill-<me>. The detail is opened
        // with the same bill id, so the page treats it as the matched detail.
        val match = com.google.gson.JsonObject().apply {
            addProperty("uuid", "match-$me"); addProperty("userUuid", me); addProperty("targetUserUuid", her)
            addProperty("customizeBillUuid", "bill-$me"); addProperty("markCandidate", false); addProperty("offlineMeet", false)
        }
        synchronized(UserHost.server.store) { PaidApi.of(UserHost.server).matches.add(match) }
        signIn(me)
        val a = open("/pages/rest/user/Detail") { withString("uuid", her); withString("customizeBillUuid", "bill-$me") }
        assertTrue(shows(a, "帮我约ta线下见面", 20000))
        a.findViewById<View>(R.id.btn_bottom_handles_customize_match).performClick()
        assertTrue(toast("红娘已收到，请稍候"))
        // The button's label must change to the in-progress text once the request is taken.
        assertTrue(shows(a, "约见中", 20000))
        assertTrue(synchronized(UserHost.server.store) { match.get("markCandidate").asBoolean })
    }

    /** Her own profile shared: the link the detail builds opens, for a friend, the page with the cheerleader bar. */
    @Test
    fun ownProfileSharedOpensWithTheCheerleaderBar() {
        val me = account("看分享的朋友", "MALE")
        val her = account("分享自己的嘉宾")
        signIn(her)
        val own = open("/pages/rest/user/Detail") { withString("uuid", her) }
        assertTrue(shows(own, "分享自己的嘉宾"))
        // sharePath is private, so it is called through reflection on the detail's wrapper.
        val wrap = (own as com.elrania.mshk.user.detail.UserDetailActivity).userDetailWrap!!
        // The path handed to the share (WeChat is not here to carry it).
        val path = wrap.javaClass.getDeclaredMethod("sharePath").apply { isAccessible = true }.invoke(wrap) as String
        // The link is opened after signing in as the friend, so the page is seen as someone other
        // than its owner.
        signIn(me)
        // deepLinkJump must accept the path before an activity can be followed.
        assertTrue(com.elrania.mshk.universal.Sun.deepLinkJump(path))
        val a = Host.follow()!!
        assertTrue(shows(a, "分享自己的嘉宾"))
        // The friend's bottom bar must show the share and friend-review labels.
        assertTrue(until { a.findViewById<TextView>(R.id.bottom_handles_share_des).text.toString() == "帮我转发" })
        assertEquals("写好友评价", a.findViewById<TextView>(R.id.tv_bottom_handles_apply_des).text.toString())
    }

    /** Her detail's profile holds her portrait, not the viewer's own. */
    @Test
    fun detailProfileHoldsTheGuestsPortrait() {
        val me = account("看画像的人", "MALE")
        val her = account("有画像的嘉宾")
        // Only her portrait gets visitedNum 7, so the value can show whose portrait was loaded.
        synchronized(UserHost.server.store) { UserHost.server.store.account(her).getAsJsonObject("userPortrait").addProperty("visitedNum", 7) }
        val a = detailOf(me, her, "有画像的嘉宾") as com.elrania.mshk.user.detail.UserDetailActivity
        settle()
        val profile = a.userDetailWrap!!.userProfileFragment!!
        // Waits for the fetched portrait, then checks that its user id is hers and not the
        // viewer's.
        assertTrue(until { profile.userPortrait.visitedNum == 7 })
        assertEquals(her, profile.userPortrait.userUuid)
    }

    /** The detail's leave-message card, scrolled to once the detail is in. */
    private fun leaveMessageCard(a: Activity, nickname: String): View {
        // The card is looked for only after her nickname shows, with the longer 20000 ms wait.
        assertTrue(shows(a, nickname, 20000))
        return shownCard(a)
    }

    /** The leave-message card, scrolled to until it is shown (and, if given, shows [comment]). */
    private fun shownCard(a: Activity, comment: String? = null): View {
        // The list is the whole detail page, and the card sits near its end.
        val list = a.findViewById<RecyclerView>(R.id.recycler_view)
        var card: View? = null
        // Each poll scrolls to the last item again, because the detail's fetches rebuild its
        // cards. The card is the shown leave-message button's parent.
        assertTrue(until(20000) {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            card = a.findViewById<View>(R.id.tv_leave_message)?.takeIf { it.isShown }?.parent as View?
            card != null && (comment == null || Host.texts(a).any { it.contains(comment) })
        })
        // The assertion above makes card non-null here.
        return card!!
    }

    /**
     * Returns only the code field of the answer, such as OK.
     */
    private fun call(uuid: String, path: String): String = answer(uuid, path).get("code").asString

    /** The stand-in's whole answer to [path] as asked by [uuid]. */
    private fun answer(uuid: String, path: String): com.google.gson.JsonObject {
        // Each call logs the user in afresh, and that token goes into the authentication cookie.
        val token = synchronized(UserHost.server.store) { UserHost.server.store.login(uuid) }
        val request = okhttp3.Request.Builder().url(com.elrania.base.network.HostConfig.host + path).header("Cookie", "authentication=$token").build()
        // use closes the response, and the !! fails the test if the body is null.
        okhttp3.OkHttpClient().newCall(request).execute().use {
            return com.google.gson.JsonParser.parseString(it.body!!.string()).asJsonObject
        }
    }
}
