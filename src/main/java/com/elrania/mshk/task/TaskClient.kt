/*
 * Runs task-service requests and hands their outcome to an INetworkListener callback. Each method
 * builds an ITaskApi proxy from the shared NetworkUtil.retrofit, runs the request on the io
 * scheduler and observes on the Android main thread, so listener callbacks can touch UI. Transport
 * failures always report the same fixed message and are logged under the "TaskClient" tag. Server
 * replies go to onSuccess or onError depending on the method.
 */
package com.elrania.mshk.task

import com.elrania.common.task.MeTask
import com.elrania.common.task.Task
import com.elrania.common.task.TaskMeta
import com.elrania.common.task.enums.TaskType
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import com.elrania.mshk.task.api.ITaskApi
import android.util.Log
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object TaskClient {
    fun taskSmartMetas(networkListener: INetworkListener<MeTask>) {
        // A new proxy is created on every call; nothing is cached between requests.
        NetworkUtil.retrofit.create(ITaskApi::class.java).taskSmartMetas()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result?.data != null) {
                    // A reply counts as successful only when it carries data; the server message
                    // is ignored in that case.
                    networkListener.onSuccess(result.data)
                } else {
                    // With no data, the server's msg is forwarded, or an empty string when both
                    // the result and its msg are null.
                    networkListener.onError(result?.msg ?: "")
                }
            }, { e ->
                networkListener.onError("网络错误")
                Log.d("TaskClient", "open error: $e")
            })
    }

    fun taskMetas(networkListener: INetworkListener<List<TaskMeta>>) {
        NetworkUtil.retrofit.create(ITaskApi::class.java).taskMetas()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result?.data != null) {
                    // Same success and error split as taskSmartMetas, here delivering the list of
                    // task metadata.
                    networkListener.onSuccess(result.data)
                } else {
                    networkListener.onError(result?.msg ?: "")
                }
            }, { e ->
                networkListener.onError("网络错误")
                Log.d("TaskClient", "open error: $e")
            })
    }

    fun taskAward(taskType: TaskType, networkListener: INetworkListener<Any>) {
        // Unlike the methods above, the payload is passed to onSuccess without checking data or
        // msg, so any reply that arrives counts as success.
        NetworkUtil.retrofit.create(ITaskApi::class.java).taskAward(taskType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                networkListener.onSuccess(result.data)
            }, { e ->
                networkListener.onError("网络错误")
                Log.d("TaskClient", "open error: $e")
            })
    }

    fun taskFetch(taskType: TaskType, networkListener: INetworkListener<Task>) {
        // The payload is converted with toTask before delivery. If the conversion throws inside
        // the success lambda, RxJava sends the exception to the error lambda, which reports the
        // network-error message.
        NetworkUtil.retrofit.create(ITaskApi::class.java).taskFetch(taskType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                networkListener.onSuccess(result.data.toTask())
            }, { e ->
                networkListener.onError("网络错误")
                Log.d("TaskClient", "open error: $e")
            })
    }
}
