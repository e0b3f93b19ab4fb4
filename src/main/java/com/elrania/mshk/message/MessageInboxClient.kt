/*
 * Loads inbox messages from the server, either the recent set or a numbered page, and passes them
 * on as Pager<MessageInbox>. Both methods run the request on the io scheduler and call the
 * listener on the main thread. A reply with data has its DTO pager converted before onSuccess. A
 * reply without data goes to onError with the server's msg. A transport error gives a fixed
 * message and is logged.
 */
package com.elrania.mshk.message

import android.util.Log
import com.elrania.common.message.MessageInbox
import com.elrania.common.message.dto.MessageInboxDTO
import com.elrania.common.result.Pager
import com.elrania.common.result.WebResult
import com.elrania.mshk.message.api.IMessageInboxApi
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object MessageInboxClient {

    fun messageInboxRecent(networkListener: INetworkListener<Pager<MessageInbox>>) {
        val iMessageInboxApi = NetworkUtil.retrofit.create(IMessageInboxApi::class.java)
        val observable: Observable<WebResult<Pager<MessageInboxDTO>>> = iMessageInboxApi.messageInboxRecent()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({ result ->
            if (result?.data != null) {
                networkListener.onSuccess(result.data.toMessageInboxPager())
            } else {
                networkListener.onError(result?.msg ?: "")
            }
        }, { error ->
            networkListener.onError("网络错误")
            Log.d("MessageInboxClient", "open error: $error")
        })
    }

    /**
     * Same flow as messageInboxRecent, except the request carries pageNum unchanged.
     */
    fun messageInboxList(pageNum: Int, networkListener: INetworkListener<Pager<MessageInbox>>) {
        val iMessageInboxApi = NetworkUtil.retrofit.create(IMessageInboxApi::class.java)
        val observable: Observable<WebResult<Pager<MessageInboxDTO>>> = iMessageInboxApi.messageInboxList(pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({ result ->
            if (result?.data != null) {
                networkListener.onSuccess(result.data.toMessageInboxPager())
            } else {
                networkListener.onError(result?.msg ?: "")
            }
        }, { error ->
            networkListener.onError("网络错误")
            Log.d("MessageInboxClient", "open error: $error")
        })
    }
}
