/*
 * Holds process-wide app state: init stores the Application, version name and version code, then
 * registers lifecycle callbacks that point topActivity at the most recently resumed activity and
 * clear it when that activity is destroyed. Until init runs, getVersionName returns the empty
 * string and topActivity stays null. mainHandler posts work onto the main thread's looper.
 */
package com.elrania.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper

/**
 * The running application, its version and the activity in front.
 */
object AppInfo {

    @JvmField
    var application: Application? = null
    private var versionName = ""
    var versionCode = 0
        private set
    var topActivity: Activity? = null
        private set
    val mainHandler = Handler(Looper.getMainLooper())

    fun init(application: Application, versionName: String, versionCode: Int) {
        this.application = application
        this.versionName = versionName
        this.versionCode = versionCode
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {
                topActivity = activity
            }
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                // The comparison means destroying a background activity leaves the resumed one as
                // topActivity.
                if (topActivity == activity) topActivity = null
            }
        })
    }

    fun getApplication(): Application? = application

    fun getVersionName(): String = versionName
}
