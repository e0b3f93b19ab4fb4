/*
 * Retrofit endpoints for help articles, each returning an RxJava Observable of a WebResult
 * envelope: fetch by type, detail by uuid, and a paged list.
 */
package com.elrania.mshk.help.api

import com.elrania.common.help.dto.HelpArticleDTO
import com.elrania.common.result.Pager
import com.elrania.common.result.WebResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface IHelpArticleApi {
    @GET("/api/help/article/fetch")
    fun articleFetch(@Query("type") type: String): Observable<WebResult<HelpArticleDTO>>

    @GET("/api/help/article/detail")
    fun articleDetail(@Query("uuid") uuid: String): Observable<WebResult<HelpArticleDTO>>

    /**
     * Called without arguments, it requests page 1 with 100 entries.
     */
    @GET("/api/help/article/list")
    fun articleList(@Query("pageNum") pageNum: Int = 1,
                    @Query("pageSize") pageSize: Int = 100
    ): Observable<WebResult<Pager<HelpArticleDTO>>>
}
