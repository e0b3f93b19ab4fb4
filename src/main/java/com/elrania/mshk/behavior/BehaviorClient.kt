/*
 * Records user behavior events into a bounded in-memory list and sends page-visit requests to the
 * behavior API. `httpBrowse` builds a browse event through `log`, which stamps the current time
 * and appends the event to `queue`. `behaviorVisit` runs independently: it fires a Retrofit
 * request on the IO scheduler and delivers the result to an optional listener on the main thread.
 */
package com.elrania.mshk.behavior

import android.util.Log
import com.elrania.base.util.GsonUtil
import com.elrania.common.behavior.BehaviorForm
import com.elrania.common.behavior.enums.BehaviorType
import com.elrania.mshk.behavior.api.IBehaviorApi
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

object BehaviorClient {
    /**
     * Holds every event built by `log`, in insertion order; it is capped at `MAX_QUEUE_LENGTH`
     * entries.
     */
    private val queue: MutableList<BehaviorForm> = mutableListOf()

    private const val MAX_QUEUE_LENGTH: Int = 100

    /**
     * 记录浏览器行为
     */
    public fun httpBrowse(uuid: String, target: String, exposure: String) {
        // The exposure argument is stored as the event's source, and the target stays the target,
        // so callers must pass them in this order.
        log(BehaviorType.USER_BROWSE, uuid, exposure, target, null)
    }

    /**
     * 记录行为
     */
    private fun log(type: BehaviorType, audienceUuid: String, source: String, target: String, data: Map<Any, Any>?) {
        val behavior = BehaviorForm().apply {
            this.type = type
            this.timestamp = System.currentTimeMillis()
            this.audienceUuid = audienceUuid
            this.source = source
            this.target = target
            // The optional map is serialized to a JSON string with Gson before it is stored on the
            // form.
            this.data = GsonUtil.gson.toJson(data)
            this.times = 0
        }
        // Once the list holds 100 events, new ones are silently dropped and the older ones kept,
        // so the 101st call adds nothing.
        if (queue.size < MAX_QUEUE_LENGTH) {
            queue.add(behavior)
        }
    }

    public fun behaviorVisit(path: String, networkListener: INetworkListener<String>? = null): Disposable {
        // The `search` and `hash` query parameters are always sent as empty strings. The returned
        // `Disposable` lets the caller cancel the request, and with a null listener the request
        // still runs.
        val disposable = NetworkUtil.retrofit
            .create(IBehaviorApi::class.java)
            .behaviorVisit(path, "", "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A response with null data counts as a failure, giving the same message as a
                // transport error.
                if (it?.data != null) {
                    networkListener?.onSuccess(it.data)
                } else {
                    networkListener?.onError("网络错误！")
                }
            }, {
                networkListener?.onError("网络错误！")
                Log.d("ChatPreferenceClient", "error: $it")
            })
        return disposable
    }

}
