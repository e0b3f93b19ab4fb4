package com.renravan.main.paid

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renravan.main.R
import com.renravan.main.host.Host
import com.renravan.main.host.HostRunner
import com.elrania.mshk.main.MainActivity
import com.renravan.main.paid.PaidHost.clickText
import com.renravan.main.paid.PaidHost.dialogShows
import com.renravan.main.paid.PaidHost.held
import com.renravan.main.paid.PaidHost.open
import com.renravan.main.paid.PaidHost.settle
import com.renravan.main.paid.PaidHost.shows
import com.renravan.main.paid.PaidHost.signedIn
import com.renravan.main.paid.PaidHost.toast
import com.renravan.main.paid.PaidHost.until
import com.renravan.main.paid.PaidHost.user
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Coins: balance and bags, recharge (unpaid), sign-in coins, coin water. */
@RunWith(HostRunner::class)
class CoinTest {
    @After
    fun reset() = Host.resetRouter()

    @Test
    fun coinPageShowsBagsAndRechargeStaysUnpaid() {
        val me = signedIn("充值")
        val a = open("/pages/rest/coin/water/Index")
        assertTrue(shows(a, "68元"))
        val bags = a.findViewById<RecyclerView>(R.id.recharge_recycler_view)
        // Clicks the third bag, index 2. The bill checked below must hold its 68 coins.
        bags.getChildAt(2).performClick()
        settle()
        a.findViewById<View>(R.id.btn_recharge_confirm).performClick()
        assertTrue(toast("支付失败"))
        // single fails unless the user has exactly one bill. That bill keeps 68 coins even though
        // the payment failed.
        assertEquals(68, held { coinBills.single { it["userUuid"].asString == me } }["coin"].asInt)
    }

    @Test
    fun noBagChosenAsksForOne() {
        signedIn("未选规格")
        val a = open("/pages/rest/coin/water/Index")
        a.findViewById<View>(R.id.btn_recharge_confirm).performClick()
        assertTrue(toast("请选择一种充值规格"))
    }

    @Test
    fun signingInGivesCoinsAndShowsInTheWater() {
        val me = signedIn("签到")
        val a = open("/pages/rest/coin/water/Index")
        assertTrue(shows(a, "立即签到"))
        a.findViewById<View>(R.id.btn_sign_confirm).performClick()
        assertTrue(until { user(me)["gainCoin"]?.asInt == 5 })
        assertTrue(dialogShows("今日签到送5限时桃花"))
        // No root is given, so the button is looked for in the latest dialog, the sign-in dialog.
        clickText("前往首页")
        assertTrue(PaidHost.started(MainActivity::class.java))
        // Back on the coin page, the sign-in button and the streak must show the new state.
        assertTrue(shows(a, "已签到"))
        assertTrue(shows(a, "已连续签到1天"))
        // The detail list must hold the sign-in entry.
        a.findViewById<View>(R.id.coin_water_detail_group).performClick()
        val detail = Host.follow()!!
        assertTrue(shows(detail, "签到送桃花"))
    }
}
