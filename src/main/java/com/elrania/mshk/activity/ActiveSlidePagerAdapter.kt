/*
 * Supplies the looping banner with the fragment's slideList, read on each call so list changes
 * show after updateView.
 */
package com.elrania.mshk.activity

import android.app.Activity
import com.elrania.common.slide.Slide

class ActiveSlidePagerAdapter(
    val activeFragment: ActiveFragment,
    activity: Activity
) : AbsSlidePagerAdapter(activity) {

    override fun getSlideList(): List<Slide> {
        return activeFragment.slideList
    }

}
