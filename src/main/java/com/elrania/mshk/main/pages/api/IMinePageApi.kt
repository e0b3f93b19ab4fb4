/*
 * Retrofit declaration of the two POST endpoints that load the mine page, each answered as an
 * RxJava Observable wrapping a WebResult.
 */
package com.elrania.mshk.main.pages.api

import com.elrania.common.mine.MineIndexDTO
import com.elrania.common.mine.MinePageDTO
import com.elrania.common.result.WebResult
import io.reactivex.Observable
import retrofit2.http.POST

interface IMinePageApi {
    @POST("/api/mine/page/index")
    fun minePageIndex(): Observable<WebResult<MinePageDTO>>

    @POST("/api/bff/mine/index")
    fun fetchBFFMineIndex(): Observable<WebResult<MineIndexDTO>>
}
