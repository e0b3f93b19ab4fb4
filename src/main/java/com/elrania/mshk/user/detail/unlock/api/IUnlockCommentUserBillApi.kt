/*
 * Declares three Retrofit GET endpoints for comment-user unlock bills: a prerequisite check, an
 * apply call and a paged bill list. Each returns an RxJava Observable wrapping a WebResult, so a
 * request is sent only when the Observable is subscribed.
 */
package com.elrania.mshk.user.detail.unlock.api

import com.elrania.common.result.Pager
import com.elrania.common.result.SortDirection
import com.elrania.common.result.WebResult
import com.elrania.common.unlock.UnlockCommentUserBillDTO
import com.elrania.common.unlock.UnlockCommentUserBillPrerequisite

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface IUnlockCommentUserBillApi {
    /**
     * The prerequisite and apply calls send the same guest and comment user uuid pair as query
     * parameters.
     */
    @GET("/api/unlock/comment/user/bill/prerequisite")
    fun unlockCommentUserBillPrerequisite(
        @Query("guestUserUuid") guestUserUuid: String,
        @Query("commentUserUuid") commentUserUuid: String,
    ): Observable<WebResult<UnlockCommentUserBillPrerequisite>>

    @GET("/api/unlock/comment/user/bill/apply")
    fun unlockCommentUserBillApply(
        @Query("guestUserUuid") guestUserUuid: String,
        @Query("commentUserUuid") commentUserUuid: String,
    ): Observable<WebResult<UnlockCommentUserBillDTO>>

    /**
     * Kotlin callers that omit the arguments get page 1 of 10 bills, newest creation time first.
     */
    @GET("/api/unlock/comment/user/bill/list")
    fun unlockCommentUserBillList(
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 10,
        @Query("orderCreateTime") orderCreateTime: SortDirection = SortDirection.DESC,
    ): Observable<WebResult<Pager<UnlockCommentUserBillDTO>>>
}
