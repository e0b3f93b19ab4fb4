package com.renravan.main.host

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** What the device does for the app here: run its looper, launch what it starts, read the screen. */
object Host {

    /** Runs the main looper until [done] holds (network answers come on other threads). */
    fun idleUntil(timeoutMs: Long = 20000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return done()
    }

    fun idle(ms: Long = 300) {
        idleUntil(ms) { false }
    }

    /** The controllers of the activities launched here, for [recreate] (each holds its activity, as the test's JVM does anyway). */
    private val controllers = HashMap<Activity, ActivityController<out Activity>>()

    fun <T : Activity> launch(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        val controller = Robolectric.buildActivity(cls, intent).setup()
        controllers[controller.get()] = controller
        return controller.get()
    }

    /**
     * What a device does to [activity] on a configuration change, or on coming back after its process was let go:
     * saves its state, destroys it and makes a new instance from that state (its fragments through their no-argument
     * constructors). Returns the new instance.
     */
    fun <T : Activity> recreate(activity: T): T {
        val controller = controllers.remove(activity) ?: throw IllegalArgumentException("$activity was not launched here")
        controller.recreate()
        controllers[controller.get()] = controller
        @Suppress("UNCHECKED_CAST")
        return controller.get() as T
    }

    /**
     * Waits for the next activity the app starts, and launches it. Permission requests (intents
     * without a component: the system's dialog, which the network check may raise at any time) are passed over.
     */
    fun follow(timeoutMs: Long = 20000): Activity? {
        var next: Intent? = null
        idleUntil(timeoutMs) {
            next = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.firstOrNull { it.component != null }
            next != null
        }
        return next?.let { launch<Activity>(it) }
    }

    /** Texts of the visible TextViews (buttons included) of [activity]'s window. */
    fun texts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    /** ARouter keeps static state; a device starts each run afresh. */
    fun resetRouter() {
        for ((cls, field) in listOf(ARouter::class.java to "hasInit", Class.forName("com.alibaba.android.arouter.launcher._ARouter") to "hasInit")) {
            cls.getDeclaredField(field).apply { isAccessible = true }.setBoolean(null, false)
        }
        Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear").apply { isAccessible = true }.invoke(null)
    }
}
