/*
 * Wraps the ticket endpoints of ICouponTicketApi in RxJava requests that run on the io scheduler
 * and report to the listener on the Android main thread. The four request methods share one
 * pattern. A non-null data field is converted by the DTO extension functions and passed to
 * onSuccess. A null data field and a stream error both become onError with the same fixed message.
 * Each of these methods returns its Disposable so the caller controls the subscription, while
 * httpCouponFirstTicketPrerequisite chains two requests and returns nothing.
 */
package com.elrania.mshk.coupon.ticket

import android.util.Log
import com.elrania.common.coupon.CouponCardBillPrerequisite
import com.elrania.common.coupon.CouponTicket
import com.elrania.common.coupon.enums.CouponCardCategory
import com.elrania.common.coupon.enums.CouponTicketStatus
import com.elrania.common.result.Pager
import com.elrania.mshk.coupon.CouponCardClient
import com.elrania.mshk.coupon.ticket.api.ICouponTicketApi
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

object CouponTicketClient {

    fun couponTicketFetch(userUuid: String, networkListener: INetworkListener<CouponTicket>): Disposable {
        // A new service proxy is created from NetworkUtil.retrofit on every call rather than
        // cached.
        val disposable = NetworkUtil.retrofit.create(ICouponTicketApi::class.java).couponTicketFetch(userUuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result?.data != null) {
                    // The null check just above is what keeps this !! from throwing.
                    networkListener.onSuccess(result.data!!.toCouponTicket())
                } else {
                    // A reply with no data is reported exactly like a transport failure, so the
                    // listener cannot tell the two apart.
                    networkListener.onError("网络错误！")
                }
            },
                {
                    networkListener.onError("网络错误！")
                    // Only this branch logs the throwable; the null-data branch above logs
                    // nothing.
                    Log.d("CouponTicketClient", "error: $it")
                })
        return disposable
    }
    fun couponTicketList(couponTicketStatus: List<CouponTicketStatus>, networkListener: INetworkListener<Pager<CouponTicket>>): Disposable {
        // The status list is sent as one comma-joined string built by
        // toCouponTicketStatusListString.
        val disposable = NetworkUtil.retrofit.create(ICouponTicketApi::class.java).couponTicketList(couponTicketStatus.toCouponTicketStatusListString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result?.data != null) {
                    // Page number, size and total are copied unchanged; only the items are
                    // converted.
                    networkListener.onSuccess(result.data!!.toCouponTicketPager())
                } else {
                    networkListener.onError("网络错误！")
                }
            },
                {
                    networkListener.onError("网络错误！")
                    Log.d("CouponTicketClient", "error: $it")
                })
        return disposable
    }
    fun couponTicketCouponCardList(couponCardCategory: CouponCardCategory, networkListener: INetworkListener<List<CouponTicket>>): Disposable {
        val disposable = NetworkUtil.retrofit.create(ICouponTicketApi::class.java)
            .couponTicketCouponCardList(couponCardCategory)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result?.data != null) {
                    // Each DTO is converted in order, so the list keeps the server's ordering.
                    networkListener.onSuccess(result.data!!.toCouponTicketList())
                } else {
                    networkListener.onError("网络错误！")
                }
            },
                {
                    networkListener.onError("网络错误！")
                    Log.d("CouponTicketClient", "error: $it")
                })
        return disposable
    }
    fun couponTicketUserExchanger(couponTicketUuid: String, networkListener: INetworkListener<CouponTicket>): Disposable {
        val disposable = NetworkUtil.retrofit.create(ICouponTicketApi::class.java)
            .couponTicketUserExchanger(couponTicketUuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result?.data != null) {
                    // The reply is converted the same way as in couponTicketFetch.
                    networkListener.onSuccess(result.data!!.toCouponTicket())
                } else {
                    networkListener.onError("网络错误！")
                }
            },
                {
                    networkListener.onError("网络错误！")
                    Log.d("CouponTicketClient", "error: $it")
                })
        return disposable
    }

    // Fetches the bill prerequisite using the first coupon ticket of the category, or an empty uuid if there is none
    fun httpCouponFirstTicketPrerequisite(couponCardCategory: CouponCardCategory, networkListener: INetworkListener<CouponCardBillPrerequisite>) {
        // The Disposable from this request is neither kept nor returned, so the caller has no
        // handle on either step.
        couponTicketCouponCardList(couponCardCategory, object : INetworkListener<List<CouponTicket>> {
            override fun onSuccess(result: List<CouponTicket>) {
                val couponUuid = result.getOrNull(0)?.uuid ?: ""
                // The second request starts only from inside the first one's success callback, on
                // the main thread, so the two always run in sequence.
                CouponCardClient.couponCardBillPrerequisite(couponCardCategory, couponUuid, object : INetworkListener<CouponCardBillPrerequisite> {
                    override fun onSuccess(result: CouponCardBillPrerequisite) {
                        networkListener.onSuccess(result)
                    }

                    override fun onError(error: String) {
                        // A failure in either step reaches the caller as the same fixed message;
                        // the actual error text is only logged.
                        networkListener.onError("网络错误！")
                        Log.d("CouponTicketClient", "error: $error")
                    }
                })
            }

            override fun onError(error: String) {
                networkListener.onError("网络错误！")
                Log.d("CouponTicketClient", "error: $error")
            }
        })


    }
}
