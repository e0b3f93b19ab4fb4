/*
 * Loads the emojis of one emoji bag, identified by its uuid, and reports them to a listener as a
 * ChatEmoji pager. The request runs on the IO scheduler and the listener is called on the Android
 * main thread.
 */
package com.elrania.mshk.chat.inputpanel

import android.util.Log
import com.elrania.common.chat.ChatEmoji
import com.elrania.common.chat.dto.ChatEmojiDTO
import com.elrania.common.result.Pager
import com.elrania.mshk.chat.inputpanel.api.IChatEmojiApi
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object ChatEmojiClient {
    fun chatEmojiList(emojiBagUuid: String, networkListener: INetworkListener<Pager<ChatEmoji>>) {
        NetworkUtil.retrofit.create(IChatEmojiApi::class.java)
            .chatEmojiList(emojiBagUuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (null != response?.data) {
                        networkListener.onSuccess(response.data.toChatEmojiPager())
                    } else {
                        networkListener.onError(response?.msg ?: "")
                    }
                },
                {
                    // Network or parsing failures end up here: the listener receives a fixed
                    // message, while the throwable itself is written only to the debug log.
                    networkListener.onError("网络错误")
                    Log.d("ChatEmojiClient", "open error: ${it}")
                }
            )
    }
}

fun ChatEmojiDTO.toChatEmoji(): ChatEmoji = chatEmoji

/**
 * Converts each DTO through toChatEmoji in order; an empty list yields an empty list.
 */
fun List<ChatEmojiDTO>.toChatEmojiList(): List<ChatEmoji> = map { it.toChatEmoji() }

fun Pager<ChatEmojiDTO>.toChatEmojiPager(): Pager<ChatEmoji> = Pager(page, pageSize, totalItems, this.data.toChatEmojiList())
