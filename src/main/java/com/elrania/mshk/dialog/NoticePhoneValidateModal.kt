/*
 * Decides whether to prompt the current Moon.user to fill in a phone number before the caller
 * continues. Both methods return true when they open FillPhoneModal and false when they skip it.
 * When skipped, the caller's continuation runs at once.
 */
package com.elrania.mshk.dialog

import android.app.Activity
import com.elrania.mshk.base.ICallBack
import com.elrania.mshk.register.simple.FillPhoneModal
import com.elrania.mshk.register.simple.IBaseRegisterListener
import com.elrania.mshk.universal.Moon

object NoticePhoneValidateModal {

    fun smartOpen(activity: Activity, callback: ICallBack<Any?>?): Boolean {
        val user = Moon.user
        // smartOpen prompts only users who are logged in, registered, and have no validated phone.
        // When the modal opens, the callback runs only on confirm.
        if (user.hasLogin() && user.hasRegister() && !user.phoneValidate) {
            val fillPhoneModal = FillPhoneModal()
            fillPhoneModal.open(activity, object : IBaseRegisterListener {
                override fun onConfirm() {
                    callback?.invoke(null)
                }
            }, 0)
            return true
        }
        callback?.invoke(null)
        return false
    }

    fun forceOpen(activity: Activity, listener: OnFillPhoneListener): Boolean {
        val user = Moon.user
        // forceOpen checks only phoneValidate, with no login or registration check. It forwards
        // both confirm and back-press to the listener.
        if (!user.phoneValidate) {
            FillPhoneModal.forceOpen(activity, object : OnFillPhoneListener {
                override fun onConfirm() {
                    listener.onConfirm()
                }

                override fun onBackPress() {
                    listener.onBackPress()
                }

            })
            return true
        }
        listener.onConfirm()
        return false
    }

    interface OnFillPhoneListener {
        fun onConfirm()
        /**
         * Defaults to a no-op, so implementers may handle only onConfirm.
         */
        fun onBackPress() {}
    }

}
