/*
 * Builds a recommendation page that shows a slide's poster and, when tapped, reports a click and
 * navigates according to the slide's jumpType. It inflates its layout into itself, loads the
 * poster through GlideUtil, and attaches both click and long-click handlers to the same image. The
 * shorter constructors chain down to the four-argument one, so every form requires a slide.
 */
package com.elrania.mshk.recommend

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.elrania.common.daily.DailyFavorSlide
import com.elrania.common.slide.enums.JumpType
import com.elrania.mshk.universal.Sun
import com.elrania.mshk.util.GlideUtil
import com.elrania.tracker.Tracker
import com.elrania.tracker.model.enums.ActionType
import com.elrania.tracker.model.enums.IntentType
import com.renravan.main.R
import com.makeramen.roundedimageview.RoundedImageView

@SuppressLint("ViewConstructor")
open class ImageRecommendItemView : BaseRecommendItemView {
    constructor(dailyFavorSlide: DailyFavorSlide, context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super (context, attrs, defStyleAttr) {

        LayoutInflater.from(this.context).inflate(R.layout.recommend_item_view_image, this, true)

        // If GlideUtil.with yields null, the safe-call chain skips loading and the image stays
        // empty.
        GlideUtil.with(context)?.load(dailyFavorSlide.posterUrl)?.into(findViewById<RoundedImageView>(R.id.main_image))

        val colors = arrayListOf<Color>()

        with (findViewById<RoundedImageView>(R.id.main_image)) {
            setOnClickListener {
                Tracker.report(ActionType.CLICK_BUTTON, IntentType.DAILY_FAVOR_SLIDE, dailyFavorSlide.uuid)
                // WEB opens url in a web view and MINI_PROGRAM passes url to deepLinkJump.
                // OTHER_MINI_PROGRAM ignores url and uses appId, path and extraData instead, while
                // NONE only reports the click.
                when(dailyFavorSlide.jumpType) {
                    JumpType.WEB -> {
                        Sun.navigateToWebView(dailyFavorSlide.url)
                    }
                    JumpType.MINI_PROGRAM -> {
                        Sun.deepLinkJump(dailyFavorSlide.url)
                    }
                    JumpType.OTHER_MINI_PROGRAM -> {
                        Sun.navigateToAcmpAppId(dailyFavorSlide.appId, dailyFavorSlide.path, dailyFavorSlide.extraData)
                    }
                    JumpType.NONE -> {
                    }
                }
            }
            // Returning true consumes the long press, so a long press does not also fire the click
            // handler above.
            setOnLongClickListener {
                return@setOnLongClickListener true
            }
        }
    }
    /**
     * Uses 0 as defStyleAttr, so no default style attribute is applied.
     */
    constructor(dailyFavorSlide: DailyFavorSlide, context: Context, attrs: AttributeSet?) : this (dailyFavorSlide, context, attrs, 0)
    constructor(dailyFavorSlide: DailyFavorSlide, context: Context) : this (dailyFavorSlide, context, null)
}
