/*
 * Retrofit endpoint that fetches one help dictionary entry; the Kotlin parameter named type is
 * sent as the key query parameter.
 */
package com.elrania.mshk.help.api

import com.elrania.common.help.dto.HelpDictionaryDTO
import com.elrania.common.help.enums.HelpDictionaryKeyType
import com.elrania.common.result.WebResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface IHelpDictionaryApi {
    @GET("/api/help/dictionary/fetch")
    fun helpDictionaryFetch(@Query("key") type: HelpDictionaryKeyType): Observable<WebResult<HelpDictionaryDTO>>
}
