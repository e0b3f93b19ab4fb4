package com.renravan.main.start

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.renravan.main.host.Host
import com.renravan.main.host.HostRunner
import org.junit.After
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import kotlin.system.exitProcess

/**
 * The program's start (README): the backend stand-in on loopback, then the app launched as a
 * device launches it, printing what each screen shows. An optional page path is opened through
 * the app's own deep link. Not a test: `mvn test` does not run it.
 */
object Start {
    @JvmStatic
    fun main(args: Array<String>) {
        System.setProperty("start.page", args.firstOrNull() ?: "")
        val result = JUnitCore.runClasses(StartRun::class.java)
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(HostRunner::class)
class StartRun {
    @After
    fun reset() = Host.resetRouter()

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        var activity: Activity? = Host.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        show(activity!!)
        val page = System.getProperty("start.page").orEmpty().trim('/')
        if (page.isNotEmpty()) {
            show(Host.launch(Intent(Intent.ACTION_VIEW, Uri.parse("mshk://$page")).setClassName(app, "com.elrania.mshk.deeplink.DeepLinkActivity")))
        }
        repeat(3) {
            activity = Host.follow(4000) ?: return
            show(activity!!)
        }
    }

    private fun show(activity: Activity) {
        Host.idle(1500)
        println("== screen: ${activity.javaClass.name}")
        Host.texts(activity).forEach { println("   $it") }
    }
}
