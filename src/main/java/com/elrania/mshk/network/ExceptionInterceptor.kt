/*
 * Inspects every non-2xx response. By default it parses the body as a WebResult, signs the user
 * out on a LOGIN code and records other error messages. Requests that carry the
 * NO_DEAL_EXCEPTION_AUTO header instead get the parsed result thrown as BaseNetworkException.
 * Sign-out runs on the main thread and is throttled through a timestamp that all instances share.
 */
package com.elrania.mshk.network

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.base.AppInfo
import com.elrania.base.util.GsonUtil
import com.elrania.common.result.ResultCode
import com.elrania.common.result.WebResult
import com.elrania.common.user.User
import com.elrania.mshk.main.MainActivity
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.util.ToastUtil
import java.net.SocketTimeoutException
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

class ExceptionInterceptor : Interceptor {

    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    companion object {

        // Shared across instances and starting at 0, so the first LOGIN error always passes the
        // 5000 ms check.
        var lastLoginErrorTimestamp = 0L

        const val NO_DEAL_EXCEPTION_AUTO = "no_deal_exception_auto"

        /**
         * 转换响应体为 WebResult
         */
        fun bodyToWebResult(responseBody: ResponseBody?): WebResult<*>? {
            try {
                // Buffers the whole body and reads a clone, so the response body stays unconsumed
                // for whoever reads it downstream; any read or parse error yields null.
                responseBody?.source()?.request(Long.MAX_VALUE);
                val buf = responseBody?.source()?.buffer()?.clone()
                val string = buf?.readString(Charset.forName("UTF-8"))
                return string?.let { GsonUtil.gson.fromJson(it, WebResult::class.java) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

    }

    /**
     * 拦截网络请求，处理异常响应
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        try {
            val response = chain.proceed(request)
            if (!response.isSuccessful) {
                if (request.headers[NO_DEAL_EXCEPTION_AUTO] == null) {
                    val result = bodyToWebResult(response.body)
                    if (result?.code == ResultCode.LOGIN.name) {
                        val currentTime = System.currentTimeMillis()
                        // Throttles sign-out: LOGIN errors at 1000 ms and 3000 ms trigger it only
                        // once, since 3000 - 1000 < 5000.
                        if (currentTime - lastLoginErrorTimestamp >= 5000) {
                            lastLoginErrorTimestamp = System.currentTimeMillis()
                            mainHandler.postDelayed({
                                val user = Moon.user
                                Moon.user = User()
                                // The user is cleared either way, but navigation and the toast
                                // only happen if someone was actually signed in.
                                if (user.uuid.isNullOrEmpty()) return@postDelayed
                                ARouter.getInstance().build("/pages/app/index/Index")
                                    .withInt("key_target_position", MainActivity.POSITION_HOME)
                                    .navigation()
                                ToastUtil.showToast(AppInfo.getApplication(), "已退出登录")
                            }, 300)
                        }
                    } else {
                        result?.msg?.let {
                           NetworkUtil.errorMessage = it
                            Log.e("HTTP", it)
                        }
                    }
                } else {
                    // With the header present, the response is closed and the failure reaches the
                    // caller as BaseNetworkException; if the body cannot be parsed, the response
                    // is returned unchanged.
                    val result = bodyToWebResult(response.body)
                    result?.let {
                        response.close()
                        throw BaseNetworkException(it)
                    }
                }
            }
            return response
        } catch (e: Exception) {
            // Exceptions from proceed, and the BaseNetworkException thrown above, are logged and
            // then rethrown.
            Log.e("HTTP", "" + e.message)
            if (e is SocketTimeoutException) {
            }
            throw e
        }
    }

}
