/*
 * Shows an endlessly scrolling slide banner in a ViewPager, and subclasses supply the slide list.
 * The pager reports Int.MAX_VALUE pages and wraps each position onto the list with a modulo, so
 * swiping never reaches an end. Each page loads a slide poster, opens the slide detail on tap and
 * shows the poster viewer on long press.
 */
package com.elrania.mshk.activity

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.elrania.common.slide.Slide
import com.elrania.mshk.user.profile.UserProfileImageHelper
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.getOrNull
import com.renravan.main.R
import com.makeramen.roundedimageview.RoundedImageView

abstract class AbsSlidePagerAdapter(val activity: Activity) : PagerAdapter() {

    abstract fun getSlideList(): List<Slide>

    // 更新slide
    fun updateView() {
        notifyDataSetChanged()
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    /**
     * POSITION_NONE makes notifyDataSetChanged rebuild every page, so updateView shows a changed
     * list.
     */
    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }

    override fun getCount(): Int {
        return Int.MAX_VALUE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        val view = LayoutInflater.from(container.context)
            .inflate(R.layout.activity_active_banner_item, container, false)
        // position 可能会很大 超出list
        val slidePosition = if (getSlideList().isNotEmpty()) position % getSlideList().size else 0
        getSlideList().getOrNull(slidePosition)?.also { slide ->
            GlideUtil.with(activity)?.load(slide.posterUrl)?.into(view.findViewById<RoundedImageView>(R.id.iv_slide))

            view.findViewById<RoundedImageView>(R.id.iv_slide).setOnClickListener {
                SlideService.toDetail(slide)
            }

            view.findViewById<RoundedImageView>(R.id.iv_slide).setOnLongClickListener {
                UserProfileImageHelper.showMultiPhoto(mutableListOf(slide.posterUrl), slide.posterUrl)
                true
            }
        }
        container.addView(view)

        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
