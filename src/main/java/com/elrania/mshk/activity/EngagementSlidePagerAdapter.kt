/*
 * Supplies the banner with EngagementFragment's slideList, read live on each call rather than
 * copied.
 */
package com.elrania.mshk.activity

import android.app.Activity

import com.elrania.common.slide.Slide

class EngagementSlidePagerAdapter(
    val engagementFragment: EngagementFragment,
    activity: Activity
) : AbsSlidePagerAdapter(activity) {
    override fun getSlideList(): List<Slide> {
        return engagementFragment.slideList
    }
}
