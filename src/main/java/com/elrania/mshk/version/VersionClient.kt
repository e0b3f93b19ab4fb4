/*
 * Fetches the upgrade suggestion and hands either its data or an error message to the listener on
 * the main thread.
 */
package com.elrania.mshk.version

import android.util.Log
import com.elrania.common.version.UpgradeSuggest
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import com.elrania.mshk.version.api.IVersionApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object VersionClient{

    fun versionSuggest(networkListener: INetworkListener<UpgradeSuggest>){
        var observable = NetworkUtil.retrofit.create(IVersionApi::class.java).versionSuggest()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({
            var body = it?.data;
            // Null data counts as failure, and the response's msg, or an empty message if that is
            // null, goes to onError.
            if(body !=null) {
                networkListener.onSuccess(body);
            }else {
                networkListener.onError(it?.msg ?:"");
            }
        },{
            // Stream errors reach the listener as a fixed message, and the throwable is only
            // logged.
            networkListener.onError("网络错误");
            Log.d("VersionClient","open error: "+it)
        });
    }
}
