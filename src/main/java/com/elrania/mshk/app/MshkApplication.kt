/*
 * Starts the app process by storing the Application instance, setting app and device identity, and
 * installing a global RxJava error handler. It then initializes routing, MMKV storage, the push
 * and Gs SDKs, event tracking and Bugly crash reporting before loading configuration. Order
 * matters where one step reads another's state; for example, the tracker reads paths from
 * PathUtil, which initTracker sets up first.
 */
package com.elrania.mshk.app

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.getui.gs.ias.core.GsConfig
import com.getui.gs.sdk.GsManager
import com.elrania.base.AppInfo
import com.elrania.base.DeviceConfig
import com.elrania.base.util.GsonUtil
import com.elrania.common.base.enums.PlatformType
import com.elrania.mshk.config.ConfigManager
import com.elrania.mshk.crash.CrashManager
import com.elrania.mshk.tracker.TrackerClient
import com.elrania.mshk.universal.PathUtil
import com.elrania.tracker.Tracker
import com.elrania.tracker.model.SenderOptions
import com.elrania.tracker.model.TrackerOptions
import com.elrania.tracker.model.enums.ActionType
import com.igexin.sdk.PushManager
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins

class MshkApplication : Application() {

    override fun onCreate() {
        super.onCreate()

        // Assigned before any initializer runs, so the companion property is ready for any code
        // reached from onCreate.
        application = this
        CrashManager.init()
        AppInfo.init(this, "1.1.7", 1107)
        DeviceConfig.platformType = PlatformType.ANDROID.code

        // Without a handler, RxJava passes undeliverable errors to the thread's uncaught-exception
        // handler, which crashes the app. Here every error is only printed to stderr and then
        // swallowed.
        RxJavaPlugins.setErrorHandler { throwable: Throwable ->
            var e = throwable
            // Unwrap errors that RxJava could not deliver to a subscriber
            if (e is UndeliverableException) {
                e = e.cause!!
            }
            if (e is InterruptedException) {
                System.err.println("Interrupted: ${e.message}")
                return@setErrorHandler
            }
            if (e is NullPointerException) {
                System.err.println("Null pointer: ${e.message}")
                return@setErrorHandler
            }
            System.err.println("Undeliverable exception: ${e.message}")
        }
        ARouter.init(this)
        MMKV.initialize(this)
        PushManager.getInstance().preInit(this)
        GsConfig.setDebugEnable(true)
        GsManager.getInstance().preInit(this)

        initTracker()
        initBugly()
        ConfigManager.getConfig()
    }

    private fun initBugly() {
        val strategy = CrashReport.UserStrategy(this)
        strategy.appVersion = "1.1.7"
        // Crash reports carry the same device identity that DeviceConfig holds, and the version
        // string matches the one given to AppInfo.
        strategy.deviceID = DeviceConfig.getDeviceIdValue()
        strategy.deviceModel = DeviceConfig.getDeviceModel()
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false, strategy)
    }

    private fun initTracker() {
        PathUtil.init(this)
        // Events are split by action type across two senders: route, click and exposure events go
        // to one, and error-like events go to the other. Both serialize each batch with Gson and
        // post it through TrackerClient.
        Tracker.init(
                TrackerOptions(
        { PathUtil.getCurrentPath() },
                null,
                listOf(
                        // 发送 router 事件和点击事件的配置
                        SenderOptions(listOf(
                                ActionType.ROUTE.description,
                                ActionType.CLICK_BUTTON.description,
                                ActionType.EXPOSURE.description
                        ), null, null, null) { eventList ->
                            TrackerClient.trackerReportBatch(GsonUtil.gson.toJson(eventList))
                        },
                        // 发送 error 事件
                        SenderOptions(listOf(
                                ActionType.ERROR.description,
                                ActionType.UNHANDLED_REJECTION.description,
                                ActionType.UNKNOWN.description
                        ), null, null, 1000) { eventList ->
                            TrackerClient.trackerReportBatch(GsonUtil.gson.toJson(eventList))
                        },
                ),
                        debug = false
                )
        )
    }

    companion object {
        /**
         * Reading this before onCreate has run throws UninitializedPropertyAccessException.
         */
        lateinit var application: Application
    }
}
