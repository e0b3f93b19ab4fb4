/*
 * Fetches the emoji bag list and passes it to a listener as domain objects. Each call creates the
 * Retrofit API, runs the request on the IO scheduler and delivers the outcome on the Android main
 * thread.
 */
package com.elrania.mshk.chat.inputpanel

import android.util.Log
import com.elrania.common.chat.ChatEmojiBag
import com.elrania.common.chat.dto.ChatEmojiBagDTO
import com.elrania.common.result.Pager
import com.elrania.mshk.chat.inputpanel.api.IChatEmojiBagApi
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object ChatEmojiBagClient {
    fun chatEmojiBagList(networkListener: INetworkListener<Pager<ChatEmojiBag>>) {
        NetworkUtil.retrofit.create(IChatEmojiBagApi::class.java)
            .chatEmojiBagList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (null != response?.data) {
                        networkListener.onSuccess(response.data.toChatEmojiBagPager())
                    } else {
                        // Reached when the response or its data is null; forwards the server
                        // message, or an empty string when that is null too.
                        networkListener.onError(response?.msg ?: "")
                    }
                },
                {
                    networkListener.onError("网络错误")
                    Log.d("chatEmojiBagList", "open error: ${it}")
                }
            )
    }
}

fun ChatEmojiBagDTO.toChatEmojiBag(): ChatEmojiBag = chatEmojiBag

fun List<ChatEmojiBagDTO>.toChatEmojiBagList(): List<ChatEmojiBag> = map { it.toChatEmojiBag() }

/**
 * Keeps page, pageSize and totalItems as they are and maps only the item list, so item order and
 * count are preserved.
 */
fun Pager<ChatEmojiBagDTO>.toChatEmojiBagPager(): Pager<ChatEmojiBag> =
    Pager(page, pageSize, totalItems, this.data.toChatEmojiBagList())
