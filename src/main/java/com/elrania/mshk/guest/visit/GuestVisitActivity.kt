/*
 * Shows the current user's recent visitors in a two-column grid under three visit counters, and
 * offers a platinum VIP purchase when the visitor list is locked. refresh runs at creation and on
 * every pull-to-refresh. It fetches one page DTO, copies the visitors into guestVisitList and the
 * counters into recentVisitWrap, then calls updateView to redraw. updateView also recomputes the
 * platinum flag from Moon.user and toggles the lock card. The lock card leads to clickPoster,
 * whose purchase dialog calls updateView again after a successful purchase and re-login.
 */
package com.elrania.mshk.guest.visit

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.elrania.common.guest.GuestVisit
import com.elrania.common.guest.dto.GuestVisitPageDTO
import com.elrania.common.user.User
import com.elrania.common.user.enums.UserDetailExposure
import com.elrania.common.user.enums.VipBit
import com.elrania.common.wrap.WrapMine
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.base.view.OptPullRefreshLayout
import com.elrania.mshk.base.view.PlaceHolderHeader
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.universal.Sun
import com.elrania.mshk.user.UserClient
import com.elrania.mshk.user.getFormatAvatarUrl
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.vip.PlatinumVipCardMode
import com.elrania.mshk.vip.PlatinumVipInfo
import com.elrania.mshk.vip.PlatinumVipListener
import com.elrania.mshk.vip.PlatinumVipNewDialog
import com.elrania.tracker.Tracker
import com.elrania.tracker.model.enums.ActionType
import com.elrania.tracker.model.enums.IntentType
import com.renravan.main.R
import com.makeramen.roundedimageview.RoundedImageView
import com.yan.pullrefreshlayout.PullRefreshLayout

@Route(path = "/pages/rest/guest/visit/Index")
class GuestVisitActivity : BaseActivity() {

    /**
     * This is only the value at construction; updateView re-reads it so that a purchase made on
     * this screen takes effect.
     */
    var platinumVip = VipBit.hasVipBit(Moon.user.vipBits, VipBit.PLATINUM_VIP)
    /**
     * The same list instance lives for the whole activity; each successful refresh clears it and
     * refills it.
     */
    val guestVisitList = mutableListOf<GuestVisit>()
    val visitAdapter = VisitAdapter(this)
    /**
     * Its counters are overwritten on each successful refresh and are shown by updateView.
     */
    var recentVisitWrap = WrapMine()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_guest_visit)

        findViewById<OptPullRefreshLayout>(R.id.refresh_layout).setHeaderView(PlaceHolderHeader(this))
        findViewById<OptPullRefreshLayout>(R.id.refresh_layout).setOnRefreshListener(object : PullRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                refresh()
            }

            // Load-more does nothing; the whole page comes from a single request.
            override fun onLoading() {}
        })

        findViewById<ConstraintLayout>(R.id.title_group).setOnClickListener {
            Sun.navigateTo("/pages/rest/exposure/Guide")
        }

        GlideUtil.with(this)?.load(Moon.user.getFormatAvatarUrl())?.into(findViewById<RoundedImageView>(R.id.iv_title_avatar))

        findViewById<RecyclerView>(R.id.recycler_view).adapter = visitAdapter
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = GridLayoutManager(this, 2)

        refresh()
    }

    private fun refresh() {
        GuestVisitClient.getGuestVisitByBFF(object : INetworkListener<GuestVisitPageDTO> {
            override fun onSuccess(data: GuestVisitPageDTO) {
                // The list is cleared first so that repeated pulls replace the visitors rather
                // than append duplicates.
                guestVisitList.clear()
                guestVisitList.addAll(data.guestVisitCard.guestVisits.toGuestVisitList())
                // The panels are read by position: 0 is total visits, 1 is today's visits and 2 is
                // today's views, so the response must carry at least three panels.
                recentVisitWrap.totalVisitedNum = data.recentVisitWrapCard.wrapPanels[0].num
                recentVisitWrap.todayVisitedNum = data.recentVisitWrapCard.wrapPanels[1].num
                recentVisitWrap.todayViewNum = data.recentVisitWrapCard.wrapPanels[2].num
                updateView()
            }

            override fun onError(error: String) {
                // On failure only the refresh spinner stops; the list and counters keep their
                // previous values.
                findViewById<OptPullRefreshLayout>(R.id.refresh_layout).refreshComplete()
            }
        })
    }

    fun updateView() {
        platinumVip = VipBit.hasVipBit(Moon.user.vipBits, VipBit.PLATINUM_VIP)

        findViewById<OptPullRefreshLayout>(R.id.refresh_layout).refreshComplete()
        findViewById<TextView>(R.id.tv_total_visit_num).text = recentVisitWrap.totalVisitedNum.toString()
        findViewById<TextView>(R.id.tv_today_visit_num).text = recentVisitWrap.todayVisitedNum.toString()
        findViewById<TextView>(R.id.tv_today_visit_num_2).text = recentVisitWrap.todayViewNum.toString()

        // Every visible cell is rebound, because the list may have been replaced entirely.
        visitAdapter.notifyDataSetChanged()

        if (platinumVip) {
            findViewById<CardView>(R.id.btn_lock_visit).visibility = View.GONE
        } else {
            findViewById<CardView>(R.id.btn_lock_visit).visibility = View.VISIBLE
            // The click listener is reassigned on every update, which replaces the previous one.
            findViewById<CardView>(R.id.btn_lock_visit).setOnClickListener {
                clickPoster()
            }
        }
    }

    /**
     * When a user is passed, the dialog's prerequisite action opens that user's detail page. The
     * lock card passes none, so that action does nothing there.
     */
    fun clickPoster(user: User? = null) {
        // The click is reported before the dialog opens, whether or not a purchase follows.
        Tracker.report(ActionType.CLICK_BUTTON, IntentType.ENTER_BUY_PLATINUM_RECENT_VISITS)

        val platinumVipInfo = PlatinumVipInfo(object : PlatinumVipListener {
            override fun onClickCloseCallback() {
                super.onClickCloseCallback()
            }

            override fun onPurchaseSuccessCallback() {
                // After a purchase the user is fetched again, and only on success does updateView
                // re-check the VIP bits. On error nothing happens and the lock card stays visible.
                UserClient.httpTinyLogin(object : INetworkListener<User> {
                    override fun onSuccess(data: User) {
                        updateView()
                    }

                    override fun onError(error: String) {}
                })
            }

            override fun onClickFulfillPrerequisite() {
                if (user != null) {
                    Sun.goUserDetail(user.uuid, UserDetailExposure.GUEST_VISIT)
                }
            }
        }, PlatinumVipCardMode.FIRST, 1)

        PlatinumVipNewDialog.show(this, platinumVipInfo)
    }

}
