/*
 * Copies each edit of the major input into the holder's majorText before calling updateText, so
 * the holder always redraws from the latest typed value.
 */
package com.elrania.mshk.user.profile.improve

import android.text.Editable
import android.text.TextWatcher

class CollegeMajorTextWatcher(val holder: UserProfileImproveAdapter.CollegeViewHolder) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        holder.majorText = s?.toString()
        holder.updateText()

    }

    override fun afterTextChanged(s: Editable?) {
    }
}
