/*
 * Shows a bottom-sheet list of string options where the user picks one or several, then reports
 * the choice to a listener. open builds a SelectOptionPickerDialog, whose initData sets up the
 * title, tip, buttons and RecyclerView. It then calls OptionAdapter.updateView, which seeds the
 * adapter's selectedList from the given values and scrolls the first selected row into view. Row
 * clicks change selectedList under the dialog's max-count and locked-option rules and redraw the
 * rows, and confirm hands selectedList to the listener. The adapter holds all selection state and
 * reads options, limits and listener back from the dialog it was built with.
 */
package com.elrania.mshk.dialog

import android.app.Activity
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrania.mshk.base.recyclerview.BaseViewHolder
import com.elrania.mshk.picker.dialog.BottomDialog
import com.elrania.mshk.util.ResUtil
import com.elrania.mshk.util.getOrNull
import com.renravan.main.R

object SelectOptionPickerModal {


    /**
     * Keeps the caller's inputs as given; the only mutable selection state lives in optionAdapter,
     * and value entries that are null or absent from optionList never become selected.
     */
    class SelectOptionPickerDialog(
        val activity: Activity,
        val title: String,
        val optionList: List<String>,
        val value: List<String?>,
        val listener: ISelectOptionPickerListener,
        val tip: String?,
        val maxSelectedCount: Int,
        val noRemovableValue: List<String>,
    ) : BottomDialog(activity) {

        /**
         * The adapter only stores this dialog here; it first reads contentView in updateView,
         * which initData calls after the views are set up.
         */
        private val optionAdapter = OptionAdapter(this)

        fun getLayoutId(): Int {
            return R.layout.dialog_select_option_new_picker
        }

        override fun createContentView(): View {
            // Inflated with a null parent, so the layout root's own layout parameters are not
            // applied.
            return LayoutInflater.from(super.activity).inflate(getLayoutId(), null)
        }

        override fun initData() {
            super.initData()
            contentView.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
                dismissSafe()
            }
            contentView.findViewById<TextView>(R.id.tv_title).text = title

            // A null or empty tip hides the tip row entirely instead of leaving a blank line.
            if (tip.isNullOrEmpty()) {
                contentView.findViewById<TextView>(R.id.tv_tip).visibility = View.GONE
            } else {
                contentView.findViewById<TextView>(R.id.tv_tip).visibility = View.VISIBLE
                contentView.findViewById<TextView>(R.id.tv_tip).text = tip
            }
            // The listener gets the adapter's own selectedList instance, then its first entry;
            // result[0] depends on selectedList holding at least one option, which updateView sets
            // up and the click rules keep.
            contentView.findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
                val result: List<String> = optionAdapter.selectedList
                @Suppress("DEPRECATION")
                listener.onConfirm(result)
                listener.onConfirm(result[0])
                dismissSafe()
            }

            contentView.findViewById<RecyclerView>(R.id.recycler_view).adapter = optionAdapter
            contentView.findViewById<RecyclerView>(R.id.recycler_view).layoutManager =
                LinearLayoutManager(contentView.context)

            // Runs after the adapter and layout manager are attached, because its delayed scroll
            // looks up children of this RecyclerView.
            optionAdapter.updateView()
        }

    }

    /**
     * Adapter over dialog.optionList; each bind styles a row by checking its option against
     * selectedList.
     */
    class OptionAdapter(private val dialog: SelectOptionPickerDialog) :
        RecyclerView.Adapter<BaseViewHolder>() {
        /**
         * Selected options in order: first those taken from dialog.value, then ones appended by
         * clicks.
         */
        val selectedList = mutableListOf<String>()

        /**
         * With options [A, B, C, D] and value [null, X, C, A], null is skipped and X gives index
         * -1, which leaves selectedIndex below zero for the next match, so selectedList becomes
         * [C, A] and selectedIndex 2.
         */
        fun updateView() {
            var selectedIndex = -1

            dialog.value.forEach { selected ->
                selected?.let {
                    val index = dialog.optionList.indexOf(it)
                    if (index >= 0) {
                        selectedList += it
                    }
                    if (selectedIndex < 0) {
                        selectedIndex = index
                    }
                }
            }
            // When nothing matched, the first option is preselected, or an empty string when
            // getOrNull gives null, so selectedList does not start empty.
            if (selectedList.size == 0) {
                selectedIndex = 0
                selectedList.add(dialog.optionList.getOrNull(0) ?: "")
            }
            notifyDataSetChanged()
            // Scroll so that the first selected item sits a couple of rows below the top
            dialog.contentView.postDelayed({
                // Targets the child two rows above the selected one, clamped to the last existing
                // child: selectedIndex 5 gives child 3, whose top becomes the scroll offset. With
                // no children the index becomes -1, getChildAt returns null and the scroll goes to
                // 0.
                var findVisible =
                    kotlin.math.max(0, selectedIndex - 2)
                if (findVisible >= dialog.contentView.findViewById<RecyclerView>(R.id.recycler_view).childCount) {
                    findVisible = dialog.contentView.findViewById<RecyclerView>(R.id.recycler_view)
                        .childCount - 1
                }
                val itemTop =
                    dialog.contentView.findViewById<RecyclerView>(R.id.recycler_view)
                        .getChildAt(findVisible)?.top
                        ?: 0
                // The outer NestedScrollView does the scrolling, not the RecyclerView itself.
                dialog.contentView.findViewById<NestedScrollView>(R.id.scroll_view)
                    .smoothScrollTo(0, itemTop)
            }, 10)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return OptionViewHolder(parent)
        }

        override fun getItemCount(): Int {
            return dialog.optionList.size
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            // Row drawing lives in the holder's bind, so the adapter just passes the holder and
            // position through.
            holder.bind(holder, position)
        }

        open inner class OptionViewHolder(parent: ViewGroup) : BaseViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_select_option_new_pick_dialog,
                parent,
                false
            )
        ) {
            /**
             * Selected rows get black bold text, the check icon and the highlighted background,
             * and unselected rows reset all four, since a recycled holder keeps the last row's
             * look.
             */
            override fun bind(holder: BaseViewHolder, position: Int) {
                dialog.optionList.getOrNull(position)?.let { option ->
                    itemView.findViewById<TextView>(R.id.tv_content).text = option
                    val currentSelected = selectedList.contains(option)
                    if (currentSelected) {
                        itemView.findViewById<TextView>(R.id.tv_content).setTextColor(
                            ResUtil.getColor(itemView.context, com.elrania.common.R.color.black)
                        )
                        itemView.findViewById<TextView>(R.id.tv_content).typeface =
                            Typeface.DEFAULT_BOLD
                        itemView.findViewById<ImageView>(R.id.iv_checked).visibility = View.VISIBLE
                        itemView.findViewById<ConstraintLayout>(R.id.root_view)
                            .setBackgroundResource(R.drawable.bg_item_select_option_new_picker_dialog)
                    } else {
                        itemView.findViewById<TextView>(R.id.tv_content).typeface = Typeface.DEFAULT
                        itemView.findViewById<TextView>(R.id.tv_content).setTextColor(
                            ResUtil.getColor(
                                itemView.context,
                                R.color.item_select_option_new_picker_unselected
                            )
                        )
                        itemView.findViewById<ImageView>(R.id.iv_checked).visibility = View.GONE
                        itemView.findViewById<ConstraintLayout>(R.id.root_view)
                            .setBackgroundResource(0)
                    }
                    // currentSelected is captured at bind time; every click ends in
                    // notifyDataSetChanged, which rebinds rows with the updated selection.
                    itemView.findViewById<ConstraintLayout>(R.id.root_view).setOnClickListener {
                        // Options in noRemovableValue ignore every click, whether selecting or
                        // deselecting, and only notify the listener.
                        if (dialog.noRemovableValue.contains(option)) {
                            dialog.listener.onNoRemovableValue(option)
                            return@setOnClickListener
                        }
                        onClick(option, currentSelected)
                    }
                }
            }

            /**
             * A selected option is removed only while another stays selected; with
             * maxSelectedCount 1 a new pick replaces the old one; otherwise picks are added until
             * the limit, so with limit 3 and three chosen a fourth calls onOverMaxSize and changes
             * nothing.
             */
            private fun onClick(option: String, currentSelected: Boolean) {
                if (currentSelected) {
                    if (selectedList.size > 1) {
                        selectedList.remove(option)
                    }
                } else {
                    if (dialog.maxSelectedCount == 1) {
                        selectedList.clear()
                        selectedList.add(option)
                    } else {
                        if (selectedList.size < dialog.maxSelectedCount) {
                            selectedList.add(option)
                        } else {
                            dialog.listener.onOverMaxSize()
                        }
                    }

                }
                // Redraws every row, including clicks that changed nothing.
                notifyDataSetChanged()
            }

        }
    }

    /**
     * The defaults give single selection, no tip and no locked options.
     */
    fun open(
        activity: Activity,
        title: String,
        optionList: List<String>,
        value: List<String?>,
        listener: ISelectOptionPickerListener,
        tip: String? = null,
        maxSelectedCount: Int = 1,
        noRemovableValue: List<String> = arrayListOf(),
    ) {
        SelectOptionPickerDialog(
            activity,
            title,
            optionList,
            value,
            listener,
            tip,
            maxSelectedCount,
            noRemovableValue,
        ).show()
    }
}
