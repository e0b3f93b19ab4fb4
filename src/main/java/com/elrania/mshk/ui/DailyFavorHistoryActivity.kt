/*
 * Shows who sent daily favors on each of the two previous days, with one two-column grid per day,
 * and opens the platinum purchase dialog. onCreate wires both grids and their date labels, then
 * refresh sends two separate history requests. Every reply, success or error, ends in updateView,
 * which hides the loading view, swaps each grid for its empty tip when its list is empty, and
 * recomputes platinumVip from the current user. Both grids use one abstract inner adapter, whose
 * anonymous subclasses differ only in the list they read. Cells read platinumVip when choosing an
 * avatar poster, so the result depends on updateView having already run.
 */
package com.elrania.mshk.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.elrania.common.daily.DailyFavor
import com.elrania.common.result.Pager
import com.elrania.common.user.User
import com.elrania.common.user.enums.UserDetailExposure
import com.elrania.common.user.enums.VipBit
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.base.recyclerview.BaseViewHolder
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.recommend.DailyFavorClient
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.universal.Sun
import com.elrania.mshk.user.UserClient
import com.elrania.mshk.user.getPlatinumVipPoster
import com.elrania.mshk.util.DateUtil
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.getOrNull
import com.elrania.mshk.vip.PlatinumVipCardMode
import com.elrania.mshk.vip.PlatinumVipInfo
import com.elrania.mshk.vip.PlatinumVipListener
import com.elrania.mshk.vip.PlatinumVipNewDialog
import com.elrania.tracker.Tracker
import com.elrania.tracker.model.enums.ActionType
import com.elrania.tracker.model.enums.IntentType
import com.renravan.main.R
import com.makeramen.roundedimageview.RoundedImageView
import java.util.Date

@Route(path = "/pages/rest/daily/favor/History")
class DailyFavorHistoryActivity : BaseActivity() {

    /**
     * Backing list for the yesterday grid. refresh replaces its contents in place, and the adapter
     * reads it live, so new items appear after notifyDataSetChanged.
     */
    private val dailyFavorList = mutableListOf<DailyFavor>()
    /**
     * Same role as dailyFavorList, for the day before yesterday.
     */
    private val beforeSecondDayList = mutableListOf<DailyFavor>()

    /**
     * Set in updateView from the current user's VIP bits. It decides whether the unlock button
     * shows and which poster bind asks getPlatinumVipPoster for, and it stays false until the
     * first reply arrives.
     */
    private var platinumVip = false;

    /**
     * Each anonymous subclass only chooses its list, so counting, binding and clicks behave the
     * same in both grids.
     */
    private val dailyFavorHistoryAdapter = object : DailyFavorHistoryAdapter(this) {
        override fun getDailyFavorList(): List<DailyFavor> {
            return dailyFavorList;
        }

    };

    private val beforeSecondDayAdapter = object : DailyFavorHistoryAdapter(this) {
        override fun getDailyFavorList(): List<DailyFavor> {
            return beforeSecondDayList;
        }

    };

    /**
     * Both dates are taken once, when the activity is constructed, so the labels and requests keep
     * those days even if the screen stays open past midnight.
     */
    private val yesterday = DateUtil.dateAddByDay(Date(), -1)
    private val beforeSecondDay = DateUtil.dateAddByDay(Date(), -2)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_daily_favor_history)

        findViewById<CardView>(R.id.btn_unlock).setOnClickListener {
            clickPoster()
        }

        showLoading();


        findViewById<RecyclerView>(R.id.recycler_view).adapter = dailyFavorHistoryAdapter;
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = GridLayoutManager(this, 2);

        findViewById<RecyclerView>(R.id.recycler_view_2).adapter = beforeSecondDayAdapter;
        findViewById<RecyclerView>(R.id.recycler_view_2).layoutManager = GridLayoutManager(this, 2);

        findViewById<TextView>(R.id.tv_time).text = DateUtil.format(yesterday, "yyyy.MM.dd")
        findViewById<TextView>(R.id.tv_time_2).text = DateUtil.format(beforeSecondDay, "yyyy.MM.dd")

        refresh()
    }

    override fun loadingGroupView(): View? {
        return findViewById<ConstraintLayout>(R.id.loading_group)
    }

    override fun contentGroupView(): View {
        return findViewById<NestedScrollView>(R.id.content_group)
    }

    private fun refresh() {

        // The two requests run independently and may reply in either order. Each reply calls
        // updateView on its own, so the screen is redrawn twice and the first reply already ends
        // the loading view.
        DailyFavorClient.dailyFavorHistory(
            yesterday,
            object : INetworkListener<Pager<DailyFavor>> {
                override fun onSuccess(data: Pager<DailyFavor>) {
                    dailyFavorList.clear();
                    dailyFavorList.addAll(data.data)
                    updateView();
                }

                // A failure leaves the list as it is and still calls updateView, so the loading
                // view ends.
                override fun onError(error: String) {
                    updateView();
                }

            })

        DailyFavorClient.dailyFavorHistory(
            beforeSecondDay,
            object : INetworkListener<Pager<DailyFavor>> {
                override fun onSuccess(data: Pager<DailyFavor>) {
                    beforeSecondDayList.clear();
                    beforeSecondDayList.addAll(data.data)
                    updateView();
                }

                override fun onError(error: String) {
                    updateView();
                }

            })


    }

    /**
     * Rebuilds both sections from the current lists and user on every call, which is why both
     * network callbacks and the post-purchase login can call it repeatedly. A non-empty list
     * refreshes its adapter and shows its grid; an empty one hides the grid and shows its tip.
     */
    fun updateView() {
        hideLoading()

        if (dailyFavorList.size > 0) {
            dailyFavorHistoryAdapter.updateView();
            findViewById<RecyclerView>(R.id.recycler_view).visibility = View.VISIBLE;
            findViewById<TextView>(R.id.tv_tip).visibility = View.GONE;
        } else {
            findViewById<RecyclerView>(R.id.recycler_view).visibility = View.GONE;
            findViewById<TextView>(R.id.tv_tip).visibility = View.VISIBLE;
        }

        if (beforeSecondDayList.size > 0) {
            beforeSecondDayAdapter.updateView();
            findViewById<RecyclerView>(R.id.recycler_view_2).visibility = View.VISIBLE;
            findViewById<TextView>(R.id.tv_tip_2).visibility = View.GONE;
        } else {
            findViewById<RecyclerView>(R.id.recycler_view_2).visibility = View.GONE;
            findViewById<TextView>(R.id.tv_tip_2).visibility = View.VISIBLE;
        }

        // Read here rather than once in onCreate, so a later call after a purchase can hide the
        // unlock button.
        this.platinumVip = VipBit.hasVipBit(Moon.user.vipBits, VipBit.PLATINUM_VIP)
        if (!this.platinumVip) {
            findViewById<CardView>(R.id.btn_unlock).visibility = View.VISIBLE
        } else {
            findViewById<CardView>(R.id.btn_unlock).visibility = View.GONE
        }

    }

    /**
     * Opens the platinum purchase dialog. user is null when called from the unlock button and is
     * the tapped sender when called from a grid cell; only in the second case does the dialog's
     * prerequisite action open that user's detail page.
     */
    private fun clickPoster(user: User? = null) {
        Tracker.report(ActionType.CLICK_BUTTON, IntentType.ENTER_BUY_PLATINUM_DAILY_FAVOR_HISTORY)

        PlatinumVipNewDialog.show(
            this,
            PlatinumVipInfo(
                object : PlatinumVipListener {
                    override fun onPurchaseSuccessCallback() {
                        // 刷新当前用户
                        UserClient.httpTinyLogin(object : INetworkListener<User> {
                            override fun onSuccess(data: User) {
                                updateView()
                            }

                            override fun onError(error: String) {

                            }
                        })
                        // refresh starts at once, without waiting for the login call, and its
                        // replies also call updateView.
                        refresh()
                    }

                    override fun onClickFulfillPrerequisite() {
                        user?.let {
                            Sun.goUserDetail(user.uuid, UserDetailExposure.GUEST_VISIT)
                        }
                    }

                },
                PlatinumVipCardMode.FIRST,
                4
            )
        )
    }

    /**
     * Abstract so each grid supplies its own list, and inner so cells can reach clickPoster and
     * platinumVip on the activity.
     */
    abstract inner class DailyFavorHistoryAdapter(private val dailyFavorHistoryActivity: DailyFavorHistoryActivity) :
        RecyclerView.Adapter<BaseViewHolder>() {

        abstract fun getDailyFavorList(): List<DailyFavor>;

        /**
         * A full rebind with no per-item diffing, so every visible cell is bound again.
         */
        fun updateView() {
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return CoinWaterViewHolder(parent)
        }

        override fun getItemCount(): Int {
            return getDailyFavorList().size;
        }

        /**
         * Binding is delegated to the holder, which looks the item up again by position.
         */
        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            holder.bind(holder, position)
        }

        inner class CoinWaterViewHolder(parent: ViewGroup) : BaseViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_daily_favor_history, parent, false),
        ) {

            override fun bind(holder: BaseViewHolder, position: Int) {
                // A null result from getOrNull for this position leaves the cell as it was instead
                // of binding it.
                val item = getDailyFavorList().getOrNull(position) ?: return
                val adapter = this@DailyFavorHistoryAdapter
                val activity = this@DailyFavorHistoryActivity
                val favorUser = item.favorUser;

                // Registered senders get a tappable cell and a poster chosen by the viewer's
                // platinum state. All other senders get the logo and no action.
                if (favorUser.hasRegister()) {
                    itemView.setOnClickListener {
                        activity.clickPoster(favorUser)
                    }

                    GlideUtil.with(adapter.dailyFavorHistoryActivity)?.load(
                        if (favorUser != null) {
                            favorUser.getPlatinumVipPoster(activity.platinumVip)
                        } else {
                            null
                        },
                    )
                        ?.into(itemView.findViewById<RoundedImageView>(R.id.iv_avatar))
                } else {
                    // An empty listener is set rather than none, so a recycled cell does not keep
                    // the previous item's click action.
                    itemView.setOnClickListener {

                    }

                    GlideUtil.with(adapter.dailyFavorHistoryActivity)?.load(R.drawable.ic_logo_white)
                        ?.into(itemView.findViewById<RoundedImageView>(R.id.iv_avatar))
                }

                itemView.findViewById<TextView>(R.id.tv_nickname).text = favorUser?.nickname
                val age = DateUtil.getAge(favorUser?.userProfile?.birthday)
                val city = favorUser?.userProfile?.city ?: ""

                // Builds the subtitle. Age 25 with city "X" gives "25岁 · X", age 0 with city "X"
                // gives "X", and age 0 with no city gives an empty string, which hides the line.
                val displayStr = if (age > 0) {
                    if (city.isEmpty()) "${age}岁" else "${age}岁 · $city"
                } else city
                 if (displayStr.isEmpty()) {
                    itemView.findViewById<TextView>(R.id.tv_age_city).visibility =
                        View.GONE
                } else {
                    itemView.findViewById<TextView>(R.id.tv_age_city).visibility =
                        View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tv_age_city).text = displayStr
                }


                // Set on every bind, even to null, so a recycled cell does not show the previous
                // user's college.
                itemView.findViewById<TextView>(R.id.tv_college).let {
                    it.text = favorUser?.userProfile?.highestCollege
                }
            }
        }
    }
}
