/*
 * Retrofit endpoint that lists the help questions of one category, page by page; pageNum and
 * categoryUuid are required, and pageSize defaults to 5.
 */
package com.elrania.mshk.help.api

import com.elrania.common.help.dto.HelpQuestionDTO
import com.elrania.common.result.Pager
import com.elrania.common.result.WebResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface IHelpQuestionApi {
    @GET("/api/help/question/list")
    fun helpQuestionList(@Query("pageNum") pageNum: Int, @Query("categoryUuid") categoryUuid: String, @Query(
        "pageSize"
    ) pageSize: Int = 5): Observable<WebResult<Pager<HelpQuestionDTO>>>
}
