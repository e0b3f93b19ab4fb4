/*
 * Declares the Retrofit GET endpoint that returns the upgrade suggestion wrapped in a nullable
 * WebResult.
 */
package com.elrania.mshk.version.api

import com.elrania.common.result.WebResult
import com.elrania.common.version.UpgradeSuggest
import io.reactivex.Observable
import retrofit2.http.GET

interface IVersionApi {

    @GET("/api/version/suggest")
    fun versionSuggest(): Observable<WebResult<UpgradeSuggest>?>;
}
