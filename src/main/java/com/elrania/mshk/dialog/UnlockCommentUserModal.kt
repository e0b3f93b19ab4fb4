/*
 * Full-width, cancellable dialog that shows another user's avatar, nickname, a one-line profile
 * summary and an unlock button labelled with a coin price. open builds the dialog from the user
 * and the bill prerequisite, shows it and returns it. Tapping unlock dismisses the dialog and then
 * calls onFinish, while back or a touch outside closes it without calling onFinish.
 */
package com.elrania.mshk.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.elrania.common.unlock.UnlockCommentUserBillPrerequisite
import com.elrania.common.user.User
import com.elrania.mshk.picker.dialog.BaseDialog
import com.elrania.mshk.util.DateUtil
import com.elrania.mshk.util.GlideUtil
import com.renravan.main.R
import com.makeramen.roundedimageview.RoundedImageView

object UnlockCommentUserModal {
    class UnlockCommentUserDialog(
        activity: Activity,
        val user: User,
        val unlockCommentUserBillPrerequisite: UnlockCommentUserBillPrerequisite,
        val onFinish: () -> Unit
    ) : BaseDialog(activity) {
        override fun createContentView(): View {
            return LayoutInflater.from(activity).inflate(R.layout.dialog_unlock_comment_user, null)
        }

        override fun onInit(savedInstanceState: Bundle?) {
            super.onInit(savedInstanceState)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            width = activity.resources.displayMetrics.widthPixels
        }

        override fun initData() {
            super.initData()
            // GlideUtil.with may return null, and then the safe calls skip loading the avatar.
            GlideUtil.with(activity)
                ?.load(user.avatarUrl)
                ?.into(findViewById<RoundedImageView>(R.id.iv_avatar))
            findViewById<TextView>(R.id.tv_nick_name).text = user.nickname
            // Birth year, city and college joined with " · ", skipping missing parts
            var info = ""
            if (null != user.userProfile?.birthday) {
                info += DateUtil.formatShortYear(user.userProfile?.birthday) + "年"
            }
            if (null != user.userProfile?.city) {
                // An empty info means no birth year was added, so the city stands alone without a
                // leading separator. Otherwise the city is appended, giving "<year>年 · <city>".
                info = if (info.isEmpty()) user.userProfile?.city.toString()
                else "$info · ${user.userProfile?.city}"
            }
            if (null != user.userProfile?.highestCollege) {
                info = if (info.isEmpty()) user.userProfile?.highestCollege.toString()
                else "$info · ${user.userProfile?.highestCollege}"
            }
            findViewById<TextView>(R.id.tv_birthday_city_college).text = info
            // The price comes from productCoin on the prerequisite and is placed in front of the
            // fixed label text.
            findViewById<Button>(R.id.btn_unlock).text =
                "${unlockCommentUserBillPrerequisite.productCoin}桃花解锁对方资料卡"
            findViewById<Button>(R.id.btn_unlock).setOnClickListener {
                // Dismissal comes before onFinish, so whatever onFinish opens next appears while
                // this dialog is already closing.
                dismissSafe()
                onFinish()
            }
        }
    }

    fun open(
        activity: Activity,
        user: User,
        unlockCommentUserBillPrerequisite: UnlockCommentUserBillPrerequisite,
        onFinish: () -> Unit
    ): Dialog {
        val dialog = UnlockCommentUserDialog(
            activity, user, unlockCommentUserBillPrerequisite, onFinish
        )
        // The dialog is returned after show() so the caller keeps a handle to dismiss it later.
        dialog.show()
        return dialog
    }
}
