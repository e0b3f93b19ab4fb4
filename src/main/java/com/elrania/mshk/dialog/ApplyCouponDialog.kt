/*
 * A bottom sheet that offers to apply with a coupon. It shows the coin price from prerequisite.
 * Its purchase and apply buttons call the IApplyCouponListener and then dismiss the sheet, while
 * cancel only dismisses it. The hint is prerequisite.reapplyHint, or a fixed refund notice when
 * that is null or empty.
 */
package com.elrania.mshk.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.elrania.common.applicant.ApplicantPrerequisite
import com.elrania.common.coupon.CouponCard
import com.elrania.mshk.picker.dialog.BottomDialog
import com.renravan.main.R

class ApplyCouponDialog(activity: Activity, val couponCard:CouponCard,val platinumCouponCard:CouponCard, val prerequisite: ApplicantPrerequisite,
                        val listener: ApplyCouponModal.IApplyCouponListener) : BottomDialog(activity) {


    val layoutId: Int
        get() = R.layout.dialog_apply_coupon

    override fun createContentView(): View {
        return LayoutInflater.from(activity).inflate(layoutId, null)
    }

    override fun initData() {
        super.initData()

        // contentView is the view inflated from layoutId in createContentView, so these lookups
        // rely on that layout's ids.
        contentView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismissSafe()
        }

        // The label is the coin count followed by a fixed suffix; for example, coin 20 gives
        // "20桃花/次".
        contentView.findViewById<TextView>(R.id.tv_apply_price).text = "${prerequisite.coin}桃花/次"

        contentView.findViewById<Button>(R.id.btn_purchase).setOnClickListener {
            listener.onBuyVip()
            dismissSafe()
        }

        contentView.findViewById<Button>(R.id.btn_apply).setOnClickListener {
            listener.onApply()
            dismissSafe()
        }

        if (prerequisite.reapplyHint.isNullOrEmpty()) {
            contentView.findViewById<TextView>(R.id.tv_apply_hint).text = "被拒绝退还50%\n嘉宾7天内未查看退还100%"
        } else {
            contentView.findViewById<TextView>(R.id.tv_apply_hint).text = prerequisite.reapplyHint
        }
    }

}
