/*
 * Makes the frame draggable inside its parent. Each move event lays it out again, shifted by the
 * raw finger delta and clamped to the parent's measured size. Once the finger strays past the slop
 * from the down point, the click that would follow is swallowed.
 */
package com.elrania.mshk.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout

class MovableFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    //x轴最大值
    private var maxRight: Float = 0f
    //y轴最大值
    private var maxBottom: Float = 0f

    private var lastX: Float = 0f
    private var lastY: Float = 0f

    private var downX: Float = 0f
    private var downY: Float = 0f

    /**
     * Slop in pixels, compared on each axis against the distance from the down point.
     */
    private val touchSlop: Int = 8
    private var clickableForMovable = true

    /**
     * While a drag is detected, reports the click as handled without running listeners; the flag
     * resets on the next down.
     */
    override fun performClick(): Boolean {
        return if (clickableForMovable) {
            super.performClick()
        }else{
            true
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val rawX = event.rawX
        val rawY = event.rawY
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Parent bounds are read on the first down that sees them nonzero; with no
                // ViewGroup parent they stay 0 and are read again on each down.
                if (maxRight == 0f) {
                    maxRight = (parent as? ViewGroup)?.measuredWidth?.toFloat()?:0f
                    maxBottom = (parent as? ViewGroup)?.measuredHeight?.toFloat()?:0f
                }
                lastX = rawX
                lastY = rawY
                clickableForMovable = true
                downX = rawX
                downY = rawY
            }
            MotionEvent.ACTION_MOVE -> {

                // Raw screen coordinates are used, since view-relative ones would shift as the
                // view itself moves.
                val offsetX = rawX - lastX
                val offsetY = rawY - lastY

                var left = left + offsetX
                var top = top + offsetY
                var right = right + offsetX
                var bottom = bottom + offsetY

                // Each clamp shifts both edges by the overshoot, which keeps the size: width 200
                // at left 750, moved +100 in a parent 1000 wide, reaches right 1050 and is pulled
                // back to 800..1000.
                if (left < 0) {
                    val offset = -left
                    right += offset
                    left = 0.toFloat()
                }

                if (top < 0) {
                    val offset = -top
                    bottom += offset
                    top = 0.toFloat()
                }

                if (right > maxRight) {
                    val offset = right - maxRight
                    left -= offset
                    right = maxRight
                }

                if (bottom > maxBottom) {
                    val offset = bottom - maxBottom
                    top -= offset
                    bottom = maxBottom
                }
                layout(
                    left.toInt(),
                    top.toInt(),
                    right.toInt(),
                    bottom.toInt()
                )

                lastX = rawX
                lastY = rawY
                if (Math.abs(rawX - downX) > touchSlop || Math.abs(rawY - downY) > touchSlop) {
                    clickableForMovable = false
                }
            }
        }
        return super.onTouchEvent(event)
    }
}
