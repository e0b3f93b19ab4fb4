package com.elrania.mshk.main.pages

import android.os.Bundle
import android.view.View
import com.elrania.base.util.StorageUtil
import com.elrania.common.activity.enums.ActivityCity
import com.elrania.mshk.activity.ActiveFragment
import com.elrania.mshk.activity.EngagementFragment
import com.renravan.main.R
import com.renravan.main.databinding.FragmentActivityBinding

/**
 * Activities tab: the activity list and the engagement list, switched by the two titles. It holds
 * the city the activity list is filtered by, kept across starts.
 */
class ActivityFragment : BaseMainFragment() {

    var defaultCity: ActivityCity = ActivityCity.CHINA

    private val activeFragment = ActiveFragment(this)
    private val pages = listOf(activeFragment, EngagementFragment())
    private var binding: FragmentActivityBinding? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val savedCity = StorageUtil.homeKv.decodeString(ActiveFragment.SELECT_CITY_KEY, "")
        defaultCity = ActivityCity.values().firstOrNull { it.name == savedCity } ?: ActivityCity.CHINA
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentActivityBinding.bind(view).also { this.binding = it }
        binding.titleActive.text = "活动"
        binding.titleDate.text = "约会"
        initChildPages(
            binding.viewPager, pages,
            listOf(binding.titleActive, binding.titleDate),
            listOf(binding.titleActive, binding.titleDate),
            listOf(binding.titleActiveLine, binding.titleDateLine)
        )
    }

    /**
     * Stores the chosen city for the next start and shows it on the activity list.
     */
    fun updateCityInfo() {
        StorageUtil.homeKv.encode(ActiveFragment.SELECT_CITY_KEY, defaultCity.name)
        activeFragment.updateCityInfo()
    }

    override fun refresh() {
        activeFragment.refresh()
    }

    override fun onMainHideChange(hide: Boolean) {
        super.onMainHideChange(hide)
        binding?.let { pages[it.viewPager.currentItem].onMainHideChange(hide) }
    }
}
