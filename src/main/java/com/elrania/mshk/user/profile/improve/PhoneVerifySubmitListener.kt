/*
 * Finishes phone verification: on success it clears the stored and displayed code, shows a
 * confirmation toast and moves on to privacy acceptance; either outcome dismisses the holder's
 * loading.
 */
package com.elrania.mshk.user.profile.improve

import android.widget.EditText
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.util.ToastUtil
import com.renravan.main.R

class PhoneVerifySubmitListener(private val adapter: UserProfileImproveAdapter,
                                private val holder: UserProfileImproveAdapter.PhoneViewHolder) :
        INetworkListener<Any> {

    override fun onSuccess(data: Any) {
        holder.dismissLoading()
        holder.verifyCode = ""
        val editCode = holder.itemView.findViewById<EditText>(R.id.edit_code)
        // The safe call tolerates an item view that has no edit_code view.
        editCode?.setText(null)
        ToastUtil.showToast(adapter.activity, "手机认证成功！")
        holder.acceptPrivacy()
    }

    override fun onError(error: String) {
        holder.dismissLoading()
    }
}
