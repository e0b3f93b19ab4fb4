package com.renravan.main.user

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.mshk.user.profile.edit.EditTagsActivity
import com.luck.picture.lib.basic.PictureCommonFragment
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.renravan.main.R
import com.renravan.main.host.Host
import com.renravan.main.host.HostRunner
import com.renravan.main.user.UserHost.account
import com.renravan.main.user.UserHost.clickText
import com.renravan.main.user.UserHost.dialogRoot
import com.renravan.main.user.UserHost.held
import com.renravan.main.user.UserHost.open
import com.renravan.main.user.UserHost.profile
import com.renravan.main.user.UserHost.shows
import com.renravan.main.user.UserHost.signIn
import com.renravan.main.user.UserHost.toast
import com.renravan.main.user.UserHost.until
import com.renravan.main.user.UserHost.user
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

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
        // The basic-info card is the third, below the posters and tags: scrolled to as a user would, once the cards are in.
        val list = a.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(until { list.scrollToPosition(2); Host.texts(a).any { it.contains("资料测试甲") } })
        assertTrue(shows(a, "168cm"))
    }

    @Test
    fun nicknameIsSavedAndAnEmptyOneRefused() {
        val me = account("旧昵称")
        signIn(me)
        val a = open("/pages/rest/user/profile/BasicEdit")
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
        // Put in the stand-in after sign-in: seeing it means the page's own fetch, which resets the field, is in.
        profile(me).addProperty("description", "旧的自我介绍")
        val a = open("/pages/rest/user/profile/AboutMe")
        assertTrue(until { a.findViewById<EditText>(R.id.edit_introduce).text.toString() == "旧的自我介绍" })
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
        // A saved tag put in the stand-in after sign-in: shown chosen once the page's own fetch, which resets the choice, is in.
        synchronized(UserHost.server.store) { com.renravan.standin.Store.set(profile(me), "tags", "[\"外冷内热\"]") }
        val a = open("/pages/rest/user/profile/EditTags")
        val tags = a.findViewById<ViewGroup>(R.id.tags_group)
        assertTrue(until { tags.getChildAt(0)?.findViewById<TextView>(R.id.tv_tag_item)?.currentTextColor == a.getColor(R.color.erhua_color) })
        for (i in 1 until 8) tags.getChildAt(i).performClick()
        assertTrue(toast("标签最多选择7个"))
        a.findViewById<View>(R.id.btn_save).performClick()
        assertTrue(until { profile(me).get("tagList")?.asJsonArray?.size() == 7 })
        assertTrue(until { a.isFinishing })
    }

    /** Leaving the tags screen before its fetch is in keeps the saved tags (the stand-in is held, so the fetch waits). */
    @Test
    fun savedTagsAreKeptWhenTheTagsScreenIsLeftEarly() {
        val me = account("标签离开测试")
        signIn(me)
        synchronized(UserHost.server.store) {
            com.renravan.standin.Store.set(profile(me), "tags", "[\"外冷内热\"]")
            ARouter.getInstance().build("/pages/rest/user/profile/EditTags").navigation()
            var intent: Intent? = null
            assertTrue(Host.idleUntil { intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; intent?.component != null })
            // The user backgrounds the screen at once.
            Robolectric.buildActivity(EditTagsActivity::class.java, intent).setup().pause().stop()
        }
        Host.idle(3000)
        assertEquals(listOf("外冷内热"), profile(me).get("tagList")?.asJsonArray?.map { it.asString })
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
        fun page(i: Int): View? = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(i)?.itemView
        assertTrue(until { page(0) != null })
        page(0)!!.findViewById<View>(R.id.btn_confirm).performClick()
        assertTrue(until { profile(me).get("height")?.asString == "170" })
        assertTrue(until { pager.currentItem == 1 && page(1) != null })
        page(1)!!.findViewById<View>(R.id.btn_confirm).performClick()
        assertTrue(until { profile(me).get("hometown")?.asString?.isNotEmpty() == true })
        assertTrue(until { pager.currentItem == 2 })
    }

    /**
     * Family intro and other intro are one screen shape (a text and its images), each with its own
     * screen and endpoint: both run here. The earlier text is put in the stand-in after sign-in, so
     * seeing it means the page's own fetch is in before typing.
     */
    @Test
    fun familyAndOtherIntrosAreSavedAndShownBack() {
        val me = account("介绍测试")
        signIn(me)
        for ((path, field) in listOf("EditFamilyIntro" to "familyDescription", "EditOtherIntro" to "otherDescription")) {
            profile(me).addProperty(field, "旧的$field")
            val a = open("/pages/rest/user/profile/edit/$path")
            val edit = a.findViewById<EditText>(R.id.edit_content)
            assertTrue(until(20000) { edit.text.toString() == "旧的$field" })
            edit.setText("新写的$field，家人都很支持我")
            a.findViewById<View>(R.id.btn_save).performClick()
            assertTrue(until(20000) { a.isFinishing })
            assertEquals("新写的$field，家人都很支持我", profile(me).get(field).asString)
            val again = open("/pages/rest/user/profile/edit/$path")
            assertTrue(until(20000) { again.findViewById<EditText>(R.id.edit_content).text.toString() == "新写的$field，家人都很支持我" })
        }
    }

    @Test
    fun emotionalExperienceIsSavedAndShownBack() {
        val me = account("情感经历测试")
        signIn(me)
        profile(me).addProperty("emotionalExperience", "{\"history\":\"谈过一次恋爱\"}")
        val a = open("/pages/rest/user/profile/edit/EditEmotionalExperienceIntro")
        assertTrue(until(20000) { a.findViewById<EditText>(R.id.edit_history).text.toString() == "谈过一次恋爱" })
        a.findViewById<EditText>(R.id.edit_plan).setText("两年内结婚")
        a.findViewById<View>(R.id.btn_save).performClick()
        assertTrue(until(20000) { a.isFinishing })
        val held = com.google.gson.JsonParser.parseString(profile(me).get("emotionalExperience").asString).asJsonObject
        assertEquals("谈过一次恋爱", held.get("history").asString)
        assertEquals("两年内结婚", held.get("plan").asString)
        val again = open("/pages/rest/user/profile/edit/EditEmotionalExperienceIntro")
        assertTrue(until(20000) { again.findViewById<EditText>(R.id.edit_plan).text.toString() == "两年内结婚" })
    }

    /** From the basic edit's undergraduate row: a college picked from the search, then the major; the row shows both. */
    @Test
    fun collegeIsPickedSavedAndShownOnBasicEdit() {
        val me = account("学校测试")
        signIn(me)
        open("/pages/rest/user/profile/BasicEdit").findViewById<View>(R.id.undergraduate_group).performClick()
        val a = Host.follow()!!
        assertTrue(shows(a, "复旦大学", 20000))
        clickText("复旦大学", a.window.decorView)
        a.findViewById<View>(R.id.btn_right).performClick()
        val major = a.findViewById<EditText>(R.id.edit_major)
        assertTrue(major.isShown)
        major.setText("数学")
        a.findViewById<View>(R.id.btn_right).performClick()
        assertTrue(until(20000) { ShadowToast.getTextOfLatestToast()?.toString() == "保存成功" })
        assertEquals("复旦大学", held(me, "userEducation")!!.asJsonObject.get("undergraduateCollege").asString)
        assertTrue(shows(open("/pages/rest/user/profile/BasicEdit"), "复旦大学 数学", 20000))
    }

    /** The first poster: picked in the gallery, cropped, uploaded, then sent for review. */
    @Test
    fun posterCoverIsPickedUploadedAndSentForReview() {
        val me = account("封面测试")
        signIn(me)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val a = open("/pages/rest/user/profile/EditPosterUrls")
        // The cover's empty cell (the life-photo grid's upload cell has the same id).
        val cell = (a.findViewById<View>(R.id.first_poster_now_empty).parent as ViewGroup).let { p -> (0 until p.childCount).map { p.getChildAt(it) }.first { it.id == R.id.empty_cell_group } }
        assertTrue(until(20000) { cell.isShown })
        val image = File(a.cacheDir, "cover.png").also { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", it) }
        // The gallery ignores a tap within 600 ms of the device clock's zero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        cell.performClick()
        val gallery = Host.follow() as PictureSelectorSupporterActivity
        gallery.supportFragmentManager.fragments.filterIsInstance<PictureCommonFragment>().first()
            .confirmSelect(LocalMedia.generateLocalMedia(a, image.absolutePath), false)
        gallery.findViewById<View>(com.luck.picture.lib.R.id.ps_complete_select).performClick()
        assertTrue(until(20000) { ShadowToast.getTextOfLatestToast()?.toString() == "上传成功" })
        // The upload's loading dialog may come up after the question: the question is found among the shown dialogs.
        clickText("提交审核", ShadowDialog.getShownDialogs().last { it.isShowing && has(it, "提交审核") }.window!!.decorView)
        assertTrue(until(20000) { held(me, "userPoster")!!.asJsonObject.get("coverUrl")?.asString?.startsWith("http") == true })
        assertTrue(until { ShadowDialog.getShownDialogs().any { it.isShowing && has(it, "资料已提交审核") } })
    }

    /** The life-photo grid: a photo added from the gallery is saved after 保存; deleting one saves the rest. */
    @Test
    fun lifePhotoIsAddedFromTheGalleryAndOneDeleted() {
        val me = account("生活照测试")
        val old = "https://backend.example/matter/life-old"
        synchronized(UserHost.server.store) { com.renravan.standin.Store.set(UserHost.server.store.account(me).getAsJsonObject("userPoster"), "lifeUrls", "[\"$old\"]") }
        signIn(me)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val a = open("/pages/rest/user/profile/EditPosterUrls")
        val grid = a.findViewById<RecyclerView>(R.id.custom_image_recycler_view)
        fun cell(i: Int) = grid.findViewHolderForAdapterPosition(i)?.itemView
        // The stand-in's photo and the upload cell: only the fetch brings both.
        assertTrue(until(20000) { grid.adapter!!.itemCount == 2 && cell(1) != null })
        val image = File(a.cacheDir, "life.png").also { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", it) }
        // The picker's double-tap guard is static: the cover test may have set it on a clock that starts afresh.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        cell(1)!!.performClick()
        val gallery = Host.follow() as PictureSelectorSupporterActivity
        gallery.supportFragmentManager.fragments.filterIsInstance<PictureCommonFragment>().first()
            .confirmSelect(LocalMedia.generateLocalMedia(a, image.absolutePath), false)
        gallery.findViewById<View>(com.luck.picture.lib.R.id.ps_complete_select).performClick()
        assertTrue(until(20000) { ShadowToast.getTextOfLatestToast()?.toString() == "上传成功" })
        clickText("保存", ShadowDialog.getShownDialogs().last { it.isShowing && has(it, "保存") }.window!!.decorView)
        fun lives() = held(me, "userPoster")!!.asJsonObject.get("lifeUrlList")?.asJsonArray?.map { it.asString }
        assertTrue(until(20000) { lives()?.size == 2 && grid.adapter!!.itemCount == 3 })
        val added = lives()!![1]
        assertEquals(old, lives()!![0])
        // Deleting the first photo leaves the uploaded one, on the stand-in and on the screen.
        assertTrue(until { cell(0) != null })
        cell(0)!!.findViewById<View>(R.id.iv_custom_image_delete).performClick()
        clickText("保存", ShadowDialog.getShownDialogs().last { it.isShowing && has(it, "保存") }.window!!.decorView)
        assertTrue(until(20000) { lives() == listOf(added) && grid.adapter!!.itemCount == 2 })
    }

    private fun has(d: Dialog, text: String): Boolean {
        val found = ArrayList<View>()
        d.window!!.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.isNotEmpty()
    }
}
