/*
 * Fills a RecyclerView with selectable options and shows each option's name as a row. setData
 * replaces the whole list and redraws it. Tapping a row dismisses the owning IceBreakingDialog and
 * opens IceBreakingInputModal, with the option name as the title. The dialog's activity and
 * listener are passed along, so the typed answer reaches the same callback.
 */
package com.elrania.mshk.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrania.common.result.SelectionOption
import com.elrania.mshk.base.recyclerview.BaseViewHolder
import com.elrania.mshk.util.getOrNull
import com.renravan.main.R

class IceBreakingAdapter(val iceBreakingDialog: IceBreakingDialog) :
    RecyclerView.Adapter<IceBreakingAdapter.IceBreakingViewHolder>() {

    private val iceBreakList = mutableListOf<SelectionOption>()

    /**
     * Clears and then copies, so the adapter keeps its own list; later changes to the caller's
     * list show up only after setData runs again.
     */
    fun setData(iceBreakList: List<SelectionOption>) {
        this.iceBreakList.clear()
        this.iceBreakList.addAll(iceBreakList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IceBreakingViewHolder {
        return IceBreakingViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return iceBreakList.size
    }

    override fun onBindViewHolder(holder: IceBreakingViewHolder, position: Int) {
        // The holder passes itself as the first argument, and bind, as an inner-class method,
        // reads the adapter's list directly.
        holder.bind(holder, position)
    }

    inner class IceBreakingViewHolder(parent: ViewGroup) : BaseViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.dialog_ice_breaking_item, parent, false)
    ) {
        override fun bind(holder: BaseViewHolder, position: Int) {
            // When getOrNull yields null, the row keeps whatever text and click handler it had
            // before.
            iceBreakList.getOrNull(position)?.let { item ->

                itemView.findViewById<TextView>(R.id.tv_content).text = item.name

                // Picking a question closes this list and opens the answer input
                itemView.setOnClickListener {
                    iceBreakingDialog.dismiss()

                    IceBreakingInputModal.open(
                        iceBreakingDialog.activity,
                        item.name,
                        "当对方回答后才能看到你的答案",
                        iceBreakingDialog.listener
                    )
                }
            }
        }
    }
}
