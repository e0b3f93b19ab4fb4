/*
 * Draws a one-dp, round-capped stroke arc over the whole view, starting at twelve o'clock and
 * sweeping clockwise in proportion to a progress value out of 100.
 */
package com.elrania.mshk.message.applicant.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.elrania.mshk.util.ResUtil
import com.renravan.main.R

class StrokeProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private val arcPaint: Paint = Paint()
    private val arcRect: RectF

    /**
     * The percent of the circle to draw, where the default of 100 gives a full ring; each
     * assignment triggers a redraw.
     */
    var progress = 100
        set(value) {
            field = value
            invalidate()
        }

    init {
        arcPaint.style = Paint.Style.STROKE
        arcPaint.isAntiAlias = true
        arcPaint.strokeWidth = ResUtil.dp2Px(1f).toFloat()
        arcPaint.strokeCap = Paint.Cap.ROUND
        arcPaint.color = ResUtil.getColor(context, R.color.erhua_color)

        arcRect = RectF()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The rect is refilled on every draw so the arc follows the current size, and half of the
        // stroke width falls outside the bounds.
        arcRect.set(0f, 0f, width.toFloat(), height.toFloat())
        // Float division keeps fractions, so progress 25 gives 90 degrees, a quarter ring.
        val sweepAngle = (360 * progress / 100F)
        canvas.drawArc(arcRect, -90f, sweepAngle, false, arcPaint)
    }
}
