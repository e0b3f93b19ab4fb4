/*
 * Copies the phone field's text into holder.phone on each onTextChanged, keeping the holder's
 * value in step with the input; the before and after hooks are empty.
 */
package com.elrania.mshk.user.profile.improve

import android.text.Editable
import android.text.TextWatcher

class PhoneNumberTextWatcher(private val holder: UserProfileImproveAdapter.PhoneViewHolder) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        holder.phone = s?.toString()
    }

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
}
