/*
 * Exercises dialogs as their own screens raise them: refusing and accepting an application, the
 * privacy switches, the log-out flow, an underwater post's author, unlocking a comment user, and
 * the VIP-expired modal. Each test seeds the server's store, directly under its lock or through
 * ChatApi, TweetApi and MainApi. It then drives the app and checks the dialog text along with the
 * stored fields. Dialog buttons are reached through dialogRoot. Started activities are taken with
 * next, which launches the one found, or with started, which does not launch.
 */
package com.renravan.main.paid

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.elrania.base.util.StorageUtil
import com.elrania.mshk.coupon.CouponCardActivity
import com.elrania.mshk.main.MainActivity
import com.elrania.mshk.main.pages.TweetFragment
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.user.UserLogOutActivity
import com.elrania.mshk.user.detail.UserDetailActivity
import com.elrania.mshk.util.DateUtil
import com.elrania.mshk.vip.PlatinumVipNewDialog
import com.google.gson.JsonObject
import com.renravan.main.R
import com.renravan.main.chat.ChatHost
import com.renravan.main.host.Host
import com.renravan.main.host.HostRunner
import com.renravan.main.paid.PaidHost.clickText
import com.renravan.main.paid.PaidHost.dialogRoot
import com.renravan.main.paid.PaidHost.dialogShows
import com.renravan.main.paid.PaidHost.mainOn
import com.renravan.main.paid.PaidHost.next
import com.renravan.main.paid.PaidHost.open
import com.renravan.main.paid.PaidHost.server
import com.renravan.main.paid.PaidHost.shows
import com.renravan.main.paid.PaidHost.signedIn
import com.renravan.main.paid.PaidHost.started
import com.renravan.main.paid.PaidHost.toast
import com.renravan.main.paid.PaidHost.until
import com.renravan.main.paid.PaidHost.user
import com.renravan.standin.ChatApi
import com.renravan.standin.MainApi
import com.renravan.standin.Store
import com.renravan.standin.TweetApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.Date

/** Dialogs opened by their callers: apply refuse, hide reason, underwater (its reason and status), log out, unlock comment user, VIP expired. */
@RunWith(HostRunner::class)
class ModalTest {
    @After
    fun reset() = Host.resetRouter()

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun applicationIsRefusedWithATypedReason() {
        val me = signedIn("小雅")
        // applicant is the stored application, which a new ChatHost account sends to me; its
        // reviewStatus and reason are read below.
        val applicant = ChatApi.of(server).apply(ChatHost.account("阿杰", "MALE"), me, "周末一起爬山吗")
        // 系统通知 shows that the message tab has loaded before the applicants tab is chosen.
        val main = mainOn(R.id.bottomBarMessage)
        assertTrue(shows(main, "系统通知"))
        main.findViewById<View>(R.id.tabApplicantGroup).performClick()
        assertTrue(shows(main, "阿杰"))
        main.findViewById<View>(R.id.tv_pending_refuse).performClick()
        // clickText throws while the reason dialog is not up yet, so runCatching turns it into a
        // poll.
        assertTrue(until { runCatching { clickText("其他原因") }.isSuccess })
        val other = dialogRoot().findViewById<View>(R.id.other_reason_group)
        // Choosing the other reason must reveal its input group before text can be typed.
        assertTrue(other.isShown)
        other.findViewById<EditText>(R.id.edit_other_reason).setText("想先专心工作")
        dialogRoot().findViewById<View>(R.id.btn_confirm).performClick()
        assertTrue(toast("已拒绝对方应征"))
        // Both fields are read under the store lock because the server writes them.
        assertEquals("REJECT", synchronized(server.store) { Store.str(applicant, "reviewStatus") })
        assertEquals("想先专心工作", synchronized(server.store) { Store.str(applicant, "reason") })
    }

    /** The applicant's detail page offers to handle the application; accepting it is held and leads to the messages tab. */
    @Test
    fun applicationIsAcceptedFromTheApplicantsDetail() {
        val me = signedIn("小雯")
        val applicant = ChatApi.of(server).apply(ChatHost.account("阿明", "MALE"), me, "你好")
        // The detail page opens on the applicant's user uuid, taken from the application record.
        val a = open("/pages/rest/user/Detail") { withString("uuid", Store.str(applicant, "userUuid")) }
        assertTrue(shows(a, "处理应征"))
        clickText("处理应征", a.window.decorView)
        assertTrue(dialogShows("对方向你发出了应征申请"))
        clickText("接受")
        assertTrue(until { synchronized(server.store) { Store.str(applicant, "reviewStatus") } == "OK" })
        // Accepting leads to MainActivity with key_target_position 3; if the extra is missing, the
        // default 0 fails the check.
        assertEquals(3, next(MainActivity::class.java)!!.intent.getIntExtra("key_target_position", 0))
    }

    @Test
    fun hideReasonSetsTheUserAttachedAndOffersAPost() {
        // displayStatus starts as OK so that the switch offers to hide.
        val me = signedIn("已脱单") { addProperty("displayStatus", "OK") }
        val a = open("/pages/rest/user/privacy/Index")
        a.findViewById<View>(R.id.switch_display_status).performClick()
        assertTrue(dialogShows("我已脱单"))
        // rlAttached picks the reason that the store is then expected to hold as ATTACHED.
        dialogRoot().findViewById<View>(R.id.rlAttached).performClick()
        dialogRoot().findViewById<View>(R.id.btn_ok).performClick()
        assertTrue(until { Store.str(user(me), "displayStatus") == "ATTACHED" })
        assertTrue(dialogShows("已设为脱单状态"))
    }

    @Test
    fun underwaterStatusEndsTheUnderwater() {
        val me = signedIn("取消隐身") { addProperty("underwater", true) }
        val a = open("/pages/rest/user/privacy/Index")
        a.findViewById<View>(R.id.switch_underwater).performClick()
        assertTrue(dialogShows("确定取消隐身吗"))
        dialogRoot().findViewById<View>(R.id.btnSubmit).performClick()
        // The stored user must reach false before the app-side Moon.user is checked as well.
        assertTrue(until { !user(me).get("underwater").asBoolean })
        assertTrue(until { Moon.user.underwater == false })
    }

    /** Log out from the settings leads to the cancel page; its underwater reason "注销账号" cancels as one in love. */
    @Test
    fun logOutLeadsToTheCancelPageWhoseUnderwaterReasonCancelsInLove() {
        // displayStatus starts as OK; the cancel reason below is still expected to be stored as
        // 已脱单.
        val me = signedIn("想注销") { addProperty("displayStatus", "OK") }
        val a = open("/pages/rest/user/privacy/Index")
        a.findViewById<View>(R.id.user_cancel_group).performClick()
        assertTrue(dialogShows("继续注销"))
        dialogRoot().findViewById<View>(R.id.btnSubmit).performClick()
        val page = next(UserLogOutActivity::class.java)!!
        page.findViewById<View>(R.id.llUnderWater).performClick()
        assertTrue(dialogShows("注销账号"))
        dialogRoot().findViewById<View>(R.id.btnLogOut).performClick()
        assertTrue(dialogShows("注销后，如果15天内"))
        // The protocol icon is tapped before btn_ok, in that order, to complete the cancel.
        dialogRoot().findViewById<View>(R.id.protocol_icon_group).performClick()
        dialogRoot().findViewById<View>(R.id.btn_ok).performClick()
        assertTrue(until { user(me).get("status").asString == "CANCELED" })
        // cancelReason is read from the stored user after status turns CANCELED.
        assertEquals("已脱单", user(me).get("cancelReason").asString)
        assertTrue(dialogShows("祝贺您找到了另一半"))
    }

    @Test
    fun underwaterPostsAuthorOffersPlatinum() {
        signedIn("看帖的人")
        // The post is created under the store lock, with the zero-padded uuid as author, in the
        // first topic, with underwater true. q supplies each field by name and returns null for
        // any other.
        synchronized(server.store) {
            val t = TweetApi.of(server)
            val q = mapOf("text" to "匿名说说", "topicUuid" to t.topics.keys.first(), "pictureUrls" to "[]", "cardLinks" to "{}", "underwater" to "true")
            t.create("00000000000000000000000000000002") { q[it] }
        }
        val main = mainOn(R.id.bottomBarCommunity) as MainActivity
        val list = (main.fragments[MainActivity.POSITION_COMMUNITY] as TweetFragment).requireView().findViewById<RecyclerView>(R.id.tweet_recycler_view)
        // The first row is polled until bound, since the tweet list loads after the tab opens.
        assertTrue(until { list.findViewHolderForAdapterPosition(0) != null })
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_avatar).performClick()
        assertTrue(dialogShows("隐身后其他人将看不到你的资料"))
        dialogRoot().findViewById<View>(R.id.btnSubmit).performClick()
        // Confirming the hide prompt must leave a showing PlatinumVipNewDialog as the latest
        // dialog.
        assertTrue(until { ShadowDialog.getLatestDialog().let { it is PlatinumVipNewDialog && it.isShowing } })
    }

    @Test
    fun unlockCommentUserPaysItsCoinsAndOpensTheDetail() {
        // buyCoin starts at 25, so the 10-coin unlock leaves 15.
        val me = signedIn("解锁的人") { addProperty("buyCoin", 25) }
        val her = ChatHost.account("名片主人")
        val a = open("/pages/rest/user/SimpleInfo") { withString("uuid", her) }
        assertTrue(shows(a, "名片主人"))
        a.findViewById<View>(R.id.tv_unlock).performClick()
        assertTrue(dialogShows("10桃花解锁对方资料卡"))
        dialogRoot().findViewById<View>(R.id.btn_unlock).performClick()
        assertTrue(toast("解锁成功"))
        assertEquals(15, user(me).get("buyCoin").asInt)
        // The unlock is the first entry of the account's unlocks array, and it must name her uuid.
        assertEquals(her, synchronized(server.store) { Store.str(server.store.account(me).getAsJsonArray("unlocks")[0].asJsonObject, "commentUserUuid") })
        assertTrue(started(UserDetailActivity::class.java))
    }

    @Test
    fun vipExpiredFromTheMeTabLeadsToTheCards() {
        val me = signedIn("隐身将到期")
        synchronized(server.store) {
            // An UNDERWATER_WILL_EXPIRE modal is queued for me before the app starts.
            MainApi.of(server).modals[me] = mutableListOf(JsonObject().apply { addProperty("modalType", "UNDERWATER_WILL_EXPIRE") })
        }
        // A past date is stored before launch; the check below expects the app to rewrite
        // key_show_my_task to today's yyyy/MM/dd once the modal has shown.
        StorageUtil.defalutKv.encode("key_show_my_task", "2000/01/01")
        mainOn(R.id.bottomBarUser)
        assertTrue(dialogShows("会员已过期"))
        assertEquals(DateUtil.format(Date(), "yyyy/MM/dd"), StorageUtil.defalutKv.decodeString("key_show_my_task"))
        // The button is looked up in the dialog that shows 会员已过期, not simply in the latest one.
        clickText("去续费", PaidHost.dialogWith("会员已过期")!!)
        assertTrue(started(CouponCardActivity::class.java))
    }
}
