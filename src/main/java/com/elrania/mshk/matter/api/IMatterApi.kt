/*
 * Retrofit endpoints for file uploads, each a POST whose arguments travel as URL query parameters
 * and whose reply is a WebResult.
 */
package com.elrania.mshk.matter.api

import com.elrania.common.matter.MatterDTO
import com.elrania.common.result.WebResult
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.Query

interface IMatterApi {

    /**
     * Values go out in string form, e.g. size 2048 with privacy false gives
     * size=2048&privacy=false.
     */
    @POST("/api/matter/prepare/upload")
    fun matterPrepareUpload(@Query("name")name: String,
                            @Query("size")size: Long,
                            @Query("privacy")privacy: Boolean = false): Observable<WebResult<MatterDTO>>

    @POST("/api/matter/confirm")
    fun matterConfirm(@Query("uuid")uuid: String) : Observable<WebResult<Any>>
}
