/*
 * Supplies a ViewPager2 with a list of home-page fragments, one per position.
 */
package com.elrania.mshk.main.pages.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class HomePagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    private val fragments: MutableList<Fragment> = mutableListOf()
    /**
     * Replaces the whole list with the given fragments; this method does not notify the adapter of
     * the change.
     */
    fun setFragments(fragments: List<Fragment>) {
        this.fragments.clear()
        this.fragments.addAll(fragments)
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance for this position rather than building a new fragment.
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
