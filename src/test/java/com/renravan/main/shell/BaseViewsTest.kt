/*
 * Exercises two base views on the debug settings page, which serves only as a host activity. It
 * builds an action sheet with a title and two items, reads its rows, clicks one and checks both
 * the callback and the dismissal. It also checks that the toolbar's back button finishes the page.
 */
package com.renravan.main.shell

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrania.mshk.base.view.actionsheet.ActionSheet
import com.renravan.main.R
import com.renravan.main.host.Host
import com.renravan.main.host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/** The action sheet and the toolbar's back button. */
@RunWith(HostRunner::class)
class BaseViewsTest {
    @Before
    fun fresh() = ShellHost.fresh()

    @After
    fun reset() = Host.resetRouter()

    @Test
    fun actionSheetListsItsItemsAndCancel() {
        val a = ShellHost.open("/pages/debug/setting/test")
        // Records which item's callback ran, so the click can be checked.
        var chosen = ""
        ActionSheet(a).setTitle("操作").addSheetItem("举报") { chosen = "举报" }.addSheetItem("拉黑") { chosen = "拉黑" }.show()
        Host.idle()
        val d = ShadowDialog.getLatestDialog()
        assertEquals("操作", d.findViewById<TextView>(R.id.tv_title).text.toString())
        val list = d.findViewById<RecyclerView>(R.id.recycler_view)
        // RecyclerView creates its row views only during layout, so measuring and laying out in a
        // 1000×2000 box makes all the rows children before they are read.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val rows = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_content).text.toString() }
        // The sheet appends its cancel row after the added items.
        assertEquals(listOf("举报", "拉黑", "取消"), rows)
        // Child 1 is the second row, whose callback sets chosen.
        list.getChildAt(1).performClick()
        assertEquals("拉黑", chosen)
        // Choosing an item must also dismiss the sheet.
        assertFalse(d.isShowing)
    }

    @Test
    fun toolbarBackFinishesThePage() {
        val a = ShellHost.open("/pages/debug/setting/test")
        a.findViewById<View>(R.id.toolbar_back).performClick()
        assertTrue(a.isFinishing)
    }
}
