/*
 * Inflates one item layout per page whenever itemCount is set, then changes the alpha of each
 * item's indicator_dot view on selection; selectedPosition remembers which dot to dim on the next
 * change.
 */
package com.elrania.mshk.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.renravan.main.R

/**
 * A row of page dots: the selected dot is opaque, the others at 40% alpha.
 */
class DotIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var selectedPosition = 0

    /**
     * Rebuilds one dot per item and selects the first.
     */
    var itemCount: Int = 0
        set(value) {
            field = value
            removeAllViews()
            repeat(value) {
                LayoutInflater.from(context).inflate(R.layout.layout_dot_indicator_item, this, true)
            }
            selectedPosition = 0
            // Dims every dot but the first, e.g. itemCount 3 gives alphas 1, 0.4, 0.4.
            for (i in 0 until value) setItemSelect(i, i == 0)
        }

    fun setItemSelected(position: Int) {
        setItemSelect(selectedPosition, false)
        selectedPosition = position
        setItemSelect(position, true)
    }

    private fun setItemSelect(position: Int, selected: Boolean) {
        // getChildAt yields null for an out-of-range position, so selecting past the end only dims
        // the old dot.
        getChildAt(position)?.findViewById<View>(R.id.indicator_dot)?.alpha = if (selected) 1f else 0.4f
    }
}
