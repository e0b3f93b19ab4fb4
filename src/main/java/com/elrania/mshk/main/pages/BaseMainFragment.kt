package com.elrania.mshk.main.pages

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.elrania.mshk.base.BaseFragment

/**
 * A page of the main screen, or a page inside one. MainActivity tells it when its tab is left
 * (hide = true) or shown (hide = false).
 */
abstract class BaseMainFragment : BaseFragment() {

    open fun refresh() {}

    open fun render() {}

    open fun onMainHideChange(hide: Boolean) {}
}

/**
 * Puts the child pages in the pager (in the child fragment manager, so they resume only with this
 * page); tabs[i] opens page i. On every page change the page left hears hide and the page shown
 * hears show, and the shown page's title is bold with its line visible.
 */
internal fun BaseMainFragment.initChildPages(
    pager: ViewPager2,
    pages: List<BaseMainFragment>,
    tabs: List<View>,
    titles: List<TextView>,
    lines: List<View>
) {
    pager.adapter = MainPagerAdapter(this).apply { setFragments(pages) }
    tabs.forEachIndexed { index, tab -> tab.setOnClickListener { pager.currentItem = index } }
    pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        private var lastPosition = -1

        override fun onPageSelected(position: Int) {
            pages.getOrNull(lastPosition)?.onMainHideChange(true)
            lastPosition = position
            pages[position].onMainHideChange(false)
            titles.forEachIndexed { index, title ->
                title.setTypeface(null, if (index == position) Typeface.BOLD else Typeface.NORMAL)
                title.setTextColor(if (index == position) Color.BLACK else Color.GRAY)
                lines[index].visibility = if (index == position) View.VISIBLE else View.INVISIBLE
            }
        }
    })
}
