/*
 * Pull-to-refresh layout that reports every finger lift to an optional listener and stops
 * exceptions from the base touch dispatch from propagating.
 */
package com.elrania.mshk.base.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent

import com.yan.pullrefreshlayout.PullRefreshLayout

class OptPullRefreshLayout : PullRefreshLayout {

    interface OptPullRefreshLayoutListener {
        fun onActionUp(ev: MotionEvent)
    }

    var optPullRefreshLayoutListener : OptPullRefreshLayoutListener? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_UP -> {
                // Called before the super dispatch, so the listener sees the lift even if a child
                // consumes it.
                optPullRefreshLayoutListener?.onActionUp(ev)
            }
        }
        return try {
            super.dispatchTouchEvent(ev)
        } catch (e: Exception) {
            Log.e("OptPullRefreshLayout", "Exception in dispatchTouchEvent", e)
            false
        }
    }


}
