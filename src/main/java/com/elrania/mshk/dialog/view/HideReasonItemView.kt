/*
 * Draws one option in a list of hide reasons and switches it between a selected and an unselected
 * look. The constructor inflates the layout, keeps the root and text views, and starts the item
 * unselected. A caller then marks the chosen item with setIsSelected(true).
 */
package com.elrania.mshk.dialog.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elrania.mshk.util.ResUtil
import com.renravan.main.R

class HideReasonItemView : FrameLayout {
    val rootLayout: ConstraintLayout
    val content: TextView

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.layout_hide_reason_item, this, true)

        rootLayout = findViewById(R.id.root_view)
        content = findViewById(R.id.tv_content)

        // content is assigned just above because setIsSelected reads it. Calling this any earlier
        // would touch an uninitialized property.
        setIsSelected(false)
    }

    /**
     * Text colour, weight, background drawable and check icon are changed together, so each state
     * fully overwrites the other.
     */
    fun setIsSelected(selected: Boolean) {
        if (selected) {
            content.setTextColor(ResUtil.getColor(context, R.color.erhua_color))
            content.setTypeface(Typeface.DEFAULT_BOLD)
            findViewById<ConstraintLayout>(R.id.root_view).setBackgroundResource(R.drawable.bg_hide_reason_item_selected)
            findViewById<ImageView>(R.id.iv_checked).visibility = View.VISIBLE
        } else {
            content.setTextColor(ResUtil.getColor(context, com.elrania.common.R.color.black))
            content.setTypeface(Typeface.DEFAULT)
            findViewById<ConstraintLayout>(R.id.root_view).setBackgroundResource(R.drawable.bg_hide_reason_item_unselected)
            findViewById<ImageView>(R.id.iv_checked).visibility = View.GONE
        }
    }
}
