/*
 * Declares the Retrofit endpoint for paging help-dog-food entries, returning an RxJava stream of
 * the wrapped page.
 */
package com.elrania.mshk.help.dog.api

import com.elrania.common.help.dto.HelpDogFoodDTO
import com.elrania.common.result.Pager
import com.elrania.common.result.SortDirection
import com.elrania.common.result.WebResult

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface IHelpDogFoodApi {
    /**
     * By default it fetches the first page of ten, sorted descending. The orderStartTime argument
     * is sent under the query key orderCreateTime.
     */
    @GET("/api/help/dog/food/list")
    fun dogFoodList(
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 10,
        @Query("orderCreateTime") orderStartTime: SortDirection = SortDirection.DESC
    ): Observable<WebResult<Pager<HelpDogFoodDTO>>>
}
