/*
 * Fetches a user's report summary through Retrofit and RxJava and hands the outcome to an
 * INetworkListener. The request runs on the IO scheduler, and every listener callback arrives on
 * the Android main thread.
 */
package com.elrania.mshk.report

import android.util.Log
import com.elrania.common.report.ReportUserSummary
import com.elrania.common.result.WebResult
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import com.elrania.mshk.report.api.IReportApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

object ReportClient {
    fun reportUserSummaryFetch(userUuid: String, networkListener: INetworkListener<ReportUserSummary>) {
        NetworkUtil.retrofit.create(IReportApi::class.java)
                .reportUserSummaryFetch(userUuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<WebResult<ReportUserSummary>?> {
                    override fun accept(t: WebResult<ReportUserSummary>?) {
                        // Success requires non-null data; a null result or null data goes to
                        // onError with the server message, or an empty string.
                        t?.data?.let {
                            networkListener.onSuccess(it)
                        } ?: run {
                            networkListener.onError(t?.msg ?: "")
                        }
                    }
                }, object : Consumer<Throwable?> {
                    override fun accept(t: Throwable?) {
                        // Request exceptions get a fixed message, and the throwable itself is only
                        // logged.
                        networkListener.onError("网络错误")
                        Log.d("UserClient", "open error: $t")
                    }
                })
    }
}
