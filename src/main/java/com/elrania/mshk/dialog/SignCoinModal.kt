/*
 * Shows a daily check-in dialog listing per-day coin awards and, after a successful check-in, a
 * success dialog. open shows SignCoinDialog only when a MarketingSignPrerequisite is given, and
 * initData fills the day counter, button label, today's award and up to seven day slots from it.
 * The sign button calls MarketingSignClient.marketingSignPunch. On success this dialog closes,
 * SignSuccessDialog opens with the same prerequisite, and onAwarded runs.
 */
package com.elrania.mshk.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.elrania.common.marketing.MarketingSign
import com.elrania.common.marketing.MarketingSignPrerequisite
import com.elrania.common.result.ResultCode
import com.elrania.mshk.dialog.view.BigSignCoinItemView
import com.elrania.mshk.dialog.view.SignCoinItemView
import com.elrania.mshk.markting.MarketingSignClient
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.picker.dialog.BaseDialog
import com.elrania.mshk.util.getOrNull
import com.renravan.main.R

object SignCoinModal {

    /**
     * prerequisite is only read; both dialogs take today's award as the awards entry at index
     * successionDays.
     */
    class SignCoinDialog(
        activity: Activity,
        val onAwarded: () -> Unit,
        val prerequisite: MarketingSignPrerequisite,
    ) : BaseDialog(activity) {

        override fun createContentView(): View {
            val rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_sign_coin, null)
            return rootView
        }

        override fun onInit(savedInstanceState: Bundle?) {
            super.onInit(savedInstanceState)
            // Back press and taps outside close it, and the width is set to the full screen width
            // in pixels.
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            setWidth(activity.resources.displayMetrics.widthPixels)
        }

        override fun initData() {
            super.initData()

            findViewById<LinearLayout>(R.id.iv_close).setOnClickListener {
                dismissSafe()
            }
            // successionDays counts days already in the run, so the label shows the next one: 2
            // prior days gives day 3.
            findViewById<TextView>(R.id.tv_sign_days).text =
                "第" + (prerequisite.successionDays + 1) + "天"
            // The label depends on whether the code is MARKETING_SIGNED, but both labels lead to
            // doSign.
            findViewById<Button>(R.id.btn_sign).text =
                if (prerequisite.code == ResultCode.MARKETING_SIGNED) "已签到" else "立即签到"
            findViewById<Button>(R.id.btn_sign).setOnClickListener {
                doSign()
            }
            // With awards [5, 10, 15] and successionDays 1 the tip shows 10; when getOrNull gives
            // null it shows 0.
            findViewById<TextView>(R.id.tv_sign_tip).text =
                "今日签到可获得" + (prerequisite.awards.getOrNull(prerequisite.successionDays) ?: 0) + "桃花"
            // Only as many slots as awards are made visible, and slots at index up to awardIndex
            // are drawn as signed, so awardIndex 2 marks days 1 to 3.
            prerequisite.awards?.forEachIndexed { index, count ->
                val days = index + 1
                getSignCoinItemView(index).apply {
                    visibility = View.VISIBLE
                    title?.text = "第${days}天"
                    description?.text = "+${count}"
                    setSigned(index <= prerequisite.awardIndex)
                }
            }
        }

        /**
         * Maps an award index to one of seven slots, the seventh being the larger
         * BigSignCoinItemView; indexes past 6 fall back to the first slot, so with eight awards
         * the first slot ends up showing day 8.
         */
        private fun getSignCoinItemView(index: Int): SignCoinItemView {
            return when (index) {
                0 -> findViewById(R.id.sign_item_1)
                1 -> findViewById(R.id.sign_item_2)
                2 -> findViewById(R.id.sign_item_3)
                3 -> findViewById(R.id.sign_item_4)
                4 -> findViewById(R.id.sign_item_5)
                5 -> findViewById(R.id.sign_item_6)
                6 -> findViewById<BigSignCoinItemView>(R.id.sign_item_7)
                else -> findViewById(R.id.sign_item_1)
            }
        }

        /**
         * On success the order is close, show the success dialog, then call onAwarded; on error
         * nothing happens and this dialog stays open.
         */
        private fun doSign() {
            MarketingSignClient.marketingSignPunch(object : INetworkListener<MarketingSign> {
                override fun onSuccess(data: MarketingSign) {
                    dismissSafe()
                    // The success dialog gets the same prerequisite, so its amount is the same
                    // entry shown in this dialog's tip.
                    SignSuccessDialog(activity, prerequisite).show()
                    onAwarded.invoke()
                }

                override fun onError(error: String) {
                }
            })
        }
    }

    /**
     * Only the award amount is filled in from data, and both the close and OK buttons dismiss it.
     */
    class SignSuccessDialog(
        activity: Activity,
        val prerequisite: MarketingSignPrerequisite,
    ) : BaseDialog(activity) {

        override fun createContentView(): View {
            val rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_sign_coin_success, null)
            return rootView
        }

        override fun onInit(savedInstanceState: Bundle?) {
            super.onInit(savedInstanceState)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            setWidth(activity.resources.displayMetrics.widthPixels)
        }

        override fun initData() {
            super.initData()

            findViewById<LinearLayout>(R.id.iv_close).setOnClickListener {
                dismissSafe()
            }
            findViewById<Button>(R.id.btn_ok).setOnClickListener {
                dismissSafe()
            }
            findViewById<TextView>(R.id.tv_des).text =
                "恭喜您获得${prerequisite.awards.getOrNull(prerequisite.successionDays) ?: 0}个限时桃花"
        }
    }

    /**
     * Returns null without showing anything when prerequisite is null; otherwise returns the
     * dialog already shown, so the caller can dismiss it.
     */
    fun open(
        activity: Activity,
        onAwarded: () -> Unit,
        prerequisite: MarketingSignPrerequisite?,
    ): Dialog? {
        if (prerequisite == null) {
            return null
        }
        val dialog = SignCoinDialog(activity, onAwarded, prerequisite)
        dialog.show()
        return dialog
    }
}
