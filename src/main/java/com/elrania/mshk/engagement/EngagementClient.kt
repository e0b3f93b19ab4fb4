/*
 * Fetches one page of engagements filtered by city and status and reports it to a listener. The
 * filters are joined into comma-separated strings, the request runs on the IO scheduler, and the
 * reply arrives on the main thread, where it is converted to model objects or turned into an
 * error.
 */
package com.elrania.mshk.engagement

import android.util.Log
import com.elrania.common.engagement.Engagement
import com.elrania.common.engagement.enums.EngagementStatus
import com.elrania.common.result.Pager
import com.elrania.common.result.SelectionOption
import com.elrania.mshk.engagement.api.IEngagementApi
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object EngagementClient {
    fun engagementList(
        pageNum: Int, cities: List<SelectionOption>, statuses: List<EngagementStatus>,
        networkListener: INetworkListener<Pager<Engagement>>) {
        val engagementApi = NetworkUtil.retrofit.create(IEngagementApi::class.java)
        engagementApi.engagementList(pageNum, cities.toSelectionOptionString(),
                statuses.toEngagementStatusListString()
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A reply without data counts as failure, and onError gets its message or an
                    // empty string.
                    if (it?.data != null) {
                        networkListener.onSuccess(it.data.toEngagementPager())
                    } else {
                        networkListener.onError(it?.msg ?: "")
                    }
                }, {
                    // Transport failures send a fixed message, and the cause is only logged.
                    networkListener.onError("网络错误")
                    Log.d("EngagementClient", "open error: $it")
                })
    }
}
