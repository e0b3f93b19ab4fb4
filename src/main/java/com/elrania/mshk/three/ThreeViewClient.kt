/*
 * Fetches the question list for a guest user. It converts the response's Pager of DTOs into a
 * Pager of ThreeViewQuestion and hands that to the listener on the main thread.
 */
package com.elrania.mshk.three

import android.util.Log
import com.elrania.common.result.Pager
import com.elrania.common.three.ThreeViewQuestion
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import com.elrania.mshk.three.api.IThreeViewApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object ThreeViewClient {

    fun threeViewQuestionList(guestUserUuid : String, networkListener: INetworkListener<Pager<ThreeViewQuestion>>) {
        val endpoint = NetworkUtil.retrofit.create(IThreeViewApi::class.java)
        val observable = endpoint.threeViewQuestionList(guestUserUuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(
            {
                val pager = it?.data
                // A response whose data is null counts as a failure and reports the server's msg.
                // If msg is also null, it reports an empty string.
                if (pager != null) {
                    networkListener.onSuccess(pager.toThreeViewQuestionPager())
                } else {
                    networkListener.onError(it?.msg ?: "")
                }
            },
            {
                networkListener.onError("网络错误")
                Log.d("UserClient", "open error: $it")
            })
    }
}
