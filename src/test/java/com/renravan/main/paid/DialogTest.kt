/*
 * Opens the peach recharge, sign-coin and authentication-remind dialogs the way their screens
 * raise them. Each test then checks the dialog's text and what the server's store holds
 * afterwards. Dialog views are reached through dialogRoot, which is the latest dialog's window, so
 * every click goes to whichever dialog opened last.
 */
package com.renravan.main.paid

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elrania.common.result.ResultCode
import com.elrania.mshk.main.MainActivity
import com.elrania.mshk.main.pages.UserFragment
import com.elrania.mshk.universal.Sun
import com.elrania.mshk.user.profile.improve.UserProfileImproveActivity
import com.renravan.main.R
import com.renravan.main.host.Host
import com.renravan.main.host.HostRunner
import com.renravan.main.paid.PaidHost.clickText
import com.renravan.main.paid.PaidHost.dialogRoot
import com.renravan.main.paid.PaidHost.dialogShows
import com.renravan.main.paid.PaidHost.held
import com.renravan.main.paid.PaidHost.open
import com.renravan.main.paid.PaidHost.settle
import com.renravan.main.paid.PaidHost.signedIn
import com.renravan.main.paid.PaidHost.toast
import com.renravan.main.paid.PaidHost.until
import com.renravan.main.paid.PaidHost.user
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Dialogs opened as their callers open them: peach recharge, sign coin, authentication remind. */
@RunWith(HostRunner::class)
class DialogTest {
    @After
    fun reset() = Host.resetRouter()

    @Test
    fun peachRechargeAsksForABagAndOrdersIt() {
        val me = signedIn("桃花明细")
        val a = open("/pages/rest/coin/water/Detail")
        a.findViewById<View>(R.id.btn_title_card_get_more).performClick()
        // A new account has no coins, so the balance reads 0.
        assertTrue(dialogShows("余额: 0桃花"))
        dialogRoot().findViewById<View>(R.id.btn_confirm).performClick()
        // Confirming with no bag chosen only shows this toast and orders nothing.
        assertTrue(toast("请选择一种充值规格"))
        val bags = dialogRoot().findViewById<RecyclerView>(R.id.recharge_recycler_view)
        // Bags load after the dialog opens; clicking position 1 needs at least two children.
        assertTrue(until { bags.childCount > 1 })
        bags.getChildAt(1).performClick()
        settle()
        dialogRoot().findViewById<View>(R.id.btn_confirm).performClick()
        assertTrue(toast("支付失败"))
        // The bag at position 1 is expected to order 30 coins. Its bill is stored even though
        // payment fails, and single requires exactly one.
        assertEquals(30, held { coinBills.single { it["userUuid"].asString == me }["coin"].asInt })
    }

    @Test
    fun signCoinModalSignsInAndShowsTheAward() {
        val me = signedIn("签到弹窗")
        // mainOn starts the app from its launch intent and switches to the user tab, so
        // UserFragment loads as it does on a device.
        val main = PaidHost.mainOn(R.id.bottomBarUser)
        assertTrue(until { main.findViewById<View>(R.id.task_title_group)?.isShown == true })
        // The private marketingSignPrerequisite field is read by reflection. The title is clicked
        // only once that field is non-null.
        val prerequisite = UserFragment::class.java.getDeclaredField("marketingSignPrerequisite").apply { isAccessible = true }
        assertTrue(until { prerequisite.get((main as MainActivity).fragments[MainActivity.POSITION_USER]) != null })
        main.findViewById<View>(R.id.task_title_group).performClick()
        assertTrue(dialogShows("每日签到"))
        // dialogWith finds the sign dialog by its text even if another dialog is showing above it.
        clickText("去签到", PaidHost.dialogWith("每日签到")!!)
        assertTrue(dialogShows("今日签到可获得5桃花"))
        dialogRoot().findViewById<View>(R.id.btn_sign).performClick()
        assertTrue(dialogShows("恭喜您获得5个限时桃花"))
        // 5 matches the amount both dialogs announce.
        assertEquals(5, user(me)["gainCoin"].asInt)
    }

    @Test
    fun authenticationRemindLeadsToFillingTheProfile() {
        signedIn("完善资料")
        val a = open("/pages/rest/coin/water/Index")
        // Dispatching USER_PROFILE_NOT_ENOUGH directly raises the remind dialog without any server
        // reply.
        Sun.dispatchNetErrorEvent(a, ResultCode.USER_PROFILE_NOT_ENOUGH)
        settle()
        // The dialog is a framework DialogFragment tagged AuthDialog, so it is found through the
        // activity's fragmentManager, not the support one.
        val fragment = a.fragmentManager.findFragmentByTag("AuthDialog") as android.app.DialogFragment
        fragment.dialog!!.window!!.decorView.findViewById<View>(R.id.btn_confirm).performClick()
        assertTrue(PaidHost.started(UserProfileImproveActivity::class.java))
    }
}
