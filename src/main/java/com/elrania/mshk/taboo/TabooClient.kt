/*
 * Wraps the taboo calls of ITabooApi in callback-style methods for UI code. Each method builds the
 * API from NetworkUtil.retrofit, runs the request on the RxJava io scheduler and reports on the
 * Android main thread through an INetworkListener. A response with data is mapped from TabooDTO to
 * Taboo before onSuccess. A response without data becomes onError with the server message, and a
 * stream error becomes onError with a fixed text plus a debug log. tabooSave picks create or edit,
 * and tabooList maps a whole page.
 */
package com.elrania.mshk.taboo

import android.util.Log
import com.elrania.common.result.Pager
import com.elrania.common.result.WebResult
import com.elrania.common.taboo.Taboo
import com.elrania.common.taboo.TabooDTO
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import com.elrania.mshk.taboo.api.ITabooApi
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object TabooClient{
    fun tabooFetchTwo(userUuid: String, guestUserUuid: String, networkListener: INetworkListener<Taboo>) {
        // This overload adds the schedulers that the raw overload leaves unset.
        tabooFetchTwo(userUuid, guestUserUuid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A null response and null data both go to onError, and a missing msg falls
                    // back to an empty string.
                    if (it?.data != null) {
                        networkListener.onSuccess(it.data.toTaboo())
                    } else {
                        networkListener.onError(it?.msg ?: "")
                    }
                }, {
                    // Any error signalled by the request stream ends here with the same fixed
                    // text, so the listener can tell it apart from a server-side error only by the
                    // message.
                    networkListener.onError("网络错误")
                    Log.d("TabooClient", "open error: $it")
                })
    }

    /**
     * Returns the request without subscribing or setting schedulers, so the caller chooses the
     * threads.
     */
    fun tabooFetchTwo(userUuid: String, guestUserUuid: String): Observable<WebResult<TabooDTO>> {
        return NetworkUtil.retrofit.create(ITabooApi::class.java).tabooFetchTwo(userUuid, guestUserUuid)
    }

    fun tabooFetch(userUuid: String, guestUserUuid: String, networkListener: INetworkListener<Taboo>) {
        NetworkUtil.retrofit.create(ITabooApi::class.java).tabooFetch(userUuid, guestUserUuid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it?.data != null) {
                        networkListener.onSuccess(it.data.toTaboo())
                    } else {
                        networkListener.onError(it?.msg ?: "")
                    }
                }, {
                    networkListener.onError("网络错误")
                    Log.d("TabooClient", "open error: $it")
                })
    }

    fun tabooSave(taboo: Taboo, networkListener: INetworkListener<Taboo>){
        // A uuid that is null or empty is treated as new and goes to create, and any other uuid
        // goes to edit. Only userUuid and guestUserUuid are passed on in either branch.
        if (taboo.uuid.isNullOrEmpty()){
            tabooCreate(taboo.userUuid, taboo.guestUserUuid, networkListener)
        } else {
            tabooEdit(taboo.userUuid, taboo.guestUserUuid, networkListener)
        }
    }

    fun tabooCreate(userUuid: String, guestUserUuid: String, networkListener: INetworkListener<Taboo>) {
        NetworkUtil.retrofit.create(ITabooApi::class.java).tabooCreate(userUuid, guestUserUuid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it?.data != null) {
                        networkListener.onSuccess(it.data.toTaboo())
                    } else {
                        networkListener.onError(it?.msg ?: "")
                    }
                }, {
                    networkListener.onError("网络错误")
                    Log.d("TabooClient", "open error: $it")
                })
    }

    fun tabooEdit(userUuid: String, guestUserUuid: String, networkListener: INetworkListener<Taboo>) {
        NetworkUtil.retrofit.create(ITabooApi::class.java).tabooEdit(userUuid, guestUserUuid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it?.data != null) {
                        networkListener.onSuccess(it.data.toTaboo())
                    } else {
                        networkListener.onError(it?.msg ?: "")
                    }
                }, {
                    networkListener.onError("网络错误")
                    Log.d("TabooClient", "open error: $it")
                })
    }

    fun tabooDelete(uuid: String, networkListener: INetworkListener<Any>) {
        NetworkUtil.retrofit.create(ITabooApi::class.java).tabooDelete(uuid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    // The response body is never read, so success always carries Unit.
                    networkListener.onSuccess(Unit)
                }, {
                    networkListener.onError("网络错误")
                    Log.d("TabooClient", "open error: $it")
                })
    }

    fun tabooList(pageNum: Int, networkListener: INetworkListener<Pager<Taboo>>) {
        NetworkUtil.retrofit.create(ITabooApi::class.java).tabooList(pageNum)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                    // let maps a non-null page to Pager<Taboo>, and a null response or null data
                    // falls through the elvis to onError.
                    it?.data?.let { tabooDTOPager ->
                        networkListener.onSuccess(tabooDTOPager.toTabooPager())
                    } ?: networkListener.onError(it?.msg ?: "")
                }, {
                    networkListener.onError("网络错误")
                    Log.d("TabooClient", "open error: $it")
                })
    }
}
