/*
 * Closes every open SwipeLayout row other than the one under a new touch, then lets RecyclerView's
 * normal interception proceed.
 */
package com.elrania.mshk.base.recyclerview.swip

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView of SwipeLayout rows: touching one row closes any other row left open.
 */
class SwipeMenuRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_DOWN) {
            // Null when the touch lands between rows, in which case every open row closes.
            val touched = findChildViewUnder(e.x, e.y)
            for (i in 0 until childCount) {
                val row = getChildAt(i)
                if (row !== touched && row is SwipeLayout && row.isOpen) row.close()
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
