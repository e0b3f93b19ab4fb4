/*
 * Retrofit declaration of one GET request returning the certificate page guide, wrapped in
 * WebResult, as an RxJava Observable.
 */
package com.elrania.mshk.user.authentication.guide.api

import com.elrania.common.certificate.CertificateGuideDTO
import com.elrania.common.result.WebResult

import io.reactivex.Observable

import retrofit2.http.GET

interface ICertificatePageApi {

    @GET("/api/certificate/page/guide")
    fun certificatePageGuide(): Observable<WebResult<CertificateGuideDTO>>
}
