/*
 * Fetches the sticker bag list and hands it to a listener as ChatStickerBag domain objects.
 * chatEmojiBagList builds the Retrofit API per call, subscribes on the IO scheduler, observes on
 * the Android main thread, and converts the DTO pager with the extensions below.
 */
package com.elrania.mshk.chat.inputpanel

import android.util.Log
import com.elrania.common.chat.ChatStickerBag
import com.elrania.common.chat.dto.ChatStickerBagDTO
import com.elrania.common.result.Pager
import com.elrania.mshk.chat.inputpanel.api.IChatStickerBagApi
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object ChatStickerBagClient {
    fun chatEmojiBagList(networkListener: INetworkListener<Pager<ChatStickerBag>>) {
        NetworkUtil.retrofit.create(IChatStickerBagApi::class.java)
            .chatStickerBagList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (null != response?.data) {
                        // response.data is known to be non-null here, so the pager is converted
                        // and passed to onSuccess; null data falls through to onError with the
                        // server message or an empty string.
                        networkListener.onSuccess(response.data.toChatStickerBagPager())
                    } else {
                        networkListener.onError(response?.msg ?: "")
                    }
                },
                {
                    networkListener.onError("网络错误")
                    Log.d("ChatStickerBagClient", "open error: ${it}")
                }
            )
    }
}

fun ChatStickerBagDTO.toChatStickerBag(): ChatStickerBag = chatStickerBag

fun List<ChatStickerBagDTO>.toChatStickerBagList(): List<ChatStickerBag> = map { it.toChatStickerBag() }

fun Pager<ChatStickerBagDTO>.toChatStickerBagPager(): Pager<ChatStickerBag> =
    Pager(page, pageSize, totalItems, this.data.toChatStickerBagList())
