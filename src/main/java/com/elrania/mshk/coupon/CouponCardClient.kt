/*
 * Wraps the coupon-card endpoints and runs the purchase flow for a card. Each fetch method builds
 * an ICouponCardApi from NetworkUtil's Retrofit, runs it on the IO scheduler, and reports to the
 * listener on the main thread. A null WebResult or null data becomes onError with a fixed
 * network-error message. The purchase chain goes from buy to httpMoneyApply to
 * couponCardBillCreateOrder, then a WeChat payment through WeixinClient, then a server
 * confirmation through CoinPayClient. Every failure along the chain ends in the caller's onError.
 * httpCheckPaySuccess polls separately, once a second, until a payment is reported or six attempts
 * have passed.
 */
package com.elrania.mshk.coupon

import android.content.Context
import android.util.Log
import android.widget.Toast

import com.elrania.base.AppInfo
import com.elrania.common.coin.CoinPay
import com.elrania.common.coin.enums.PayStatus
import com.elrania.common.coupon.CouponCard
import com.elrania.common.coupon.CouponCardBillApplyDTO
import com.elrania.common.coupon.CouponCardBillMoneyPrerequisite
import com.elrania.common.coupon.CouponCardBillPrerequisite
import com.elrania.common.coupon.CouponCardRight
import com.elrania.common.coupon.dto.CouponCardDTO
import com.elrania.common.coupon.dto.CouponCardRightDTO
import com.elrania.common.coupon.enums.CouponCardCategory
import com.elrania.common.result.WebResult
import com.elrania.mshk.base.view.LoadingDialog
import com.elrania.mshk.coin.CoinPayClient
import com.elrania.mshk.coupon.api.ICouponCardApi
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import com.elrania.mshk.util.ToastUtil
import com.elrania.mshk.weixin.WeixinClient

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

object CouponCardClient {

    /**
     * The subscription is not returned, so these requests cannot be cancelled by the caller and
     * run until they succeed or fail.
     */
    fun couponCardBillMoneyPrerequisite(category: CouponCardCategory, networkListener: INetworkListener<CouponCardBillMoneyPrerequisite>){
        val observable = NetworkUtil.retrofit.create(ICouponCardApi::class.java)
                .couponCardBillMoneyPrerequisite(category)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        observable.subscribe(object : Consumer<WebResult<CouponCardBillMoneyPrerequisite>?> {
            override fun accept(t: WebResult<CouponCardBillMoneyPrerequisite>?) {
                // The safe call covers a null WebResult as well as null data; both take the error
                // path.
                if (t?.data != null) {
                    val couponCardBillPrerequisite = t.data
                    networkListener.onSuccess(couponCardBillPrerequisite)
                } else {
                    networkListener.onError("网络错误！")
                }
            }
        }, object : Consumer<Throwable> {
            override fun accept(t: Throwable?) {
                // The throwable is only logged; the listener gets the same message as for null
                // data, so callers cannot tell the two apart.
                networkListener.onError("网络错误！")
                Log.d("CouponCardBillClient", "error: " + t)
            }
        })
    }

    fun couponCardBillPrerequisite(category: CouponCardCategory, networkListener: INetworkListener<CouponCardBillPrerequisite>){
        val observable = NetworkUtil.retrofit.create(ICouponCardApi::class.java)
                .couponCardBillPrerequisite(category)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        observable.subscribe(object : Consumer<WebResult<CouponCardBillPrerequisite>?> {
            override fun accept(t: WebResult<CouponCardBillPrerequisite>?) {
                if (t?.data != null) {
                    val couponCardBillPrerequisite = t.data
                    networkListener.onSuccess(couponCardBillPrerequisite)
                } else {
                    networkListener.onError("网络错误！")
                }
            }
        }, object : Consumer<Throwable> {
            override fun accept(t: Throwable?) {
                networkListener.onError("网络错误！")
                Log.d("CouponCardBillClient", "error: " + t)
            }
        })
    }

    /**
     * Same as the overload above, but it also sends a ticket uuid so the server can check the
     * prerequisite against that ticket.
     */
    fun couponCardBillPrerequisite(category: CouponCardCategory, couponTicketUuid: String, networkListener: INetworkListener<CouponCardBillPrerequisite>) {
        val observable = NetworkUtil.retrofit.create(ICouponCardApi::class.java)
                .couponCardBillPrerequisite(category, couponTicketUuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        observable.subscribe(object : Consumer<WebResult<CouponCardBillPrerequisite>?> {
            override fun accept(t: WebResult<CouponCardBillPrerequisite>?) {
                if (t?.data != null) {
                    val couponCardBillPrerequisite = t.data
                    networkListener.onSuccess(couponCardBillPrerequisite)
                } else {
                    networkListener.onError("网络错误！")
                }
            }
        }, object : Consumer<Throwable> {
            override fun accept(t: Throwable?) {
                networkListener.onError("网络错误！")
                Log.d("CouponCardBillClient", "error: " + t)
            }
        })
    }

    fun couponCardRightFetch(networkListener: INetworkListener<CouponCardRight>) {
        val observable = NetworkUtil.retrofit.create(ICouponCardApi::class.java)
                .couponCardRightFetch()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        observable.subscribe(object : Consumer<WebResult<CouponCardRightDTO>?> {
            override fun accept(t: WebResult<CouponCardRightDTO>?) {
                if (t?.data != null) {
                    val couponCardBillPrerequisite = t.data
                    // The listener gets the domain object unwrapped from the DTO by
                    // toCouponCardRight, not the DTO itself.
                    networkListener.onSuccess(couponCardBillPrerequisite.toCouponCardRight())
                } else {
                    networkListener.onError("网络错误！")
                }
            }
        }, object : Consumer<Throwable> {
            override fun accept(t: Throwable?) {
                networkListener.onError("网络错误！")
                Log.d("CouponCardBillClient", "error: " + t)
            }
        })
    }

    /**
     * A thin layer over httpMoneyApply: on success it shows a long toast naming the category's
     * description before passing the data on. Errors pass through unchanged.
     */
    fun buy(context: Context, category: CouponCardCategory, couponTicketUuid: String, networkListener: INetworkListener<in Any>) {
        httpMoneyApply(context, category, couponTicketUuid, object : INetworkListener<Any> {
            override fun onSuccess(data: Any) {
                Toast.makeText(context, "恭喜您入岛成功，成为我们的${category.description}", Toast.LENGTH_LONG).show()
                networkListener.onSuccess(data)
            }

            override fun onError(error: String) {
                networkListener.onError(error)
            }
        })
    }

    /**
     * Each step starts only inside the previous step's success callback, so the order is fixed:
     * create the order, pay through WeChat, then confirm with the server. The CoinPay from the
     * created order is the one both paid and confirmed.
     */
    fun httpMoneyApply(context: Context, category: CouponCardCategory,  couponTicketUuid: String, networkListener: INetworkListener<Any>) {
        couponCardBillCreateOrder(category, couponTicketUuid, object : INetworkListener<CouponCardBillApplyDTO> {
            override fun onSuccess(couponCardBillApplyDTO: CouponCardBillApplyDTO) {
                val coinPay = couponCardBillApplyDTO.coinPay
                // The last argument is true only for the platinum category.
                WeixinClient.httpWeixinPay(context, coinPay, object : INetworkListener<Any> {
                    override fun onSuccess(data: Any) {
                        // The dialog covers only the confirmation request and is dismissed on both
                        // of its outcomes.
                        val loadingDialog = LoadingDialog.show(context, "加载中...")
                        CoinPayClient.coinPayConfirm(coinPay, object : INetworkListener<CoinPay> {
                            override fun onSuccess(data: CoinPay) {
                                loadingDialog.dismiss()
                                networkListener.onSuccess(data)
                            }

                            override fun onError(error: String) {
                                loadingDialog.dismiss()
                                // The confirmation error is replaced with a fixed
                                // payment-check-failed message, and the user also sees a toast
                                // asking them to refresh and retry.
                                networkListener.onError("支付检查失败")
                                ToastUtil.showToast(context, "支付检查失败，请刷新后重试")
                            }
                        })
                    }

                    override fun onError(error: String) {
                        // Payment errors and order-creation errors below reach the caller
                        // unchanged, with no toast from here.
                        networkListener.onError(error)
                    }

                }, category == CouponCardCategory.PLATINUM)
            }

            override fun onError(error: String) {
                networkListener.onError(error)
            }
        })
    }

    /**
     * Requests a bill for the category alone, without a ticket uuid, and delivers the apply DTO as
     * the other fetches do.
     */
    fun couponCardBillMoneyApply(category: CouponCardCategory, networkListener: INetworkListener<CouponCardBillApplyDTO>){
        val observable = NetworkUtil.retrofit.create(ICouponCardApi::class.java)
                .couponCardBillMoneyApply(category)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        observable.subscribe(object : Consumer<WebResult<CouponCardBillApplyDTO>?> {
            override fun accept(t: WebResult<CouponCardBillApplyDTO>?) {
                if (t?.data != null) {
                    val couponCardBillApplyDTO = t.data
                    networkListener.onSuccess(couponCardBillApplyDTO)
                } else {
                    networkListener.onError("网络错误！")
                }
            }
        }, object : Consumer<Throwable> {
            override fun accept(t: Throwable?) {
                networkListener.onError("网络错误！")
                Log.d("CouponCardBillClient", "error: " + t)
            }
        })
    }

    /**
     * Delivers the DTO whose coinPay httpMoneyApply hands to the WeChat payment.
     */
    fun couponCardBillCreateOrder(category: CouponCardCategory, couponTicketUuid: String, networkListener: INetworkListener<CouponCardBillApplyDTO>){
        val observable = NetworkUtil.retrofit.create(ICouponCardApi::class.java)
                .couponCardBillCreateOrder(category, couponTicketUuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        observable.subscribe(object : Consumer<WebResult<CouponCardBillApplyDTO>?> {
            override fun accept(t: WebResult<CouponCardBillApplyDTO>?) {
                if (t?.data != null) {
                    val couponCardBillApplyDTO = t.data
                    networkListener.onSuccess(couponCardBillApplyDTO)
                } else {
                    networkListener.onError("网络错误！")
                }
            }
        }, object : Consumer<Throwable> {
            override fun accept(t: Throwable?) {
                networkListener.onError("网络错误！")
                Log.d("CouponCardBillClient", "error: " + t)
            }
        })
    }


    /**
     * Gives up once times reaches 6. The calls with times 0 to 5 each send one request and wait
     * 1000 ms, so it makes at most six requests over about six seconds. An already-paid coinPay
     * succeeds at once without a request.
     */
    fun httpCheckPaySuccess(coinPay: CoinPay, times: Int = 0, networkListener: INetworkListener<Any>) {
        if (coinPay.status != PayStatus.PAID) {
            if (times >= 6) {
                networkListener.onError("支付检查失败")
                return
            }
            // Stays true until a response arrives. The delayed check reads it to decide whether to
            // retry.
            var timeout = true
            val disposable = CoinPayClient.couponCardBillMoneyApply(coinPay, object : INetworkListener<CoinPay> {
                override fun onSuccess(data: CoinPay) {
                    // The success data here is the returned CoinPay, while the already-paid branch
                    // passes true, so listeners must accept Any.
                    networkListener.onSuccess(data)
                    timeout = false
                }

                // A failed attempt is not reported; the timer below still retries it.
                override fun onError(error: String) {

                }
            })

            // Retry once a second until the payment is confirmed
            AppInfo.mainHandler.postDelayed({
                if (timeout) {
                    // Disposing the pending request keeps a late response from calling onSuccess
                    // after the next attempt has started.
                    disposable.dispose()
                    // The status check at the top runs again on each retry, with the same coinPay
                    // object.
                    httpCheckPaySuccess(coinPay, times + 1, networkListener)
                }
            }, 1000)
        } else {
            networkListener.onSuccess(true)
        }
    }



    /**
     * Fetches the user's coupon card and unwraps it with toCouponCard before calling onSuccess.
     */
    fun couponCardFetch(networkListener: INetworkListener<CouponCard>) {
        val observable = NetworkUtil.retrofit.create(ICouponCardApi::class.java)
                .couponCardFetch()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        observable.subscribe(object : Consumer<WebResult<CouponCardDTO>?> {
            override fun accept(t: WebResult<CouponCardDTO>?) {
                if (t?.data != null) {
                    val couponCardDTO = t.data
                    networkListener.onSuccess(couponCardDTO.toCouponCard())
                } else {
                    networkListener.onError("网络错误！")
                }
            }
        }, object : Consumer<Throwable> {
            override fun accept(t: Throwable?) {
                networkListener.onError("网络错误！")
                Log.d("CouponCardBillClient", "error: " + t)
            }
        })
    }

    /**
     * Like couponCardFetch, but for the given category only.
     */
    fun couponCardCategoryFetch(category: CouponCardCategory, networkListener: INetworkListener<CouponCard>) {
        val observable = NetworkUtil.retrofit.create(ICouponCardApi::class.java)
                .couponCardCategoryFetch(category)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        observable.subscribe(object : Consumer<WebResult<CouponCardDTO>?> {
            override fun accept(t: WebResult<CouponCardDTO>?) {
                if (t?.data != null) {
                    val couponCardDTO = t.data
                    networkListener.onSuccess(couponCardDTO.toCouponCard())
                } else {
                    networkListener.onError("网络错误！")
                }
            }
        }, object : Consumer<Throwable> {
            override fun accept(t: Throwable?) {
                networkListener.onError("网络错误！")
                Log.d("CouponCardBillClient", "error: " + t)
            }
        })
    }

}

/**
 * Both extensions return the wrapped field of the DTO as it is, without building a new object.
 */
fun CouponCardRightDTO.toCouponCardRight(): CouponCardRight {
    return this.couponCardRight
}

fun CouponCardDTO.toCouponCard(): CouponCard {
    return this.couponCard
}
