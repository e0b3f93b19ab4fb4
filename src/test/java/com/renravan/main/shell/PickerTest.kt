/*
 * Opens each wheel picker modal from the debug page, finds its WheelViews by walking the dialog's
 * view tree, moves them with synthetic touch drags and checks what the confirm button hands to the
 * listener. The region tests depend on the test server's store. They poll with Host.idleUntil
 * until the wheels are filled. To make an answer arrive late, they either hold the store's monitor
 * while dragging or register a handler that waits on that monitor. The hope-city test reaches the
 * popup's private PopupWindow by reflection.
 */
package com.renravan.main.shell

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.elrania.common.user.enums.MarriageStatus
import com.elrania.mshk.config.ConfigManager
import com.elrania.mshk.dialog.IMarriagePickerListener
import com.elrania.mshk.dialog.IPlainBirthdayPickerListener
import com.elrania.mshk.dialog.IPlainHometownPickerListener
import com.elrania.mshk.dialog.MarriagePickerModal
import com.elrania.mshk.dialog.PlainBirthdayPickerModal
import com.elrania.mshk.dialog.PlainHometownPickerModal
import com.elrania.common.result.SelectionOption
import com.elrania.mshk.picker.wheelview.widget.WheelView
import com.elrania.mshk.recommend.setting.SelectHopeCityPop
import com.renravan.main.R
import com.renravan.main.host.Host
import com.renravan.main.host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import kotlin.math.abs

/** The wheel pickers as the profile screens open them: date, linked options, and the region wheels. */
@RunWith(HostRunner::class)
class PickerTest {
    @Before
    fun fresh() = ShellHost.fresh()

    @After
    fun reset() = Host.resetRouter()

    /**
     * Depth-first and in child order, so a destructuring such as (province, city) relies on the
     * layout placing the wheels in that order.
     */
    private fun wheels(root: View): List<WheelView> =
        if (root is WheelView) listOf(root) else if (root is ViewGroup) (0 until root.childCount).flatMap { wheels(root.getChildAt(it)) } else listOf()

    /** A finger drags [wheel] up by [rows] rows (down for a negative count), slowly, and lets go; the wheel then settles. */
    private fun drag(wheel: WheelView, rows: Int) {
        // One row is taken as 45dp converted to pixels, and every drag distance below is a
        // multiple of it.
        val row = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45f, wheel.resources.displayMetrics)
        val t = SystemClock.uptimeMillis()
        // The start point is chosen so the finger ends at y = 100. For rows = 2 it starts at 100 +
        // 2 rows and moves up to 100; a negative count starts above 100 and moves down to it.
        val y = 100f + rows * row
        // Four move events per row; together with the 400 ms between events below, this is what
        // keeps the drag slow.
        val steps = abs(rows) * 4
        // Every event shares the down time t and x = 10, and is dispatched to the wheel as soon as
        // it is built.
        fun ev(action: Int, dt: Long, at: Float) = MotionEvent.obtain(t, t + dt, action, 10f, at, 0).also { wheel.dispatchTouchEvent(it) }
        ev(MotionEvent.ACTION_DOWN, 0, y)
        // Step i sits at y - i·rows·row/steps. With rows = 2 there are 8 steps of a quarter row
        // each, and the last one lands on y - 2·row = 100.
        for (i in 1..steps) ev(MotionEvent.ACTION_MOVE, i * 400L, y - i * rows * row / steps)
        // The release comes 400 ms after the last move and at the same y = 100, so it adds no
        // further travel.
        ev(MotionEvent.ACTION_UP, steps * 400L + 400, 100f)
        // Advances the main looper's clock by two seconds so the wheel's settling finishes before
        // anything reads it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    @Test
    fun birthdayWheelRunsFrom1970AndPicksADate() {
        val a = ShellHost.open("/pages/debug/setting/test")
        var picked: String? = null
        PlainBirthdayPickerModal.open(a, "修改生日", null, object : IPlainBirthdayPickerListener {
            override fun onConfirm(content: String) { picked = content }
        }, ConfigManager.maxRegisterCalendar)
        // Runs pending main-thread work before the dialog is looked up.
        Host.idle()
        val d = ShadowDialog.getLatestDialog()
        // The first wheel under date_wheel is the year column.
        val year = wheels(d.findViewById(R.id.date_wheel))[0]
        assertEquals(1970, year.data.first())
        // With no initial value the year wheel starts on 1995. Dragging it up two rows gives 1997,
        // and with the other columns left on their first items, confirm yields "1997-1-1" without
        // zero padding.
        assertEquals(1995, year.currentItem)
        drag(year, 2)
        d.findViewById<View>(R.id.btn_confirm).performClick()
        assertEquals("1997-1-1", picked)
    }

    @Test
    fun marriageWheelsLinkTheirSecondColumn() {
        val a = ShellHost.open("/pages/debug/setting/test")
        var picked: MarriageStatus? = null
        MarriagePickerModal.open(a, "修改婚史", null, MarriageStatus.SINGLE, object : IMarriagePickerListener {
            override fun onConfirm(content: MarriageStatus) { picked = content }
        })
        Host.idle()
        val d = ShadowDialog.getLatestDialog()
        // Exactly two wheels are expected here: the status column and the linked column that
        // depends on it.
        val (first, second) = wheels(d.findViewById(R.id.wheel_layout))
        // Moving the first column two rows replaces the second column's data with the two divorce
        // statuses.
        drag(first, 2)
        assertEquals(listOf(MarriageStatus.DIVORCE_WITHOUT_CHILDREN, MarriageStatus.DIVORCE_WITH_CHILDREN), second.data)
        // One row down that list is its second entry, so confirm must return
        // DIVORCE_WITH_CHILDREN.
        drag(second, 1)
        d.findViewById<View>(R.id.btn_confirm).performClick()
        assertEquals(MarriageStatus.DIVORCE_WITH_CHILDREN, picked)
    }

    @Test
    fun regionWheelsLoadCitiesOfTheChosenProvince() {
        ShellHost.signedIn()
        val a = ShellHost.open("/pages/debug/setting/test")
        var picked: String? = null
        PlainHometownPickerModal.open(a, "修改所在地", null, null, object : IPlainHometownPickerListener {
            override fun onConfirm(content: String) { picked = content }
        })
        val d = ShadowDialog.getLatestDialog()
        val (province, city) = wheels(d.findViewById(R.id.city_wheel))
        // Wait until the wheels are filled (the first province's cities too): that late answer would reset a turn under way.
        assertTrue(Host.idleUntil { province.itemCount == 4 && city.itemCount > 0 })
        drag(province, 2)
        // formatItem gives the names the wheel shows; this waits for the third province's list to
        // replace the old one.
        assertTrue(Host.idleUntil { city.data.map { city.formatItem(it) } == listOf("广州", "深圳") })
        drag(city, 1)
        d.findViewById<View>(R.id.btn_confirm).performClick()
        // Confirm joins the province name and the city name with a space.
        assertEquals("广东 深圳", picked)
    }

    /** A province's cities that come in after the wheel has moved on to another province leave the region the wheels show. */
    @Test
    fun lateCitiesOfAProvinceScrolledPastKeepTheRegionShown() {
        ShellHost.signedIn()
        val a = ShellHost.open("/pages/debug/setting/test")
        var picked: String? = null
        PlainHometownPickerModal.open(a, "修改所在地", null, null, object : IPlainHometownPickerListener {
            override fun onConfirm(content: String) { picked = content }
        })
        // The cast is needed to read provinceOptions, which holds each province's loaded
        // districts.
        val d = ShadowDialog.getLatestDialog() as PlainHometownPickerModal.PlainHometownPickerDialog
        val (province, city) = wheels(d.findViewById(R.id.city_wheel))
        assertTrue(Host.idleUntil { province.itemCount == 4 && city.itemCount > 0 })
        // The stand-in answers 广东's cities only once the wheel is back on 北京.
        synchronized(ShellHost.server.store) {
            // Both drags, including the looper time that drag idles, run while this thread holds
            // the store's monitor.
            drag(province, 2)
            drag(province, -2)
        }
        // Once the third province's districts are filled, its late answer has been taken in.
        assertTrue(Host.idleUntil { d.provinceOptions[2].districtOptions.isNotEmpty() })
        // The late cities must not replace the list for the province the wheel is on now.
        assertEquals(listOf("北京"), city.data.map { city.formatItem(it) })
        d.findViewById<View>(R.id.btn_confirm).performClick()
        assertEquals("北京 北京", picked)
    }

    /** A located city that comes in after the wheels are filled leaves the region they show as the one confirmed. */
    @Test
    fun lateLocatedCityKeepsTheRegionShown() {
        ShellHost.signedIn()
        val a = ShellHost.open("/pages/debug/setting/test")
        // Grants location access and gives the GPS provider a fix, so the picker has a position to
        // ask the server about.
        shadowOf(a.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = a.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.23; longitude = 121.47; accuracy = 10f })
        // Cast to Object so that wait and notifyAll, which Kotlin's Any does not expose, can be
        // called on the store.
        val store = ShellHost.server.store as Object
        var release = false
        var answered = false
        // The stand-in holds the located city back (letting go of the store meanwhile) until the wheels are filled.
        ShellHost.server.on("GET /api/location/country/position/city") {
            // store.wait only works while the store's monitor is held, so this handler runs under
            // that lock; the 20-second bound ends the wait if release never comes.
            val end = System.currentTimeMillis() + 20000
            // Each wait gives up the monitor for at most 100 ms, which lets the test thread take
            // it and set release.
            while (!release && System.currentTimeMillis() < end) store.wait(100)
            answered = true
            "上海"
        }
        var picked: String? = null
        PlainHometownPickerModal.open(a, "修改所在地", null, null, object : IPlainHometownPickerListener {
            override fun onConfirm(content: String) { picked = content }
        })
        val d = ShadowDialog.getLatestDialog()
        val (province, city) = wheels(d.findViewById(R.id.city_wheel))
        assertTrue(Host.idleUntil { province.itemCount == 4 && city.itemCount > 0 })
        // Setting the flag and calling notifyAll both happen under the monitor, as notifyAll
        // requires.
        synchronized(store) { release = true; store.notifyAll() }
        // answered is read under the same lock the handler sets it in.
        assertTrue(Host.idleUntil { synchronized(store) { answered } })
        // An extra second lets the located city's answer reach the wheels before confirm is
        // pressed.
        Host.idle(1000)
        d.findViewById<View>(R.id.btn_confirm).performClick()
        // The late located city must leave the first province and its city as the confirmed
        // region.
        assertEquals("北京 北京", picked)
    }

    /** The hoped-for cities popup marks exactly the rows tapped, also when an option's name and shown value differ. */
    @Test
    fun hopeCityPopupMarksTheTappedRows() {
        val a = ShellHost.open("/pages/debug/setting/test")
        // Each option's id (BJ, SH, GZ) differs from its shown name.
        val pop = SelectHopeCityPop(a).setList(mutableListOf(
            SelectionOption("BJ", "北京"), SelectionOption("SH", "上海"), SelectionOption("GZ", "广州")))
        var chosen: List<String>? = null
        pop.setCallback { chosen = ArrayList(it) }
        pop.show(a.window.decorView)
        // Reads the private mPopupWindow field by reflection, so renaming that field breaks this
        // test.
        val window = SelectHopeCityPop::class.java.getDeclaredField("mPopupWindow").apply { isAccessible = true }.get(pop) as PopupWindow
        val list = window.contentView.findViewById<RecyclerView>(R.id.rv_list)
        // Waits until the third row is bound, so row(0) to row(2) all exist.
        assertTrue(Host.idleUntil { list.findViewHolderForAdapterPosition(2) != null })
        fun row(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView
        row(1).performClick()
        Host.idle()
        // Only the tapped row, index 1, shows its iv_tag mark.
        assertEquals(listOf(false, true, false), (0..2).map { row(it).findViewById<View>(R.id.iv_tag).visibility == View.VISIBLE })
        window.contentView.findViewById<View>(R.id.tv_finish).performClick()
        // The callback hands back option ids, not shown names: the tapped "上海" row yields "SH".
        assertEquals(listOf("SH"), chosen)
    }
}
