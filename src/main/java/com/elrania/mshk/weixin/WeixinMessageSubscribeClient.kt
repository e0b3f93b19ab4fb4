/*
 * Fetches the recommended Weixin message subscriptions from the server and reduces them to their
 * template ids for an INetworkListener. The request runs on the RxJava io scheduler and the result
 * comes back on the Android main thread. A response without data and any stream error both become
 * onError with the same fixed message.
 */
package com.elrania.mshk.weixin

import android.util.Log
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import com.elrania.mshk.weixin.api.IWeixinMessageSubscribeApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object WeixinMessageSubscribeClient {
    fun weixinMessageSubscribeRecommendUpdated(networkListener: INetworkListener<List<String>>) {
        val weixinMessageSubscribeApi = NetworkUtil.retrofit.create(IWeixinMessageSubscribeApi::class.java)
        val observable = weixinMessageSubscribeApi.weixinMessageSubscribeRecommendUpated()
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it?.data != null) {
                        val templates: MutableList<String> = mutableListOf()
                        // Ids keep the server's order, and an empty data list still calls
                        // onSuccess, with an empty list.
                        it.data.forEach {
                            templates.add(it.templateId)
                        }
                        networkListener.onSuccess(templates)
                    } else {
                        networkListener.onError("网络错误！")
                    }
                }, {
                    networkListener.onError("网络错误！")
                    Log.d("WeixinClient", "error: $it")
                })
    }
}
