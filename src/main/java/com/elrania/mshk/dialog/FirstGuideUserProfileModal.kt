/*
 * Runs a two-step guide over a user's profile. open shows the agree hint and clears the profile
 * guide flag in GuideManager. A tap moves to the applicant hint, and a tap there hands off to the
 * follow-official-account dialog. UserDetailWrap has a userProfileAgreeDialog field that the agree
 * dialog's dismiss sets to null. The public updateAgreeView lets callers redraw the icon and count
 * from userDetailWrap.isAgree while the dialog is up.
 */
package com.elrania.mshk.dialog

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.elrania.mshk.universal.GuideManager
import com.elrania.mshk.user.detail.UserDetailWrap
import com.elrania.mshk.util.ResUtil
import com.renravan.main.R

object FirstGuideUserProfileModal {

    class UserProfileApplicantDialog(activity: Activity, val userDetailWrap: UserDetailWrap): BaseGuideDialog(activity){
        override fun getLayoutId(): Int = R.layout.dialog_guide_user_profile_applicant

        override fun initData() {
            super.initData()
            this.findViewById<LinearLayout>(R.id.root_view).setOnClickListener {
                // The follow dialog gets an empty close callback, so nothing runs here when it
                // closes.
                GuideFollowOfficialAccountModal.open(activity) { }
                dismissSafe()
            }
        }
    }

    class UserProfileAgreeDialog(activity: Activity, val userDetailWrap: UserDetailWrap): BaseGuideDialog(activity){

        override fun getLayoutId(): Int = R.layout.dialog_guide_user_profile_agree

        override fun initData() {
            super.initData()
            this.findViewById<LinearLayout>(R.id.root_view).setOnClickListener {
                UserProfileApplicantDialog(activity, userDetailWrap).show()
                dismissSafe()
            }
            // The agree icon, count and colour are first drawn from the wrap's current agree
            // state.
            updateAgreeView()
        }

        override fun dismiss() {
            super.dismiss()
            // Clearing the wrap's reference after dismissal keeps it from pointing at a closed
            // dialog.
            userDetailWrap.userProfileAgreeDialog = null
        }

        fun updateAgreeView() {
            updateAgreeView(userDetailWrap.isAgree)
        }


        /**
         * true picks the agree icon and the agree colour, and false picks the cancel icon with
         * black text; the count is read the same way in both cases.
         */
        private fun updateAgreeView(agree: Boolean) {
            val agreeIconId = if(agree) {
                R.mipmap.ic_guest_comment_agree
            } else {
                R.mipmap.ic_guest_comment_agree_cancel
            }
            findViewById<ImageView>(R.id.iv_agree).setImageResource(agreeIconId)
            // A missing portrait or agreed count shows "0"; for example, an agreedNum of 12 shows
            // "12".
            findViewById<TextView>(R.id.tv_agree_num).text = userDetailWrap.guestUser.userPortrait?.agreedNum?.toString() ?: 0.toString()

            if(agree) {
                findViewById<TextView>(R.id.tv_agree_num).setTextColor(ResUtil.getColor(activity, R.color.user_detail_profile_leave_message_agree))
            } else {
                findViewById<TextView>(R.id.tv_agree_num).setTextColor(ResUtil.getColor(activity, com.elrania.common.R.color.black))
            }
        }
    }

    fun open(activity : Activity, userDetailWrap: UserDetailWrap): UserProfileAgreeDialog {
        val dialog = UserProfileAgreeDialog(activity, userDetailWrap)
        dialog.show()
        GuideManager.showFirstGuideUserProfile = false
        return dialog
    }
}
