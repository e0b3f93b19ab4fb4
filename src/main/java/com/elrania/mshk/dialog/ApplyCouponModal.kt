/*
 * Builds an ApplyCouponDialog with the given cards, prerequisite and listener and returns it
 * already shown; IApplyCouponListener lets the caller react to its buy-VIP and apply buttons.
 */
package com.elrania.mshk.dialog

import android.app.Activity
import android.app.Dialog
import com.elrania.common.applicant.ApplicantPrerequisite
import com.elrania.common.coupon.CouponCard

object ApplyCouponModal {

    fun open(activity: Activity,couponCard:CouponCard,platinumCouponCard: CouponCard, prerequisite:ApplicantPrerequisite, listener:IApplyCouponListener ): Dialog {
        val dialog = ApplyCouponDialog(activity,couponCard,platinumCouponCard,prerequisite,listener)
        dialog.show()
        return dialog
    }

    interface IApplyCouponListener {
        fun onBuyVip()
        fun onApply()
    }

}
