package com.elrania.mshk.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager whose pages follow the finger past the first and last page, at half speed, and
 * spring back when it is lifted.
 */
class BounceBackViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    private var lastX = 0f
    private var overscroll = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        lastX = ev.rawX
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> lastX = ev.rawX
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.rawX - lastX
                lastX = ev.rawX
                if (overscroll != 0f || (dx > 0 && !canScrollHorizontally(-1)) || (dx < 0 && !canScrollHorizontally(1))) {
                    val next = overscroll + dx / 2
                    // Dragging back past the resting point hands the gesture back to the pager.
                    overscroll = if (overscroll != 0f && next * overscroll < 0) 0f else next
                    for (i in 0 until childCount) getChildAt(i).translationX = overscroll
                    if (overscroll != 0f) return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> onTouchActionUp()
        }
        return super.onTouchEvent(ev)
    }

    /**
     * Springs the pages back; also called by a parent that took the finger-up for itself.
     */
    fun onTouchActionUp() {
        if (overscroll == 0f) return
        overscroll = 0f
        for (i in 0 until childCount) getChildAt(i).animate().translationX(0f).setDuration(200).start()
    }
}
