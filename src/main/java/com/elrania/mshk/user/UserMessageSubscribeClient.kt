/*
 * Wraps the subscription endpoints of the Retrofit API interface in callback methods that share no
 * state. Each call builds a fresh API proxy from NetworkUtil.retrofit, runs the request on the io
 * scheduler and delivers the result on the Android main thread. A reply whose data is null goes to
 * onError with the server's msg, or an empty string when msg is also null. Otherwise data goes to
 * onSuccess, and only the group fetch converts it to domain objects first. A transport or parsing
 * failure goes to onError and is written to the debug log.
 */
package com.elrania.mshk.user

import android.util.Log
import com.elrania.common.message.enums.MessageCategory
import com.elrania.common.user.UserMessageSubscribe
import com.elrania.common.user.dto.UserMessageSubscribeGroupDTO
import com.elrania.common.user.enums.MessageCategoryGroupType
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import com.elrania.mshk.user.api.IUserMessageSubscribeApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object UserMessageSubscribeClient {
    /**
     * Each DTO in the reply is turned into a UserMessageSubscribe by toUserMessageSubscribeList
     * before onSuccess is called, and an empty list still counts as success.
     */
    fun userMessageSubscribeFetchGroups(networkListener: INetworkListener<List<UserMessageSubscribe>>) {
        val observable = NetworkUtil.retrofit.create(IUserMessageSubscribeApi::class.java)
            .userMessageSubscribeFetchGroups()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({
            if (it?.data == null) {
                networkListener.onError(it?.msg ?: "")

            } else {
                networkListener.onSuccess(it.data.toUserMessageSubscribeList())
            }
        }, {
            // Failures in this method and in userMessageSubscribeFetchGroups report a fixed
            // message literal, while the setting and toggle methods report
            // NetworkUtil.errorMessage instead.
            networkListener.onError("网络错误")
            Log.d("UserMessageSubscribeClient", "open error: $it")
        })
    }

    /**
     * Sends the new channelBits for one category, and onSuccess receives the server's Boolean as
     * is, so false also arrives there because only null data is treated as an error.
     */
    fun userMessageSubscribeChange(
        messageCategory: MessageCategory,
        channelBits: Int,
        networkListener: INetworkListener<Boolean>
    ) {
        val observable = NetworkUtil.retrofit.create(IUserMessageSubscribeApi::class.java)
            .userMessageSubscribeChange(messageCategory, channelBits)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({
            if (it?.data == null) {
                networkListener.onError(it?.msg ?: "")

            } else {
                networkListener.onSuccess(it.data)
            }
        }, {
            networkListener.onError("网络错误")
            Log.d("UserMessageSubscribeClient", "open error: $it")
        })
    }

    fun userMessageSubscribeFetchSetting(networkListener: INetworkListener<List<UserMessageSubscribeGroupDTO>>) {
        val observable = NetworkUtil.retrofit.create(IUserMessageSubscribeApi::class.java)
            .userMessageSubscribeFetchSetting()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({
            if (it?.data == null) {
                networkListener.onError(it?.msg ?: "")

            } else {
                networkListener.onSuccess(it.data)
            }
        }, {
            // The listener gets only NetworkUtil.errorMessage, and the exception itself is kept
            // only in the debug log.
            networkListener.onError(NetworkUtil.errorMessage)
            Log.d("UserMessageSubscribeClient", "open error: $it")
        })
    }

    /**
     * Sends the group code and passes the returned list of setting groups to onSuccess unchanged,
     * in the same type that userMessageSubscribeFetchSetting delivers.
     */
    fun userMessageSubscribeToggleItem(
        code: MessageCategoryGroupType,
        networkListener: INetworkListener<List<UserMessageSubscribeGroupDTO>>
    ) {
        val observable = NetworkUtil.retrofit.create(IUserMessageSubscribeApi::class.java)
            .userMessageSubscribeToggleItem(code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({
            if (it?.data == null) {
                networkListener.onError(it?.msg ?: "")

            } else {
                networkListener.onSuccess(it.data)
            }
        }, {
            networkListener.onError(NetworkUtil.errorMessage)
            Log.d("UserMessageSubscribeClient", "open error: $it")
        })
    }
}
