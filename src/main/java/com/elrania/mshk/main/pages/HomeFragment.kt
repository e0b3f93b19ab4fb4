package com.elrania.mshk.main.pages

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.elrania.mshk.guest.search.GuestSearchFragment
import com.elrania.mshk.main.MainViewModel
import com.elrania.mshk.page.PageHelp
import com.elrania.mshk.recommend.RecommendFragment
import com.elrania.mshk.universal.Sun
import com.renravan.main.R
import com.renravan.main.databinding.FragmentHomeBinding

/**
 * Home tab: the daily recommend cards and the guest search, switched by the two titles, with the
 * buttons to the daily history and the daily setting.
 */
class HomeFragment : BaseMainFragment() {

    private val recommendFragment = RecommendFragment()
    private val pages = listOf(recommendFragment, GuestSearchFragment())
    private var binding: FragmentHomeBinding? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentHomeBinding.bind(view).also { this.binding = it }
        binding.titleRecommend.text = "推荐"
        binding.titleGuestSearch.text = "爆款嘉宾"
        // The recommend cards swipe sideways themselves, so the pages change only by the titles.
        binding.viewPager.isUserInputEnabled = false
        initChildPages(
            binding.viewPager, pages,
            listOf(binding.titleRecommend, binding.titleGuestSearch),
            listOf(binding.titleRecommend, binding.titleGuestSearch),
            listOf(binding.titleRecommendLine, binding.titleGuestSearchLine)
        )
        binding.dailyFavorHistoryGroup.setOnClickListener {
            Sun.navigateTo(PageHelp.PAGE_DAILY_FAVOR_HISTORY_PATH)
        }
        binding.dailySettingGroup.setOnClickListener {
            Sun.navigateTo(PageHelp.PAGE_DAILY_SETTING_PATH)
        }
        // PopularGuestItemView's more button asks for a page through the activity's view model.
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
            .homeFragmentPositionLiveData.observe(viewLifecycleOwner) {
                binding.viewPager.currentItem = it
            }
    }

    override fun onMainHideChange(hide: Boolean) {
        super.onMainHideChange(hide)
        binding?.let { pages[it.viewPager.currentItem].onMainHideChange(hide) }
    }

    /**
     * Shows the recommend page at its first daily favor card.
     */
    fun goToFirstDailyFavor() {
        binding?.viewPager?.currentItem = 0
        recommendFragment.goToFirstDailyFavor()
    }
}
