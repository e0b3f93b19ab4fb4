/*
 * Requests one page of help questions for a category and converts the DTO page before handing it
 * to the listener. The request runs on an IO thread, and the listener is called on the main
 * thread. A reply without data reports its msg or "", and a failed request reports a fixed message
 * and is logged.
 */
package com.elrania.mshk.help

import android.util.Log
import com.elrania.common.help.HelpQuestion
import com.elrania.common.result.Pager
import com.elrania.mshk.help.api.IHelpQuestionApi
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.elrania.common.help.dto.HelpQuestionDTO

object HelpQuestionClient {

    fun helpQuestionList(
            pageNum: Int,
            categoryUuid: String,
            networkListener: INetworkListener<Pager<HelpQuestion>>
    ) {
        NetworkUtil.retrofit.create(IHelpQuestionApi::class.java)
                .helpQuestionList(pageNum, categoryUuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it?.data != null) {
                        networkListener.onSuccess(it.data.toHelpQuestionPager())
                    } else {
                        networkListener.onError(it?.msg ?: "")
                    }
                }, {
                    networkListener.onError("网络错误")
                    Log.d("HelpQuestionClient", "open error: $it")
                })
    }

}

fun HelpQuestionDTO.toHelpQuestion(): HelpQuestion {
    // Sets the DTO's category on the question before returning it, so every converted question
    // carries its category.
    return helpQuestion.also { it.category = category }
}

fun List<HelpQuestionDTO>.toHelpQuestionList(): List<HelpQuestion> {
    return map { it.toHelpQuestion() }
}

fun Pager<HelpQuestionDTO>.toHelpQuestionPager(): Pager<HelpQuestion> {
    return Pager(
        page,
        pageSize,
        totalItems,
        data.toHelpQuestionList()
    )
}
