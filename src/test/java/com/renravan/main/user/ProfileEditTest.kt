package com.renravan.main.user

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.renravan.main.R
import com.renravan.main.host.Host
import com.renravan.main.host.HostRunner
import com.renravan.main.user.UserHost.account
import com.renravan.main.user.UserHost.clickText
import com.renravan.main.user.UserHost.dialogRoot
import com.renravan.main.user.UserHost.open
import com.renravan.main.user.UserHost.profile
import com.renravan.main.user.UserHost.settle
import com.renravan.main.user.UserHost.shows
import com.renravan.main.user.UserHost.signIn
import com.renravan.main.user.UserHost.toast
import com.renravan.main.user.UserHost.until
import com.renravan.main.user.UserHost.user
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** My profile: the edit screen, basic info, about me and the fill-info wizard. */
@RunWith(HostRunner::class)
class ProfileEditTest {
    @After
    fun reset() = Host.resetRouter()

    @Test
    fun myProfileShowsWhatTheStandInHolds() {
        val me = account("资料测试甲")
        signIn(me)
        val a = open("/pages/rest/user/profile/Index")
        settle()
        // The basic-info card is the third, below the posters and tags: scrolled to as a user would.
        a.findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(2)
        assertTrue(shows(a, "资料测试甲"))
        assertTrue(shows(a, "168cm"))
    }

    @Test
    fun nicknameIsSavedAndAnEmptyOneRefused() {
        val me = account("旧昵称")
        signIn(me)
        val a = open("/pages/rest/user/profile/BasicEdit")
        settle()
        a.findViewById<View>(R.id.nickname_group).performClick()
        dialogRoot().findViewById<EditText>(R.id.edit_content).setText("  ")
        dialogRoot().findViewById<View>(R.id.btn_confirm).performClick()
        assertTrue(toast("昵称不能为空"))
        a.findViewById<View>(R.id.nickname_group).performClick()
        dialogRoot().findViewById<EditText>(R.id.edit_content).setText("新昵称")
        dialogRoot().findViewById<View>(R.id.btn_confirm).performClick()
        assertTrue(until { user(me).get("nickname").asString == "新昵称" })
        assertTrue(shows(a, "新昵称"))
    }

    @Test
    fun birthdayAndGenderAreLockedOnceCertifiedAndSet() {
        val me = account("锁定测试")
        user(me).addProperty("vipBits", 1 shl 19)
        signIn(me)
        val a = open("/pages/rest/user/profile/BasicEdit")
        a.findViewById<View>(R.id.birthday_group).performClick()
        assertTrue(toast("生日不可修改"))
        a.findViewById<View>(R.id.gender_group).performClick()
        assertTrue(toast("性别不可修改"))
    }

    @Test
    fun aboutMeIsSavedAndAShortOneRefused() {
        val me = account("关于我测试")
        signIn(me)
        val a = open("/pages/rest/user/profile/AboutMe")
        settle(1500)
        a.findViewById<EditText>(R.id.edit_introduce).setText("太短了")
        a.findViewById<View>(R.id.btn_save).performClick()
        assertTrue(toast("自我介绍至少保留20字哦"))
        a.findViewById<EditText>(R.id.edit_introduce).setText("我是一个热爱生活的人，喜欢旅行、读书和做饭，希望遇见有趣的你。")
        a.findViewById<View>(R.id.btn_save).performClick()
        assertTrue(until { profile(me).get("description")?.asString?.contains("热爱生活") == true })
    }

    @Test
    fun tagsAreSavedAndAnEighthRefused() {
        val me = account("标签测试")
        signIn(me)
        val a = open("/pages/rest/user/profile/EditTags")
        settle()
        val tags = a.findViewById<ViewGroup>(R.id.tags_group)
        for (i in 0 until 8) tags.getChildAt(i).performClick()
        assertTrue(toast("标签最多选择7个"))
        a.findViewById<View>(R.id.btn_save).performClick()
        assertTrue(until { profile(me).get("tagList")?.asJsonArray?.size() == 7 })
        assertTrue(until { a.isFinishing })
    }

    @Test
    fun myCheerleaderIsShownAndDeleted() {
        val me = account("亲友团测试")
        val friend = account("好友小李")
        synchronized(UserHost.server.store) {
            val c = com.google.gson.JsonObject().apply {
                addProperty("uuid", "cheer-mine"); addProperty("nickname", "好友小李"); addProperty("relationship", "朋友")
                addProperty("comment", "她做饭特别好吃"); addProperty("userUuid", friend)
            }
            UserHost.server.store.account(me).add("cheerleaders", com.google.gson.JsonArray().apply { add(c) })
        }
        signIn(me)
        val a = open("/pages/rest/user/profile/EditCheerleader")
        assertTrue(shows(a, "她做饭特别好吃"))
        a.findViewById<View>(R.id.delete_group).performClick()
        clickText("确定")
        assertTrue(toast("删除成功"))
        assertTrue(until { UserHost.held(me, "cheerleaders")?.asJsonArray?.size() == 0 })
    }

    /** The wizard lists only the missing steps; each confirmed step is saved and moves on. */
    @Test
    fun fillInfoWizardSavesEachStep() {
        val me = account("向导测试")
        profile(me).remove("height")
        signIn(me)
        val a = open("/pages/rest/user/profile/FillInfo")
        val pager = a.findViewById<ViewPager2>(R.id.view_pager)
        fun page(i: Int): View = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(i)!!.itemView
        settle()
        page(0).findViewById<View>(R.id.btn_confirm).performClick()
        assertTrue(until { profile(me).get("height")?.asString == "170" })
        assertTrue(until { pager.currentItem == 1 })
        settle()
        page(1).findViewById<View>(R.id.btn_confirm).performClick()
        assertTrue(until { profile(me).get("hometown")?.asString?.isNotEmpty() == true })
        assertTrue(until { pager.currentItem == 2 })
    }
}
