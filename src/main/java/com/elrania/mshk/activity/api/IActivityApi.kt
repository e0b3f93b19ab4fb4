/*
 * Declares the Retrofit endpoints for activities: the selectable cities, the main activity page
 * filtered by activity and engagement cities, and a paged activity list. Each call returns an
 * RxJava Observable that carries the server's WebResult wrapper, so callers subscribe to run the
 * request.
 */
package com.elrania.mshk.activity.api

import com.elrania.common.activity.dto.ActivityDTO
import com.elrania.common.activity.dto.MainActivityPageDTO
import com.elrania.common.activity.enums.ActivityVisibility
import com.elrania.common.result.Pager
import com.elrania.common.result.SelectionOption
import com.elrania.common.result.SortDirection
import com.elrania.common.result.WebResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface IActivityApi {
    @GET("/api/activity/cities")
    fun activityCities(): Observable<WebResult<List<SelectionOption>>>

    @GET("/api/activity/page/index")
    fun activityPageIndex(
        @Query("activityCities") activityCities: String,
        @Query("engagementCities") engagementCities: String,
    ): Observable<WebResult<MainActivityPageDTO>>

    /**
     * If the last three arguments are left out, the call asks for visible activities ordered by
     * start time descending, five per page. Cities, statuses and start time are sent as plain
     * query strings.
     */
    @GET("/api/activity/list")
    fun activityList(
            @Query("pageNum") pageNum: Int,
            @Query("cities") cities: String,
            @Query("statuses") statuses: String,
            @Query("activityStartTime") activityStartTime: String,
            @Query("visibility") visibility: ActivityVisibility = ActivityVisibility.VISIBLE,
            @Query("orderStartTime") orderStartTime: SortDirection = SortDirection.DESC,
            @Query("pageSize") pageSize: Int = 5
    ): Observable<WebResult<Pager<ActivityDTO>>>
}
