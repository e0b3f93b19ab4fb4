/*
 * Fetches one page of HelpDogFood entries through a Retrofit IHelpDogFoodApi built on each call,
 * running the request on the io scheduler and delivering results on the main thread. The listener
 * gets onSuccess with a converted Pager, or onError with the server message, an empty string, or a
 * fixed network-error text.
 */
package com.elrania.mshk.help.dog

import android.util.Log
import com.elrania.common.help.HelpDogFood
import com.elrania.common.result.Pager
import com.elrania.mshk.help.dog.api.IHelpDogFoodApi
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object HelpDogFoodClient {

    fun dogFoodList(pageNum: Int, networkListener: INetworkListener<Pager<HelpDogFood>>) {
        val retrofit = NetworkUtil.retrofit
        val helpApiService = retrofit.create(IHelpDogFoodApi::class.java)
        helpApiService
            .dogFoodList(pageNum)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it?.data != null) {
                    networkListener.onSuccess(it.data.toHelpDogFoodPager())
                } else {
                    networkListener.onError(it?.msg ?: "")
                }
            }, {
                networkListener.onError("网络错误")
                Log.d("HelpDogFoodClient", "open error: $it")
            })
    }
}
