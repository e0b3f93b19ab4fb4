package com.renravan.main.main

import android.view.View
import android.widget.EditText
import com.elrania.mshk.base.view.ToolBarView
import com.elrania.mshk.ui.HexagonFillProfileActivity
import com.elrania.mshk.ui.HexagonGuideActivity
import com.elrania.mshk.ui.HexagonReportActivity
import com.elrania.mshk.ui.dialog.HexagonShareGuideDialog
import com.elrania.mshk.ui.dialog.HexagonShareReportDialog
import com.elrania.mshk.ui.dialog.MshkFillDescriptionDialog
import com.renravan.main.R
import com.renravan.main.host.Host
import com.renravan.main.host.HostRunner
import com.renravan.main.main.MainHost.account
import com.renravan.main.main.MainHost.clickText
import com.renravan.main.main.MainHost.open
import com.renravan.main.main.MainHost.profile
import com.renravan.main.main.MainHost.shows
import com.renravan.main.main.MainHost.signIn
import com.renravan.main.main.MainHost.start
import com.renravan.main.main.MainHost.toast
import com.renravan.main.main.MainHost.until
import com.renravan.standin.Store
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/** The profile hexagon: its guide, the fill-profile form and its dialogs, the scored report and its share poster. */
@RunWith(HostRunner::class)
class HexagonTest {
    /**
     * Runs after every test, failed ones included.
     */
    @After
    fun reset() = Host.resetRouter()

    private fun fillProfile(uuid: String) = synchronized(MainHost.server.store) {
        profile(uuid).apply {
            addProperty("height", 176); addProperty("hometown", "浙江 杭州"); addProperty("highestDegree", "MASTER")
            addProperty("highestCollege", "浙江大学"); addProperty("marriage", "SINGLE"); addProperty("annualIncome", 40)
            addProperty("workField", "互联网"); addProperty("workCompany", "某科技公司"); addProperty("workTitle", "工程师")
            addProperty("house", "BOUGHT"); addProperty("description", "喜欢爬山和做饭，周末常去看展")
            addProperty("familyDescription", "父母退休，家庭和睦")
            // emotionalExperience is stored as a string holding JSON, not as a nested object.
            addProperty("emotionalExperience", """{"history":"谈过一段三年的恋爱","standard":"善良真诚"}""")
        }
        MainHost.server.store.account(uuid).getAsJsonObject("userPoster").addProperty("coverUrl", "https://backend.example/matter/cover")
    }

    @Test
    fun guideOpensTheFormWhichRefusesAnUnfilledProfileAndSavesAnIntroduction() {
        val me = account("阿远")
        signIn(me)
        val guide = open("/pages/rest/hexagon/Guide")
        // Polled rather than checked once: until idles the main looper until the button shows or
        // 20 s pass.
        assertTrue(until { guide.findViewById<View>(R.id.btnSubmit).isShown })
        guide.findViewById<ToolBarView>(R.id.toolbar).getRightIconView().performClick()
        // The toolbar's right icon must open the guide's share dialog.
        assertTrue(ShadowDialog.getLatestDialog() is HexagonShareGuideDialog)
        ShadowDialog.getLatestDialog().dismiss()

        guide.findViewById<View>(R.id.btnSubmit).performClick()
        val form = Host.follow()
        assertTrue(form is HexagonFillProfileActivity)
        form!!.findViewById<View>(R.id.btnSubmit).performClick()
        // account() sets no height, so the empty form is refused at its height check, with the
        // toast asking for it.
        assertTrue(toast("请填写您的身高"))
        assertNull(MainHost.main.reports[me])

        form.findViewById<View>(R.id.tvIntroduce).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is MshkFillDescriptionDialog)
        dialog.findViewById<EditText>(R.id.edit_description).setText("喜欢爬山和做饭，周末常去看展，也爱读历史书")
        dialog.findViewById<View>(R.id.btn_confirm).performClick()
        assertTrue(until { Store.str(profile(me), "description")?.contains("喜欢爬山和做饭") == true })
        assertTrue(shows(form, "喜欢爬山和做饭"))
    }

    @Test
    fun aFilledProfileIsScoredIntoAReportThatCanBeShared() {
        val me = account("阿诚")
        account("小鹿", "FEMALE")
        // The profile is complete before sign-in, so the form opens already filled, as the college
        // check below shows.
        fillProfile(me)
        signIn(me)
        start()
        val form = open("/pages/rest/hexagon/FillProfile")
        assertTrue(shows(form, "浙江大学"))
        form.findViewById<View>(R.id.btnSubmit).performClick()
        val report = Host.follow()
        assertTrue(report is HexagonReportActivity)
        // The form closes itself once the report opens.
        assertTrue(form.isFinishing)
        assertEquals("SUCCESS", Store.str(MainHost.main.reports[me]!!, "status"))
        assertTrue(shows(report!!, "全能型选手"))
        assertTrue(until { report.findViewById<View>(R.id.user1).isShown })

        report.findViewById<ToolBarView>(R.id.toolbar).getRightIconView().performClick()
        assertTrue(until { ShadowDialog.getLatestDialog() is HexagonShareReportDialog })
    }

    /** A re-score costs 10 coins: with them held, they are spent and the guide the app goes back to opens the new report. */
    @Test
    fun aReScoreWithTheCoinsHeldGivesANewReport() {
        val me = account("阿乐")
        fillProfile(me)
        // This is exactly the 10 coins a re-score costs, so a balance of 0 at the end shows that
        // all of them were spent.
        synchronized(MainHost.server.store) { MainHost.server.store.account(me).getAsJsonObject("user").addProperty("gainCoin", 10) }
        signIn(me)
        start()
        open("/pages/rest/hexagon/FillProfile").findViewById<View>(R.id.btnSubmit).performClick()
        val report = Host.follow()!!
        assertTrue(shows(report, "全能型选手"))
        val first = Store.str(MainHost.main.reports[me]!!, "uuid")
        report.findViewById<View>(R.id.btnSubmit).performClick()
        // The confirm dialog must name the 10-coin price before its button is clicked.
        assertTrue(until { MainHost.dialogTexts().any { it.contains("是否确认支付10桃花重新评分？") } })
        // With no root given, clickText searches the latest dialog, which here is the confirm
        // dialog.
        clickText("重新评分")
        // Two pages follow in this order: the guide first, then the new report.
        assertTrue(Host.follow() is HexagonGuideActivity)
        val again = Host.follow()
        assertTrue(again is HexagonReportActivity)
        assertTrue(shows(again!!, "全能型选手"))
        // A different report uuid shows that a new report was stored, not the first one read
        // again.
        assertNotEquals(first, Store.str(MainHost.main.reports[me]!!, "uuid"))
        assertEquals(0, synchronized(MainHost.server.store) { MainHost.server.store.account(me).getAsJsonObject("user").get("gainCoin").asInt })
    }
}
