/*
 * Fetches help articles over Retrofit and hands them to an INetworkListener as domain HelpArticle
 * objects. Both calls run the request on the IO scheduler and deliver results on the main thread,
 * so listener callbacks can touch views. The extension functions below convert DTOs, lists and
 * pagers into their HelpArticle forms.
 */
package com.elrania.mshk.help

import android.util.Log

import com.elrania.common.help.HelpArticle
import com.elrania.common.help.dto.HelpArticleDTO
import com.elrania.common.result.Pager
import com.elrania.mshk.help.api.IHelpArticleApi
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object HelpArticleClient {

    fun articleList(networkListener: INetworkListener<Pager<HelpArticle>>) {
        val articleRxApi = NetworkUtil.retrofit.create(IHelpArticleApi::class.java)
        articleRxApi.articleList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ helpPage ->
                    val data = helpPage?.data
                    // A reply without data goes to onError with the server's message, or with an
                    // empty string when that message is null too.
                    if (data != null) {
                        networkListener.onSuccess(data.toHelpArticlePager())
                    } else {
                        val error = helpPage?.msg
                        networkListener.onError(error ?: "")

                    }
                }, {
                    // Transport or parsing failures report a fixed network-error message and log
                    // the throwable.
                    networkListener.onError("网络错误")
                    Log.d("HelpArticleClient", "open error: $it")
                })
    }


    fun articleDetail(uuid: String, networkListener: INetworkListener<HelpArticle>) {
        val articleRxApi = NetworkUtil.retrofit.create(IHelpArticleApi::class.java)
        articleRxApi.articleDetail(uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ helpPage ->
                    val data = helpPage?.data
                    if (data != null) {
                        networkListener.onSuccess(data.toHelpArticle())
                    } else {
                        val error = helpPage?.msg
                        networkListener.onError(error ?: "")

                    }
                }, {
                    networkListener.onError("网络错误")
                    Log.d("HelpArticleClient", "open error: $it")
                })
    }

}

fun HelpArticleDTO.toHelpArticle(): HelpArticle {
    return this.getHelpArticle()
}

/**
 * Keeps the input order; an empty list gives an empty list.
 */
fun List<HelpArticleDTO>.toHelpArticleList(): List<HelpArticle> {
    val list = mutableListOf<HelpArticle>()
    this.forEach {
        list.add(it.getHelpArticle())
    }
    return list
}

/**
 * Copies the paging numbers unchanged and converts only the items, so page 2 of size 10 with 35
 * total stays page 2, size 10, 35 total.
 */
fun Pager<HelpArticleDTO>.toHelpArticlePager(): Pager<HelpArticle> {
    return Pager(this.page, this.pageSize, this.totalItems, this.data.toHelpArticleList())
}
