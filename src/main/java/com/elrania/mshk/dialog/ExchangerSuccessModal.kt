/*
 * Shows a full-width, cancellable success dialog after a coupon exchange, with a fixed background
 * image. The message and icon depend on the ticket type. For GAIN_COIN_EXCHANGER, they show the
 * coin amount from the ticket's reduction format; for PLATINUM_EXCHANGER, they show the number of
 * trial days and included applications. Any other type keeps the icon and text the layout inflates
 * with. The OK button only closes the dialog.
 */
package com.elrania.mshk.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.elrania.common.coupon.CouponTicket
import com.elrania.common.coupon.enums.CouponTicketType
import com.elrania.mshk.coupon.ticket.getReductionFormat
import com.elrania.mshk.picker.dialog.BaseDialog
import com.elrania.mshk.util.GlideUtil
import com.renravan.main.R

object ExchangerSuccessModal {

    class ExchangerSuccessDialog(
        activity: Activity,
        val type: CouponTicketType,
        val ticket: CouponTicket
    ) : BaseDialog(activity) {

        override fun onInit(savedInstanceState: Bundle?) {
            super.onInit(savedInstanceState)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            setWidth(activity.resources.displayMetrics.widthPixels)
        }

        override fun initData() {
            super.initData()
            GlideUtil.with(activity)?.load(
                "https://cdn.example/2024/06/07/b84f93c9eee84892b75cceb8cef385b1/bg.png"
            )?.into(findViewById<ImageView>(R.id.iv_bg))
            // Only these two types fill in the icon and texts; other types leave those views as
            // inflated.
            if (type == CouponTicketType.GAIN_COIN_EXCHANGER) {
                GlideUtil.with(activity)?.load(
                    "https://cdn.example/2024/06/07/601d201b779f496c91abbce2054c44be/picture.png"
                )?.into(
                    findViewById<ImageView>(R.id.iv_icon)
                )
                // The coin count comes from the value inside the reduction format, for example a
                // value of 50 coins yields the message starting with 50.
                findViewById<TextView>(R.id.tv_message).text =
                    "${ticket.getReductionFormat()?.value?.coin}限时桃花已入账"
                findViewById<TextView>(R.id.tv_des).text = "限时桃花将于次月清空\n快去使用吧"
            } else if (type == CouponTicketType.PLATINUM_EXCHANGER) {
                GlideUtil.with(activity)?.load(
                    "https://cdn.example/dev/2024/06/14/9394252dc78e4024a1bb2767f88f91f7/桃子.svg"
                )?.into(
                    findViewById<ImageView>(R.id.iv_icon)
                )
                // Days and applicantNums are read from the same reduction-format value: the days
                // go in the message and the application count goes in the description.
                findViewById<TextView>(R.id.tv_message).text =
                    "您已获得${ticket.getReductionFormat()?.value?.days}天金桃主体验"
                findViewById<TextView>(R.id.tv_des).text =
                    "含${ticket.getReductionFormat()?.value?.applicantNums}次免桃花应征"
            }

            findViewById<Button>(R.id.btn_ok).setOnClickListener { dismissSafe() }
        }

        override fun createContentView(): View {
            return LayoutInflater.from(activity).inflate(R.layout.dialog_exchanger_success, null)
        }

    }

    /**
     * Builds and shows the dialog immediately, then returns it to the caller.
     */
    fun open(activity: Activity, type: CouponTicketType, ticket: CouponTicket): Dialog {
        val dialog = ExchangerSuccessDialog(activity, type, ticket)
        dialog.show()
        return dialog
    }

}
