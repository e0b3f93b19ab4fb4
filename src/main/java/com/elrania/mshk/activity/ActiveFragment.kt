/*
 * Shows an activities page: a slide pager that advances by itself, above three lists
 * (long-running, applying and ended) whose adapters read this fragment's three Pager fields.
 * refresh() fetches one index response that replaces the slides and all three pagers. Scrolling
 * near the end of the applying or ended list, or tapping its footer, fetches the next page and
 * appends it. Each request filters by the parent ActivityFragment's defaultCity, which the city
 * picker changes. A Handler message moves the slide pager forward, and onPageSelected schedules
 * the next message, so the slides keep turning every 3 seconds.
 */
package com.elrania.mshk.activity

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
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.elrania.common.activity.Activity
import com.elrania.common.activity.dto.MainActivityPageDTO
import com.elrania.common.activity.enums.ActivityCity
import com.elrania.common.activity.enums.ActivityStatus
import com.elrania.common.result.Pager
import com.elrania.common.slide.Slide
import com.elrania.mshk.base.view.OptPullRefreshLayout
import com.elrania.mshk.base.view.PlaceHolderHeader
import com.elrania.mshk.dialog.ISelectOptionPickerListener
import com.elrania.mshk.dialog.SelectOptionPickerModal
import com.elrania.mshk.main.pages.ActivityFragment
import com.elrania.mshk.main.pages.BaseMainFragment
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.Sun
import com.elrania.mshk.user.detail.view.PosterDotIndicatorView
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.ResUtil
import com.renravan.main.R
import com.yan.pullrefreshlayout.PullRefreshLayout
import java.util.Date

/**
 * activityFragment owns defaultCity; this fragment reads it for every request and writes it when a
 * city is picked.
 */
class ActiveFragment(val activityFragment: ActivityFragment) : BaseMainFragment() {

    /**
     * Stays null unless an activity was attached in onViewCreated; updateSlideView's ?. call then
     * does nothing.
     */
    var slidePagerAdapter: ActiveSlidePagerAdapter? = null
    /**
     * Cleared and refilled on each successful refresh; its size sets the dot count and the modulus
     * in onPageSelected.
     */
    val slideList = mutableListOf<Slide>()

    /**
     * Adapters render whatever these fields hold. refresh swaps in new pagers at page 1; load-more
     * appends to applyingPager and oldPager in place. longPager has no load-more path here.
     */
    var longPager: Pager<Activity>? = null
    var applyingPager: Pager<Activity>? = null
    var oldPager: Pager<Activity>? = null

    /**
     * Each adapter reads its pager through getActivityPager when asked, so replacing a pager and
     * then calling updateView is enough to show the new data.
     */
    val activeApplyingAdapter = ActiveApplyingAdapter(this)
    val activeLongAdapter = ActiveLongAdapter(this)
    val activeOldAdapter = ActiveOldAdapter(this)

    val MSG_KEY_SLIDE_NEXT = 1000

    // Advances the slide pager by one page each time the message fires
    private val mHandler = Handler(Looper.getMainLooper(), Handler.Callback { msg ->
        if (msg.what == MSG_KEY_SLIDE_NEXT) {
            // Setting currentItem fires onPageSelected, which queues the next message, so each
            // advance schedules the one after it.
            requireView().findViewById<ViewPager>(R.id.slide_view_pager).currentItem =
                requireView().findViewById<ViewPager>(R.id.slide_view_pager).currentItem + 1
        }
        // Returning false lets the Handler's own handleMessage run as well; a plain Handler leaves
        // it empty.
        return@Callback false
    })

    /**
     * The layout and the loading and content groups below are handed to BaseMainFragment for its
     * loading display.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_active
    }

    override fun loadingGroupView(): View {
        return requireView().findViewById<ConstraintLayout>(R.id.loading_group)
    }

    override fun contentGroupView(): View {
        return requireView().findViewById<FrameLayout>(R.id.content_group)
    }

    override fun onDestroy() {
        // Also cleared here in case a message was queued after the view went away.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Drops pending slide advances once the view is gone; the next refresh schedules them again.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A pull triggers refresh(); onLoading only logs.
        requireView().findViewById<OptPullRefreshLayout>(R.id.refresh_layout).setHeaderView(PlaceHolderHeader(context))
        requireView().findViewById<OptPullRefreshLayout>(R.id.refresh_layout).setOnRefreshListener(object : PullRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                refresh()
                Log.d("ActiveFragment", "refresh_layout onRefresh")
            }

            override fun onLoading() {
                Log.d("ActiveFragment", "refresh_layout onLoading")
            }
        })

        // Each list needs its layout manager and adapter set before refresh(), because the
        // response's updateView redraws all three adapters.
        val longLayoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycler_view_long).layoutManager = longLayoutManager
        requireView().findViewById<RecyclerView>(R.id.recycler_view_long).adapter = activeLongAdapter

        val applyingLayoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycler_view_applying).layoutManager = applyingLayoutManager
        requireView().findViewById<RecyclerView>(R.id.recycler_view_applying).adapter = activeApplyingAdapter

        val oldLayoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycler_view_old).layoutManager = oldLayoutManager
        requireView().findViewById<RecyclerView>(R.id.recycler_view_old).adapter = activeOldAdapter

        // Loads the next page once the last item of a list comes near the scroll position
        val bottomAutoHeight = ResUtil.dp2Px(150f)
        // Checks both paged lists on every scroll change; the loading flag inside each load-more
        // path stops duplicate requests from repeated events.
        requireView().findViewById<NestedScrollView>(R.id.scroll_view).setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val height = requireView().findViewById<NestedScrollView>(R.id.scroll_view).measuredHeight
            val offsetY = requireView().findViewById<NestedScrollView>(R.id.scroll_view).scrollY

            if (activeApplyingAdapter.itemCount > 0) {
                // getChildAt with the last index relies on every row being laid out as a child
                // inside the scroll view. A missing child yields -1, which fails the lastTop > 0
                // test. Example at 3x density: the threshold is 450 px; lastTop 2000 and scrollY
                // 1700 give 300 < 450, so the next page loads.
                val lastTop = applyingLayoutManager.getChildAt(activeApplyingAdapter.itemCount - 1)?.top ?: -1
                if (lastTop > 0 && (lastTop - offsetY) < bottomAutoHeight) {
                    tryApplyingOnLoadMore()
                }
            }

            if (activeOldAdapter.itemCount > 0) {
                val lastTop = oldLayoutManager.getChildAt(activeOldAdapter.itemCount - 1)?.top ?: -1
                Log.d("ActiveFragment", "height: " + height + ", offsetY: " + offsetY + ", lastTop: " + lastTop)
                if (lastTop > 0 && (lastTop - offsetY) < bottomAutoHeight) {
                    tryOldOnLoadMore()
                }
            }
        })

        // Runs before the slide adapter exists; if the response arrives first, updateSlideView's
        // ?. skips the adapter.
        refresh()

        requireView().findViewById<LinearLayout>(R.id.select_city_group).setOnClickListener {
            activity?.let { SelectOptionPickerModal.open(it, "选择城市",
                ActivitySelectCityList.toActivityCityStringList(), mutableListOf(activityFragment.defaultCity.description), object :
                    ISelectOptionPickerListener {
                    override fun onConfirm(content: String) {
                        // Matches the picked text against each city's description; if nothing
                        // matches, defaultCity stays as it was but the refresh below still runs.
                        for (city in ActivitySelectCityList) {
                            if (city.description == content) {
                                activityFragment.defaultCity = city
                            }
                        }

                        // Updates the parent's city display, then asks the parent to refresh.
                        activityFragment.updateCityInfo()
                        activityFragment.refresh()
                    }
                })
            }
        }

        activity?.let { slidePagerAdapter = ActiveSlidePagerAdapter(this, it) }
        // The adapter is set even when it is null, which leaves the pager empty.
        requireView().findViewById<ViewPager>(R.id.slide_view_pager).adapter = slidePagerAdapter
        requireView().findViewById<ViewPager>(R.id.slide_view_pager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {}

            override fun onPageSelected(position: Int) {
                // Maps the page position to a dot index: with 3 slides, position 7 gives 1. An
                // empty list gives 0 and avoids a modulus by zero.
                val current = if (slideList.isEmpty()) 0 else position % slideList.size
                requireView().findViewById<PosterDotIndicatorView>(R.id.slide_indicator_group).setItemSelected(current)
                // Removing first keeps a single pending advance, so a manual swipe restarts the 3
                // s wait.
                mHandler.removeMessages(MSG_KEY_SLIDE_NEXT)
                mHandler.sendEmptyMessageDelayed(MSG_KEY_SLIDE_NEXT, 3000)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        updateCityInfo()
    }

    override fun refresh() {
        // One request returns slides, the three pagers and the goto button, all filtered by
        // getCities.
        ActivityClient.activityPageIndex(getCities(activityFragment.defaultCity), "", object: INetworkListener<MainActivityPageDTO> {
            override fun onSuccess(data: MainActivityPageDTO) {
                // The view is gone, so the data is dropped; only the old list's busy flag set at
                // the end of refresh is cleared.
                if (view == null) {
                    oldPager?.loading = false
                    return
                }
                slideList.clear()
                slideList.addAll(data.slideCard.slides)
                updateSlideView()

                // Each new pager is marked page 1 so load-more asks for page 2 next.
                longPager = data.activityCard.longPager.toActivityPager()
                longPager?.pageNum = 1

                applyingPager = data.activityCard.applyingPager.toActivityPager()
                applyingPager?.pageNum = 1

                // Clears the flag on the outgoing pager before replacing it. Any load-more still
                // in flight for that pager then fails its identity check and is ignored.
                oldPager?.loading = false
                oldPager = data.activityCard.oldPager.toActivityPager()
                oldPager?.pageNum = 1

                updateView()

                requireView().findViewById<TextView>(R.id.btn_goto_button_text).text = data.mainActivityCitySelectCard.activityTitleButton.title
                // The click target takes its path from this response and is replaced on the next
                // refresh.
                requireView().findViewById<LinearLayout>(R.id.btn_goto_button).setOnClickListener {
                    Sun.navigateToAcmp(data.mainActivityCitySelectCard.activityTitleButton.path)
                }
            }

            override fun onError(error: String) {
                // Clears the busy flag before checking the view, so an error after the view is
                // gone still frees the old list.
                oldPager?.loading = false
                if (view == null) return
                hideLoading()
                requireView().findViewById<OptPullRefreshLayout>(R.id.refresh_layout).refreshComplete()
            }
        })
        // Marks the current ended list busy while the refresh runs, so oldOnLoadMore returns
        // early; does nothing if oldPager is still null.
        oldPager?.loading = true
    }

    private fun tryApplyingOnLoadMore() {
        // Needs an existing pager that reports more pages; scroll events before the first refresh
        // do nothing.
        if (applyingPager != null && applyingPager?.hasMore() == true) {
            applyingOnLoadMore()
        }
    }

    private fun applyingOnLoadMore() {
        // The busy flag allows only one page request at a time for this list.
        if (applyingPager?.loading == true) return

        applyingPager?.loading = true
        requireView().findViewById<LinearLayout>(R.id.applying_load_complete_group).isVisible = false
        requireView().findViewById<LinearLayout>(R.id.applying_loading_group).isVisible = true
        // Example: pageNum 2 requests page 3; a null pager requests page 1.
        val nextPageNum = (applyingPager?.pageNum ?: 0) + 1
        // Keeps the pager this request belongs to, so the reply can tell if a refresh replaced it.
        val requestPager = applyingPager
        // Asks only for APPLYING activities and passes the current time.
        ActivityClient.activityList(nextPageNum, getCities(activityFragment.defaultCity), mutableListOf(ActivityStatus.APPLYING), Date(), object : INetworkListener<Pager<Activity>> {
            override fun onSuccess(data: Pager<Activity>) {
                // Drops replies for a pager that refresh has replaced. If the pager was null at
                // request time and still is, null === null holds, and the reply becomes the pager.
                if (applyingPager !== requestPager) return
                applyingPager?.loading = false
                if (applyingPager == null) {
                    applyingPager = data
                    applyingPager?.pageNum = 1
                } else {
                    applyingPager?.data?.addAll(data.data)
                    // pageNum advances only on success, so a failed page is asked for again next
                    // time.
                    applyingPager?.pageNum = nextPageNum
                }
                updateView()
            }

            override fun onError(error: String) {
                // Clears the busy flag and redraws, hiding the loading row; pageNum is unchanged.
                applyingPager?.loading = false
                updateView()
            }
        })
    }

    private fun tryOldOnLoadMore() {
        if (oldPager != null && oldPager?.hasMore() == true) {
            oldOnLoadMore()
        }
    }

    private fun oldOnLoadMore() {
        if (oldPager?.loading == true) return

        oldPager?.loading = true
        requireView().findViewById<LinearLayout>(R.id.old_load_complete_group).isVisible = false
        requireView().findViewById<LinearLayout>(R.id.old_loading_group).isVisible = true
        val nextPageNum = (oldPager?.pageNum ?: 0) + 1
        val requestPager = oldPager
        // Asks only for OVER activities and passes null where the applying request passes the
        // current time.
        ActivityClient.activityList(nextPageNum, getCities(activityFragment.defaultCity), mutableListOf(ActivityStatus.OVER), null, object : INetworkListener<Pager<Activity>> {
            override fun onSuccess(data: Pager<Activity>) {
                // Same identity check as the applying list: replies for a replaced pager are
                // ignored.
                if (oldPager !== requestPager) return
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

            override fun onError(error: String) {
                oldPager?.loading = false
                updateView()
            }
        })
    }

    private fun getCities(city: ActivityCity): MutableList<ActivityCity> {
        // CHINA alone maps to an empty list. Any other city maps to itself plus CHINA: a city X
        // gives [X, CHINA].
        if (city == ActivityCity.CHINA) return mutableListOf()

        val list = mutableListOf<ActivityCity>()
        list.add(city)
        list.add(ActivityCity.CHINA)
        return list
    }

    private fun updateSlideView() {
        slidePagerAdapter?.updateView()
        requireView().findViewById<PosterDotIndicatorView>(R.id.slide_indicator_group).setItemCount(slideList.size)
        // Starts the auto-advance 3 s after new slides arrive; onPageSelected keeps it going after
        // that.
        mHandler.sendEmptyMessageDelayed(MSG_KEY_SLIDE_NEXT, 3000)
    }

    private fun updateView() {
        // Ends both the page loading state and the pull-to-refresh spinner, for success and for
        // load-more errors alike.
        hideLoading()
        requireView().findViewById<OptPullRefreshLayout>(R.id.refresh_layout).refreshComplete()
        activeLongAdapter.updateView()
        activeApplyingAdapter.updateView()
        activeOldAdapter.updateView()

        // isNullOrEmpty covers both a null pager and an empty data list, and both show the no-data
        // placeholder.
        val isApplyDataEmpty: Boolean = applyingPager?.data.isNullOrEmpty()
        if (isApplyDataEmpty) {
            requireView().findViewById<LinearLayout>(R.id.applying_load_more_group).isVisible = false
            requireView().findViewById<LinearLayout>(R.id.applying_no_data_group).isVisible = true
            // GlideUtil.with may return null, in which case no image loads.
            GlideUtil.with(this)
                ?.load("https://cdn.example/dev/2022/12/02/1669913848067/1.png")
                ?.into(requireView().findViewById<ImageView>(R.id.iv_applying_no_data))
        } else {
            // With more pages, the tap-to-load footer is shown and the loading row is hidden; with
            // none, both footers are hidden.
            if (applyingPager?.hasMore() == true) {
                requireView().findViewById<LinearLayout>(R.id.applying_no_data_group).isVisible = false
                requireView().findViewById<LinearLayout>(R.id.applying_load_more_group).isVisible = true
                requireView().findViewById<LinearLayout>(R.id.applying_load_complete_group).isVisible = true
                requireView().findViewById<LinearLayout>(R.id.applying_loading_group).isVisible = false
                // The tap calls applyingOnLoadMore directly; hasMore was already checked above.
                requireView().findViewById<LinearLayout>(R.id.applying_load_complete_group).setOnClickListener {
                    applyingOnLoadMore()
                }
            } else {
                requireView().findViewById<LinearLayout>(R.id.applying_load_more_group).isVisible = false
                requireView().findViewById<LinearLayout>(R.id.applying_no_data_group).isVisible = false
            }
        }

        // The ended list follows the same three cases as the applying list: empty, more pages, or
        // complete.
        val isOldDataEmpty: Boolean = oldPager?.data.isNullOrEmpty()
        if (isOldDataEmpty) {
            requireView().findViewById<LinearLayout>(R.id.old_load_more_group).isVisible = false
            requireView().findViewById<LinearLayout>(R.id.old_no_data_group).isVisible = true
            GlideUtil.with(this)
                ?.load("https://cdn.example/dev/2022/12/02/1669913848067/1.png")
                ?.into(requireView().findViewById<ImageView>(R.id.iv_old_no_data))
        } else {
            if (oldPager?.hasMore() == true) {
                requireView().findViewById<LinearLayout>(R.id.old_no_data_group).isVisible = false
                requireView().findViewById<LinearLayout>(R.id.old_load_more_group).isVisible = true
                requireView().findViewById<LinearLayout>(R.id.old_load_complete_group).isVisible = true
                requireView().findViewById<LinearLayout>(R.id.old_loading_group).isVisible = false
                // The click listener is set again on every redraw, and each time it replaces the
                // previous one.
                requireView().findViewById<LinearLayout>(R.id.old_load_complete_group).setOnClickListener {
                    oldOnLoadMore()
                }
            } else {
                requireView().findViewById<LinearLayout>(R.id.old_load_more_group).isVisible = false
                requireView().findViewById<LinearLayout>(R.id.old_no_data_group).isVisible = false
            }
        }
    }

    fun updateCityInfo() {
        // Uses requireView, so it only works while the view exists.
        requireView().findViewById<TextView>(R.id.tv_location_city).text = activityFragment.defaultCity.description
    }

    fun toAcMp(uuid: String) {
        // Example: uuid "a1" becomes "/pages/rest/activity/Detail?uuid=a1".
        Sun.navigateToAcmp("$ACMP_PATH?uuid=$uuid")
    }

    /**
     * The three adapters differ only in which pager field of the fragment they return.
     */
    class ActiveLongAdapter(private val activeFragment: ActiveFragment) : BaseActivityAdapter(activeFragment) {
        override fun getActivityPager(): Pager<Activity>? {
            return activeFragment.longPager
        }
    }

    class ActiveOldAdapter(private val activeFragment: ActiveFragment) : BaseActivityAdapter(activeFragment) {
        override fun getActivityPager(): Pager<Activity>? {
            return activeFragment.oldPager
        }
    }

    class ActiveApplyingAdapter(private val activeFragment: ActiveFragment) : BaseActivityAdapter(activeFragment) {
        override fun getActivityPager(): Pager<Activity>? {
            return activeFragment.applyingPager
        }
    }

    companion object {
        const val ACMP_PATH = "/pages/rest/activity/Detail"
        const val SELECT_CITY_KEY = "ACTIVITY_INDEX_SELECT_CITY_KEY"
    }
}
