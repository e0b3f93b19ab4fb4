/*
 * Sets the app icon badge count using a vendor-specific method chosen from DeviceConfig checks.
 * Huawei and Honor use launcher provider calls, OPPO uses a broadcast or a provider call, vivo
 * uses a broadcast, and all other devices set the notification number. The Xiaomi and fallback
 * paths share setDefaultBadge. It either puts the count on a supplied notification builder or
 * posts its own notification. Failures are caught and only logged, so callers never see an
 * exception.
 */
package com.elrania.mshk.universal

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.util.Log

import androidx.core.app.NotificationCompat

import com.elrania.base.DeviceConfig

object BadgeManager {
    const val TAG = "BadgeManager"
    /**
     * Activity class name sent to the Huawei and vivo launchers along with the count.
     */
    private val mainActivityClass = "com.elrania.mshk.main.MainActivity"

    /**
     * 设置角标数字
     */
    fun setBadgeNumber(context: Context, badgeCount: Int) {
        try {
            // The first matching check wins, in the order Xiaomi, Huawei, OPPO, vivo, Honor. A
            // device matching none of these falls through to setDefaultBadge.
            when {
                DeviceConfig.isXiaoMi() -> setXiaomiBadge(
                    context,
                    badgeCount,
                    com.elrania.mshk.push.GeTuiIntentService.notification
                )
                DeviceConfig.isHuaWei() -> setHuaweiBadge(context, badgeCount)
                DeviceConfig.isOppo() -> setOppoBadge(context, badgeCount)
                DeviceConfig.isVIVO() -> setVivoBadge(context, badgeCount)
                DeviceConfig.isHonor() -> setHonorBadge(context,badgeCount)
                else -> setDefaultBadge(
                    context,
                    badgeCount,
                    com.elrania.mshk.push.GeTuiIntentService.notification
                )
            }
        } catch (e: Exception) {
            Log.e(TAG, "setBadgeNumber error: $e")
        }
    }

    /**
     * 小米角标设置
     */
    private fun setXiaomiBadge(
        context: Context,
        badgeCount: Int,
        notificationBuilder: NotificationCompat.Builder? = null,
    ) {
        setDefaultBadge(context, badgeCount, notificationBuilder)
    }

    /**
     * 华为角标设置
     */
    private fun setHuaweiBadge(context: Context, badgeCount: Int) {
        try {
            val bundle = Bundle()
            bundle.putString("package", context.packageName)
            bundle.putString("class", mainActivityClass)
            bundle.putInt("badgenumber", badgeCount)
            // Asks the launcher settings provider to run change_badge with package, class and
            // count. On a device without that provider the call throws, and the exception is
            // caught and logged below.
            context.contentResolver.call(
                Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                "change_badge",
                null,
                bundle
            )
        } catch (e: Exception) {
            Log.e(TAG, "setHuaweiBadge error: $e")
        }
    }

    private fun setHonorBadge(context: Context, count: Int) {
        try {
            val bundle = Bundle()
            bundle.putString("package", "com.renravan.main")
            bundle.putString("class", "com.elrania.mshk.main.MainActivity")
            bundle.putInt("badgenumber", count)
            // Same change_badge call as the Huawei path, but against the Honor launcher authority
            // and with a fixed package and class.
            context.contentResolver.call(
                Uri.parse("content://com.hihonor.android.launcher.settings/badge/"),
                "change_badge",
                null,
                bundle
            )
        } catch (e: Exception) {
            Log.e(TAG, "setHuaweiBadge error: $e")
        }
    }

    /**
     * OPPO角标设置
     */
    private fun setOppoBadge(context: Context, badgeCount : Int) {
        // Zero is sent as -1, so 0 becomes -1 while 7 stays 7. The same value fills both number
        // and upgradeNumber.
        val count = if (badgeCount == 0) -1 else badgeCount
        try {
            val intent = Intent("com.oppo.unsettledevent")
            intent.putExtra("pakeageName", context.packageName)
            intent.putExtra("number", count)
            intent.putExtra("upgradeNumber", count)
            // The broadcast is sent only when a receiver is registered for the action. Otherwise
            // the count goes to the com.android.badge provider.
            if (canResolveBroadcast(context, intent)) {
                context.sendBroadcast(intent)
            } else {
                val bundle = Bundle()
                bundle.putInt("app_badge_count", count)
                context.contentResolver.call(
                    Uri.parse("content://com.android.badge/badge"),
                    "setAppBadgeCount",
                    null,
                    bundle
                )
            }
        } catch (ignored: Throwable) {
            Log.e(TAG, "setOppoBadge error: $ignored")
        }
    }

    /**
     * True when the package manager lists at least one broadcast receiver for the intent, queried
     * with no flags.
     */
    private fun canResolveBroadcast(context: Context, intent: Intent): Boolean {
        val receivers: List<ResolveInfo> =
            context.packageManager.queryBroadcastReceivers(intent, 0)
        return receivers.size > 0
    }

    /**
     * VIVO角标设置
     */
    private fun setVivoBadge(context: Context, badgeCount : Int) {
        try {
            val intent = Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM")
            intent.action = "launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM"
            intent.putExtra("packageName", context.packageName)
            intent.putExtra("className", mainActivityClass)
            intent.putExtra("notificationNum", badgeCount)
            // The background-receiver flag is read by reflection on Intent's own class. If the
            // flag cannot be read it resolves to 0, and addFlags(0) leaves the intent unchanged.
            val canonicalName = Intent::class.java.canonicalName
            intent.addFlags(
                invokeIntConstants(
                    canonicalName ?: "",
                    "FLAG_RECEIVER_INCLUDE_BACKGROUND",
                    0
                )
            )
            context.sendBroadcast(intent)
        } catch (e: Exception) {
            Log.e(TAG, "setVivoBadge error: $e")
        }
    }

    /**
     * Reads a public static Int field by class and field name through reflection. A missing class
     * or field, or a value that is not an Int, yields defaultValue. Exceptions are logged, and
     * other throwables are swallowed silently.
     */
    private fun invokeIntConstants(className: String, constantsName: String, defaultValue: Int): Int {
        return try {
            try {
                val classObj = Class.forName(className)
                val field = classObj.getField(constantsName)
                field[classObj]
                field[classObj] as? Int ?: defaultValue
            } catch (e1: Exception) {
                Log.e(TAG, "invokeIntconstants error: $e1")
                defaultValue
            }
        } catch (e: Throwable) {
            defaultValue
        }
    }

    /**
     * 默认角标设置
     */
    private fun setDefaultBadge(
        context: Context,
        badgeCount: Int,
        notificationBuilder: NotificationCompat.Builder? = null,
    ) {
        // With no builder supplied, a new one is made on the app channel id, with the logo icon
        // and auto-cancel set.
        val builder = notificationBuilder ?: NotificationCompat.Builder(
            context,
            "elrania_notification_channel_id"
        )
            .setSmallIcon(com.renravan.main.R.mipmap.ic_logo)
            .setAutoCancel(true)
        builder.setNumber(badgeCount)
        // 如果是打开app，那么不使用builder
        if (notificationBuilder == null) {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // 创建通知渠道
            com.elrania.mshk.push.GeTuiIntentService.createNotificationChannel(
                context,
                notificationManager
            )
            notificationManager.notify(4, builder.build())
        }
    }
}
