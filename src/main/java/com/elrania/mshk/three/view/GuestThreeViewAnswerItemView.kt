/*
 * Shows one answer option's text with two markers: first_check for the own choice and
 * view_checkbox for the guest's. setItemSelected sets their visibility from two flags. The
 * constructors chain down to the four-argument one, which inflates the layout into this frame and
 * starts with both markers hidden.
 */
package com.elrania.mshk.three.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.elrania.common.result.SelectionOption
import com.elrania.mshk.util.ResUtil
import com.renravan.main.R

// 十三观的一个选项 View
class GuestThreeViewAnswerItemView : FrameLayout {

    constructor(context: Context, selectionOption: SelectionOption) : this(context, null, selectionOption)

    constructor(context: Context, attrs: AttributeSet?, selectionOption: SelectionOption): this(context, attrs, 0, selectionOption)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, selectionOption: SelectionOption): super(context, attrs, defStyleAttr) {

        // attachToRoot is true, so the layout's views become children of this frame and the
        // findViewById calls below can reach them.
        LayoutInflater.from(context)
            .inflate(R.layout.layout_guest_three_view_answer_item_view, this, true)

        findViewById<TextView>(R.id.tv_answer).text = selectionOption.value

        // 初始时为未选择
        setItemSelected(false, false)
    }



    // 是否选中
    fun setItemSelected(selfSelect: Boolean, guestSelect:Boolean) {
        // Resets both markers and the margin first, because the item can be set again and each
        // branch below only turns markers on.
        findViewById<TextView>(R.id.first_check).visibility = GONE
        findViewById<TextView>(R.id.view_checkbox).visibility = GONE
        (findViewById<TextView>(R.id.first_check).layoutParams as LinearLayout.LayoutParams).marginEnd = ResUtil.dp2Px(0F)

        // When both sides chose this option, both markers show and first_check gets a -10dp end
        // margin so the two overlap; with both flags false, both stay hidden.
        if (selfSelect && guestSelect) {
            findViewById<TextView>(R.id.first_check).visibility = VISIBLE
            (findViewById<TextView>(R.id.first_check).layoutParams as LinearLayout.LayoutParams).marginEnd = ResUtil.dp2Px(-10F)
            findViewById<TextView>(R.id.view_checkbox).visibility = VISIBLE
        } else if (selfSelect) {
            findViewById<TextView>(R.id.first_check).visibility = VISIBLE
        } else if (guestSelect) {
            findViewById<TextView>(R.id.view_checkbox).visibility = VISIBLE
        }
    }
}
