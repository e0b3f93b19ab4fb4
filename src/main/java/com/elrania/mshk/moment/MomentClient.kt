/*
 * Wraps the moment endpoints of an IMomentApi built from NetworkUtil.retrofit. Each method runs
 * its request on the io scheduler and delivers the result on the Android main thread. It reports
 * through the given INetworkListener: a present payload goes to onSuccess after DTO conversion,
 * and a thrown error becomes onError with a fixed network-error text plus a debug log.
 */
package com.elrania.mshk.moment

import android.util.Log

import com.elrania.base.util.GsonUtil
import com.elrania.common.moment.Moment
import com.elrania.common.moment.enums.MomentReviewStatus
import com.elrania.common.result.Pager
import com.elrania.common.result.SortDirection
import com.elrania.mshk.moment.api.IMomentApi
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object MomentClient {
    /**
     * 获取动态列表
     */
    fun momentList(
        pageNum: Int = 1,
        pageSize: Int = 5,
        orderCreateTime: SortDirection? = null,
        orderUpdateTime: SortDirection? = null,
        orderSort: SortDirection? = null,
        guestUserUuid: String? = null,
        deleted: Boolean? = null,
        reviewStatus: MomentReviewStatus? = null,
        networkListener: INetworkListener<Pager<Moment>>
    ) {
        // Unset filters are sent as empty strings and deleted as false, so momentList() asks for
        // page 1 with size 5 and empty sort, guest and review fields.
        NetworkUtil.retrofit.create(IMomentApi::class.java)
            .momentList(
                pageNum,
                pageSize,
                orderCreateTime?.name ?: "",
                orderUpdateTime?.name ?: "",
                orderSort?.name ?: "",
                guestUserUuid ?: "",
                deleted ?: false,
                reviewStatus?.name ?: ""
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result?.data != null) {
                    // The paged DTO result is converted item by item with toMomentPager.
                    networkListener.onSuccess(result.data.toMomentPager())
                } else {
                    // A missing payload becomes onError with the server message, or an empty
                    // string when there is none.
                    networkListener.onError(result?.msg ?:
                    "")}
            }, { e ->
                run {
                    networkListener.onError("网络错误")
                    Log.d("UserClient", "open error: $e")
                }
            })
    }

    /**
     * 删除动态
     */
    fun momentDelete(uuid: String, networkListener: INetworkListener<Any?>) {
        // Forwards result.data to onSuccess unconverted, whatever its value.
        NetworkUtil.retrofit.create(IMomentApi::class.java).momentDelete(uuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                networkListener.onSuccess(result.data)
            }, { e ->
                run {
                    networkListener.onError("网络错误")
                    Log.d("GuestClient", "open error: $e")
                }
            })
    }

    /**
     * 创建动态
     */
    fun momentCreate(text: String, pictureUrls: List<String>?, networkListener: INetworkListener<Moment>) {
        // The picture URLs are sent as one JSON text built by GsonUtil.gson, not as separate
        // fields.
        NetworkUtil.retrofit.create(IMomentApi::class.java).momentCreate(text, GsonUtil.gson.toJson(pictureUrls))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result?.data != null) {
                    // Success requires a non-null payload, which is unwrapped to its Moment.
                    networkListener.onSuccess(result.data.toMoment())
                } else {
                    networkListener.onError(result?.msg ?:
                    "")
                }
            }, { e ->
                run {
                    networkListener.onError("网络错误")
                    Log.d("GuestClient", "open error: $e")
                }
            })
    }
}
