/*
 * Tracks which page path each activity shows and reports route timings through Tracker. init must
 * be called once with the Application. Each new activity records the path that is current when it
 * is created, a resumed activity makes its own path current again, and every stop reports how long
 * that activity was visible. A count of started activities tells when the app comes to the
 * foreground or goes to the background. At the background point the visit length is saved, and at
 * the next foreground initVisitTime reports it and clears it.
 */
package com.elrania.mshk.universal

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import com.elrania.base.util.GsonUtil
import com.elrania.base.util.StorageUtil
import com.elrania.common.slide.enums.JumpType
import com.elrania.mshk.page.PageHelp
import com.elrania.tracker.Tracker
import com.elrania.tracker.model.enums.ActionType
import com.elrania.tracker.model.enums.IntentType
import java.util.Date

object PathUtil {

    private const val TAG = "PathUtil"

    private var initTime = 0L
    private var activityCount = 0
    private var currentPath = "/pages/app/index/Index"
    /**
     * Holds each activity until onActivityDestroyed removes it.
     */
    private val pathMap: MutableMap<Activity, PathInfo> = mutableMapOf()
    /**
     * Tab index set by callers and read only by getCurrentPath.
     */
    var mainActivityPosition = 0
    private var KEY_VISIT_DURATION = "key_visit_duration"
    private var KEY_VISIT_TIME = "key_visit_time"


    fun init(application: Application) {
        application.registerActivityLifecycleCallbacks(object :
            Application.ActivityLifecycleCallbacks {

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // The path is whatever pageEnter or the last resumed activity set, so a new
                // activity inherits the page that opened it.
                pathMap[activity] = PathInfo(currentPath, SystemClock.elapsedRealtime())
            }

            override fun onActivityStarted(activity: Activity) {
                // Resets the start time on every start, so the stop report covers only the latest
                // visible stretch.
                pathMap[activity]?.enterTime = SystemClock.elapsedRealtime()

                // first visible activity: the app came to the foreground
                if (activityCount == 0) {
                    initVisitTime()
                }
                activityCount++
            }

            override fun onActivityResumed(activity: Activity) {
                pathMap[activity]?.let {
                    currentPath = it.path
                }
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
                activityCount--

                pathMap[activity]?.let {
                    // For example, an activity started at 10000 ms and stopped at 13500 ms reports
                    // "3500" with its path.
                    val duration = SystemClock.elapsedRealtime() - it.enterTime
                    Tracker.report((ActionType.ROUTE), IntentType.UNKNOWN, duration.toString(), it.path)
                }
                Log.d(TAG, "activityCount: $activityCount")
                // no visible activity left: remember the visit for the next start
                if (activityCount == 0) {
                    // initTime was set when the count went from 0 to 1, so this spans the whole
                    // time the app was in the foreground.
                    val visitDuration = SystemClock.elapsedRealtime() - initTime
                    StorageUtil.trackerKv.encode(KEY_VISIT_DURATION, visitDuration)
                    StorageUtil.trackerKv.encode(KEY_VISIT_TIME, GsonUtil.mDefFormat.format(Date()))
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
                pathMap.remove(activity)
            }
        })
    }

    private fun initVisitTime() {
        initTime = SystemClock.elapsedRealtime()
        // These come from the previous background; when nothing is stored they read as 0 and "",
        // and the VISIT report is skipped.
        val visitDuration = StorageUtil.trackerKv.decodeLong(KEY_VISIT_DURATION, 0L)
        val actionTime = StorageUtil.trackerKv.decodeString(KEY_VISIT_TIME, "")
        if (visitDuration > 0 && !actionTime.isNullOrEmpty()) {
            Tracker.report(ActionType.ROUTE, IntentType.VISIT, visitDuration.toString(), PageHelp.PAGE_INDEX.pagePath, actionTime)
        }
        // Both keys are cleared after reading, so each saved visit is reported at most once.
        StorageUtil.trackerKv.remove(KEY_VISIT_DURATION)
        StorageUtil.trackerKv.remove(KEY_VISIT_TIME)
        Log.d(TAG, "initVisitTime, visitDuration: $visitDuration, actionTime: $actionTime")

        // APP_OPEN is sent on every return to the foreground, carrying the previous visit length
        // or "0".
        Tracker.report(ActionType.ROUTE, IntentType.APP_OPEN, visitDuration.toString())
    }

    fun pageEnter(path: String) {
        currentPath = path
    }

    fun getCurrentPath(): String {
        var path = currentPath
        // Only the index path is remapped to the current tab, for example position 3 gives the
        // message path; position 2 and unknown positions keep the index path.
        if (path == "/pages/app/index/Index") {
            path = when (mainActivityPosition) {
                0 -> {
                    "/pages/app/index/Index"
                }
                1 -> {
                    "/pages/app/activity/Index"
                }

                3 -> {
                    "/pages/app/message/Index"
                }

                4 -> {
                    "/pages/app/me/Index"
                }

                else -> {
                    "/pages/app/index/Index"
                }
            }
        }
        return path

    }

    /**
     * Picks the navigation by jumpType; a null appId is passed as an empty string, and any other
     * type does nothing.
     */
    fun pathJump(jumpPath: JumpPath) {
        when(jumpPath.jumpType) {
            JumpType.WEB -> Sun.navigateToWebView(jumpPath.url)
            JumpType.MINI_PROGRAM -> Sun.deepLinkJump(jumpPath.url)
            JumpType.OTHER_MINI_PROGRAM -> Sun.navigateToAcmpAppId(jumpPath.appId?:"", jumpPath.path, jumpPath.extraData)
            else -> {}
        }
    }
}
