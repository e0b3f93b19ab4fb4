/*
 * Fetches a help dictionary entry for a key type. The request runs on an IO thread, and the
 * listener is called on the main thread with either the converted HelpDictionary or an error
 * message.
 */
package com.elrania.mshk.help

import android.text.TextUtils
import android.util.Log
import com.elrania.common.help.HelpDictionary
import com.elrania.common.help.enums.HelpDictionaryKeyType
import com.elrania.mshk.help.api.IHelpDictionaryApi
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object HelpDictionaryClient {

    fun helpDictionaryFetch(
            type: HelpDictionaryKeyType,
            networkListener: INetworkListener<HelpDictionary>
    ) {
        NetworkUtil.retrofit.create(IHelpDictionaryApi::class.java)
                .helpDictionaryFetch(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it?.data != null) {
                        networkListener.onSuccess(it.data.toHelpDictionary())
                    } else {
                        // TextUtils.isEmpty is true for both null and "", so a blank server
                        // message falls back to NetworkUtil.errorMessage, and to "" if that is
                        // null as well.
                        networkListener.onError(if (TextUtils.isEmpty(it?.msg)) {
                            NetworkUtil.errorMessage
                        } else {
                            it?.msg
                        } ?: "")
                    }
                }, {
                    // Failures of the request itself end here and are also logged.
                    networkListener.onError(NetworkUtil.errorMessage ?: "网络错误")
                    Log.d("HelpDictionaryClient", "open error: $it")
                })
    }

}
