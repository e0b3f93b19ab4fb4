/*
 * Drives a paged home recommendation screen. When the view is created it wires a ViewPager to a
 * HomeRecommendPagerAdapter and a pull-to-refresh layout, shows loading and calls refresh. refresh
 * sends two independent requests: the home index reply fills the adapter and triggers modals, and
 * the popular guest reply is pushed into the same adapter whenever it arrives. Each page change
 * updates a progress bar and label, scales the old and new page views, and re-checks the new-user
 * and first-guide dialogs. The guide only opens while the pager sits on the first daily favor
 * position.
 */
package com.elrania.mshk.recommend

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.elrania.common.daily.DailyFavor
import com.elrania.common.daily.DailyFavorPreference
import com.elrania.common.daily.dto.HomePageIndexDTO
import com.elrania.common.daily.enums.ModalType
import com.elrania.common.popular.PopularGuest
import com.elrania.common.result.Pager
import com.elrania.common.user.User
import com.elrania.mshk.base.view.OptPullRefreshLayout
import com.elrania.mshk.base.view.PlaceHolderHeader
import com.elrania.mshk.dialog.FirstGuideHomePageModal
import com.elrania.mshk.dialog.NewUserPeachInfoModal
import com.elrania.mshk.dialog.UpgradeModal
import com.elrania.mshk.main.pages.BaseMainFragment
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.GuideManager
import com.elrania.mshk.user.UserClient
import com.elrania.mshk.util.ResUtil
import com.elrania.mshk.vip.PlatinumVipCardMode
import com.elrania.mshk.vip.PlatinumVipInfo
import com.elrania.mshk.vip.PlatinumVipListener
import com.elrania.mshk.vip.PlatinumVipNewDialog
import com.elrania.tracker.Tracker
import com.elrania.tracker.model.enums.ActionType
import com.elrania.tracker.model.enums.IntentType
import com.renravan.main.R
import com.yan.pullrefreshlayout.PullRefreshLayout
import kotlinx.android.synthetic.main.fragment_recommend.*
import kotlin.math.max

/**
 * Acts as the adapter's item listener, so unlock and upgrade clicks on a card come back to this
 * fragment.
 */
class RecommendFragment : BaseMainFragment(), IRecommendItemListener {
    private var homePageData: HomePageIndexDTO?=null
    /**
     * Index of the page treated as current. onPageSelected reads its old value to shrink the page
     * being left, and tryShowGuideHomePage compares it with the first daily favor position.
     */
    private var currentItemPosition:Int = 0
    internal var homeRecommendPagerAdapter: HomeRecommendPagerAdapter?=null
    /**
     * Reset to false at the start of every showModals call and set to true only when the reply
     * holds a REGISTER_AWARD modal.
     */
    private var needShowNewPeachDialog:Boolean=false
    /**
     * Becomes true on the first checkNewUserPeachDialog call that gets past the upgrade check, so
     * NewUserPeachInfoModal opens at most once per fragment instance; later calls go straight to
     * the guide check.
     */
    private var hasCheckNewUserPeachDialog:Boolean=false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        homeRecommendPagerAdapter = HomeRecommendPagerAdapter(this, view_pager)
        view_pager.adapter = homeRecommendPagerAdapter
        view_pager.pageMargin = ResUtil.dp2Px(0f)
        view_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                val lastDailyFavorPosition = homeRecommendPagerAdapter?.getLastDailyFavorPosition() ?: -1
                Log.d("RecommendFragment", "onPageSelected position: $position, prePosition: $currentItemPosition, lastDailyFavorPosition: $lastDailyFavorPosition")
                // Clamped to at least 1, so the division below never divides by zero when the
                // adapter is null or empty.
                val total = max(homeRecommendPagerAdapter?.count ?: 1, 1)

                process_group.visibility = View.VISIBLE
                // Integer percent of pages reached: position 2 of 5 pages gives 3*100/5 = 60 and
                // the label 3/5.
                process_bar.progress = (position + 1) * 100 / total
                tv_progress.text = "${position + 1}/${total}"
                // The old index is captured before it is overwritten, so the page being left can
                // shrink from 1 to 0.93 while the new page grows back to full size.
                val prePosition = currentItemPosition
                currentItemPosition = position
                scaleAnimation(homeRecommendPagerAdapter?.getView(currentItemPosition), 0.93f, 1f)
                scaleAnimation(homeRecommendPagerAdapter?.getView(prePosition), 1f, 0.93f)
                homeRecommendPagerAdapter?.setItemSelected(currentItemPosition)
                // Every page change re-runs the dialog check, so the guide can appear when the
                // user swipes onto the first daily favor.
                this@RecommendFragment.activity?.let { checkNewUserPeachDialog(it) }
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Runs on every scroll state change, and each time it tells the refresh layout not
                // to intercept pulls.
                refresh_layout.requestPullDisallowInterceptTouchEvent(true)
            }
        })

        refresh_layout.setHeaderView(PlaceHolderHeader(context))
        refresh_layout.setOnRefreshListener(object :PullRefreshLayout.OnRefreshListener{
            override fun onRefresh() {
                refresh()
            }

            override fun onLoading() {

                Log.d("RecommendFragment", "RecommendFragment refresh_layout onLoading")
            }
        })
        refresh_layout.optPullRefreshLayoutListener = object :
                                                           OptPullRefreshLayout.OptPullRefreshLayoutListener{
            override fun onActionUp(ev: MotionEvent) {
                view_pager.onTouchActionUp()
            }

        }
        // The loading view stays up until setHomePageInfo or the error path hides it.
        showLoading()
        refresh()
    }

    override fun refresh() {
        // The two requests are not ordered, so popular guest data may reach the adapter before or
        // after the index list replaces its cards.
        HomePageClient.homePageIndex(object : INetworkListener<HomePageIndexDTO> {
            override fun onSuccess(data: HomePageIndexDTO) {
                this@RecommendFragment.homePageData = data
                // showModals runs before setHomePageInfo, so a REGISTER_AWARD check still compares
                // currentItemPosition from before the reset to page 0.
                showModals(data)
                setHomePageInfo(data)
            }

            override fun onError(error: String) {
                // On failure the loading view and the refresh spinner are still cleared, and the
                // adapter keeps the pages it already had.
                hideLoading()
                refresh_layout.refreshComplete()
            }
        })
        PopularGuestClient.httpPopularGuest(object : INetworkListener<Pager<PopularGuest>> {
            override fun onSuccess(data: Pager<PopularGuest>) {
                setPopularGuestData(data)
            }

            override fun onError(error: String) {

            }
        })
    }

    private fun showModals(homePageIndexDTO: HomePageIndexDTO) {
        needShowNewPeachDialog = false
        // Without an attached activity no modal is shown and needShowNewPeachDialog stays false.
        val activity = activity ?: return
        homePageIndexDTO.modalDataList?.let { modalDataList ->
            modalDataList.showNormalModals(activity)
        }
        // Each REGISTER_AWARD entry sets the flag and runs the check. If there are duplicates, the
        // later checks find hasCheckNewUserPeachDialog already true and only retry the guide.
        homePageIndexDTO.modalDataList?.forEach { modalDataDTO ->
            when (modalDataDTO.modalType) {
                ModalType.REGISTER_AWARD -> {
                    needShowNewPeachDialog = true
                    checkNewUserPeachDialog(activity)
                }

                else -> {}
            }
        }
    }

    override fun loadingGroupView(): View {
        return loading_group
    }

    override fun contentGroupView(): View {
        return content_group
    }

    private fun setHomePageInfo(homePageIndexDTO: HomePageIndexDTO) {
        hideLoading()
        refresh_layout.refreshComplete()
        // The card list is replaced, then the pager goes back to page 0 and the progress resets to
        // 1/total; for example, four cards give 1*100/4 = 25.
        homeRecommendPagerAdapter?.setRecommendInfoList(homePageIndexDTO.indexCardDataList)


        currentItemPosition = 0
        view_pager.currentItem = currentItemPosition

        process_group.visibility = View.VISIBLE
        val total =  max(homeRecommendPagerAdapter?.count ?: 1, 1)
        process_bar.progress = 1 * 100 / total
        tv_progress.text = "${1}/${total}"
    }



    fun goToFirstDailyFavor() {
        // Falls back to page 0 when there is no adapter. ViewPager calls onPageSelected only if
        // the page actually changes.
        currentItemPosition = homeRecommendPagerAdapter?.getFirstDailyFavorPosition() ?: 0
        view_pager?.currentItem = currentItemPosition
    }

    private fun checkNewUserPeachDialog(activity: Activity) {
        // While UpgradeModal is showing nothing happens and hasCheckNewUserPeachDialog stays
        // unset, so the new-user dialog can still open on a later check.
        if (UpgradeModal.isDialogShowing()) {
            return
        }

        // 如果已经展示过新人弹窗，则不管是否需要在该页显示新人弹窗，都尝试展示色色引导弹窗
        if (hasCheckNewUserPeachDialog.not()) {
            hasCheckNewUserPeachDialog = true
            if (needShowNewPeachDialog) {
                // The guide check is passed as the callback to NewUserPeachInfoModal.open instead
                // of running right away.
                NewUserPeachInfoModal.open(activity) {
                    tryShowGuideHomePage(activity)
                }
            } else {
                tryShowGuideHomePage(activity)
            }
        } else {
            tryShowGuideHomePage(activity)
        }
    }

    private fun tryShowGuideHomePage(activity: Activity) {
        val firstDailyFavorPosition = homeRecommendPagerAdapter?.getFirstDailyFavorPosition() ?: 0
        // With no adapter both sides default to 0, so the check passes while the pager is on page
        // 0.
        if (currentItemPosition != firstDailyFavorPosition) {
            return
        }

        val dailyFavor = homeRecommendPagerAdapter?.getFirstDailyFavor()
        // Requires both the GuideManager flag and a daily favor from the adapter.
        if (GuideManager.showFirstGuideHomePage && dailyFavor != null) {
            FirstGuideHomePageModal.open(activity, dailyFavor)
        }
    }

    private fun setPopularGuestData(data: Pager<PopularGuest>) {
        val popularGuestData = data.data
        // A pager with null data leaves the adapter's guest list as it was.
        if (popularGuestData != null) {
            homeRecommendPagerAdapter?.setPopularGuestData(popularGuestData)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_recommend
    }

    // 同时缩放X、Y方向
    private fun scaleAnimation(view: View?,scaleStartSize:Float,scaleEndSize:Float) {
        if(view==null){
            return
        }
        // Both axes animate together over 300 ms, so the view keeps its proportions while it
        // scales.
        val animatorSet = AnimatorSet ()

        val animatorx = ObjectAnimator.ofFloat(view, View.SCALE_X,scaleStartSize, scaleEndSize).setDuration(300);
        val animatory = ObjectAnimator.ofFloat(view, View.SCALE_Y,scaleStartSize, scaleEndSize).setDuration(300);
        animatorSet.playTogether(animatorx, animatory)
        animatorSet.start()
    }

    override fun onClickUnlock(dailyFavorInfo: DailyFavor) {
        DailyFavorClient.httpDailyFavorPreferenceUnlock(object : INetworkListener<DailyFavorPreference> {
            override fun onSuccess(data: DailyFavorPreference) {
                // A successful unlock reloads the whole screen, which also sends the pager back to
                // the first page.
                refresh()
            }

            override fun onError(error: String) {
            }
        })
    }

    override fun onClickToBePlatinum(dailyFavorInfo: DailyFavor) {
        // Returns early when there is no context, since requireActivity below throws when the
        // fragment is not attached.
        if (context == null) {
            return
        }
        Tracker.report(ActionType.CLICK_BUTTON, IntentType.ENTER_BUY_PLATINUM_DAILY_FAVOR_UNLOCK)
        PlatinumVipNewDialog.show(
            requireActivity(),
            PlatinumVipInfo(
                object : PlatinumVipListener {
                    override fun onPurchaseSuccessCallback() {
                        // After a purchase the user is fetched again and the adapter is redrawn on
                        // success, while refresh reloads the home data in parallel.
                        UserClient.httpTinyLogin(object: INetworkListener<User> {
                            override fun onSuccess(data: User) {
                                homeRecommendPagerAdapter?.notifyDataSetChanged()
                            }

                            override fun onError(error: String) {
                            }

                        })
                        refresh()
                    }

                    override fun onClickFulfillPrerequisite() {
                        // Only redraws the existing pages; no data is fetched.
                        homeRecommendPagerAdapter?.notifyDataSetChanged()
                    }
                },
                PlatinumVipCardMode.FIRST,
                3
            )
        )
    }

}
