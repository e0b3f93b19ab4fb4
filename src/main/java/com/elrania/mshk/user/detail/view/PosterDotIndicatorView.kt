/*
 * Shows a row of page dots that marks one dot as selected. setItemCount rebuilds the dots and
 * selects the first one. setItemSelected then moves the selection, and setItemSelect applies the
 * size and alpha of either state.
 */
package com.elrania.mshk.user.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.elrania.mshk.util.ResUtil
import com.renravan.main.R

class PosterDotIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    
    /**
     * The only selection state, used to find the dot to dim on the next move.
     */
    private var selectedPosition = 0
    
    // 选中与未选中圆点的尺寸
    private val selectedSize = ResUtil.dp2Px(10f)
    private val unselectSize = ResUtil.dp2Px(8f)
    
    /**
     * Inflates one dot layout per item; with a count of 0 the row is empty. Only dot 0 gets
     * explicit styling here; the others keep their inflated size and alpha until they are selected
     * or dimmed.
     */
    fun setItemCount(count: Int) {
        removeAllViews()
        repeat(count) {
            LayoutInflater.from(context).inflate(R.layout.layout_post_dot_indicator_item, this, true)
        }
        selectedPosition = 0
        setItemSelect(0, true)
    }

    /**
     * Example: with three dots and dot 0 selected, setItemSelected(2) grows dot 2 to 10dp at full
     * alpha and shrinks dot 0 to 8dp at 0.4. Reselecting the current dot only reapplies the
     * selected style.
     */
    fun setItemSelected(position: Int) {
        val old = selectedPosition
        selectedPosition = position
        setItemSelect(position, true)
        if (old != selectedPosition) {
            setItemSelect(old, false)
        }
    }

    /**
     * An index with no child makes every safe call return null, so nothing changes.
     */
    private fun setItemSelect(position: Int, selected: Boolean) {
        if (selected) {
            getChildAt(position)?.findViewById<View>(R.id.indicator_dot)?.apply {
                layoutParams?.apply {
                    width = selectedSize
                    height = selectedSize
                    // Assigning layoutParams back requests a layout, so the new width and height
                    // actually take effect.
                    getChildAt(position)?.findViewById<View>(R.id.indicator_dot)?.layoutParams = this
                }
            }

            getChildAt(position)?.findViewById<View>(R.id.indicator_dot)?.alpha = 1f
        } else {
            getChildAt(position)?.findViewById<View>(R.id.indicator_dot)?.apply {
                layoutParams?.apply {
                    width = unselectSize
                    height = unselectSize
                    getChildAt(position)?.findViewById<View>(R.id.indicator_dot)?.layoutParams = this
                }
            }

            getChildAt(position)?.findViewById<View>(R.id.indicator_dot)?.alpha = 0.4f
        }
    }

}
