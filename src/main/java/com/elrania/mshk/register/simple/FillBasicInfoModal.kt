/*
 * Registration step that asks for a nickname. The modal counts as complete once the current user
 * has a non-blank nickname, and open shows a bottom dialog prefilled with the existing one. Typing
 * updates a cached nickName, and the confirm button submits it through UserClient. A loading
 * dialog shows until the call returns, and the listener is notified only on success.
 */
package com.elrania.mshk.register.simple

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar

import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.user.UserClient
import com.elrania.mshk.util.ToastUtil
import com.renravan.main.R

class FillBasicInfoModal : IBaseRegisterModal {
    override fun isComplete(): Boolean {
        // A name made only of spaces trims to empty, so it is treated as missing.
        return !Moon.user.realNickName()?.trim().isNullOrEmpty()
    }

    override fun open(activity: Activity, listener: IBaseRegisterListener, percent: Int) {
        FillBasicInfoDialog(listener, percent, activity).show()
    }

    inner class FillBasicInfoDialog(listener: IBaseRegisterListener, percent: Int, activity: Activity) : BaseRegisterDialog(listener, percent, activity) {
        var nickName: String? = Moon.user.realNickName()?.trim()

        override fun initData() {
            super.initData()

            (contentView.findViewById<ProgressBar>(R.id.process_bar)).setProgress(percent)

            contentView.findViewById<EditText>(R.id.edit_nickname).setText(nickName ?: "")

            contentView.findViewById<Button>(R.id.btn_confirm).setOnClickListener {
                submit()
            }
            contentView.findViewById<EditText>(R.id.edit_nickname).addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The text is kept untrimmed here; trimming is used only for the blank check
                    // in submit.
                    nickName = s?.toString()
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
        }

        override fun getLayoutId(): Int {
            return R.layout.dialog_fill_basic_info
        }

        fun submit() {
            // Null or whitespace-only input is rejected before any request, so "  " trims to empty
            // and shows a toast, while "  Ann " is sent exactly as typed.
            if (nickName?.trim().isNullOrEmpty()) {
                ToastUtil.showToast(activity, "请输入昵称")
                return
            }

            showLoading()

            UserClient.userChangeNickname(nickName
                    ?: "", object : INetworkListener<Any> {
                override fun onSuccess(data: Any) {
                    hideLoading()
                    onConfirm()
                }

                // On failure only the loading dialog closes, and this callback shows no message;
                // the dialog stays open so the user can retry.
                override fun onError(error: String) {
                    hideLoading()
                }
            })
        }
    }

}
