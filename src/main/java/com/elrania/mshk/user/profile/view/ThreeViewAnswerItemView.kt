/*
 * Draws one answer option as a checkbox icon beside the option's value and starts unselected. The
 * owner changes its look through setItemSelected.
 */
package com.elrania.mshk.user.profile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.elrania.common.result.SelectionOption
import com.elrania.mshk.util.ResUtil
import com.renravan.main.R

class ThreeViewAnswerItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0,
        selectionOption: SelectionOption): FrameLayout(context, attrs, defStyle) {

    init {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_edit_three_view_answer_item_view, this, true)
        findViewById<TextView>(R.id.tv_answer).text = selectionOption.value

        setItemSelected(false)

        setClickable(true)
        setFocusable(true)
    }

    /**
     * Only changes the look: a selected item gets the filled pink check and the selection text
     * color, and an unselected one gets the gray outline and black text. The views are looked up
     * again on every call.
     */
    fun setItemSelected(isSelected: Boolean) {
        if (isSelected) {
            findViewById<ImageView>(R.id.iv_checkbox).setImageResource(R.drawable.ic_check_solid_pink)
            findViewById<TextView>(R.id.tv_answer).setTextColor(ResUtil.getColor(context, R.color.erhua_color))
        } else {
            findViewById<ImageView>(R.id.iv_checkbox).setImageResource(R.drawable.ic_check_stroke_gray)
            findViewById<TextView>(R.id.tv_answer).setTextColor(ResUtil.getColor(context, com.elrania.common.R.color.black))
        }
    }
}
