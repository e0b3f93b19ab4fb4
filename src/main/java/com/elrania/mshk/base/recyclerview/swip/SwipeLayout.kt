/*
 * Slides the content with the view's own scrollX: 0 is closed and menuWidth fully open, bringing
 * into view the menu children laid out past the content's right edge. onMeasure sums the visible
 * menu widths into menuWidth and gives each menu child the content's height; onLayout lines them
 * up after the content. Touch handling claims horizontal drags, follows the finger, then settles
 * open or closed through the OverScroller, whose frames computeScroll applies.
 */
package com.elrania.mshk.base.recyclerview.swip

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.OverScroller
import kotlin.math.abs

/**
 * A row whose content (the child with match_parent width, else the first child) slides left to
 * reveal the other children, laid out to its right as a menu.
 */
class SwipeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val scroller = OverScroller(context)
    /**
     * Minimum finger travel in pixels before a move counts as a drag rather than a tap.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var menuWidth = 0
    private var downX = 0f
    private var downY = 0f
    /**
     * lastX is the previous move position for incremental scrolling; downX and downY keep the
     * gesture start for slop checks.
     */
    private var lastX = 0f

    val isOpen: Boolean
        get() = scrollX > 0

    /**
     * Returns null only for an empty layout, which makes measure and layout skip their extra work.
     */
    private fun contentView(): View? =
        (0 until childCount).map { getChildAt(it) }.firstOrNull { it.layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT }
            ?: getChildAt(0)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val content = contentView() ?: return
        menuWidth = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child === content || child.visibility == View.GONE) continue
            // Keeps each menu child's own width but forces the content's height, so every menu
            // button spans the full row.
            child.measure(
                MeasureSpec.makeMeasureSpec(child.measuredWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(content.measuredHeight, MeasureSpec.EXACTLY)
            )
            menuWidth += child.measuredWidth
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val content = contentView() ?: return
        content.layout(0, 0, content.measuredWidth, content.measuredHeight)
        var x = content.measuredWidth
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child === content || child.visibility == View.GONE) continue
            child.layout(x, 0, x + child.measuredWidth, child.measuredHeight)
            x += child.measuredWidth
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x; downY = ev.y; lastX = ev.x
                // A new touch stops a running settle, so the row stays where the finger caught it.
                if (!scroller.isFinished) scroller.abortAnimation()
                // A tap on the content of an open row closes it instead of clicking.
                if (isOpen && ev.x < width - scrollX) return true
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - downX
                // Claims the gesture only once the drift passes touch slop and is more horizontal
                // than vertical, e.g. dx 20 and dy 5 with slop 8; vertical drags stay with the
                // list.
                if (abs(dx) > touchSlop && abs(dx) > abs(ev.y - downY)) {
                    parent?.requestDisallowInterceptTouchEvent(true)
                    lastX = ev.x
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_MOVE -> {
                // A leftward move raises scrollX; the clamp keeps it in 0..menuWidth, e.g.
                // menuWidth 200 at scrollX 190 moved 30 left stops at 200.
                scrollTo((scrollX + (lastX - ev.x).toInt()).coerceIn(0, menuWidth), 0)
                lastX = ev.x
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // A near-tap on an open row closes it; otherwise the row settles at the nearer
                // end, e.g. with menuWidth 200 it opens when released at 120 and closes at 90.
                if (abs(ev.x - downX) <= touchSlop && isOpen) close()
                else if (scrollX > menuWidth / 2) open() else close()
            }
        }
        return true
    }

    fun open() = smoothScrollTo(menuWidth)

    fun close() = smoothScrollTo(0)

    private fun smoothScrollTo(x: Int) {
        scroller.startScroll(scrollX, 0, x - scrollX, 0)
        // Schedules a redraw so computeScroll starts pulling frames from the scroller.
        postInvalidateOnAnimation()
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, 0)
            postInvalidateOnAnimation()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scroller.abortAnimation()
        // A reattached row starts closed with no animation left running.
        scrollTo(0, 0)
    }
}
