/*
 * Loads the broker list through IBrokerApi off the main thread and gives the listener a Pager of
 * Broker converted from the BrokerDTO page.
 */
package com.elrania.mshk.broker

import com.elrania.common.broker.Broker
import com.elrania.common.result.Pager
import com.elrania.mshk.broker.api.IBrokerApi
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import android.util.Log

object BrokerClient {
    fun brokerList(networkListener: INetworkListener<Pager<Broker>>) {
        val observable = NetworkUtil.retrofit.create(IBrokerApi::class.java).brokerList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        observable.subscribe(
            {
                // A null response or null data counts as a failure, and the listener gets the
                // server msg, or an empty string when msg is null.
                if (it?.data != null) {
                    networkListener.onSuccess(it.data.toBrokerPager())
                } else {
                    networkListener.onError(it?.msg ?: "")
                }
            },
            {
                // Transport errors reach the listener only as a fixed message, and the Throwable
                // is just logged.
                networkListener.onError("网络错误")
                Log.d("BrokerClient", "open error: $it")
            },
        )
    }
}
