package com.elrania.mshk.customize

import android.util.Log

import com.elrania.common.customize.CustomizeMatch
import com.elrania.common.result.Pager
import com.elrania.mshk.customize.api.ICustomizeMatchApi
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Each call builds the API from NetworkUtil.retrofit, runs the request on the IO scheduler and
 * calls the listener on the main thread.
 */
object CustomizeMatchClient {
    fun customizeMatchList(
        customizeBillUuid: String,
        networkListener: INetworkListener<Pager<CustomizeMatch>>
    ) {
        NetworkUtil.retrofit.create(ICustomizeMatchApi::class.java).customizeMatchList(customizeBillUuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A reply without data counts as failure: the listener gets the server msg, or an
                // empty string if it is absent.
                if (it?.data != null) {
                    networkListener.onSuccess(
                        toCustomizeMatchPager(it.data!!),
                    )
                } else {
                    networkListener.onError(it?.msg ?: "")
                }
            }, {
                // Transport failures give the listener a fixed message; the throwable itself goes
                // only to the log.
                networkListener.onError("网络错误")
                Log.d("CustomizeClient", "open error: $it")
            })
    }

    fun customizeMatchFetch(
        userUuid: String,
        customizeBillUuid: String,
        networkListener: INetworkListener<CustomizeMatch>
    ) {
        NetworkUtil.retrofit.create(ICustomizeMatchApi::class.java).customizeMatchFetch(userUuid, customizeBillUuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Same handling as customizeMatchList, but the data maps to a single match.
                if (it?.data != null) {
                    networkListener.onSuccess(
                        toCustomizeMatch(it.data!!),
                    )
                } else {
                    networkListener.onError(it?.msg ?: "")
                }
            }, {
                networkListener.onError("网络错误")
                Log.d("CustomizeClient", "open error: $it")
            })
    }

    fun customizeMatchMarkCandidate(
        userUuid: String,
        networkListener: INetworkListener<CustomizeMatch>
    ) {
        // Marks the user by uuid alone; the reply is handled like customizeMatchFetch.
        NetworkUtil.retrofit.create(ICustomizeMatchApi::class.java).customizeMatchMarkCandidate(userUuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it?.data != null) {
                    networkListener.onSuccess(
                        toCustomizeMatch(it.data!!),
                    )
                } else {
                    networkListener.onError(it?.msg ?: "")
                }
            }, {
                networkListener.onError("网络错误")
                Log.d("CustomizeClient", "open error: $it")
            })
    }
}
