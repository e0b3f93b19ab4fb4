/*
 * Turns each keystroke in the college search box into a new search.
 */
package com.elrania.mshk.user.profile.improve

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import com.renravan.main.R

class CollegeSearchTextWatcher(val holder: UserProfileImproveAdapter.CollegeViewHolder) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The query must be stored before searchCollege runs, because the holder reads it from
        // collegeSearchText.
        holder.collegeSearchText = s?.toString()
        // The clear button is shown on every change, including one that empties the box.
        holder.itemView.findViewById<LinearLayout>(R.id.edit_search_close).visibility = View.VISIBLE
        holder.searchCollege()
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
