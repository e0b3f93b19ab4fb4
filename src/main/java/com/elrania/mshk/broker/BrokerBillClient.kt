/*
 * Submits a broker bill application for one broker UUID through IBrokerBillApi off the main
 * thread, then gives the listener the raw WebResult on success or the Throwable on failure.
 */
package com.elrania.mshk.broker

import android.util.Log
import com.elrania.common.broker.dto.BrokerBillDTO
import com.elrania.common.result.WebResult
import com.elrania.mshk.broker.api.IBrokerBillApi
import com.elrania.mshk.network.IExtendNetworkListener
import com.elrania.mshk.network.NetworkUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object BrokerBillClient {
    fun brokerBillApply(brokerUuid: String, networkListener: IExtendNetworkListener<WebResult<BrokerBillDTO>>) {
        val observable = NetworkUtil.retrofit.create(IBrokerBillApi::class.java).brokerBillApply(brokerUuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        observable.subscribe(
            {
                // The WebResult is passed through without its data or status being checked.
                networkListener.onSuccess(it)
            },
            {
                networkListener.onError(it)
                Log.d("BrokerBillClient", "open error: $it")
            },
        )
    }
}
