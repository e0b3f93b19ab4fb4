/*
 * Checks the fission invite page and the about page. The invite test writes a fission record
 * straight into the server's store through held, naming the new account as inviter. The invite
 * page then has one invitee to list, and its rule page is opened from there.
 */
package com.renravan.main.paid

import android.view.View
import com.elrania.mshk.main.MainActivity
import com.google.gson.JsonObject
import com.renravan.main.R
import com.renravan.main.host.Host
import com.renravan.main.host.HostRunner
import com.renravan.main.paid.PaidHost.held
import com.renravan.main.paid.PaidHost.open
import com.renravan.main.paid.PaidHost.shows
import com.renravan.main.paid.PaidHost.signedIn
import com.renravan.standin.Store
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Marketing: fission invite with its records and rule, the about page. */
@RunWith(HostRunner::class)
class MarketingTest {
    @After
    fun reset() = Host.resetRouter()

    @Test
    fun inviteListsWhomTheUserInvitedAndOpensTheRule() {
        val me = signedIn("邀请人")
        held {
            fissions.add(JsonObject().apply {
                // String.format with %032d pads 2 with zeros to 32 digits; the page is expected to
                // show that invitee as 子墨.
                addProperty("uuid", Store.id()); addProperty("inviterUuid", me); addProperty("inviteeUuid", String.format("%032d", 2))
                addProperty("inviteeRegistered", true); addProperty("inviteeRedHeart", false); addProperty("rank", 1)
            })
        }
        val a = open("/pages/rest/marketing/fission/Invite")
        assertTrue(shows(a, "子墨"))
        a.findViewById<View>(R.id.btn_rule).performClick()
        val rule = Host.follow()!!
        assertTrue(shows(rule, "分享桃花运规则介绍"))
    }

    @Test
    fun aboutPageLeadsHome() {
        signedIn("关于")
        val a = open("/pages/rest/marketing/about/Index")
        // started only checks that an intent for MainActivity was issued; the activity is not
        // launched.
        a.findViewById<View>(R.id.btn_ok).performClick()
        assertTrue(PaidHost.started(MainActivity::class.java))
    }
}
