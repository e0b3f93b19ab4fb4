/*
 * Feeds a ViewPager with recommendation pages built from a list of IndexCardData, picking a view
 * subclass for each card type in instantiateItem and shrinking every page that is not the current
 * item. Callers replace the card list or the popular-guest list through the setters. Each setter
 * clears and refills its backing list and then notifies the pager, and because getItemPosition
 * returns POSITION_NONE, every notify makes the pager drop and re-create its pages. Pages are
 * tagged with their index so getView can find a live one among the pager's children.
 * ScalePageTransformer scales pages between 0.9 and 1.0 by their offset from the centre.
 */
package com.elrania.mshk.recommend

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.elrania.common.daily.DailyFavor
import com.elrania.common.daily.DailyFavorSlide
import com.elrania.common.daily.IndexCardData
import com.elrania.common.daily.enums.IndexCardType
import com.elrania.common.popular.PopularGuest
import com.elrania.mshk.util.getOrNull
import com.elrania.tracker.Tracker
import com.elrania.tracker.model.enums.ActionType
import com.elrania.tracker.model.enums.IntentType

@SuppressLint("ClickableViewAccessibility", "ViewConstructor")
class HomeRecommendPagerAdapter(
    private val recommendItemListener: IRecommendItemListener,
    private val viewPager: ViewPager
) : PagerAdapter() {

    companion object {
        /**
         * Applied at creation to every page other than the pager's current item, so side pages
         * already start smaller before any transform runs.
         */
        const val SCALE = 0.93f
    }

    /**
     * Backs getCount; a card's index in this list is its page index.
     */
    private val recommendInfoList = mutableListOf<IndexCardData>()
    private val dailyFavorList = mutableListOf<DailyFavor>()
    private val dailyFavorSlideList = mutableListOf<DailyFavorSlide>()
    /**
     * Read only when a POPULAR_GUEST page is instantiated, and handed to that page as a whole.
     */
    private val popularGuestList = mutableListOf<PopularGuest>()
    
    /**
     * Returns the adapter's own mutable list, so edits made through it reach the pager only after
     * a later notify.
     */
    fun getRecommendInfoList() = recommendInfoList

    /**
     * Scans forward for the first card with a non-null dailyFavor. If there is none it returns
     * size, one past the last page (three cards with no favor give 3), so callers must range-check
     * the result.
     */
    fun getFirstDailyFavorPosition(): Int {
        var i = 0
        while (i < recommendInfoList.size) {
            if (recommendInfoList.getOrNull(i)?.dailyFavor != null) {
                break
            }
            ++i
        }
        return i
    }

    /**
     * Same forward scan as getFirstDailyFavorPosition, but returns the favor itself, or null when
     * the list is empty or no card carries one.
     */
    fun getFirstDailyFavor(): DailyFavor? {
        for (i in 0 until recommendInfoList.size) {
            val favor = recommendInfoList.getOrNull(i)?.dailyFavor
            if (favor != null) {
                return favor
            }
        }
        return null
    }

    fun setRecommendInfoList(recommendInfoList: List<IndexCardData>) {
        this.recommendInfoList.clear()
        this.recommendInfoList.addAll(recommendInfoList)
        resetInfo()
    }

    /**
     * Popular-guest pages read this list only when created, so the notify in resetInfo is what
     * makes them rebuild with the new data.
     */
    fun setPopularGuestData(popularGuestList: List<PopularGuest>) {
        this.popularGuestList.clear()
        this.popularGuestList.addAll(popularGuestList)
        resetInfo()
    }

    /**
     * Scans backward and returns -1 when the list is empty or no card has a dailyFavor.
     */
    fun getLastDailyFavorPosition(): Int {
        var i = recommendInfoList.size - 1
        while (i >= 0) {
            if (recommendInfoList.getOrNull(i)?.dailyFavor != null) {
                break
            }
            --i
        }
        return i
    }

    /**
     * Checks the slide and the favor independently, so a card that carries both reports two
     * exposures.
     */
    fun setItemSelected(position: Int) {
        recommendInfoList.getOrNull(position)?.dailyFavorSlide?.let {
            Tracker.report(ActionType.EXPOSURE, IntentType.DAILY_FAVOR_SLIDE, it.uuid)
        }
        recommendInfoList.getOrNull(position)?.dailyFavor?.let {
            Tracker.report(ActionType.EXPOSURE, IntentType.DAILY_FAVOR, it.uuid)
        }
    }

    private fun resetInfo() {
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return recommendInfoList.size
    }

    /**
     * instantiateItem returns the page view itself as the key object, so identity comparison is
     * enough.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        // Stays a plain BaseRecommendItemView when the card is missing, its type matches no
        // branch, or the matching payload is null.
        var view = BaseRecommendItemView(container.context)
        val indexCard = recommendInfoList.getOrNull(position)
        if (indexCard?.indexCardType == IndexCardType.DAILY_FAVOR) {
            indexCard?.dailyFavor?.let {
                view = CommonRecommendItemView(
                    it,
                    recommendItemListener,
                    container.context
                )
            }
        } else if (indexCard?.indexCardType == IndexCardType.DAILY_FAVOR_SLIDE) {
            indexCard?.dailyFavorSlide?.let {
                view = ImageRecommendItemView(
                    it,
                    container.context
                )
            }
        } else if (indexCard?.indexCardType == IndexCardType.POPULAR_GUEST) {
            view = PopularGuestItemView(popularGuestList, container.context)
        } else if (indexCard?.indexCardType == IndexCardType.SUBSCRIBE_FWH) {
            // These cards carry no payload, so a slide is built holding only a poster URL; its
            // other fields, including jumpType, keep whatever DailyFavorSlide defaults to.
            val dailyFavorSlide = DailyFavorSlide()
            dailyFavorSlide.posterUrl = "https://images.example/dev/2022/12/03/1670067931704/official_account_guide_poster.png"
            view = ImageRecommendItemView(dailyFavorSlide, container.context)
        } else if (indexCard?.indexCardType == IndexCardType.FILL_PROFILE_GUIDE) {
            view = ImproveUserProfileRecommendItemView(container.context)
        }
        // Lets getView find this page later among the pager's children.
        view.position = position
        // With current item 2, pages 1 and 3 are created at 0.93 and page 2 at full size.
        if (position != viewPager.currentItem) {
            view.scaleX = SCALE
            view.scaleY = SCALE
        }
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    /**
     * Does a linear search over the pager's attached children only. Pages the pager has not
     * instantiated, or has already destroyed, give null.
     */
    fun getView(position: Int): BaseRecommendItemView? {
        viewPager?.children?.forEach {
            if (it is BaseRecommendItemView) {
                if (it.position == position) {
                    return it
                }
            }
        }
        return null
    }

    /**
     * Makes the pager destroy and re-create every page on each notifyDataSetChanged, so no page
     * keeps showing an old card.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    class ScalePageTransformer(private val viewPager: ViewPager) :
        ViewPager.PageTransformer {

        companion object {
            const val MAX_SCALE = 1.0f
            const val MIN_SCALE = 0.9f
        }

        /**
         * position is the page's offset from the centre in page widths: 0 is centred, -1 is one
         * page left, 1 is one page right.
         */
        override fun transformPage(page: View, position: Float) {
            var position = position
            if (position < -1.0f) // [-,-1]
            {
                position = -1.0f
            } else if (position > 1.0f) // (1,+]
            {
                position = 1.0f
            }
            // 缩放f((-1, 1)到(-∞,+∞)=>[MIN_SCALE, MAX_SCALE])
            val scaleValue = if (position < 0) MIN_SCALE + (position + 1) * (
                        MAX_SCALE - MIN_SCALE
                    ) else MIN_SCALE + (1 - position) * (
                        MAX_SCALE - MIN_SCALE
                    )
            // Both branches equal 0.9 + (1 - |position|) * 0.1. For example, -0.5 gives 0.95 and
            // 0.25 gives 0.975, and any offset clamped to ±1 gives 0.9.
            page.scaleX = scaleValue
            page.scaleY = scaleValue

        }

    }

}
