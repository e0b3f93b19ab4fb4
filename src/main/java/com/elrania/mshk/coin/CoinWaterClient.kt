/*
 * Fetches one page of coin records through Retrofit and RxJava, running the request on the io
 * scheduler and delivering the result on the main thread. A response with data is converted to
 * Pager<CoinWater> and passed to onSuccess. A missing body or any error reaches onError with the
 * same fixed message, and errors are also logged.
 */
package com.elrania.mshk.coin

import android.util.Log
import com.elrania.common.coin.CoinWater
import com.elrania.common.result.Pager
import com.elrania.mshk.coin.api.ICoinWaterApi
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object CoinWaterClient {
    fun coinWaterList(pageNum: Int, networkListener: INetworkListener<Pager<CoinWater>>) =
            NetworkUtil.retrofit.create(ICoinWaterApi::class.java)
                    .coinWaterList(pageNum = pageNum)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result ->
                        if (result?.data != null) {
                            networkListener.onSuccess(result.data!!.toCoinWaterPager())
                        } else {
                            networkListener.onError("网络错误！")
                        }
                    }, { e ->
                        networkListener.onError("网络错误！")
                        Log.d("CouponCardBillClient", "error: $e")
                    })

}
