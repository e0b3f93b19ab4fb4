/*
 * Checks that tracker events reach the test server's event list, which sent polls under the
 * store's lock. It also checks that PathUtil reports the main screen's selected tab as the current
 * path, and how Sender batches, sends and caps events. Finally it covers CrashManager's crash
 * handling: the default handler is swapped by reflection, and after the start's delayed report the
 * stored record is gone.
 */
package com.renravan.main.shell

import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.base.util.StorageUtil
import com.elrania.mshk.crash.CrashManager
import com.elrania.mshk.debug.DebugSettingActivity
import com.elrania.mshk.universal.PathUtil
import com.elrania.tracker.Sender
import com.elrania.tracker.Tracker
import com.elrania.tracker.model.enums.ActionType
import com.elrania.tracker.model.enums.IntentType
import com.google.gson.JsonObject
import com.renravan.main.host.Host
import com.renravan.main.host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Tracker events: batched by type, sent to the backend; crash records kept and reported on the next start. */
@RunWith(HostRunner::class)
class TrackerTest {
    @Before
    fun fresh() = ShellHost.fresh()

    @After
    fun reset() {
        // Puts the tab position back so later tests see the first tab.
        PathUtil.mainActivityPosition = 0
        Host.resetRouter()
    }

    /**
     * Polls until an event matching the predicate arrives; it returns null if Host.idleUntil gives
     * up first.
     */
    private fun sent(match: (JsonObject) -> Boolean): JsonObject? {
        var found: JsonObject? = null
        Host.idleUntil { found = synchronized(ShellHost.server.store) { ShellHost.shell.events.firstOrNull(match) }; found != null }
        return found
    }

    /**
     * Yields null both for a missing key and for a JSON null.
     */
    private fun str(o: JsonObject, k: String) = o.get(k)?.takeIf { !it.isJsonNull }?.asString

    @Test
    fun leavingAPageReportsItsVisit() {
        ARouter.getInstance().build("/pages/debug/setting/test").navigation()
        // Builds the activity from the intent the router started instead of following it; setup
        // runs it through create, start and resume.
        val page = Robolectric.buildActivity(DebugSettingActivity::class.java, ShellHost.nextStarted()).setup()
        // Pausing and stopping the page is what sends its ROUTE event.
        page.pause().stop()
        val e = sent { str(it, "actionType") == "ROUTE" && str(it, "pathname") == "/pages/debug/setting/test" && str(it, "intentType") == "UNKNOWN" }!!
        // content must parse as a non-negative number.
        assertTrue(str(e, "content")!!.toLong() >= 0)
    }

    @Test
    fun eventOnTheIndexCarriesItsTab() {
        PathUtil.pageEnter("/pages/app/index/Index")
        // With tab 3 selected, an event on the index page is reported under the message page's
        // path.
        PathUtil.mainActivityPosition = 3
        Tracker.report(ActionType.CLICK_BUTTON, IntentType.DAILY_FAVOR, "tap-message-tab")
        assertEquals("/pages/app/message/Index", str(sent { str(it, "content") == "tap-message-tab" }!!, "pathname"))
        // Tab 2 maps back to the index path itself.
        PathUtil.mainActivityPosition = 2
        assertEquals("/pages/app/index/Index", PathUtil.getCurrentPath())
    }

    @Test
    fun senderSendsFullBatchesAtOnceAndKeepsTheRest() {
        val batches = mutableListOf<List<Int>>()
        // Batch size 3 and no cap.
        val s = Sender<Int>(60_000, 3, null) { batches += it }
        // Seven pushes send two full batches at once and keep event 6 waiting.
        repeat(7) { s.push(it) }
        assertEquals(listOf(listOf(0, 1, 2), listOf(3, 4, 5)), batches)
        // send flushes the remainder, [6], as its own batch.
        s.send()
        assertEquals(listOf(6), batches.last())
        // With nothing pending, send adds no batch, so the count stays at 3.
        s.send()
        assertEquals(3, batches.size)
        // A cap of 2 with a batch size of 100: five pushes leave only 2 kept events.
        val capped = Sender<Int>(60_000, 100, 2) {}
        repeat(5) { capped.push(it) }
        assertEquals(2, capped.events.size)
    }

    @Test
    fun crashIsKeptAndReportedAfterTheStart() {
        // Swaps CrashManager's private chained handler for a no-op so the crash is not passed on;
        // the finally block restores it.
        val chained = CrashManager::class.java.getDeclaredField("mDefaultCrashHandler").apply { isAccessible = true }
        val before = chained.get(CrashManager)
        chained.set(CrashManager, Thread.UncaughtExceptionHandler { _, _ -> })
        try {
            // nanoTime makes the mark unique, so a record from another run cannot match.
            val mark = "boom-" + System.nanoTime()
            CrashManager.uncaughtException(Thread.currentThread(), IllegalStateException(mark))
            // The crash must be stored under key_crash_info before anything is sent.
            assertTrue(StorageUtil.crashKv.decodeString("key_crash_info")!!.contains(mark))
            // The start's delayed report (five seconds after the Application's onCreate).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
            val e = sent { str(it, "actionType") == "ERROR" && str(it, "content")?.contains(mark) == true }!!
            assertTrue(str(e, "content")!!.contains("IllegalStateException"))
            // Once reported, the stored record is removed.
            assertNull(StorageUtil.crashKv.decodeString("key_crash_info"))
        } finally {
            chained.set(CrashManager, before)
        }
    }
}
