package com.elrania.mshk.recommend

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A card of the home recommend pager; position is its page, so the pager can find the card
 * shown at a page.
 */
open class BaseRecommendItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var position: Int = -1
}
