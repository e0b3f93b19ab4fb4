/*
 * A `ViewGroup` that places its visible children in rows. `onMeasure` and `onLayout` walk the
 * children the same way, breaking a row when the next child would pass the available width.
 * `onMeasure` uses the walk to find the size, and `onLayout` uses it to set each child's bounds.
 * Both require every child to have `MarginLayoutParams`, which the `generateLayoutParams`
 * overrides supply.
 */
package com.elrania.mshk.tweet.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import kotlin.math.max

/**
 * Lays its children out left to right and starts a new row when the next child does not fit,
 * honouring the children's margins.
 */
class FlowLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // This is the width available to children inside the padding. Under UNSPECIFIED it may be
        // 0, so wrapping is turned off in that mode.
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        // With no width limit, every child goes on one row.
        val wrap = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED
        var x = 0
        var rowHeight = 0
        var height = 0
        var width = 0
        forEachVisibleChild { child, lp ->
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val childWidth = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val childHeight = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // The x > 0 check puts a child wider than the row on a row of its own, rather than
            // leaving an empty row before it. Example: with maxWidth 300 and children 120 and 200
            // wide, the first fits, then 120 + 200 > 300, so the second starts row two.
            if (wrap && x > 0 && x + childWidth > maxWidth) {
                height += rowHeight
                x = 0
                rowHeight = 0
            }
            x += childWidth
            // The widest row sets the wanted width, which `resolveSize` later limits by the spec.
            width = max(width, x)
            rowHeight = max(rowHeight, childHeight)
        }
        // The last row is added here because the loop adds a row's height only when it breaks to
        // the next row.
        height += rowHeight
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxWidth = r - l - paddingLeft - paddingRight
        var x = 0
        var y = 0
        var rowHeight = 0
        forEachVisibleChild { child, lp ->
            val childWidth = child.measuredWidth + lp.leftMargin + lp.rightMargin
            // Uses the width given to this layout pass and always wraps. The rows match
            // `onMeasure`'s when that width equals the measured width.
            if (x > 0 && x + childWidth > maxWidth) {
                y += rowHeight
                x = 0
                rowHeight = 0
            }
            val left = paddingLeft + x + lp.leftMargin
            val top = paddingTop + y + lp.topMargin
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
            x += childWidth
            rowHeight = max(rowHeight, child.measuredHeight + lp.topMargin + lp.bottomMargin)
        }
    }

    private inline fun forEachVisibleChild(action: (View, MarginLayoutParams) -> Unit) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // The cast works because `checkLayoutParams` and the generate methods make `addView`
            // convert other params to `MarginLayoutParams` first.
            if (child.visibility != View.GONE) action(child, child.layoutParams as MarginLayoutParams)
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams
}
