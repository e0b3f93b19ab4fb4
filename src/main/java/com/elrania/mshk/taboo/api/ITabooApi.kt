/*
 * Retrofit interface describing the GET endpoints of the taboo service, each returning an RxJava
 * Observable of the server's WebResult wrapper. A caller gets an implementation from a Retrofit
 * instance, subscribes, and reads the typed payload from the result. Every endpoint passes its
 * arguments as URL query parameters, so creating, editing and deleting also travel as GET
 * requests.
 */
package com.elrania.mshk.taboo.api

import com.elrania.common.result.Pager
import com.elrania.common.result.WebResult
import com.elrania.common.taboo.TabooDTO
import com.elrania.mshk.universal.Moon
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface ITabooApi {
    /**
     * Kotlin fills in the default arguments at each call, so userUuid reads Moon.user.uuid at call
     * time. This path has no leading slash, so Retrofit resolves it against the base URL's path,
     * whereas the slash-prefixed paths below resolve from the host root.
     */
    @GET("api/taboo/list")
    fun tabooList(
        @Query("pageNum")
        pageNum: Int,
        @Query("pageSize")
        pageSize: Int = 10,
        @Query("userUuid")
        userUuid: String = Moon.user.uuid
    ): Observable<WebResult<Pager<TabooDTO>>>

    @GET("/api/taboo/create")
    fun tabooCreate(
        @Query("userUuid")
        userUuid: String,
        @Query("guestUserUuid")
        guestUserUuid: String,
    ): Observable<WebResult<TabooDTO>>

    /**
     * Deletion is keyed by the taboo record's own uuid rather than the user pair, and the reply
     * payload is left untyped.
     */
    @GET("/api/taboo/delete")
    fun tabooDelete(@Query("uuid") uuid: String): Observable<WebResult<Any>>

    @GET("/api/taboo/fetch")
    fun tabooFetch(
        @Query("userUuid") userUuid: String,
        @Query("guestUserUuid") guestUserUuid: String,
    ): Observable<WebResult<TabooDTO>>

    @GET("/api/taboo/fetch/two")
    fun tabooFetchTwo(
        @Query("userUuid") userUuid: String,
        @Query("guestUserUuid") guestUserUuid: String
    ): Observable<WebResult<TabooDTO>>

    @GET("/api/taboo/edit")
    fun tabooEdit(
        @Query("userUuid") userUuid: String,
        @Query("guestUserUuid") guestUserUuid: String
    ): Observable<WebResult<TabooDTO>>

}
