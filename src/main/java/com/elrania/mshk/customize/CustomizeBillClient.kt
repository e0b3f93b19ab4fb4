/*
 * Wraps the customize-bill endpoints of ICustomizeBillApi in callback-style calls. Each method
 * builds the Retrofit service from NetworkUtil.retrofit, runs the request on the RxJava io
 * scheduler and reports the outcome on the Android main thread through the given INetworkListener.
 * A response with data is passed on, converted by toCustomizeBill, toCoinPay or
 * toCustomizeBillPager where needed. A response without data becomes onError carrying the server's
 * msg. A stream error becomes onError with a fixed network-error text plus a debug log.
 */
package com.elrania.mshk.customize

import android.util.Log
import com.elrania.common.coin.CoinPay
import com.elrania.common.customize.CustomizeBill
import com.elrania.common.customize.CustomizeBillPrerequisite
import com.elrania.common.customize.dto.CustomizeCreateOrderDTO
import com.elrania.common.customize.enums.CustomizeBillCommentRepurchase
import com.elrania.common.result.Pager
import com.elrania.mshk.coin.toCoinPay
import com.elrania.mshk.customize.api.ICustomizeBillApi
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Holds no state of its own; each call creates a fresh service proxy from the shared
 * NetworkUtil.retrofit instance.
 */
object CustomizeBillClient {

    /**
     * Unlike the other methods, this one reports success even when the response has no data: the
     * listener gets null rather than onError, and the server msg is never passed on. The listener
     * type is CustomizeBill? to allow this.
     */
    fun customizeBillFetch(networkListener: INetworkListener<CustomizeBill?>) {
        val iBrokerApi = NetworkUtil.retrofit.create(ICustomizeBillApi::class.java)
        iBrokerApi.customizeBillFetch()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                networkListener.onSuccess(result.data?.toCustomizeBill())
            }, { e ->
                networkListener.onError("网络错误")
                // The log runs after the listener has been notified. The listener only sees the
                // fixed text, so the exception detail is available only in this debug log.
                Log.d("CustomizeBillClient", "open error: $e")
            })
    }

    /**
     * Passes the response data through without conversion, so the API result already has the
     * CustomizeBillPrerequisite type.
     */
    fun customizeBillPrerequisite(customizeUuid: String, networkListener: INetworkListener<CustomizeBillPrerequisite>) {
        val iBrokerApi = NetworkUtil.retrofit.create(ICustomizeBillApi::class.java)
        iBrokerApi.customizeBillPrerequisite(customizeUuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                result?.data?.let {
                    networkListener.onSuccess(it)
                } ?: run {
                    // Reached when either result or its data is null. A missing msg falls back to
                    // an empty string, so onError may receive "". For example, data null with msg
                    // "x" gives onError("x").
                    networkListener.onError(result?.msg ?: "")
                }
            }, { e ->
                networkListener.onError("网络错误")
                Log.d("CustomizeBillClient", "open error: $e")
            })
    }

    fun customizeBillCreateOrder(customizeUuid: String, networkListener: INetworkListener<CustomizeCreateOrderDTO>) {
        val iBrokerApi = NetworkUtil.retrofit.create(ICustomizeBillApi::class.java)
        iBrokerApi.customizeBillCreateOrder(customizeUuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                result?.data?.let {
                    // Delivers the CustomizeCreateOrderDTO exactly as returned, with no
                    // conversion.
                    networkListener.onSuccess(it)
                } ?: run {
                    networkListener.onError(result?.msg ?: "")
                }
            }, { e ->
                networkListener.onError("网络错误")
                Log.d("CustomizeBillClient", "open error: $e")
            })
    }

    fun customizeBillApply(customizeUuid: String, networkListener: INetworkListener<CustomizeBill>) {
        val iBrokerApi = NetworkUtil.retrofit.create(ICustomizeBillApi::class.java)
        iBrokerApi.customizeBillApply(customizeUuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                result?.data?.let {
                    // Converts the response data with toCustomizeBill before delivery; a null data
                    // never reaches the conversion because of the let.
                    networkListener.onSuccess(it.toCustomizeBill())
                } ?: run {
                    networkListener.onError(result?.msg ?: "")
                }
            }, { e ->
                networkListener.onError("网络错误")
                Log.d("CustomizeBillClient", "open error: $e")
            })
    }

    fun customizeBillDetail(uuid: String, networkListener: INetworkListener<CustomizeBill>) {
        val iBrokerApi = NetworkUtil.retrofit.create(ICustomizeBillApi::class.java)
        iBrokerApi.customizeBillDetail(uuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                result?.data?.let {
                    networkListener.onSuccess(it.toCustomizeBill())
                } ?: run {
                    networkListener.onError(result?.msg ?: "")
                }
            }, { e ->
                networkListener.onError("网络错误")
                Log.d("CustomizeBillClient", "open error: $e")
            })
    }

    /**
     * Delivers a CoinPay built by toCoinPay from the response data for the bill identified by
     * uuid.
     */
    fun customizeBillStartBuy(uuid: String, networkListener: INetworkListener<CoinPay>) {
        val iBrokerApi = NetworkUtil.retrofit.create(ICustomizeBillApi::class.java)
        iBrokerApi.customizeBillStartBuy(uuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                result?.data?.let {
                    networkListener.onSuccess(it.toCoinPay())
                } ?: run {
                    networkListener.onError(result?.msg ?: "")
                }
            }, { e ->
                networkListener.onError("网络错误")
                Log.d("CustomizeBillClient", "open error: $e")
            })
    }

    fun customizeBillComment(
        customizeBillUuid: String,
        commentOverallStar: Int,
        commentBrokerStar: Int,
        commentTargetStar: Int,
        commentFriendStar: Int,
        commentRepurchase: CustomizeBillCommentRepurchase,
        commentDescription: String?,
        networkListener: INetworkListener<CustomizeBill>
    ) {
        val iBrokerApi = NetworkUtil.retrofit.create(ICustomizeBillApi::class.java)
        // A null commentDescription is sent as an empty string, so the API always receives a
        // non-null description. The star values and the repurchase choice are forwarded without
        // any range check here.
        iBrokerApi.customizeBillComment(
            customizeBillUuid,
            commentOverallStar,
            commentBrokerStar,
            commentTargetStar,
            commentFriendStar,
            commentRepurchase,
            commentDescription ?: ""
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                result?.data?.let {
                    networkListener.onSuccess(it.toCustomizeBill())
                } ?: run {
                    networkListener.onError(result?.msg ?: "")
                }
            }, { e ->
                networkListener.onError("网络错误")
                Log.d("CustomizeBillClient", "open error: $e")
            })
    }

    /**
     * pageNum is forwarded unchanged. The paged response is mapped by toCustomizeBillPager into a
     * Pager of CustomizeBill before it reaches the listener.
     */
    fun customizeBillList(pageNum: Int, networkListener: INetworkListener<Pager<CustomizeBill>>) {
        val iBrokerApi = NetworkUtil.retrofit.create(ICustomizeBillApi::class.java)
        iBrokerApi.customizeBillList(pageNum)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                result?.data?.let {
                    networkListener.onSuccess(it.toCustomizeBillPager())
                } ?: run {
                    networkListener.onError(result?.msg ?: "")
                }
            }, { e ->
                networkListener.onError("网络错误")
                // Uses the same error path as the other methods: the listener gets the fixed text,
                // and the exception appears only in the debug log under the tag
                // CustomizeBillClient.
                Log.d("CustomizeBillClient", "open error: $e")
            })
    }
}
