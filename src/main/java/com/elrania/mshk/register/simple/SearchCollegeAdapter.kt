/*
 * Shows the colleges of the dialog's current collegePage as a list and keeps a single highlighted
 * row in step with the dialog's selectedCollege. A tap toggles that row, writes selectedCollege,
 * calls updateText on the dialog and redraws every row. Whenever the page data changes, updateData
 * should be called so that a highlight pointing at a row that now holds a different college is
 * dropped.
 */
package com.elrania.mshk.register.simple

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrania.common.location.LocationCollege
import com.elrania.mshk.base.recyclerview.BaseViewHolder
import com.elrania.mshk.util.ResUtil
import com.elrania.mshk.util.getOrNull
import com.renravan.main.R

class SearchCollegeAdapter(
    private val fillCollegeModal: FillCollegeModal.FillCollegeDialog
) : RecyclerView.Adapter<SearchCollegeAdapter.SearchCollegeViewHolder>() {


    /**
     * Index of the highlighted row within the current page data, or -1 for none; it is only an
     * index, so it goes stale when the data is replaced.
     */
    private var clickPosition = -1

    fun updateData() {
        // Compares the college now at clickPosition with selectedCollege using equals; e.g.
        // clickPosition 3 against a new page whose row 3 differs, or that has only 2 rows
        // (getOrNull gives null), resets the selection to none.
        if (clickPosition != -1 &&
            fillCollegeModal.collegePage?.data?.getOrNull(clickPosition) != fillCollegeModal.selectedCollege
        ) {
            clickPosition = -1
            fillCollegeModal.selectedCollege = null
            fillCollegeModal.updateText()
        }
        // Full refresh because both the rows and the highlight may have changed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchCollegeViewHolder {
        return SearchCollegeViewHolder(parent)
    }

    override fun getItemCount(): Int {
        // Zero rows while the page or its data is null.
        return fillCollegeModal.collegePage?.data?.size ?: 0
    }

    override fun onBindViewHolder(holder: SearchCollegeViewHolder, position: Int) {
        holder.bind(holder, position)
    }


    open inner class SearchCollegeViewHolder(parent: ViewGroup) :
        BaseViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_fill_college_search,
                parent,
                false
            )
        ) {

        override fun bind(holder: BaseViewHolder, position: Int) {
            // On missing data the row is left as the recycled view last showed it.
            val collegePage = fillCollegeModal.collegePage ?: return
            val data = collegePage.data ?: return
            val college: LocationCollege = data.getOrNull(position) ?: return

            val tvCollege = itemView.findViewById<TextView>(R.id.tv_college)

            // Colleges with inChina set show their name; all others show their code.
            tvCollege.text = if (college.inChina) {
                college.name
            } else {
                college.code
            }

            if (clickPosition == position) {
                itemView.findViewById<ImageView>(R.id.iv_select_tag).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_college).setTextColor(
                    ResUtil.getColor(
                        itemView.context,
                        R.color.fill_college_text_selected
                    )
                )
                itemView.findViewById<TextView>(R.id.tv_college).typeface = Typeface.DEFAULT_BOLD
            } else {
                itemView.findViewById<ImageView>(R.id.iv_select_tag).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tv_college).setTextColor(
                    ResUtil.getColor(
                        itemView.context,
                        R.color.fill_college_text_unselected
                    )
                )
                itemView.findViewById<TextView>(R.id.tv_college).typeface = Typeface.DEFAULT
            }

            if (position == 0) {//第一个不需要底部的线
                itemView.findViewById<View>(R.id.bottom_line).visibility = View.GONE
            } else {
                itemView.findViewById<View>(R.id.bottom_line).visibility = View.VISIBLE
            }

            // The listener captures this position and college at bind time; tapping the
            // highlighted row clears the selection, tapping any other moves it there, and
            // updateText runs after selectedCollege is written so it sees the new value.
            itemView.setOnClickListener {
                if (clickPosition == position) {
                    clickPosition = -1
                    fillCollegeModal.selectedCollege = null
                } else {
                    clickPosition = position
                    fillCollegeModal.selectedCollege = college
                }
                fillCollegeModal.updateText()
                // Redraws all rows so the previously highlighted one loses its tag, colour and
                // bold.
                notifyDataSetChanged()
            }
        }
    }
}
