/*
 * Builds one shared OkHttp client and Retrofit instance on first use, so API interfaces created
 * from retrofit share the same interceptors, base URL, Gson and RxJava2 call adapter.
 */
package com.elrania.mshk.network

import android.util.Log
import com.elrania.base.network.HostConfig
import com.elrania.base.util.GsonUtil
import com.moczul.ok2curl.CurlInterceptor
import com.moczul.ok2curl.logger.Logger
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object NetworkUtil {

    private val baseUrl = HostConfig.host

    private val okHttpBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
        .addInterceptor(CommonParamsInterceptor())
        .addInterceptor(ExceptionInterceptor())

    /**
     * Interceptors run in the order added, so the curl log shows each request after the common
     * headers are set.
     */
    val okHttpClient: OkHttpClient =
        okHttpBuilder
            .addInterceptor(CurlInterceptor(object : Logger {
                override fun log(message: String) {
                    Log.d("Ok2Curl", message)
                }
            }))
            .build()

    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(GsonUtil.gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    /**
     * Holds the last error message recorded by ExceptionInterceptor.
     */
    var errorMessage: String = ""

}
