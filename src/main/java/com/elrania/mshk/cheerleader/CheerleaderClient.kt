package com.elrania.mshk.cheerleader

import android.util.Log

import com.elrania.common.cheerleader.Cheerleader
import com.elrania.common.result.Pager
import com.elrania.common.result.SortDirection
import com.elrania.mshk.cheerleader.api.ICheerleaderApi
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object CheerleaderClient {

    /**
     * 查询点评列表
     */
    fun cheerleaderList(pageNum: Int = 1,
                   pageSize: Int = 10,
                   orderCreateTime: SortDirection?,
                   guestUserUuid: String,
                    networkListener: INetworkListener<Pager<Cheerleader>>) {

        // A null sort order is sent as an empty string.
        val request = NetworkUtil.retrofit.create(ICheerleaderApi::class.java).cheerleaderList(
            pageNum = pageNum,
            pageSize = pageSize,
            orderCreateTime = orderCreateTime?.name ?: "",
            guestUserUuid = guestUserUuid
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        // Both callbacks run on the main thread because of observeOn.
        request.subscribe( {
            // A response without data is an error. It uses the server message, or an empty string
            // when there is none.
            if(it?.data == null) {
                networkListener.onError(it?.msg ?: "")
            } else {
                networkListener.onSuccess(it.data.toCheerleaderPager())
            }
        }, {
            // Every transport failure reports the same generic message, and details go only to the
            // log.
            networkListener.onError("网络错误")
            Log.d("CheerleaderClient", "open error: $it")
        })
    }

    /**
     * 删除点评
     */
    fun cheerleaderDelete(uuid: String, networkListener: INetworkListener<Any>) {
        val request = NetworkUtil.retrofit.create(ICheerleaderApi::class.java).cheerleaderDelete(uuid = uuid)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        request.subscribe( {
            networkListener.onSuccess(it.data)
        }, {
            networkListener.onError("网络错误")
            Log.d("CheerleaderClient", "open error: $it")
        })
    }

}
