/*
 * Sends the phone step to separate activities instead of a dialog: open starts the closeable
 * fill-phone page, and forceOpen starts the bind-phone page that cannot be closed. Each stores a
 * listener in a static field on the target activity class, replacing any earlier one. That
 * listener passes the activity's callbacks on to the caller.
 */
package com.elrania.mshk.register.simple

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.mshk.dialog.NoticePhoneValidateModal
import com.elrania.mshk.login.bind.PhoneBindActivity
import com.elrania.mshk.register.FillPhoneActivity
import com.elrania.mshk.universal.Moon

/**
 * 填写手机号弹窗
 */
class FillPhoneModal : IBaseRegisterModal {
    override fun isComplete(): Boolean {
        return Moon.user.phoneValidate
    }

    override fun open(activity: Activity, listener: IBaseRegisterListener, percent: Int) {
        ARouter.getInstance().build("/pages/register/fill/phone")
            .withBoolean("closeable", true).navigation()
        FillPhoneActivity.fillPhoneListener = object : FillPhoneActivity.IFillPhoneListener {
            override fun onConfirm() {
                super.onConfirm()
                listener.onConfirm()
            }
        }
    }

    companion object {
        fun forceOpen(activity: Activity, listener: NoticePhoneValidateModal.OnFillPhoneListener) {
            ARouter.getInstance().build("/pages/bind/phone")
                .withBoolean("closeable", false).navigation()
            PhoneBindActivity.bindPhoneListener = object : PhoneBindActivity.IBindPhoneListener {
                override fun onConfirm() {
                    super.onConfirm()
                    listener.onConfirm()
                }

                // Unlike open, back presses are passed on too, so the caller can react when the
                // user leaves the non-closeable page.
                override fun onBackPress() {
                    super.onBackPress()
                    listener.onBackPress()
                }
            }
        }
    }
}
