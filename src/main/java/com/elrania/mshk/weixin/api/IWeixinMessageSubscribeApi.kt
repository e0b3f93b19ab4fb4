/*
 * Declares a parameterless Retrofit POST for the updated recommended subscriptions, returned as an
 * RxJava Observable of WebResult.
 */
package com.elrania.mshk.weixin.api

import com.elrania.common.result.WebResult
import com.elrania.common.weixin.WeixinMessageSubscribe
import io.reactivex.Observable
import retrofit2.http.POST

interface IWeixinMessageSubscribeApi {

    @POST("/api/weixin/message/subscribe/recommend/updated")
    fun weixinMessageSubscribeRecommendUpated(): Observable<WebResult<List<WeixinMessageSubscribe>>>

}
