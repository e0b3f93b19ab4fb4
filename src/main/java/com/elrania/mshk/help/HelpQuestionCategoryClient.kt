/*
 * Loads the page of help question categories. The request runs on an IO thread, and the listener
 * is called on the main thread with either the converted Pager or an error message.
 */
package com.elrania.mshk.help

import android.util.Log
import com.elrania.common.help.HelpQuestionCategory
import com.elrania.common.result.Pager
import com.elrania.mshk.help.api.IHelpQuestionCategoryApi
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object HelpQuestionCategoryClient {

    fun helpQuestionCategoryList(
            networkListener: INetworkListener<Pager<HelpQuestionCategory>>
    ) {
        NetworkUtil.retrofit.create(IHelpQuestionCategoryApi::class.java)
                .helpQuestionCategoryList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it?.data != null) {
                        networkListener.onSuccess(it.data.toHelpQuestionCategoryPager())
                    } else {
                        // A reply with no data reports its msg, or an empty string if msg is null.
                        // Unlike the failure branch below, it never uses NetworkUtil.errorMessage.
                        networkListener.onError(it?.msg ?: "")
                    }
                }, {
                    networkListener.onError("网络错误")
                    Log.d("HelpQuestionCategoryClient", "open error: $it")
                })
    }

}
