/*
 * Polls the server for badge counts once at start and then every 60 seconds. On each success it
 * sets the app icon badge, unless DeviceConfig.isXiaoMi() is true, and passes the data to every
 * registered listener. start sets up the timer and stop disposes it. Listeners stay in the shared
 * list until removed.
 */
package com.elrania.mshk.message

import com.elrania.base.DeviceConfig
import com.elrania.common.wrap.WrapBadge
import com.elrania.mshk.app.MshkApplication
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.BadgeManager
import com.elrania.mshk.wrap.WrapClient
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * 消息时间管理
 */
object MessageTimerManager {

    /**
     * Subscription of the 60-second timer, set by start and disposed by stop.
     */
    private var messageHandle: Disposable? = null

    private val wrapMessageListenerList: MutableList<OnWrapMessageListener> = ArrayList()

    fun addWrapMessageListener(listener: OnWrapMessageListener) {
        // Duplicates are ignored, so each listener is called once per refresh.
        if (!wrapMessageListenerList.contains(listener)) {
            wrapMessageListenerList.add(listener)
        }
    }

    fun removeWrapMessageListener(listener: OnWrapMessageListener) {
        wrapMessageListenerList.remove(listener)
    }

    fun start() {
        refreshWrapMessage()
        // interval first fires after 60 seconds, so the refresh just before it gives data
        // immediately.
        val observable: Observable<Long> = Observable.interval(60, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        messageHandle = observable.subscribe({
            refreshWrapMessage()
        }, {
        })
    }

    fun refreshWrapMessage() {
        WrapClient.wrapBadge(object : INetworkListener<WrapBadge>{
            override fun onSuccess(data: WrapBadge) {
                if (!DeviceConfig.isXiaoMi()) {
                    BadgeManager.setBadgeNumber(MshkApplication.application, data.appNum.toInt())
                }
                for (listener in wrapMessageListenerList) {
                    listener.onWrapMessageChange(data)
                }
            }

            // A failed request leaves the badge and the listeners untouched until the next tick.
            override fun onError(error: String) {
            }
        })
    }


    fun stop() {
        if (messageHandle != null) {
            messageHandle!!.dispose()
        }
    }

    interface OnWrapMessageListener {
        fun onWrapMessageChange(data: WrapBadge)
    }
}
