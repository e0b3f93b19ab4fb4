/*
 * Draws a gray dashed vertical line down the horizontal middle of the view. The paint is built
 * once at construction with a 2dp stroke and dashes of 2dp on and 2dp off, and onDraw draws from
 * the top edge to the bottom edge.
 */
package com.elrania.mshk.user.detail.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.elrania.mshk.util.ResUtil
import com.renravan.main.R

class VerticalDottedLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var paint: Paint? = null

    init {
        init()
    }

    private fun init() {
        paint = Paint().apply {
            strokeWidth = ResUtil.dp2Px(2f).toFloat()
            color = ResUtil.getColor(context, R.color.text_light_gray)
            style = Paint.Style.STROKE
            // Sets the dash pattern as on length, then off length, with a phase of 0.
            pathEffect = DashPathEffect(floatArrayOf(ResUtil.dp2Px(2f).toFloat(), ResUtil.dp2Px(2f).toFloat()), 0f)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Integer division, so a 5px wide view draws at x = 2.
        val centerX = width / 2
        val startY = 0
        val endX = width / 2
        val endY = height
        paint?.apply {
            canvas.drawLine(centerX.toFloat(), startY.toFloat(), endX.toFloat(), endY.toFloat(), this)
        }
    }

}
