/*
 * Submits answers to three-view questions through a Retrofit API built from NetworkUtil.retrofit.
 * The request runs on the IO scheduler and its result arrives on the Android main thread. The map
 * overload splits the entries into two parallel lists and hands them to the list overload, so
 * questionUuids[i] pairs with answers[i]. Both submit paths report Unit on success. On failure
 * they report a fixed error message and log the throwable.
 */
package com.elrania.mshk.three

import android.util.Log
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import com.elrania.mshk.three.api.IThreeViewAnswerApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object ThreeViewAnswerClient {

    fun threeViewAnswerBatchSubmit(
        threeViewUpdateItem : Map<String, Int>,
        networkListener: INetworkListener<Any>
    ) {
        val questionUuids = mutableListOf<String>()
        val answers = mutableListOf<Int>()
        // Both lists are filled in the same pass, so their indices stay aligned in the map's
        // iteration order. An empty map sends two empty lists.
        for ((questionUuid, answer) in threeViewUpdateItem) {
            questionUuids.add(questionUuid)
            answers.add(answer)
        }
        return threeViewAnswerBatchSubmit(questionUuids, answers, networkListener)
    }

    /**
     * The lists are assumed to have equal length and matching order; nothing here checks this.
     */
    fun threeViewAnswerBatchSubmit(
        questionUuids : List<String>,
        answers : List<Int>,
        networkListener: INetworkListener<Any>) {
        // A new API proxy is created on every call, and the same happens in the single-answer
        // submit.
        val endpoint = NetworkUtil.retrofit.create(IThreeViewAnswerApi::class.java)
        val observable = endpoint.threeViewAnswerBatchSubmit(questionUuids, answers)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(
            {
                // The response body is ignored; success always reports Unit.
                networkListener.onSuccess(Unit)
            },
            {
                networkListener.onError("网络错误")
                Log.d("ThreeViewAnswerClient", "open error: $it")
            })
    }

    /**
     * Sends one question's answer through the single-answer endpoint rather than the batch one.
     */
    fun threeViewAnswerSubmit(questionUuid : String, answer : Int, networkListener: INetworkListener<Any>) {
        val endpoint = NetworkUtil.retrofit.create(IThreeViewAnswerApi::class.java)
        val observable = endpoint.threeViewAnswerSubmit(questionUuid, answer)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(
            {
                // Same callbacks as the batch submit: Unit on success, fixed message on error.
                networkListener.onSuccess(Unit)
            },
            {
                networkListener.onError("网络错误")
                Log.d("ThreeViewAnswerClient", "open error: $it")
            })
    }
}
