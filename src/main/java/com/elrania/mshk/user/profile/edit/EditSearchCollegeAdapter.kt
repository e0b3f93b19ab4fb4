/*
 * Lists the colleges of the activity's current search page and lets the user check at most one of
 * them. The adapter holds no list of its own: it reads rows from editCollegeActivity.collegePage
 * and writes the choice back to editCollegeActivity.selectedCollege, calling updateText after each
 * change. updateData must be called after the page changes so a stale selection index is dropped
 * before rows are redrawn.
 */
package com.elrania.mshk.user.profile.edit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrania.mshk.base.recyclerview.BaseViewHolder
import com.elrania.mshk.util.getOrNull
import com.renravan.main.R

class EditSearchCollegeAdapter(private val editCollegeActivity: EditCollegeActivity) : RecyclerView.Adapter<EditSearchCollegeAdapter.SearchCollegeViewHolder>() {

    /**
     * Index of the checked row, -1 when none is checked.
     */
    private var clickPosition = -1

    /**
     * Clears the selection when the college now at the stored index is not the selected one, e.g.
     * index 2 checked but the new page holds a different college at 2 leads to -1 and a null
     * selection.
     */
    fun updateData() {
        if (clickPosition != -1 &&
            editCollegeActivity.collegePage?.data?.getOrNull(clickPosition) != editCollegeActivity.selectedCollege
        ) {
            clickPosition = -1
            editCollegeActivity.selectedCollege = null
            editCollegeActivity.updateText()
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SearchCollegeViewHolder(parent)

    override fun getItemCount(): Int {
        // No page or no data gives zero rows.
        return editCollegeActivity.collegePage?.data?.size ?: 0
    }

    override fun onBindViewHolder(holder: SearchCollegeViewHolder, position: Int) {
        holder.bind(holder, position)
    }

    inner class SearchCollegeViewHolder(parent: ViewGroup) :
            BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_fill_college_search, parent, false)) {

        override fun bind(holder: BaseViewHolder, position: Int) {
            val data = editCollegeActivity.collegePage?.data?.let { it.getOrNull(position) }
            data?.let {

                // Colleges with inChina set show their name, others their code.
                itemView.findViewById<TextView>(R.id.tv_college).text = if (data.inChina) {
                    data.name
                } else {
                    data.code
                }

                if (clickPosition == position) {
                    itemView.findViewById<ImageView>(R.id.iv_select_tag).visibility = View.VISIBLE
                } else {
                    itemView.findViewById<ImageView>(R.id.iv_select_tag).visibility = View.GONE
                }

                // Tapping the selected item again clears the selection.
                itemView.setOnClickListener {
                    // position is the one captured at bind time; notifyDataSetChanged rebinds
                    // every row so only the new clickPosition shows the tag.
                    if (clickPosition == position) {
                        clickPosition = -1
                        editCollegeActivity.selectedCollege = null
                    } else {
                        clickPosition = position
                        editCollegeActivity.selectedCollege = data
                    }
                    editCollegeActivity.updateText()
                    notifyDataSetChanged()
                }
            }
        }
    }

}
