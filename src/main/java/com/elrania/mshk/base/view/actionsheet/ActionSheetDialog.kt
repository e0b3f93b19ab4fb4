/*
 * Bottom dialog that lists ActionSheet rows in a vertical RecyclerView. The list starts empty, and
 * ActionSheet replaces it before show(), which notifies the adapter so the new rows appear. Each
 * row takes its text, color and weight from its item. A tap runs the item's listener and then
 * dismisses the dialog, and the divider under the last row is hidden.
 */
package com.elrania.mshk.base.view.actionsheet

import android.app.Activity
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elrania.mshk.base.recyclerview.BaseViewHolder
import com.elrania.mshk.picker.dialog.BottomDialog
import com.elrania.mshk.util.ResUtil
import com.elrania.mshk.util.getOrNull
import com.renravan.main.R

class ActionSheetDialog(activity: Activity, var sheetItemList: List<ActionSheet.SheetItem>) :
    BottomDialog(activity) {

    val sheetAdapter = SheetAdapter()

    override fun createContentView(): View {
        return LayoutInflater.from(activity).inflate(layoutId, null)
    }

    override fun initData() {
        super.initData()
        // The content view must contain recycler_view; the !! throws if the layout lacks it.
        findViewById<RecyclerView>(R.id.recycler_view)!!.let {
            it.adapter = sheetAdapter
            it.layoutManager = LinearLayoutManager(activity)
        }
    }

    fun showTitle(title: String?) {
        // A null or empty title hides the title view rather than leaving blank space.
        if (title.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_title)!!.visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_title)!!.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_title)!!.text = title
        }
    }

    override fun show() {
        super.show()
        // Notified after super.show() because sheetItemList may have been reassigned after the
        // adapter was attached.
        sheetAdapter.notifyDataSetChanged()
    }
    /**
     * Called by ActionSheet's cancel row and passed on to the base dismissSafe.
     */
    fun dismissSafeOuter() {
        super.dismissSafe()
    }

    val layoutId: Int
        get() {
            return R.layout.dialog_action_sheet
        }

    inner class SheetAdapter : RecyclerView.Adapter<SheetAdapter.SheetViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): SheetViewHolder {
            return SheetViewHolder(parent)
        }

        override fun getItemCount(): Int {
            return sheetItemList.size
        }

        override fun onBindViewHolder(holder: SheetViewHolder, position: Int) {
            holder.bind(holder, position)
        }

        inner class SheetViewHolder(parent: ViewGroup) : BaseViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.dialog_action_sheet_item, parent, false)
        ) {
            /**
             * Captured when the holder is created, so a recycled row whose item has no colorId is
             * reset instead of keeping another row's color.
             */
            private val defaultTextColors = itemView.findViewById<TextView>(R.id.tv_content)!!.textColors

            override fun bind(holder: BaseViewHolder, position: Int) {
                // An out-of-range position binds no content but still sets the divider below.
                sheetItemList.getOrNull(position)?.let { sheetItem ->

                    itemView.setOnClickListener {
                        // The dialog is dismissed after every tap, whether or not the item has a
                        // listener.
                        sheetItem.itemClickListener?.invoke()
                        dismissSafe()
                    }
                    itemView.findViewById<TextView>(R.id.tv_content)!!.text = sheetItem.name

                    sheetItem.colorId?.let {
                        itemView.findViewById<TextView>(R.id.tv_content)!!.setTextColor(ResUtil.getColor(itemView.context ,it))
                    } ?: itemView.findViewById<TextView>(R.id.tv_content)!!.setTextColor(defaultTextColors)

                    if (sheetItem.bold) {
                        itemView.findViewById<TextView>(R.id.tv_content)!!.setTypeface(null, Typeface.BOLD)
                    } else {
                        itemView.findViewById<TextView>(R.id.tv_content)!!.setTypeface(null, Typeface.NORMAL)
                    }
                }

                // With three rows plus cancel, only position 3, the cancel row, hides its divider.
                if (position == sheetItemList.size - 1) {
                    itemView.findViewById<View>(R.id.view_line)!!.visibility = View.GONE
                } else {
                    itemView.findViewById<View>(R.id.view_line)!!.visibility = View.VISIBLE
                }
            }
        }
    }
}
