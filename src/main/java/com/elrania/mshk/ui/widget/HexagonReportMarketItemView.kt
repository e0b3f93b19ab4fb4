/*
 * Row view showing a rating category, its score with a unit suffix, a description, and a bar whose
 * width scales with the score.
 */
package com.elrania.mshk.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.elrania.mshk.util.ResUtil
import com.renravan.main.R

class HexagonReportMarketItemView : LinearLayout {

    constructor(context: Context) : super(context) {
        initUI()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initUI()
    }

    private fun initUI() {
        //inflate布局
        View.inflate(context, R.layout.ui_hexagon_market_item, this)
    }


    @SuppressLint("SetTextI18n")
    fun setData(type: String, score: Double, desc: String) {

        findViewById<TextView>(R.id.tvType).text = type
        findViewById<TextView>(R.id.tvScore).text = "$score 分"
        findViewById<TextView>(R.id.tvContent).text = desc

        val viewWidth = ResUtil.dp2Px(98f)
        // The bar treats 5 as full width: if 98dp converts to 294px, a score of 3.5 gives 294 ×
        // 3.5 / 5 = 205.8, truncated to 205px.
        findViewById<View>(R.id.vProgress).layoutParams.width = (viewWidth * score / 5).toInt()

    }

}
