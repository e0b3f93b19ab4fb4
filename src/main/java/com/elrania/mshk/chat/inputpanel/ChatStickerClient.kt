/*
 * Fetches the stickers of one sticker bag through a Retrofit proxy of IChatStickerApi and reports
 * the outcome to an INetworkListener. The request runs on the IO scheduler and results arrive on
 * the Android main thread. A response with data is converted by toChatStickerPager and passed to
 * onSuccess. A response without data, or a failed stream, goes to onError.
 */
package com.elrania.mshk.chat.inputpanel

import android.util.Log
import com.elrania.common.chat.ChatSticker
import com.elrania.common.result.Pager
import com.elrania.mshk.chat.inputpanel.api.IChatStickerApi
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object ChatStickerClient {
    fun chatStickerList(stickerBagUuid: String, networkListener: INetworkListener<Pager<ChatSticker>>) {
        // A new API proxy is created on each call from the shared NetworkUtil.retrofit.
        val chatStickerApi = NetworkUtil.retrofit.create(IChatStickerApi::class.java)

        val chatStickerListData = chatStickerApi.chatStickerList(stickerBagUuid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        chatStickerListData.subscribe(
                {
                    // A response whose data is null counts as a failure; its msg goes to onError,
                    // or an empty string when msg is also null.
                    if (it?.data != null) {
                        networkListener.onSuccess(it.data.toChatStickerPager())
                    } else {
                        networkListener.onError(it?.msg ?: "")
                    }
                },
                {
                    // A failed stream sends a fixed message instead of the exception, which is
                    // only logged.
                    networkListener.onError("网络错误")
                    Log.d("ChatStickerClient", "open error: $it")
                }
        )
    }
}
