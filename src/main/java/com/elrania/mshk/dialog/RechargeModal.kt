/*
 * Runs the purchase flow for a coin bag and opens the recharge dialog. startBuy first asks the
 * server for an order, by bag uuid or by a custom coin amount. httpWeixinPay then starts WeChat
 * Pay with the returned CoinPay, and after that reports success it confirms the payment with the
 * server. Only after confirmation does it refresh the user and invoke the callback. A loading
 * dialog covers each stage, and every failure branch dismisses the one showing and shows the same
 * retry toast.
 */
package com.elrania.mshk.dialog

import android.app.Activity
import android.app.Dialog

import com.elrania.common.coin.CoinBag
import com.elrania.common.coin.CoinBillApplyDTO
import com.elrania.common.coin.CoinPay
import com.elrania.mshk.base.ICallBack
import com.elrania.mshk.base.view.LoadingDialog
import com.elrania.mshk.coin.CoinBillClient
import com.elrania.mshk.coin.CoinPayClient
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.user.UserClient
import com.elrania.mshk.util.ToastUtil
import com.elrania.mshk.weixin.WeixinClient

object RechargeModal {

    interface IRechargeModalListener {
        fun onSuccess()

        fun onCancel()
    }

    fun open(
        activity: Activity, productCoin: Int,
        needTitle: Boolean, listener: IRechargeModalListener
    ) {
        // needTitle is only handed on to RechargeDialog.
        val dialog = RechargeDialog(
            activity, productCoin,
            needTitle, listener
        )
        dialog.show()
    }

    /**
     * 用户开始 选择支付方式。
     * step1: 申请 订单号
     * step2：去唤起微信支付
     * step3: 支付-查单
     */
    fun startBuy(activity: Activity, coinBag: CoinBag?, callback: ICallBack<Any>) {
        // Returns before any loading dialog is shown, so a null bag or a coin count of 0 or less
        // produces no dialog, toast or callback.
        if ((coinBag?.coin ?: 0) <= 0) return
        val loadingDialog = LoadingDialog.show(activity, "支付中...")

        //申请订单号
        if (coinBag?.uuid === null || coinBag.uuid.isEmpty()) {
            CoinBillClient.coinBillCustomApply(coinBag?.coin ?: 0,
                object : INetworkListener<CoinBillApplyDTO> {
                    override fun onSuccess(data: CoinBillApplyDTO) {
                        httpWeixinPay(
                            activity, loadingDialog,
                            data.coinPay, callback
                        )
                    }

                    override fun onError(error: String) {
                        loadingDialog.dismiss()
                        ToastUtil.showToast(activity, "支付失败请稍后重试")
                    }
                }
            )
        } else {
            CoinBillClient.coinBillApply(coinBag?.uuid ?: "",
                object : INetworkListener<CoinBillApplyDTO> {
                    override fun onSuccess(data: CoinBillApplyDTO) {
                        httpWeixinPay(
                            activity, loadingDialog,
                            data.coinPay, callback
                        )
                    }

                    override fun onError(error: String) {
                        loadingDialog.dismiss()
                        ToastUtil.showToast(activity, "支付失败请稍后重试")
                    }
                }
            )
        }
    }

    /**
     * 去唤起微信支付
     */
    private fun httpWeixinPay(
        activity: Activity, loadingDialog: Dialog,
        coinPay: CoinPay, callback: ICallBack<Any>
    ) {
        WeixinClient.httpWeixinPay(activity, coinPay,
            object : INetworkListener<Any> {
                override fun onSuccess(data: Any) {
                    // The payment loading dialog closes before the confirm one opens, so only one
                    // is visible at a time.
                    loadingDialog.dismiss()
                    val loadingDialogConfirm = LoadingDialog.show(activity, "检查订单")
                    CoinPayClient.coinPayConfirm(coinPay,
                        object : INetworkListener<CoinPay> {
                            override fun onSuccess(data: CoinPay) {
                                // The user is refreshed before the callback runs. The callback
                                // receives null, and the lambda in RechargeDialog does not use its
                                // argument.
                                UserClient.httpTinyLogin()
                                callback.invoke(null)
                                ToastUtil.showToast(activity, "支付成功")
                                loadingDialogConfirm.dismiss()
                            }

                            override fun onError(error: String) {
                                loadingDialogConfirm.dismiss()
                                ToastUtil.showToast(activity, "支付失败请稍后重试")
                            }

                        }

                    )
                }

                override fun onError(error: String) {
                    loadingDialog.dismiss()
                    ToastUtil.showToast(activity, "支付失败请稍后重试")
                }
            }, false
        )

    }

}
