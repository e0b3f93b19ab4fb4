/*
 * Retrofit endpoint returning a paged list of help question categories in a WebResult; called
 * without arguments, it asks for page 1 with 20 entries.
 */
package com.elrania.mshk.help.api

import com.elrania.common.help.dto.HelpQuestionCategoryDTO
import com.elrania.common.result.Pager
import com.elrania.common.result.WebResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface IHelpQuestionCategoryApi {
    @GET("/api/help/question/category/list")
    fun helpQuestionCategoryList(@Query("pageNum") pageNum: Int = 1, @Query("pageSize") pageSize: Int = 20): Observable<WebResult<Pager<HelpQuestionCategoryDTO>>>
}
