/*
 * Lets the user pick one account-cancellation reason from six rows and submit it. The activity
 * listens to every row and both buttons; each row tap stores the reason, redraws the checkmarks,
 * and may open a reason dialog or show a free-text box. mReason and mCancelReason carry the choice
 * between taps. On submit, logOut resolves the final text from the chosen reason or typed input
 * and hands it to UserHelper.
 */
package com.elrania.mshk.user

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.elrania.common.user.enums.DisplayStatus
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.dialog.UnderWaterReasonDialog
import com.elrania.mshk.dialog.UserApplyTooLittleReasonDialog
import com.elrania.mshk.dialog.UserAttachedReasonDialog
import com.elrania.mshk.model.UserCancelReason
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.util.ToastUtil
import com.renravan.main.R
import kotlinx.android.synthetic.main.activity_user_logout.*

/**
 * 申请注销页面
 */
@Route(path = "/pages/rest/user/logout")
class UserLogOutActivity : BaseActivity() {

    // Starts as IN_LOVE, but nothing is drawn as checked and mCancelReason is empty, so submitting
    // without tapping a row only shows the "choose a reason" toast.
    private var mReason = UserCancelReason.IN_LOVE
    // Text that is submitted. For EXPERIENCE and OTHER it stays empty until logOut fills it from
    // the input box or the enum description.
    private var mCancelReason: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_user_logout)

        // The activity itself is the listener, so all eight views route into onClick, which
        // matches the clicked view by identity.
        llAttached.setOnClickListener(this)
        llApply.setOnClickListener(this)
        llTired.setOnClickListener(this)
        llExperience.setOnClickListener(this)
        llUnderWater.setOnClickListener(this)
        llOther.setOnClickListener(this)
        tvCancel.setOnClickListener(this)
        tvSubmit.setOnClickListener(this)

        // Initial state: every row is drawn unchecked and both free-text boxes are hidden.
        resetViews()
    }

    override fun onClick(v: View?) {
        super.onClick(v)

        // Each reason branch follows the same order: set the reason, clear every row, then mark
        // one. Marking before resetViews would have the mark wiped straight away.
        when (v) {
            llAttached -> {
                mReason = UserCancelReason.IN_LOVE
                mCancelReason = mReason.description

                resetViews()

                setCheckedStatus(true, tvAttached, vAttached)

                showAttachedDialog()
            }
            llApply -> {
                mReason = UserCancelReason.FEW_APPLY
                mCancelReason = mReason.description

                resetViews()

                setCheckedStatus(true, tvApply, vApply)
                showApplyDialog()
            }
            llTired -> {
                mReason = UserCancelReason.PRIVACY
                mCancelReason = mReason.description

                resetViews()

                setCheckedStatus(true, tvTired, vTired)
            }
            llExperience -> {
                mReason = UserCancelReason.EXPERIENCE
                // Cleared here because the real text is only known at submit, when edtExperience
                // is read.
                mCancelReason = ""

                resetViews()

                setCheckedStatus(true, tvExperience, vExperience)
                llExperienceDesc.visibility = View.VISIBLE
            }
            llUnderWater -> {
                mReason = UserCancelReason.UNDERWATER
                mCancelReason = mReason.description

                resetViews()

                setCheckedStatus(true, tvUnderWater, vUnderWater)
                showUnderWaterDialog()
            }
            llOther -> {
                mReason = UserCancelReason.OTHER
                mCancelReason = ""

                resetViews()

                setCheckedStatus(true, tvOther, vOther)
                llOtherDesc.visibility = View.VISIBLE
            }
            // Leaves the page without submitting anything.
            tvCancel -> finish()
            tvSubmit -> logOut()
        }
    }

    private fun resetViews() {
        setCheckedStatus(false, tvAttached, vAttached)
        setCheckedStatus(false, tvApply, vApply)
        setCheckedStatus(false, tvTired, vTired)
        setCheckedStatus(false, tvUnderWater, vUnderWater)
        setCheckedStatus(false, tvExperience, vExperience)
        setCheckedStatus(false, tvOther, vOther)

        llExperienceDesc.visibility = View.GONE
        llOtherDesc.visibility = View.GONE
    }

    // Draws one row with the highlight text colour and filled check icon, or with the grey text
    // colour and stroke icon.
    private fun setCheckedStatus(isChecked: Boolean, textView: TextView, view: View) {
        val textColor = "#333333"
        var icon = R.drawable.ic_check_stroke_gray

        if (isChecked) {
            icon = R.drawable.ic_checked_new
            textView.setTextColor(Color.parseColor("#FF477A"))
        } else {
            textView.setTextColor(Color.parseColor(textColor))
        }

        view.setBackgroundResource(icon)
    }

    /**
     * 脱单弹框
     */
    private fun showAttachedDialog() {
        UserAttachedReasonDialog(this@UserLogOutActivity) { }.show()
    }

    /**
     * 报名少弹框
     */
    private fun showApplyDialog() {
        UserApplyTooLittleReasonDialog(this@UserLogOutActivity) { }.show()
    }

    /**
     * 下架提示
     */
    private fun showUnderWaterDialog() {
        UnderWaterReasonDialog(this@UserLogOutActivity) {
            // Runs only when the dialog invokes its callback. The toast appears unless the user's
            // display status is ATTACHED.
            if (Moon.user.displayStatus != DisplayStatus.ATTACHED) {
                //如果没有脱单
                ToastUtil.showToast(this@UserLogOutActivity, "您已经处于下架状态")
            }
        }.show()
    }

    private fun logOut() {
        // Typed text wins over the default. For example, an empty box submits mReason.description,
        // while typing "too slow" submits "too slow".
        if (mReason == UserCancelReason.EXPERIENCE) {
            //体验不好
            mCancelReason = if (TextUtils.isEmpty(edtExperience.text)) {
                mReason.description
            } else {
                edtExperience.text.toString()
            }
        }

        if (mReason == UserCancelReason.OTHER) {
            //其他
            mCancelReason = if (TextUtils.isEmpty(edtOther.text)) {
                mReason.description
            } else {
                edtOther.text.toString()
            }
        }

        // Blocks submission while no row has been chosen.
        if (TextUtils.isEmpty(mCancelReason)) {
            ToastUtil.showToast(this@UserLogOutActivity, "请选择注销原因")
            return
        }

        // Sends the resolved reason text to UserHelper to confirm the cancellation.
        UserHelper.onConfirmUserLogOut(this@UserLogOutActivity, mCancelReason)
    }
}
