/*
 * Mirrors the nickname field into holder.nickName on each onTextChanged, so the holder holds the
 * latest text; null text stores null and the other callbacks do nothing.
 */
package com.elrania.mshk.user.profile.improve

import android.text.Editable
import android.text.TextWatcher

class NicknameTextWatcher(private val holder: UserProfileImproveAdapter.NicknameViewHolder) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        holder.nickName = s?.toString()
    }

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
}
