/*
 * Shows a city-filtered page of an auto-scrolling slide banner and two paged engagement lists, one
 * for PREPARE, APPLYING and UNDERWAY engagements and one for OVER ones. refresh loads the whole
 * page through ActivityClient.activityPageIndex and replaces both pagers at page 1, while
 * scrolling near a list's end or tapping its load-more row appends the next page through
 * EngagementClient.engagementList. The list adapters read applyingPager and oldPager directly, so
 * updateView after any change redraws rows and footers. The chosen city is kept in
 * StorageUtil.homeKv, restored once the city list loads, and each change of city reloads the page.
 */
package com.elrania.mshk.activity

import com.elrania.common.engagement.Engagement
import com.elrania.mshk.util.DateUtil
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.elrania.base.util.StorageUtil
import com.elrania.common.activity.dto.MainActivityPageDTO
import com.elrania.common.base.enums.City
import com.elrania.common.engagement.enums.EngagementStatus
import com.elrania.common.result.Pager
import com.elrania.common.result.SelectionOption
import com.elrania.common.slide.Slide
import com.elrania.mshk.base.view.OptPullRefreshLayout
import com.elrania.mshk.base.view.PlaceHolderHeader
import com.elrania.mshk.dialog.ISelectOptionPickerListener
import com.elrania.mshk.dialog.SelectOptionPickerModal
import com.elrania.mshk.engagement.EngagementClient
import com.elrania.mshk.engagement.toEngagementPager
import com.elrania.mshk.engagement.toSelectionOptionString
import com.elrania.mshk.location.LocationCountryClient
import com.elrania.mshk.main.pages.BaseMainFragment
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.Sun
import com.elrania.mshk.user.detail.view.PosterDotIndicatorView
import com.elrania.mshk.user.profile.toValueList
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.ResUtil
import com.renravan.main.R
import com.yan.pullrefreshlayout.PullRefreshLayout

/**
 * Returns "date week start-end" when start and end fall on the same day, otherwise "".
 */
fun getFormattedTimeRange(engagement: Engagement): String {
    var activityTime = ""
    if (engagement.startTime != null && engagement.endTime != null) {
        val startDate = DateUtil.format(engagement.startTime, "yyyy/MM/dd")
        val endDate = DateUtil.format(engagement.endTime, "yyyy/MM/dd")
        // Same day is decided by comparing the yyyy/MM/dd strings, and the date and week text come
        // from the start, e.g. 09:00 to 11:15 on one day gives 'date week 09:00-11:15'.
        if (startDate == endDate) {
            val startTime = DateUtil.format(engagement.startTime, "HH:mm")
            val endTime = DateUtil.format(engagement.endTime, "HH:mm")
            activityTime =
                "$startDate ${DateUtil.date2Week(engagement.startTime!!)} $startTime-$endTime"
        }
    }
    return activityTime
}

/**
 * Formats the start as 'yyyy/MM/dd week', or '' when startTime is null; BaseEngagementAdapter
 * shows it when getFormattedTimeRange returns ''.
 */
fun getFormatStartDate(engagement: Engagement): String {
    if (engagement.startTime != null) {
        return "${DateUtil.format(engagement.startTime, "yyyy/MM/dd")} ${
            DateUtil.date2Week(engagement.startTime!!)
        }"
    }
    return ""
}

/**
 * Same as getFormatStartDate, for endTime.
 */
fun getFormatEndDate(engagement: Engagement): String {
    if (engagement.endTime != null) {
        return "${DateUtil.format(engagement.endTime, "yyyy/MM/dd")} ${
            DateUtil.date2Week(engagement.endTime!!)
        }"
    }
    return ""
}

/**
 * Unlike getFormattedTimeRange, decides same day through DateUtil.isSameDay and also gives text
 * for different days: same day yields 'date week HH:mm-HH:mm', different days 'date week
 * HH:mm-date week HH:mm'; a null start or end yields ''.
 */
fun getFormatStartEndDate(engagement: Engagement): String {
    if (engagement.startTime != null && engagement.endTime != null) {
        if (DateUtil.isSameDay(engagement.startTime, engagement.endTime)) {
            var activityTime =
                ("${DateUtil.format(engagement.startTime, "yyyy/MM/dd")} ${
                    DateUtil.date2Week(
                        engagement.startTime!!
                    )
                } ${DateUtil.format(engagement.startTime, "HH:mm")}-")

            activityTime = activityTime.plus(
                "${DateUtil.format(engagement.endTime, "HH:mm")}"
            )
            return activityTime
        } else {
            return "${DateUtil.format(engagement.startTime, "yyyy/MM/dd")} ${
                DateUtil.date2Week(engagement.startTime!!)
            } ${DateUtil.format(engagement.startTime, "HH:mm")}-" + "${DateUtil.format(engagement.endTime, "yyyy/MM/dd")} ${
                DateUtil.date2Week(engagement.endTime!!)
            } ${DateUtil.format(engagement.endTime, "HH:mm")}"
        }
    }
    return ""
}

/**
 * The fragment owns both pagers and the slide list; the list adapters and
 * EngagementSlidePagerAdapter read them through getters rather than holding copies.
 */
class EngagementFragment : BaseMainFragment() {

    /**
     * Each pager is replaced wholesale by refresh and appended to by load-more; pageNum holds the
     * last page loaded and loading blocks a second request while one is pending.
     */
    var applyingPager: Pager<Engagement>? = null
    var oldPager: Pager<Engagement>? = null
    var slidePagerAdapter: EngagementSlidePagerAdapter? = null
    /**
     * Cleared and refilled in place, since EngagementSlidePagerAdapter returns this same list
     * object.
     */
    val slideList: MutableList<Slide> = mutableListOf()

    val activeApplyingAdapter = EngagementApplyingAdapter(this)
    val activeOldAdapter = EngagementOldAdapter(this)

    /**
     * The what code of the single auto-scroll message; removeMessages uses it to cancel a pending
     * advance before scheduling a new one.
     */
    val MSG_KEY_SLIDE_NEXT = 1000

    // Advances the slide pager by one page whenever the auto-scroll message fires.
    private val mHandler =
        Handler(Looper.getMainLooper(), Handler.Callback { msg ->
            if (msg.what == MSG_KEY_SLIDE_NEXT) {
                // requireView throws once the view is gone, which is why onDestroyView and
                // onDestroy clear pending messages. The item change fires onPageSelected, which
                // schedules the next advance, so the banner keeps cycling.
                requireView().findViewById<ViewPager>(R.id.slide_view_pager)
                    .setCurrentItem(requireView().findViewById<ViewPager>(R.id.slide_view_pager)
                        .getCurrentItem() + 1)
            }
            // Returning false lets the Handler's own handleMessage run as well.
            false
        })

    /**
     * Filled by the city lookup in onViewCreated with an unlimited entry appended last; the picker
     * and initCities match against it by value.
     */
    val engagementSelectCityList: MutableList<SelectionOption> = mutableListOf()
    /**
     * Starts as the unlimited option, which getCities turns into no city filter, until a stored or
     * picked city replaces it.
     */
    var defaultCity: SelectionOption =
        SelectionOption(City.UNLIMITED.name, City.UNLIMITED.description)

    override fun loadingGroupView(): View {
        return requireView().findViewById<ConstraintLayout>(R.id.loading_group)
    }

    override fun contentGroupView(): View {
        return requireView().findViewById<FrameLayout>(R.id.content_group)
    }

    override fun onDestroy() {
        // Drops pending slide advances so none is delivered after the fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The next onViewCreated refresh re-arms the auto-scroll once slides load.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<OptPullRefreshLayout>(R.id.refresh_layout)
            .setHeaderView(PlaceHolderHeader(context))
        // Pull-to-refresh reloads the whole page; onLoading only logs.
        requireView().findViewById<OptPullRefreshLayout>(R.id.refresh_layout)
            .setOnRefreshListener(object : PullRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    refresh()
                    Log.d("ActiveFragment", "refresh_layout onRefresh")
                }

                override fun onLoading() {
                    Log.d("ActiveFragment", "refresh_layout onLoading")
                }
            })

        // Each list gets its own LinearLayoutManager, kept in locals so the scroll listener below
        // can look up their child views.
        val applyingManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycler_view_applying)
            .setLayoutManager(applyingManager)
        requireView().findViewById<RecyclerView>(R.id.recycler_view_applying)
            .setAdapter(activeApplyingAdapter)
        val oldLayoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycler_view_old)
            .setLayoutManager(oldLayoutManager)
        requireView().findViewById<RecyclerView>(R.id.recycler_view_old)
            .setAdapter(activeOldAdapter)

        // First page load, made with whatever defaultCity holds at this point; the city lookup
        // below may trigger a second one.
        refresh()

        // Opens a picker over the option values with the current city preselected; confirming
        // looks up the option with that value, shows and stores it, then reloads the page.
        requireView().findViewById<LinearLayout>(R.id.select_city_group).setOnClickListener {
            activity?.let {
                SelectOptionPickerModal.open(
                    it,
                    "选择城市",
                    engagementSelectCityList.toValueList(),
                    mutableListOf(defaultCity.value),
                    object : ISelectOptionPickerListener {
                        override fun onConfirm(content: String) {
                            // If no option matches, defaultCity stays as it was, yet the page is
                            // still reloaded; if several match, the last one wins.
                            engagementSelectCityList.forEach {
                                if (it.value == content) {
                                    defaultCity = it
                                }
                            }
                            updateCityInfo()
                            refresh()
                        }
                    })
            }
        }


        // Without an attached activity the adapter stays null and the pager is given no adapter.
        activity?.let {
            slidePagerAdapter = EngagementSlidePagerAdapter(this, it)
        }

        requireView().findViewById<ViewPager>(R.id.slide_view_pager).adapter = slidePagerAdapter
        requireView().findViewById<ViewPager>(R.id.slide_view_pager)
            .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Wraps the pager position onto the slide count, e.g. with 3 slides position 7
                    // selects dot 1; an empty list maps to 0 to avoid a division by zero.
                    val i = if (slideList.size == 0) 0 else position % slideList.size
                    requireView().findViewById<PosterDotIndicatorView>(R.id.slide_indicator_group)
                        .setItemSelected(i)
                    // Restart the auto-scroll timer after every page change.
                    mHandler.removeMessages(MSG_KEY_SLIDE_NEXT)
                    mHandler.sendEmptyMessageDelayed(MSG_KEY_SLIDE_NEXT, 3000)
                }
            })

        // Distance below the scroll offset within which a list's last row triggers loading the
        // next page.
        val bottomAutoHeight = ResUtil.dp2Px(150f)
        requireView().findViewById<NestedScrollView>(R.id.scroll_view)
            .setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
                override fun onScrollChange(
                    v: NestedScrollView,
                    scrollX: Int,
                    scrollY: Int,
                    oldScrollX: Int,
                    oldScrollY: Int,
                ) {
                    val height = requireView().findViewById<NestedScrollView>(R.id.scroll_view)
                        .getMeasuredHeight()
                    val offsetY =
                        requireView().findViewById<NestedScrollView>(R.id.scroll_view).getScrollY()

                    // Loads more when the applying list's last child sits less than
                    // bottomAutoHeight below the scroll offset, e.g. lastTop 2000 and offsetY 1700
                    // give 300, which is below a 450 px threshold. The -1 fallback for a missing
                    // child fails the lastTop > 0 test. Repeated scroll events are absorbed by the
                    // pager's loading flag.
                    if (activeApplyingAdapter.itemCount > 0) {
                        val lastVisibleItemView =
                            applyingManager.getChildAt(activeApplyingAdapter.itemCount - 1)
                        val lastTop = lastVisibleItemView?.top ?: -1
                        if (lastTop > 0 && (lastTop - offsetY) < bottomAutoHeight) {
                            tryApplyingOnLoadMore()
                        }
                    }
                    // Same check for the old list, with a debug log of height, offset and last
                    // top.
                    if (activeOldAdapter.itemCount > 0) {
                        val lastVisibleItemView =
                            oldLayoutManager.getChildAt(activeOldAdapter.itemCount - 1)
                        val lastTop = lastVisibleItemView?.top ?: -1
                        Log.d("ActiveFragment",
                            "height: $height, offsetY: $offsetY, lastTop: $lastTop")
                        if (lastTop > 0 && (lastTop - offsetY) < bottomAutoHeight) {
                            tryOldOnLoadMore()
                        }
                    }
                }
            })

        // The city list is still empty here, so defaultCity is only shown; the stored city is
        // matched, and the lists reloaded for it, once the list arrives.
        requireView().findViewById<TextView>(R.id.tv_location_city).setText(defaultCity.value)
        LocationCountryClient.locationCountryCities(true,
            object : INetworkListener<List<SelectionOption>> {
                // A failed lookup leaves the city list empty and defaultCity unchanged.
                override fun onError(error: String) {}

                override fun onSuccess(data: List<SelectionOption>) {
                    // The list is rebuilt on each success, so a repeated callback does not
                    // duplicate options.
                    engagementSelectCityList.clear()
                    engagementSelectCityList.addAll(data)
                    engagementSelectCityList.add(
                        SelectionOption(
                            City.UNLIMITED.name, City.UNLIMITED.description
                        ))
                    // Compared before and after initCities so the page is reloaded only when the
                    // stored city differs from the one the first refresh used.
                    val previousCity = defaultCity.value
                    initCities()
                    if (defaultCity.value != previousCity) {
                        refresh()
                    }
                }
            })
    }

    override fun refresh() {
        // The first argument is an empty list and the second the selected city, or nothing for the
        // unlimited option, converted through toSelectionOptionString.
        ActivityClient.activityPageIndex(
            emptyList(),
            defaultCity.getCities().toSelectionOptionString(),
            object : INetworkListener<MainActivityPageDTO> {
                override fun onError(error: String) {
                    // oldPager's loading flag is cleared before the view check, so it is reset
                    // even when no view is left.
                    oldPager?.loading = false
                    if (view == null) {
                        return
                    }
                    hideLoading()
                    requireView().findViewById<OptPullRefreshLayout>(R.id.refresh_layout).refreshComplete()
                }

                override fun onSuccess(data: MainActivityPageDTO) {
                    // Responses can arrive after onDestroyView, so a missing view discards the
                    // data entirely.
                    if (view == null) {
                        return
                    }
                    // Slides are replaced in place, then updateSlideView refreshes the banner and
                    // arms its timer.
                    slideList.clear()
                    slideList.addAll(data.slideCard.slides)
                    updateSlideView()
                    // Both pagers become new objects set to page 1, so any load-more still in
                    // flight finds a different pager on return and drops its result.
                    applyingPager = data.engagementCard.currentPager.toEngagementPager()
                    applyingPager?.pageNum = 1
                    oldPager = data.engagementCard.oldPager.toEngagementPager()
                    oldPager?.pageNum = 1
                    updateView()
                    // Button text and navigation paths come from this response and are rebound on
                    // every refresh.
                    requireView().findViewById<TextView>(R.id.btn_goto_button_text)
                        .setText(data.mainEngagementCitySelectCard.engagementTitleButton.title)
                    requireView().findViewById<LinearLayout>(R.id.btn_goto_button)
                        .setOnClickListener {
                            Sun.navigateToAcmp(data.mainEngagementCitySelectCard.engagementTitleButton.path)
                        }
                    requireView().findViewById<ImageView>(R.id.engagement_group)
                        .setOnClickListener {
                            Sun.navigateToAcmp(data.addEngagementCard.addButton.path)
                        }
                }
            })
    }

    /**
     * Scroll-triggered entry point: does nothing without a pager or when the pager reports no more
     * pages.
     */
    private fun tryApplyingOnLoadMore() {
        val pager = applyingPager ?: return
        if (!pager.hasMore()) {
            return
        }
        applyingOnLoadMore()
    }

    /**
     * The loading flag is set before the request and cleared on either outcome, so scroll events
     * and button taps cannot start two requests at once. The page number is the current one plus
     * one, e.g. pageNum 1 requests page 2; the statuses sent are PREPARE, APPLYING and UNDERWAY.
     */
    private fun applyingOnLoadMore() {
        if (applyingPager?.loading == true) {
            return
        }
        applyingPager?.loading = true
        val requestPager = applyingPager
        val nextPageNum = (applyingPager?.pageNum ?: 0) + 1
        val cities = defaultCity.getCities()
        val list: MutableList<EngagementStatus> = mutableListOf()
        list.add(EngagementStatus.PREPARE)
        list.add(EngagementStatus.APPLYING)
        list.add(EngagementStatus.UNDERWAY)
        EngagementClient.engagementList(nextPageNum,
            cities,
            list,
            object : INetworkListener<Pager<Engagement>> {
                // pageNum is left unchanged, so the next attempt requests the same page;
                // updateView also restores the load-more button.
                override fun onError(error: String) {
                    applyingPager?.loading = false
                    updateView()
                }

                override fun onSuccess(data: Pager<Engagement>) {
                    // A refresh between request and response replaces applyingPager, so the
                    // reference check drops a page that belongs to the discarded pager.
                    if (applyingPager !== requestPager) {
                        return
                    }
                    applyingPager?.loading = false
                    // Only reached when the pager was null at request time and still is; the
                    // response then becomes page 1.
                    if (applyingPager == null) {
                        applyingPager = data
                        applyingPager?.pageNum = 1
                    } else {
                        // Appends the new page to the existing data list in place and advances
                        // pageNum, e.g. from 1 to 2.
                        applyingPager?.data?.addAll(data.data)
                        applyingPager?.pageNum = nextPageNum
                    }
                    updateView()
                }
            })
    }

    /**
     * Same as tryApplyingOnLoadMore, for oldPager.
     */
    private fun tryOldOnLoadMore() {
        val pager = oldPager ?: return
        if (!pager.hasMore()) {
            return
        }
        oldOnLoadMore()
    }

    /**
     * Mirrors applyingOnLoadMore for OVER engagements, with the same loading flag, page counting
     * and stale-response check against oldPager.
     */
    private fun oldOnLoadMore() {
        if (oldPager?.loading == true) {
            return
        }
        oldPager?.loading = true
        val requestPager = oldPager
        val nextPageNum = (oldPager?.pageNum ?: 0) + 1
        val cities = defaultCity.getCities()
        val list: MutableList<EngagementStatus> = mutableListOf()
        list.add(EngagementStatus.OVER)
        EngagementClient.engagementList(nextPageNum,
            cities,
            list,
            object : INetworkListener<Pager<Engagement>> {
                override fun onError(error: String) {
                    oldPager?.loading = false
                    updateView()
                }

                override fun onSuccess(data: Pager<Engagement>) {
                    if (oldPager !== requestPager) {
                        return
                    }
                    oldPager?.loading = false
                    if (oldPager == null) {
                        oldPager = data
                        oldPager?.pageNum = 1
                    } else {
                        oldPager?.data?.addAll(data.data)
                        oldPager?.pageNum = nextPageNum
                    }
                    updateView()
                }
            })
    }

    // An unlimited city means no city filter.
    private fun SelectionOption.getCities(): List<SelectionOption> {
        if (this.value == City.UNLIMITED.description) {
            return ArrayList()
        }
        // Any other option is sent as a one-element list holding that option.
        val citys: MutableList<SelectionOption> = mutableListOf()
        citys.add(this)
        return citys
    }

    /**
     * Notifies the banner adapter, sizes the dot indicator to the slide count and schedules an
     * advance in 3000 ms.
     */
    private fun updateSlideView() {
        slidePagerAdapter?.updateView()
        requireView().findViewById<PosterDotIndicatorView>(R.id.slide_indicator_group)
            .setItemCount(slideList.size)
        mHandler.sendEmptyMessageDelayed(MSG_KEY_SLIDE_NEXT, 3000)
    }

    /**
     * Called after every page load, load-more result or load-more error: ends the loading and
     * refresh indicators, rebinds both lists and sets each list's footer.
     */
    private fun updateView() {
        hideLoading()
        requireView().findViewById<OptPullRefreshLayout>(R.id.refresh_layout).refreshComplete()
        activeApplyingAdapter.updateView()
        activeOldAdapter.updateView()
        val applyingSize = applyingPager?.data?.size ?: 0
        // Three footer states: no rows shows the no-data image, rows with more pages show the
        // load-more button with its loading row hidden, and rows with no more pages hide both
        // footers.
        if (applyingSize == 0) {
            requireView().findViewById<LinearLayout>(R.id.applying_load_more_group).visibility =
                View.GONE
            requireView().findViewById<LinearLayout>(R.id.applying_no_data_group).visibility =
                View.VISIBLE
            GlideUtil.with(this)
                ?.load("https://pictures.example/dev/2022/12/02/1669913848067/1.png")
                ?.into(requireView().findViewById<ImageView>(R.id.iv_applying_no_data))
        } else if (applyingPager?.hasMore() == true) {
            requireView().findViewById<LinearLayout>(R.id.applying_no_data_group).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.applying_load_more_group).visibility =
                View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.applying_load_complete_group).visibility =
                View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.applying_loading_group).visibility = View.GONE

            // The listener is reinstalled on each updateView; tapping swaps the button for the
            // loading row and loads the next page directly, and the following updateView brings
            // the button back if more pages remain.
            requireView().findViewById<LinearLayout>(R.id.applying_load_complete_group)
                .setOnClickListener {
                    requireView().findViewById<LinearLayout>(R.id.applying_load_complete_group).visibility =
                        View.GONE
                    requireView().findViewById<LinearLayout>(R.id.applying_loading_group).visibility =
                        View.VISIBLE
                    applyingOnLoadMore()
                }
        } else {
            requireView().findViewById<LinearLayout>(R.id.applying_load_more_group).visibility =
                View.GONE
            requireView().findViewById<LinearLayout>(R.id.applying_no_data_group).visibility = View.GONE
        }
        // Same three footer states for the old list.
        val oldSize = oldPager?.data?.size ?: 0
        if (oldSize == 0) {
            requireView().findViewById<LinearLayout>(R.id.old_load_more_group).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.old_no_data_group).visibility = View.VISIBLE
            GlideUtil.with(this)
                ?.load("https://pictures.example/dev/2022/12/02/1669913848067/1.png")
                ?.into(requireView().findViewById<ImageView>(R.id.iv_old_no_data))
        } else if (oldPager?.hasMore() == true) {
            requireView().findViewById<LinearLayout>(R.id.old_no_data_group).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.old_load_more_group).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.old_load_complete_group).visibility =
                View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.old_loading_group).visibility = View.GONE

            requireView().findViewById<LinearLayout>(R.id.old_load_complete_group)
                .setOnClickListener {
                    requireView().findViewById<LinearLayout>(R.id.old_load_complete_group).visibility =
                        View.GONE
                    requireView().findViewById<LinearLayout>(R.id.old_loading_group).visibility =
                        View.VISIBLE
                    oldOnLoadMore()
                }
        } else {
            requireView().findViewById<LinearLayout>(R.id.old_load_more_group).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.old_no_data_group).visibility = View.GONE
        }
    }

    /**
     * Looks up the stored value among the loaded options; with no match, including an empty stored
     * string, defaultCity keeps its current value. updateCityInfo then shows and writes it back.
     */
    private fun initCities() {
        val lastSelectCityKey =
            StorageUtil.homeKv.decodeString("ENGAGEMENT_INDEX_SELECT_CITY_KEY", "")
        engagementSelectCityList.forEach {
            if (it.value == lastSelectCityKey) {
                defaultCity = it
            }
        }
        updateCityInfo()
    }

    /**
     * Each inner adapter returns the fragment's current pager on every call, so reassigning
     * applyingPager or oldPager is enough for the next notify to show the new data.
     */
    inner class EngagementApplyingAdapter(private val engagementFragment: EngagementFragment) :
        BaseEngagementAdapter(engagementFragment) {
        override fun getEngagementPager(): Pager<Engagement>? {
            return engagementFragment.applyingPager
        }
    }

    inner class EngagementOldAdapter(private val engagementFragment: EngagementFragment) :
        BaseEngagementAdapter(engagementFragment) {
        override fun getEngagementPager(): Pager<Engagement>? {
            return engagementFragment.oldPager
        }
    }

    /**
     * Shows and stores the selected value under the same key initCities reads, so initCities can
     * restore it later.
     */
    fun updateCityInfo() {
        requireView().findViewById<TextView>(R.id.tv_location_city)
            .setText(defaultCity.value)
        StorageUtil.homeKv
            .encode("ENGAGEMENT_INDEX_SELECT_CITY_KEY", defaultCity.value)
    }

    /**
     * Called from row taps in BaseEngagementAdapter; the uuid is appended as the query value of
     * the detail path.
     */
    fun toAcMp(uuid: String) {
        Sun.navigateToAcmp("/pages/engagement/detail/Detail?uuid=" + uuid)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_date
    }
}
