/*
 * Starts a WeChat payment for a CoinPay by one of three routes: a mock method goes to the mock
 * callback endpoint, a zero amount goes to the zero-pay endpoint, and anything else creates an
 * order on the server. For a real order, the returned merchant parameters are copied into a PayReq
 * and sent through OpenWXClient, and the result comes back through a listener added to
 * OpenWXClient.wxPayListeners. Each network call uses IWeixinApi on the io scheduler and is
 * observed on the main thread, so the caller's INetworkListener is called back on the main thread.
 * Success carries true for a real payment and the server's CoinPay for the mock and zero routes.
 */
package com.elrania.mshk.weixin

import android.app.Activity
import android.content.Context
import android.util.Log
import com.elrania.base.AppInfo
import com.elrania.common.coin.CoinPay
import com.elrania.common.coin.enums.PayMethod
import com.elrania.common.coin.dto.CoinPayDTO
import com.elrania.common.result.WebResult
import com.elrania.mshk.coin.toCoinPay
import com.elrania.mshk.dialog.PlatinumCouponBuyCancelModal
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import com.elrania.mshk.util.ToastUtil
import com.elrania.mshk.weixin.api.IWeixinApi
import com.elrania.mshk.wxapi.OpenWXClient
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object WeixinClient {
    const val TAG = "WeixinClient"

    /**
     * needCancelDialog only matters when the user cancels. A retry from the cancel modal calls
     * back in with false, so a second cancel reports an error instead of opening the modal again.
     */
    fun httpWeixinPay(context: Context, coinPay: CoinPay, networkListener: INetworkListener<Any>, needCancelDialog: Boolean = true) {
        // The mock method is checked before the amount, so a mock payment with a zero amount still
        // takes the mock route. A null amount does not match the zero check, because null is not
        // equal to 0.
        if (coinPay.method == PayMethod.WEIXIN_MOCK) {
            httpWeixinMockPayCallback(coinPay, networkListener)
        } else if (coinPay.amount?.toInt() == 0) {
            // 0元
            httpWeixinZeroPayCallback(coinPay, networkListener)
        } else {
            // A null uuid throws here, outside any listener, so the caller's listener is never
            // called. An empty uuid passes this line and is rejected inside weixinOrderCreate.
            val payUuid = coinPay.uuid!!
            // 普通微信支付
            weixinOrderCreate(payUuid, object : INetworkListener<CoinPay>{
                override fun onSuccess(data: CoinPay) {
                    val mchPayApp = data.mchPayApp
                    try {
                        // All six merchant fields must be non-empty. If any one is missing, the
                        // caller gets an error, a toast is shown, and nothing is sent to WeChat.
                        if (mchPayApp.appid.isNullOrEmpty()
                            || mchPayApp.partnerid.isNullOrEmpty()
                            || mchPayApp.prepayid.isNullOrEmpty()
                            || mchPayApp.noncestr.isNullOrEmpty()
                            || mchPayApp.timestamp.isNullOrEmpty()
                            || mchPayApp.sign.isNullOrEmpty()) {
                            networkListener.onError("支付失败，请重试！")
                            AppInfo.application?.let {
                                ToastUtil.showToast(it, "支付失败，请重试！")
                            }
                            Log.e(TAG, "get wexinPayInfo error, mchPayApp: $mchPayApp")
                            return
                        }
                        val req = PayReq()
                        req.appId = mchPayApp.appid
                        req.partnerId = mchPayApp.partnerid
                        req.prepayId = mchPayApp.prepayid
                        // Unlike the other fields, the package value is a fixed string and does
                        // not come from the server response.
                        req.packageValue = "Sign=WXPay"
                        req.nonceStr = mchPayApp.noncestr
                        req.timeStamp = mchPayApp.timestamp
                        req.sign = mchPayApp.sign
                        // The request is sent before the result listener is added to the shared
                        // list. Every call that reaches this point adds another listener.
                        OpenWXClient.sendReq(req)
                        // 等待支付结果
                        OpenWXClient.wxPayListeners.add(object : OpenWXClient.WXPayListener {
                            override fun onWXPay(resp: BaseResp) {
                                // errCode 0 reports success with the value true, not the CoinPay.
                                // -2 is the WeChat SDK's user-cancel code.
                                if (resp.errCode == 0) {
                                    networkListener.onSuccess(true)
                                } else if (resp.errCode == -2 && needCancelDialog){
                                    // 取消支付
                                    if (context is Activity) {
                                        // The first lambda retries the whole flow without the
                                        // cancel modal. The second reports the failure to the
                                        // caller.
                                        PlatinumCouponBuyCancelModal.open(context,{
                                            httpWeixinPay(context, coinPay, networkListener, false)
                                        },{
                                            networkListener.onError("支付失败，请重试！")
                                        })
                                    } else {
                                        // The modal needs an Activity, so any other Context
                                        // reports a cancel as a plain failure.
                                        networkListener.onError("支付失败，请重试！")
                                    }
                                } else {
                                    networkListener.onError("支付失败，请重试！")
                                }
                            }
                        })
                    } catch (e: Exception) {
                        networkListener.onError("支付失败，请重试！")
                        AppInfo.application?.let {
                            ToastUtil.showToast(it, "支付失败，请重试！")
                        }
                        Log.e(TAG, "get wexinPayInfo error, mchPayApp: $mchPayApp, error: $e")
                    }
                }

                override fun onError(error: String) {
                    // Errors from order creation are forwarded unchanged and do not show a toast.
                    networkListener.onError(error)
                }

            })
        }
    }

    /**
     * A null or empty uuid is reported without a network call. Otherwise the CoinPay returned by
     * the server is passed straight to the caller.
     */
    fun httpWeixinMockPayCallback(coinPay: CoinPay, networkListener: INetworkListener<Any>) {
        if (coinPay.uuid.isNullOrEmpty()) {
            networkListener.onError("缺少payUuid")
        } else {
            weixinMockPayCallback(coinPay.uuid!!, object : INetworkListener<CoinPay> {
                override fun onSuccess(data: CoinPay) {
                    networkListener.onSuccess(data)
                }

                override fun onError(error: String) {
                    networkListener.onError(error)
                }

            })
        }
    }

    /**
     * Works the same way as the mock route, but calls the zero-pay endpoint.
     */
    fun httpWeixinZeroPayCallback(coinPay: CoinPay, networkListener: INetworkListener<Any>) {
        if (coinPay.uuid.isNullOrEmpty()) {
            networkListener.onError("缺少payUuid")
        } else {
            weixinZeroPayCallback(coinPay.uuid!!, object : INetworkListener<CoinPay> {
                override fun onSuccess(data: CoinPay) {
                    networkListener.onSuccess(data)
                }

                override fun onError(error: String) {
                    networkListener.onError(error)
                }

            })
        }
    }


    /**
     * A null response and a response with null data both produce "网络错误！". A stream error produces
     * the same message and is also logged at debug level.
     */
    fun weixinOrderCreate(payUuid: String, networkListener: INetworkListener<CoinPay>) {
        if (payUuid.isEmpty()) {
            networkListener.onError("缺少payUuid")
        } else {
            val fn = NetworkUtil.retrofit.create(IWeixinApi::class.java)
            fn.weixinOrderCreate(payUuid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ res: WebResult<CoinPayDTO>? ->
                    res?.data?.let {
                        networkListener.onSuccess(it.toCoinPay())
                    } ?: networkListener.onError("网络错误！")
                }, {
                    networkListener.onError("网络错误！")
                    Log.d(TAG, "error: $it")
                })
        }
    }

    /**
     * Unlike weixinOrderCreate, this does not check payUuid, so callers must validate it first.
     */
    fun weixinMockPayCallback(payUuid: String, networkListener: INetworkListener<CoinPay>) {
        val fn = NetworkUtil.retrofit.create(IWeixinApi::class.java)
        fn.weixinMockPayCallback(payUuid).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ res->
                res?.data?.let {
                    networkListener.onSuccess(it.toCoinPay())
                } ?: networkListener.onError("网络错误！")
            }, {
                networkListener.onError("网络错误！")
                Log.d(TAG, "error: $it")
            })
    }

    /**
     * The response is handled the same way as in weixinMockPayCallback. Only the endpoint called
     * differs.
     */
    fun weixinZeroPayCallback(payUuid: String, networkListener: INetworkListener<CoinPay>) {
        val fn = NetworkUtil.retrofit.create(IWeixinApi::class.java)
        fn.weixinZeroPayCallback(payUuid).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ res->
                res?.data?.let {
                    networkListener.onSuccess(it.toCoinPay())
                } ?: networkListener.onError("网络错误！")
            }, {
                networkListener.onError("网络错误！")
                Log.d(TAG, "error: $it")
            })
    }
}
