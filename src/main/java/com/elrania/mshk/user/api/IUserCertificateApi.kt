/*
 * Declares four parameterless Retrofit GET reads under /api/bff/certificate, each returning an
 * Observable of a WebResult holding a certificate DTO: the overall index, the photo index, the
 * real-name index and the wizard. No query parameters are sent, so the URL is the same for every
 * caller.
 */
package com.elrania.mshk.user.api

import com.elrania.common.result.WebResult
import com.elrania.common.user.dto.CertificateIndexDTO
import com.elrania.common.user.dto.CertificatePhotoIndexDTO
import com.elrania.common.user.dto.CertificateRealnameIndexDTO
import com.elrania.common.user.dto.CertificateWizardDTO

import io.reactivex.Observable

import retrofit2.http.GET

interface IUserCertificateApi {

    @GET("/api/bff/certificate/index")
    fun fetchBFFCertificateIndex(): Observable<WebResult<CertificateIndexDTO>>

    @GET("/api/bff/certificate/photo/index")
    fun fetchBFFCertificatePhotoIndex(): Observable<WebResult<CertificatePhotoIndexDTO>>

    @GET("/api/bff/certificate/realname/index")
    fun fetchBFFCertificateRealNameIndex(): Observable<WebResult<CertificateRealnameIndexDTO>>

    @GET("/api/bff/certificate/wizard")
    fun fetchBFFCertificateWizard(): Observable<WebResult<CertificateWizardDTO>>

}
