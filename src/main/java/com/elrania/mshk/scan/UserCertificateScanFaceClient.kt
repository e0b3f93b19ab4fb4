/*
 * Wraps the scan-face certificate endpoints as fire-and-forget calls that report back through a
 * listener. Each method builds the API from NetworkUtil.retrofit, runs the request on the io
 * scheduler and delivers the result on the Android main thread. Most methods unwrap the WebResult:
 * non-null data goes to onSuccess, otherwise onError gets the server's msg or an empty string. A
 * stream error sends a fixed message to onError and logs the exception. No state is kept between
 * calls, so they can be made in any order as far as this object is concerned.
 */
package com.elrania.mshk.scan

import android.util.Log
import com.elrania.common.result.ResultCode
import com.elrania.common.result.WebResult
import com.elrania.common.user.UserCertificateScanFace
import com.elrania.common.user.UserCertificateScanFaceOperation
import com.elrania.common.user.UserCertificateScanFacePrerequisite
import com.elrania.common.user.dto.UserCertificateScanFaceOperationDTO
import com.elrania.mshk.network.IExtendNetworkListener
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import com.elrania.mshk.scan.api.IUserCertificateScanFaceApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object UserCertificateScanFaceClient {
    /**
     * Converts the response data with toUserCertificateScanFace, so the listener only ever sees
     * the domain type.
     */
    fun userCertificateScanFaceFetch(
        networkListener: INetworkListener<UserCertificateScanFace>
    ) {
        NetworkUtil.retrofit.create(IUserCertificateScanFaceApi::class.java)
            .userCertificateScanFaceFetch()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                val data = result?.data
                // A null result and a result whose data is null both land here, because
                // result?.data is null in either case.
                if (data != null) {
                    networkListener.onSuccess(data.toUserCertificateScanFace())
                } else {
                    // When the body has data null and no msg, the listener gets an empty string
                    // rather than null.
                    networkListener.onError(result?.msg ?: "")
                }
            }, { e ->
                networkListener.onError("网络错误")
                // onError is called before the log line, so a listener that throws would skip the
                // log.
                Log.d("UserCertificateScanFaceClient", "open error: $e")
            })
    }

    /**
     * Unlike the other unwrapping calls, the data is handed over as returned, with no conversion.
     */
    fun userCertificateScanFacePrerequisite(
        networkListener: INetworkListener<UserCertificateScanFacePrerequisite>
    ) {
        NetworkUtil.retrofit.create(IUserCertificateScanFaceApi::class.java)
            .userCertificateScanFacePrerequisite()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                val data = result?.data
                if (data != null) {
                    networkListener.onSuccess(data)
                } else {
                    networkListener.onError(result?.msg ?: "")
                }
            }, { e ->
                networkListener.onError("网络错误")
                Log.d("UserCertificateScanFaceClient", "open error: $e")
            })
    }

    /**
     * Takes no input and converts the data to the same operation type that the confirm call
     * returns.
     */
    fun userCertificateScanFaceAppStart(
        networkListener: INetworkListener<UserCertificateScanFaceOperation>
    ) {
        NetworkUtil.retrofit.create(IUserCertificateScanFaceApi::class.java)
            .userCertificateScanFaceAppStart()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                val data = result?.data
                if (data != null) {
                    networkListener.onSuccess(data.toUserCertificateScanFaceOperation())
                } else {
                    networkListener.onError(result?.msg ?: "")
                }
            }, { e ->
                networkListener.onError("网络错误")
                Log.d("UserCertificateScanFaceClient", "open error: $e")
            })
    }

    /**
     * operationUuid is forwarded to the API unchanged; it is not checked for being blank here.
     */
    fun userCertificateScanFaceAppConfirm(
        operationUuid: String,
        networkListener: INetworkListener<UserCertificateScanFaceOperation>
    ) {
        NetworkUtil.retrofit.create(IUserCertificateScanFaceApi::class.java)
            .userCertificateScanFaceAppConfirm(operationUuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                val data = result?.data
                if (data != null) {
                    networkListener.onSuccess(data.toUserCertificateScanFaceOperation())
                } else {
                    networkListener.onError(result?.msg ?: "")
                }
            }, { e ->
                networkListener.onError("网络错误")
                Log.d("UserCertificateScanFaceClient", "open error: $e")
            })
    }

    /**
     * No unwrapping happens here: the listener gets the whole WebResult, including any non-success
     * code, and on failure the Throwable itself instead of a fixed message. The caller must read
     * the code and data itself.
     */
    fun userCertificateScanFaceLoginStart(
        phone: String,
        typedCode: String,
        networkListener: IExtendNetworkListener<WebResult<UserCertificateScanFaceOperationDTO>>
    ) {
        NetworkUtil.retrofit.create(IUserCertificateScanFaceApi::class.java)
            .userCertificateScanFaceLoginStart(phone, typedCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                networkListener.onSuccess(result)
            }, { e ->
                networkListener.onError(e)
                Log.d("UserCertificateScanFaceClient", "open error: $e")
            })
    }

    fun userCertificateScanFaceLoginConfirm(
        operationUuid: String,
        phone: String,
        typedCode: String,
        networkListener: INetworkListener<Any?>
    ) {
        // Success depends on the code matching ResultCode.OK's name, not on data, so onSuccess may
        // receive null; a failure the server reports in the body goes to onError with its msg.
        NetworkUtil.retrofit.create(IUserCertificateScanFaceApi::class.java)
            .userCertificateScanFaceLoginConfirm(operationUuid, phone, typedCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result?.code == ResultCode.OK.name) {
                    // result is non-null here, since a null result gives a null code that cannot
                    // equal the non-null name; that lets result.data be read without a safe call.
                    networkListener.onSuccess(result.data)
                } else {
                    networkListener.onError(result?.msg ?: "")
                }
            }, { e ->
                networkListener.onError("网络错误")
                // Only the exception's string form is logged, so the stack trace is not kept.
                Log.d("UserCertificateScanFaceClient", "open error: $e")
            })
    }
}
