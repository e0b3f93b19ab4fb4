/*
 * Stamps each outgoing request with the stored authentication cookie and a platform header. After
 * a login response it stores the server's Set-Cookie values so that later requests carry them.
 */
package com.elrania.mshk.network

import com.elrania.base.CookieConfig
import com.elrania.base.DeviceConfig
import okhttp3.Interceptor
import okhttp3.Response

class CommonParamsInterceptor : Interceptor {

    companion object {
        /**
         * Computed once when the companion loads; reassigning it changes the header on later
         * requests.
         */
        var platform: String = DeviceConfig.generatePlatform()

        fun getCommonParams(): Map<String, String> {
            val params = mutableMapOf<String, String>()
            params["cookie"] = CookieConfig.getAuthenticationValue()
            params["platform"] = platform
            return params
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
            .header("cookie", CookieConfig.getAuthenticationValue())
            .header("platform", platform)
        val newRequest = builder.build()
        val response = chain.proceed(newRequest)
        val paths = response?.request?.url?.pathSegments
        // Matches whole path segments only, so /api/user/login counts but /api/user/loginByCode
        // does not.
        val isLoginRequest = paths?.contains("login") ?: false
        if (isLoginRequest) { // 登录请求，存 Cookie
            CookieConfig.saveAuthenticationValue(response.headers("Set-Cookie"))
        }
        return response
    }

}
