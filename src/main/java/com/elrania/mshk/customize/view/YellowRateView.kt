/*
 * Five-star rating widget that inflates its layout, collects the star images in order and tints
 * them according to starPositionIndex. A click on a star sets the rating to that star's number,
 * but only while starEnable is true, so the view is read-only by default. All updates to the index
 * and the repainting of the stars go through setStarPosition.
 */
package com.elrania.mshk.customize.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView

import com.elrania.mshk.util.ResUtil
import com.renravan.main.R

open class YellowRateView : FrameLayout {

    /**
     * Stars are stored in order 1 to 5, so list index i holds star i+1; setStarPosition depends on
     * this order.
     */
    val starList = mutableListOf<ImageView>()

    var starPositionIndex : Int = 0
    /**
     * This is off by default, so clicks are ignored until a caller sets it to true.
     */
    var starEnable = false

    constructor (context: Context) : this(context, null)
    constructor (context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * The other two constructors chain to this one, so initView runs once per instance, after the
     * field initializers have created starList.
     */
    constructor (context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle) {
        initView()
    }

    open fun initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_yellow_rate, this, true)

        val rate_1 = findViewById<ImageView>(R.id.iv_star_1)
        starList.add(rate_1)

        val rate_2 = findViewById<ImageView>(R.id.iv_star_2)
        starList.add(rate_2)

        val rate_3 = findViewById<ImageView>(R.id.iv_star_3)
        starList.add(rate_3)

        val rate_4 = findViewById<ImageView>(R.id.iv_star_4)
        starList.add(rate_4)

        val rate_5 = findViewById<ImageView>(R.id.iv_star_5)
        starList.add(rate_5)

        // Each handler reads starEnable when the click happens, so changing it later takes effect
        // without rebinding the listeners.
        findViewById<ImageView>(R.id.iv_star_1).apply {
            setOnClickListener {
                if (starEnable) {
                    setStarPosition(1)
                }
            }
        }

        findViewById<ImageView>(R.id.iv_star_2).apply {
            setOnClickListener {
                if (starEnable) {
                    setStarPosition(2)
                }
            }
        }

        findViewById<ImageView>(R.id.iv_star_3).apply {
            setOnClickListener {
                if (starEnable) {
                    setStarPosition(3)
                }
            }
        }

        findViewById<ImageView>(R.id.iv_star_4).apply {
            setOnClickListener {
                if (starEnable) {
                    setStarPosition(4)
                }
            }
        }

        findViewById<ImageView>(R.id.iv_star_5).apply {
            setOnClickListener {
                if (starEnable) {
                    setStarPosition(5)
                }
            }
        }

        // This paints the initial state: with starPositionIndex at 0, all five stars get the
        // unselected tint.
        setStarPosition(starPositionIndex);
    }

    // Tints the first [index] stars as selected and the rest as unselected.
    fun setStarPosition(index: Int) {
        starPositionIndex = index
        // Example: index 3 tints stars 1 to 3 as selected and 4 to 5 as unselected. The index must
        // stay between 0 and 5, because any other value makes starList[i] go out of range.
        for (i in 0 until index) {
            starList[i].setColorFilter(ResUtil.getColor(context, R.color.yellow_rate_selected))
        }
        for (i in index until starList.size) {
            starList[i].setColorFilter(ResUtil.getColor(context, R.color.yellow_rate_unselected))
        }
    }
}
