/*
 * Receives GeTui push callbacks. For a pass-through message, it first makes sure the notification
 * channel exists and then parses the JSON payload into a GeTuiMessage. If the message has an image
 * it loads it with Glide, and only then posts a notification whose tap opens NotificationActivity
 * with the message path. A new client id is stored and, for a logged-in user, passed to
 * UserClient.reportPushCID. A clicked SDK notification is routed to Sun.deepLinkJump, taking the
 * path from the payload JSON or from the S.url segment of the intent URI.
 */
package com.elrania.mshk.push

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.AudioAttributes
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.core.app.NotificationCompat
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elrania.base.util.GsonUtil
import com.elrania.base.util.StorageUtil
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.notifaction.NotificationActivity
import com.elrania.mshk.push.model.GeTuiMessage
import com.elrania.mshk.universal.BadgeManager
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.universal.Sun
import com.elrania.mshk.user.UserClient
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.LogUtil
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import com.xiaomi.R
import java.net.URLDecoder

class GeTuiIntentService : GTIntentService() {

    companion object {

        /**
         * Used both when creating the channel and when building every notification, so the two
         * must stay equal.
         */
        const val CHANNEL_ID = "elrania_notification_channel_id"

        // 跳转的url前缀
        const val urlPrefix = "S.url"

        const val GE_GUI_NO_HANDLE_URL = "/pages/no/handle"

        /**
         * Holds a new builder for each message in onReceiveMessageData; because it lives in the
         * companion, it outlives that call.
         */
        var notification: NotificationCompat.Builder? = null

        // create notification channel
        fun createNotificationChannel(context: Context, notificationManager: NotificationManager) {
            // Notification channels exist only from Android 8.0 (API 26).
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

            // Channel sound, vibration and importance cannot change after creation, so an
            // existing channel is kept and only a missing one is built with these settings.
            if (notificationManager.getNotificationChannel(CHANNEL_ID) != null) return
            val name = context.getString(R.string.app_name)
            val notificationChannel =
                NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH)
            notificationChannel.enableVibration(true)
            // Timings in milliseconds: wait 0, vibrate 500, pause 200, vibrate 500.
            notificationChannel.vibrationPattern = longArrayOf(0, 500, 200, 500)
            notificationChannel.enableLights(true)
            notificationChannel.setShowBadge(true)
            notificationChannel.lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                notificationChannel.setAllowBubbles(true)
            }

            notificationChannel.setSound(
                Settings.System.DEFAULT_NOTIFICATION_URI,
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
            )

            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    override fun onReceiveMessageData(context: Context, msg: GTTransmitMessage) {
        // Kotlin's String(ByteArray) decodes as UTF-8; the text is then parsed as a GeTuiMessage.
        val messageData = String(msg.payload)
        val taskid = msg.taskId
        val messageid = msg.messageId

        LogUtil.printJson("getuiData=$messageData")

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Runs before parsing so the channel is present before any notify call; after the first
        // creation it returns early.
        createNotificationChannel(context, notificationManager)

        // Malformed JSON makes fromJson throw, which is only logged here, so no notification is
        // shown.
        try {
            val message = GsonUtil.gson.fromJson(messageData, GeTuiMessage::class.java)

            // Posting waits for the image: the lambda runs at once when there is no image URL,
            // otherwise from the Glide callback.
            notifyAfterImageDownload(context, message.imageUrl) { bitmap ->
                val intent = Intent(context, NotificationActivity::class.java).apply {
                    putExtra("extra_key_path", message.path)
                }
                // The request code follows the path, so notifications with different paths keep
                // their own PendingIntent, and FLAG_UPDATE_CURRENT refreshes a shared one's extras.
                val pendingIntent: PendingIntent = PendingIntent.getActivity(
                    context,
                    message.path?.hashCode() ?: 0,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
                notification = NotificationCompat.Builder(context, CHANNEL_ID)
                    .setContentTitle(message.name)
                    .setContentText(message.description)
                    .setSmallIcon(com.renravan.main.R.mipmap.ic_logo)
                    .setContentIntent(pendingIntent)
                    .setPriority(NotificationCompat.PRIORITY_HIGH) //设置该通知优先级
                    .setAutoCancel(true)
                    .setDefaults(Notification.DEFAULT_ALL)
                // The badge count comes from the payload on every message, whether or not the
                // image loaded.
                BadgeManager.setBadgeNumber(context, message.badge)

                // Without a bitmap, the notification keeps the plain title-and-text layout.
                if (bitmap != null) {
                    notification?.setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap));
                }
                // toInt keeps only the low 32 bits of the millisecond clock, so messages posted in
                // different milliseconds get distinct ids and stack instead of replacing each
                // other.
                val notificationId: Int = System.currentTimeMillis().toInt() // 有唯一性
                notificationManager.notify(notificationId, notification?.build())
            }
        } catch (e: Exception) {
            Log.d("intentSer", "show notification error = $e")
        }
    }

    /**
     * 在通知前加载图片
     */
    private fun notifyAfterImageDownload(context: Context, imageUrl: String?, onFinish: (Bitmap?) -> Unit) {
        // Null and empty URLs both skip loading and call onFinish synchronously with null.
        if (imageUrl.isNullOrEmpty()) {
            // 没有配置图片，直接显示通知
            onFinish(null)
            return
        }
        // 有配置图片，加载图片后再显示通知
        GlideUtil.with(context)?.asBitmap()?.load(imageUrl)?.into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                onFinish(resource)
            }

            // A failed load still posts the notification, just without the picture.
            override fun onLoadFailed(errorDrawable: Drawable?) {
                onFinish(null)
            }

            override fun onLoadCleared(placeholder: Drawable?) {

            }
        })
    }

    override fun onReceiveClientId(context: Context, clientid: String) {
        Log.e("intentSer", "onReceiveClientId -> clientid = $clientid")
        // An empty id is neither stored nor reported.
        if (clientid.isNotEmpty()) {
            StorageUtil.push.encode(PushConstant.KEY_PUSH_CID, clientid)
        }

        // Only logged-in users report the id, and both callbacks ignore the result.
        if (Moon.user.hasLogin() && clientid.isNotEmpty()) {
            UserClient.reportPushCID(clientid, object : INetworkListener<Any> {
                override fun onSuccess(data: Any) {

                }

                override fun onError(error: String) {

                }
            })
        }
    }

    override fun onReceiveServicePid(context: Context, pid: Int) {
    }

    override fun onReceiveOnlineState(context: Context, online: Boolean) {
    }

    override fun onReceiveCommandResult(context: Context, cmdMessage: GTCmdMessage) {

    }

    override fun onNotificationMessageArrived(context: Context, msg: GTNotificationMessage) {

    }

    override fun onNotificationMessageClicked(context: Context, msg: GTNotificationMessage) {

        Log.d("intentSer", "onNotificationMessageClicked, msg: ${GsonUtil.gson.toJson(msg)}")

        // 如果没有 payload, 则从 intentUri 中解析出 params
        if (msg.payload.isNullOrEmpty()) {
            var paramStr = ""
            val paramArray = msg.intentUri?.split(";")

            if (paramArray != null) {
                try {
                    paramArray.forEach {
                        // If several segments start with the prefix, the last one wins.
                        if (it.startsWith(urlPrefix)) {
                            // substring(6) drops the five-character prefix plus the following
                            // character, e.g. "S.url=%2Fpages%2Fhome" becomes "%2Fpages%2Fhome",
                            // decoded to "/pages/home".
                            paramStr = URLDecoder.decode(it.substring(6), "UTF-8")
                        }
                    }
                } catch (e: Exception) {
                    Log.d("intentSer", "onNotificationMessageClicked parse params error: $e")
                }
            }

            // Called even when no segment matched, in which case paramStr is still the empty
            // string.
            Sun.deepLinkJump(paramStr)
        } else {
            // payload 中自带 params
            val message = GsonUtil.gson.fromJson(msg.payload, GeTuiMessage::class.java)
            // A payload without a path triggers no jump.
            message.path?.let {
                Sun.deepLinkJump(it)
            }
        }
    }
}
