/*
 * Starts a coin recharge in one of two ways, chosen by androidDirectPay, and reports completion
 * through the caller's ICallBack.
 */
package com.elrania.mshk.coin

import android.app.Activity
import com.elrania.common.coin.CoinBag
import com.elrania.mshk.base.ICallBack
import com.elrania.mshk.dialog.RechargeModal

object CoinPayHelper {

    /**
     * 如果安卓应用内直接充值关闭了，那么就弹我们自己的充值框
     * 如果安卓应用内直接充值打开了，那么就直接发起购买
     */
    fun recharge(activity: Activity, androidDirectPay: Boolean, androidLackCoin:Int,productCoin: Int, onConfirm: ICallBack<Any?>) {
        // Direct pay buys exactly the missing amount, androidLackCoin, and passes the purchase
        // result straight to onConfirm.
        if (androidDirectPay) {
            val coinBag = CoinBag()
            coinBag.coin = androidLackCoin
            RechargeModal.startBuy(activity, coinBag) { onConfirm(it) }
        } else {
            // Otherwise the modal opens for productCoin. Only success calls onConfirm, with null,
            // and cancelling does nothing.
            RechargeModal.open(activity, productCoin, true, object : RechargeModal.IRechargeModalListener {
                override fun onSuccess() {
                    onConfirm(null)
                }

                override fun onCancel() {
                }
            })
        }
    }
}
