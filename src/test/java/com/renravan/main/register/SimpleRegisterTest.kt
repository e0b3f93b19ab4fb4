package com.renravan.main.register

import android.app.Dialog
import android.os.Looper
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.elrania.mshk.picker.wheelpicker.widget.LinkageWheelLayout
import com.elrania.mshk.register.simple.BaseRegisterDialog
import com.elrania.mshk.universal.Moon
import com.renravan.main.R
import com.renravan.main.host.Host
import com.renravan.main.host.HostRunner
import com.renravan.main.register.RegisterHost.click
import com.renravan.main.register.RegisterHost.profile
import com.renravan.main.register.RegisterHost.user
import com.renravan.standin.Store
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The register modals, opened one after another for what the user's profile lacks when applying to a guest. */
@RunWith(HostRunner::class)
class SimpleRegisterTest {
    @Before
    fun fresh() = RegisterHost.freshDevice()

    @After
    fun reset() = Host.resetRouter()

    private var last: Dialog? = null

    /** Waits for the next register modal and returns it. */
    private fun modal(): Dialog {
        assertTrue(Host.idleUntil {
            val d = ShadowDialog.getLatestDialog()
            d is BaseRegisterDialog && d !== last && d.isShowing
        })
        return ShadowDialog.getLatestDialog().also { last = it }
    }

    private fun confirm(d: Dialog) = click(d.findViewById(R.id.btn_confirm))

    /** Waits for a place modal's wheel to fill from the location lists: the provinces, then the first one's districts. */
    private fun placed(d: Dialog) = d.also { val w = it.findViewById<LinkageWheelLayout>(R.id.city_wheel); assertTrue(Host.idleUntil { w.secondWheelView.currentItem != null }) }

    /** In the college modal, searches 复旦 and taps its one hit. */
    private fun pickFudanFromTheSearch(d: Dialog) {
        click(d.findViewById(R.id.search_tip_group))
        d.findViewById<EditText>(R.id.edit_college).setText("复旦")
        val list = d.findViewById<RecyclerView>(R.id.college_recycler_view)
        // The search waits 200 ms after the last keystroke (on the looper's clock).
        assertTrue(Host.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); list.adapter!!.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null })
        click(list.findViewHolderForAdapterPosition(0)!!.itemView)
    }

    /** Opens the sample guest 晓雨's page, waits for it to show her, and taps apply. */
    private fun applyToGuest() {
        val detail = RegisterHost.open("/pages/rest/user/Detail") { withString("uuid", String.format("%032d", 1)) }
        assertTrue(Host.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Host.texts(detail).any { it.contains("晓雨") } })
        click(detail.findViewById(R.id.bottom_handles_apply_group))
    }

    @Test
    fun applyingOpensEachMissingStepInTurnAndStoresEachAnswer() {
        // A cover photo stands already (its upload goes through the phone's gallery).
        val account = RegisterHost.signedIn(RegisterHost.newPhone(), "OK") { Store.set(it.getAsJsonObject("userPoster"), "coverUrl", "https://backend.example/matter/cover") }
        Moon.userPoster.coverUrl = "https://backend.example/matter/cover"
        applyToGuest()

        confirm(modal())                                         // gender: the wheel's first, 男
        confirm(modal())                                         // birthday: 1995-1-1
        confirm(placed(modal()))                                 // city: the first province and city
        modal().also { it.findViewById<EditText>(R.id.edit_nickname).setText("小林"); confirm(it) }
        confirm(modal())                                         // height 170
        confirm(placed(modal()))                                 // hometown
        confirm(modal())                                         // marriage: single
        confirm(modal())                                         // highest degree: undergraduate
        modal().also { d ->
            pickFudanFromTheSearch(d)
            click(d.findViewById(R.id.btn_right))
            d.findViewById<EditText>(R.id.edit_major).setText("数学")
            click(d.findViewById(R.id.btn_right))
        }
        modal().also { d ->
            d.findViewById<EditText>(R.id.edit_description).setText("太短")
            confirm(d)
            assertTrue(RegisterHost.waitToast("自我介绍内容必须大于20个字"))
            d.findViewById<EditText>(R.id.edit_description).setText("喜欢读书、旅行和做饭，周末常去爬山，希望认识真诚的你。")
            confirm(d)
        }
        assertTrue(Host.idleUntil { profile(account).has("description") })

        assertEquals("MALE", user(account).get("gender").asString)
        assertEquals("小林", user(account).get("nickname").asString)
        val p = profile(account)
        assertEquals("1995-1-1", p.get("birthday").asString)
        assertEquals("北京 北京", p.get("countryRegion").asString)
        assertEquals("170", p.get("height").asString)
        assertEquals("北京 北京", p.get("hometown").asString)
        assertEquals("SINGLE", p.get("marriage").asString)
        assertEquals("复旦大学", p.get("highestCollege").asString)
        assertEquals("数学", p.get("highestMajor").asString)
    }

    /** Only what is missing is asked, and a poster can't be skipped: confirming without one is refused. */
    @Test
    fun filledStepsAreSkippedAndPosterIsRequired() {
        RegisterHost.signedIn(RegisterHost.newPhone(), "OK") { a ->
            user(a).addProperty("gender", "FEMALE")
            user(a).addProperty("nickname", "小林")
            for ((k, v) in listOf("birthday" to "1995-01-01 00:00:00", "countryRegion" to "上海 上海", "city" to "上海",
                    "height" to "165", "hometown" to "上海 上海", "marriage" to "SINGLE", "highestDegree" to "MASTER",
                    "highestCollege" to "复旦大学", "description" to "喜欢读书、旅行和做饭，周末常去爬山，希望认识真诚的你。")) profile(a).addProperty(k, v)
        }
        applyToGuest()
        // The first step asked is the cover's: confirming it without one is refused, and it stays.
        val poster = modal()
        confirm(poster)
        assertTrue(RegisterHost.waitToast("请上传封面图"))
        assertTrue(poster.isShowing)
    }

    /** A college picked from the list, then another typed by hand instead: the typed one is stored. */
    @Test
    fun collegeTypedAfterAPickIsTheOneStored() {
        val account = RegisterHost.signedIn(RegisterHost.newPhone(), "OK") { a ->
            user(a).addProperty("gender", "FEMALE")
            user(a).addProperty("nickname", "小林")
            for ((k, v) in listOf("birthday" to "1995-01-01 00:00:00", "countryRegion" to "上海 上海", "city" to "上海",
                    "height" to "165", "hometown" to "上海 上海", "marriage" to "SINGLE", "highestDegree" to "MASTER",
                    "description" to "喜欢读书、旅行和做饭，周末常去爬山，希望认识真诚的你。")) profile(a).addProperty(k, v)
        }
        applyToGuest()
        modal().also { d ->
            pickFudanFromTheSearch(d)
            click(d.findViewById(R.id.btn_left))                 // 输入其他学校
            d.findViewById<EditText>(R.id.edit_other_college).setText("上海交通大学")
            click(d.findViewById(R.id.btn_right))
            d.findViewById<EditText>(R.id.edit_major).setText("数学")
            click(d.findViewById(R.id.btn_right))
        }
        assertTrue(Host.idleUntil { profile(account).has("highestCollege") })
        assertEquals("上海交通大学", profile(account).get("highestCollege").asString)
    }
}
