/*
 * Checks whether the app may post notifications and, when it may not, shows a UniversalModal whose
 * primary button opens this package's system notification settings. Asks are spaced out by an ask
 * count and a last-ask time kept in StorageUtil.push.
 */
package com.elrania.mshk.push

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.elrania.base.util.StorageUtil
import com.elrania.mshk.base.view.UniversalModal
import java.util.concurrent.TimeUnit

object NotificationUtils {

    fun isNotificationEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    fun openNotificationSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * With notifications off, asks the user to turn them on. After the n-th ask the next one waits
     * n times BASE_CHECK_DAYS days.
     */
    fun checkNotificationPermission(activity: Activity) {
        if (isNotificationEnabled(activity)) return
        val count = StorageUtil.push.decodeLong(PushConstant.KEY_NOTIFICATION_CHECK_COUNT, 0L)
        val lastTime = StorageUtil.push.decodeLong(PushConstant.KEY_NOTIFICATION_CHECK_TIME, 0L)
        val now = System.currentTimeMillis()
        // With nothing stored, count and lastTime are 0, so the required wait is zero and the
        // first ask comes at once.
        if (now - lastTime < TimeUnit.DAYS.toMillis(PushConstant.BASE_CHECK_DAYS * count)) return
        // Count and time are saved before the modal shows, so an ask counts even if the user
        // declines.
        StorageUtil.push.encode(PushConstant.KEY_NOTIFICATION_CHECK_COUNT, count + 1)
        StorageUtil.push.encode(PushConstant.KEY_NOTIFICATION_CHECK_TIME, now)
        UniversalModal(activity)
            .setMsg("开启消息通知")
            .setDesc("开启通知后，可及时收到新消息和心动提醒")
            .setMinor("暂不开启", null)
            .setPrimary("去开启") { openNotificationSettings(activity) }
            .show()
    }
}
