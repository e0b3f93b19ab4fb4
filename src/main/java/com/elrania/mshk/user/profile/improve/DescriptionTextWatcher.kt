/*
 * Keeps the holder's description in step with the input and shows its length against 200.
 */
package com.elrania.mshk.user.profile.improve

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.renravan.main.R

class DescriptionTextWatcher(val holder: UserProfileImproveAdapter.DescriptionViewHolder) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        holder.description = s.toString()
        // The counter reads the stored description; for example, 37 typed characters shows 37/200,
        // and the 200 is only displayed, not enforced here.
        holder.itemView.findViewById<TextView>(R.id.tv_description_size).text = "${holder.description?.length ?: 0}/200"
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
