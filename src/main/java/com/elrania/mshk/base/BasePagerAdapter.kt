/*
 * A ViewPager2 adapter that serves fragments from a list the caller supplies. createFragment
 * returns the stored instance at that position, and the item count is the list size.
 */
package com.elrania.mshk.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class BasePagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    private val fragments = mutableListOf<Fragment>()

    /**
     * This replaces the list without notifying the adapter, so call it before attaching the
     * adapter to the ViewPager2, or notify it afterwards.
     */
    fun setFragments(fragments: List<Fragment>) {
        this.fragments.clear()
        this.fragments.addAll(fragments)
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
