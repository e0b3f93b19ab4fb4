/*
 * Declares Retrofit GET endpoints for smart task metadata, the task configuration list, a user's
 * task status and claiming a task award; each returns an RxJava Observable wrapping a WebResult.
 */
package com.elrania.mshk.task.api

import com.elrania.common.result.WebResult
import com.elrania.common.task.MeTask
import com.elrania.common.task.TaskDTO
import com.elrania.common.task.TaskMeta
import com.elrania.common.task.enums.TaskType

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface ITaskApi {

    @GET("/api/task/smart/metas")
    fun taskSmartMetas(): Observable<WebResult<MeTask>>

    //任务配置列表
    @GET("/api/task/metas")
    fun taskMetas(): Observable<WebResult<List<TaskMeta>>>

    //查询用户任务
    @GET("/api/task/fetch")
    fun taskFetch(
        @Query("taskType") taskType: TaskType?
    ): Observable<WebResult<TaskDTO>>

    //领取任务奖励
    @GET("/api/task/award")
    fun taskAward(
        @Query("taskType") taskType: TaskType?
    ): Observable<WebResult<Any>>
}
