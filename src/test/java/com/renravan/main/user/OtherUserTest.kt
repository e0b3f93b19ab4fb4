package com.renravan.main.user

import android.view.View
import android.widget.EditText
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Another user's detail page and what it leads to: moments, blacklist, collected guests, cheerleaders. */
@RunWith(HostRunner::class)
class OtherUserTest {
    @After
    fun reset() = Host.resetRouter()

    @Test
    fun detailShowsTheOtherUsersProfile() {
        val me = account("看资料的人", "MALE")
        val her = account("被看的嘉宾")
        UserHost.profile(her).addProperty("workTitle", "产品经理")
        signIn(me)
        val a = open("/pages/rest/user/Detail") { withString("uuid", her) }
        assertTrue(shows(a, "被看的嘉宾"))
        assertTrue(shows(a, "产品经理"))
    }

    @Test
    fun agreeFromTheDetailIsCountedAndHeld() {
        val me = account("点赞的人", "MALE")
        val her = account("被点赞的嘉宾")
        signIn(me)
        val a = open("/pages/rest/user/Detail") { withString("uuid", her) }
        assertTrue(shows(a, "被点赞的嘉宾"))
        settle()
        a.findViewById<View>(R.id.agree_group).performClick()
        assertTrue(until { a.findViewById<android.widget.TextView>(R.id.tv_agree_num).text.toString() == "1" })
        assertEquals(true, answer(me, "/api/guest/agree/fetch?guestUuid=$her").getAsJsonObject("data").getAsJsonObject("guestAgree").get("agree").asBoolean)
    }

    @Test
    fun blockFromDetailIsHeldAndRemovedInTheBlacklist() {
        val me = account("拉黑的人", "MALE")
        val her = account("被拉黑的嘉宾")
        signIn(me)
        val a = open("/pages/rest/user/Detail") { withString("uuid", her) }
        assertTrue(shows(a, "被拉黑的嘉宾"))
        settle()
        a.findViewById<View>(R.id.taboo_group).performClick()
        settle()
        clickText("加入黑名单")
        clickText("确定")
        assertTrue(until { held(me, "taboos")?.asJsonArray?.size() == 1 })
        val list = open("/pages/rest/taboo/List")
        assertTrue(shows(list, "被拉黑的嘉宾"))
        list.findViewById<View>(R.id.btn_delete_taboo).performClick()
        assertTrue(toast("已将对方移出黑名单"))
        assertEquals(0, held(me, "taboos")!!.asJsonArray.size())
    }

    @Test
    fun momentIsPostedAndShownAndAnEmptyOneRefused() {
        val me = account("发动态的人")
        signIn(me)
        val a = open("/pages/rest/moment/EditMoment")
        a.findViewById<View>(R.id.btn_submit).performClick()
        assertTrue(toast("请输入动态内容"))
        a.findViewById<EditText>(R.id.edit_content).setText("今天去爬山了，风景很好")
        a.findViewById<View>(R.id.btn_submit).performClick()
        assertTrue(toast("保存成功"))
        assertEquals(1, held(me, "moments")!!.asJsonArray.size())
        val recent = open("/pages/rest/user/Moment") { withString("uuid", me) }
        assertTrue(shows(recent, "今天去爬山了"))
    }

    @Test
    fun collectedGuestIsListedAndCheerleadersShown() {
        val me = account("收藏的人", "MALE")
        val her = account("被收藏的嘉宾")
        assertEquals("OK", call(me, "/api/collect/guest/add?guestUserUuid=$her"))
        synchronized(UserHost.server.store) {
            val c = com.google.gson.JsonObject().apply {
                addProperty("uuid", "cheer1"); addProperty("nickname", "闺蜜小王"); addProperty("relationship", "朋友")
                addProperty("comment", "她是一个很温柔的人"); addProperty("userUuid", me)
            }
            UserHost.server.store.account(her).add("cheerleaders", com.google.gson.JsonArray().apply { add(c) })
        }
        signIn(me)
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
        a.findViewById<View>(R.id.btn_submit).performClick()
        assertTrue(toast("当前没有作答"))
        clickText("不能接受", a.window.decorView)
        a.findViewById<View>(R.id.btn_submit).performClick()
        assertTrue(until { held(me, "threeViewAnswers")?.asJsonObject?.get("question0")?.asJsonObject?.get("answer")?.asInt == 2 })
        assertTrue(until { a.isFinishing })
    }

    /** Questions both answered are compared; the first one only she answered leads into the flow. */
    @Test
    fun guestThreeViewsCompareAnswersAndOfferTheFirstUnanswered() {
        val me = account("比三观的人", "MALE")
        val her = account("有三观的嘉宾")
        assertEquals("OK", call(her, "/api/three/view/answer/submit?questionUuid=question0&answer=1"))
        assertEquals("OK", call(her, "/api/three/view/answer/submit?questionUuid=question1&answer=2"))
        assertEquals("OK", call(me, "/api/three/view/answer/submit?questionUuid=question0&answer=2"))
        signIn(me)
        val a = open("/pages/rest/user/profile/GuestUserThreeView") { withString("guestUserUuid", her) }
        assertTrue(shows(a, "你如何看待婚前同居？"))
        assertTrue(shows(a, "婚后和父母一起住吗？"))
        a.findViewById<View>(R.id.btn_first_unanswer).performClick()
        val flow = Host.follow()!!
        assertEquals(her, flow.intent.getStringExtra("guestUserUuid"))
    }

    @Test
    fun simpleInfoShowsTheUserAndUnlockingNeedsCoins() {
        val me = account("看名片的人", "MALE")
        val her = account("名片嘉宾")
        signIn(me)
        val a = open("/pages/rest/user/SimpleInfo") { withString("uuid", her) }
        assertTrue(shows(a, "名片嘉宾"))
        a.findViewById<View>(R.id.tv_unlock).performClick()
        assertTrue(UserHost.dialogShows("桃花不足"))
        assertTrue(held(me, "unlocks")?.asJsonArray?.size() ?: 0 == 0)
    }

    private fun call(uuid: String, path: String): String = answer(uuid, path).get("code").asString

    /** The stand-in's whole answer to [path] as asked by [uuid]. */
    private fun answer(uuid: String, path: String): com.google.gson.JsonObject {
        val token = synchronized(UserHost.server.store) { UserHost.server.store.login(uuid) }
        val request = okhttp3.Request.Builder().url(com.elrania.base.network.HostConfig.host + path).header("Cookie", "authentication=$token").build()
        okhttp3.OkHttpClient().newCall(request).execute().use {
            return com.google.gson.JsonParser.parseString(it.body!!.string()).asJsonObject
        }
    }
}
