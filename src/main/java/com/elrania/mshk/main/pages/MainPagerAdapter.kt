package com.elrania.mshk.main.pages

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Serves the given fragment instances as pages: the five tabs of MainActivity, or the child pages
 * of a tab (built on that tab fragment).
 */
class MainPagerAdapter : FragmentStateAdapter {

    constructor(fragmentActivity: FragmentActivity) : super(fragmentActivity)

    constructor(fragment: Fragment) : super(fragment)

    private val fragments = mutableListOf<Fragment>()

    /**
     * Call before the adapter is set on a pager; no change notification is sent.
     */
    fun setFragments(fragments: List<Fragment>) {
        this.fragments.clear()
        this.fragments.addAll(fragments)
    }

    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemCount(): Int = fragments.size
}
