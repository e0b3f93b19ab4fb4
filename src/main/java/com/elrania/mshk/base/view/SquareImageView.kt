/*
 * Rounded image view that measures itself as a square, using the larger of the two offered sizes.
 */
package com.elrania.mshk.base.view

import android.content.Context
import android.util.AttributeSet

import com.makeramen.roundedimageview.RoundedImageView
import kotlin.math.max

class SquareImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RoundedImageView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Both specs become EXACTLY at that size, so a width of 300 with a height of 0 measures
        // 300 by 300.
        val maxSize = max(
            MeasureSpec.getSize(widthMeasureSpec),
            MeasureSpec.getSize(heightMeasureSpec))
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(maxSize, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(maxSize, MeasureSpec.EXACTLY)
        )
    }
}
