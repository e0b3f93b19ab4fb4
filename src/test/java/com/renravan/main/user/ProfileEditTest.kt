package com.renravan.main.user

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.renravan.main.R
import com.renravan.main.host.Host
import com.renravan.main.host.HostRunner
import com.renravan.main.user.UserHost.account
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
