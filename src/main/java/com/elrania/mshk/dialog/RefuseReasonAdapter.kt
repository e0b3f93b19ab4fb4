/*
 * Shows refusal reasons as single-select rows. The row at selectedPosition gets the selected
 * background and a visible check icon. setData replaces the whole list and redraws it. Tapping a
 * row moves the selection, reports the count and the tapped position to the listener, and then
 * redraws every row.
 */
package com.elrania.mshk.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrania.common.result.SelectionOption
import com.elrania.mshk.base.recyclerview.BaseViewHolder
import com.elrania.mshk.util.ResUtil
import com.elrania.mshk.util.getOrNull
import com.renravan.main.R

class RefuseReasonAdapter(val listener: ApplyRefuseModal.IRefuseClickListener) : RecyclerView.Adapter<RefuseReasonAdapter.RefuseReasonViewHolder>() {
    val refuseReasonList = mutableListOf<SelectionOption>()
    /**
     * This starts at 0, so the first row shows as chosen before any tap. setData does not reset
     * it, so if the new list is shorter than this index, no row is highlighted.
     */
    var selectedPosition = 0

    fun setData(refuseReasonList: List<SelectionOption>?) {
        // A null argument keeps the current rows, while an empty list clears them.
        if (refuseReasonList == null) {
            return
        }

        this.refuseReasonList.clear()
        this.refuseReasonList.addAll(refuseReasonList)

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RefuseReasonViewHolder {
        return RefuseReasonViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return refuseReasonList.size
    }

    override fun onBindViewHolder(holder: RefuseReasonViewHolder, position: Int) {
        holder.bind(holder, position)
    }

    open inner class RefuseReasonViewHolder(parent: ViewGroup) : BaseViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.item_apply_refuse_reason, parent, false,
        )
    ) {
        override fun bind(holder: BaseViewHolder, position: Int) {
            val itemView = itemView

            itemView.setOnClickListener {
                // The position is captured when the row is bound. notifyDataSetChanged then
                // rebinds every row, so the previously selected row loses its highlight; for
                // example, tapping row 2 of 4 sends (4, 2).
                selectedPosition = position
                listener.onClickPosition(itemCount, position)
                notifyDataSetChanged()
            }

            if (selectedPosition == position) {
                itemView.findViewById<LinearLayout>(R.id.root_view).setBackgroundResource(R.drawable.bg_apply_refuse_item_selected)
                itemView.findViewById<ImageView>(R.id.iv_selected_icon).visibility = View.VISIBLE
            } else {
                itemView.findViewById<LinearLayout>(R.id.root_view).setBackgroundResource(R.drawable.bg_apply_refuse_item_unselected)
                itemView.findViewById<ImageView>(R.id.iv_selected_icon).visibility = View.GONE
            }

            // The reason text is set only when getOrNull yields an option for this position.
            refuseReasonList.getOrNull(position)?.let {
                itemView.findViewById<TextView>(R.id.tv_reason).text = it.name
            }

            // The check icon is tinted on every bind, even when it is hidden.
            itemView.findViewById<ImageView>(R.id.iv_selected_icon).setColorFilter(ResUtil.getColor(itemView.context, R.color.apply_refuse_check_icon_color))
        }
    }
}
