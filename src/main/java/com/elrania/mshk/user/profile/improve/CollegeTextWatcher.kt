/*
 * Copies each edit of the college name input into the holder's collegeText and then calls
 * updateText, so the holder redraws from what was just typed.
 */
package com.elrania.mshk.user.profile.improve

import android.text.Editable
import android.text.TextWatcher

class CollegeTextWatcher(val holder: UserProfileImproveAdapter.CollegeViewHolder) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        holder.collegeText = s?.toString()
        holder.updateText()
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
