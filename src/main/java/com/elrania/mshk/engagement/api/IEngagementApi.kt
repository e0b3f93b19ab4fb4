/*
 * Declares the Retrofit endpoint that lists engagements as an RxJava Observable. Callers pass
 * page, cities and statuses, while review status defaults to passed, creation-time order to
 * descending, and page size to five.
 */
package com.elrania.mshk.engagement.api

import com.elrania.common.engagement.dto.EngagementDTO
import com.elrania.common.engagement.enums.EngagementReviewStatus
import com.elrania.common.result.Pager
import com.elrania.common.result.SortDirection
import com.elrania.common.result.WebResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface IEngagementApi {
    /**
     * The parameter orderStartTime is sent under the query name orderCreateTime.
     */
    @GET("/api/engagement/list")
    fun engagementList(@Query("pageNum") pageNum: Int, @Query("cities") cities: String,
                       @Query("statuses") statuses: String,
                       @Query("reviewStatuses") reviewStatuses: String = EngagementReviewStatus.PASS.name,
                       @Query("orderCreateTime") orderStartTime: SortDirection = SortDirection.DESC,
                       @Query("pageSize") pageSize: Int = 5
    ):
            Observable<WebResult<Pager<EngagementDTO>>>
}
