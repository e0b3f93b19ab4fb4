/*
 * Supplies one broker page per list entry to a `ViewPager`. It keeps its own copy of the brokers,
 * filled by `setBrokerData`. Each page is a `BrokerApplyItemView` tagged with its position; every
 * page except the current one starts shrunk to `SCALE`. `getView` finds an attached page by that
 * tag for the activity's animations, and `getItemPosition` forces all pages to rebuild after each
 * data change.
 */
package com.elrania.mshk.broker

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.elrania.common.broker.Broker
import com.elrania.mshk.broker.view.BrokerApplyItemView
import com.elrania.mshk.broker.view.IBrokerItemListener

//经纪人申请适配器
class BrokerApplyPagerAdapter(private val listener: IBrokerItemListener, private val viewPager: ViewPager) : PagerAdapter() {

    companion object {
        /**
         * Pages away from the current one are shown at 93% of full size.
         */
        const val SCALE: Float = 0.93f
    }

    // 经纪人数据
    private val brokerList: MutableList<Broker> = mutableListOf()

    /**
     * The given list is copied element by element, so later changes to the caller's list do not
     * reach the pager until this is called again.
     */
    fun setBrokerData(brokerList: List<Broker>) {
        this.brokerList.clear()
        this.brokerList.addAll(brokerList)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return brokerList.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The page object returned by `instantiateItem` is the view itself, so identity comparison
        // is enough.
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val broker: Broker = brokerList.get(position)
        val brokerApplyItemView = BrokerApplyItemView(broker, listener, container.context).apply {
            this.position = position
            // Only the current page keeps full scale, matching the sizes the page-change animation
            // expects.
            if (position != viewPager.currentItem) {
                scaleX = SCALE
                scaleY = SCALE
            }
        }
        container.addView(brokerApplyItemView)
        return brokerApplyItemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    fun getView(position: Int): BrokerApplyItemView? {
        // Only pages currently attached to the pager are searched; any other position returns
        // null.
        for (view in viewPager.children) {
            val brokerApplyItemView = view as? BrokerApplyItemView ?: continue
            if (brokerApplyItemView.position == position) {
                return brokerApplyItemView
            }
        }
        return null
    }

    override fun getItemPosition(`object`: Any): Int {
        // Every page reports as changed, so `notifyDataSetChanged` destroys and recreates each
        // attached page, rebinding it to the new broker data and reapplying the scale.
        return POSITION_NONE
    }
}
