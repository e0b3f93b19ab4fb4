/*
 * Shows the platinum and normal coupon-card pages in a two-page ViewPager2, with title tabs kept
 * in step with the selected page. On start and after each purchase it loads the first-ticket
 * prerequisite for both categories and the user, and every success refreshes both fragments. A
 * click on a card checks the cached prerequisite for that category and then hands the purchase to
 * CouponCardClient.buy, passing the prerequisite's ticket uuid.
 */
package com.elrania.mshk.coupon

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.common.coupon.CouponCardBillPrerequisite
import com.elrania.common.coupon.enums.CouponCardCategory
import com.elrania.common.result.ResultCode
import com.elrania.common.user.User
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.base.BasePagerAdapter
import com.elrania.mshk.coupon.ticket.CouponTicketClient
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.user.UserClient
import com.elrania.mshk.util.ResUtil
import com.elrania.mshk.util.ToastUtil
import com.elrania.tracker.Tracker
import com.elrania.tracker.model.enums.ActionType
import com.elrania.tracker.model.enums.IntentType
import com.renravan.main.R
import kotlinx.android.synthetic.main.activity_coupon_card.*

@Route(path = "/pages/rest/coupon/card/Index")
class CouponCardActivity : BaseActivity() {
    // Filled by ARouter from the route's extras. Only the NORMAL enum name opens the normal page;
    // any other value, including the empty default, opens platinum.
    @Autowired
    @JvmField
    var cardCategory = ""
    // Index of the shown page. It must be PLATINUM_POSITION or NORMAL_POSITION, because
    // setPosition treats every value other than 0 as the normal tab.
    private var currentPosition = 0
    private var basePagerAdapter = BasePagerAdapter(this)
    // Start as empty defaults and are replaced only when their request succeeds. The fragments and
    // clickCouponCard read them until then.
    var platinumPrerequisite = CouponCardBillPrerequisite()
    var normalPrerequisite = CouponCardBillPrerequisite()
    private val couponPlatinumFragment = CouponPlatinumFragment(this)
    private val couponNormalFragment = CouponNormalFragment(this)
    override fun onCreate(savedInstanceState: Bundle?) {
        // The saved state is not passed to the superclass, so the activity starts fresh instead of
        // restoring earlier fragment state.
        super.onCreate(null)
        setContentView(R.layout.activity_coupon_card)
        // Must run before cardCategory is read below; otherwise the field is still the empty
        // default and the platinum page opens.
        ARouter.getInstance().inject(this)
        if (cardCategory == CouponCardCategory.NORMAL.name) {
            currentPosition = NORMAL_POSITION
        }
        basePagerAdapter.setFragments(
            mutableListOf<Fragment>(couponPlatinumFragment, couponNormalFragment)
        )
        // Swipes go through setPosition as well, so the titles and currentPosition follow the
        // pager however the page changes.
        view_pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                setPosition(position)
            }
        })
        view_pager.adapter = basePagerAdapter
        // Stops ViewPager2 from saving and restoring its own state; the start page comes from
        // cardCategory each time.
        view_pager.isSaveEnabled = false
        toolbar_back.setOnClickListener { finish() }
        title_platinum.setOnClickListener { setPosition(PLATINUM_POSITION) }
        title_normal.setOnClickListener { setPosition(NORMAL_POSITION) }
        // Runs after the adapter is set so that currentItem can move to the normal page when
        // cardCategory asked for it.
        setPosition(currentPosition)
        refresh()
    }

    private fun setPosition(position: Int) {
        if (position == PLATINUM_POSITION) {
            setTitleSelected(title_platinum, title_platinum_line, true)
            setTitleSelected(title_normal, title_normal_line, false)
        } else {
            setTitleSelected(title_platinum, title_platinum_line, false)
            setTitleSelected(title_normal, title_normal_line, true)
        }
        view_pager.currentItem = position
        currentPosition = position
    }

    private fun setTitleSelected(title: TextView, line: View, selected: Boolean) {
        if (selected) {
            title.setTextColor(ResUtil.getColor(this, R.color.erhua_color))
            line.visibility = View.VISIBLE
        } else {
            title.setTextColor(ResUtil.getColor(this, R.color.coupon_card_tab_unselect))
            line.visibility = View.GONE
        }
    }

    // Sends three independent requests whose successes arrive in any order. Each success calls
    // updateView, so both fragments may redraw up to three times per refresh. Failures are ignored
    // and leave the previous prerequisites in place.
    internal fun refresh() {
        CouponTicketClient.httpCouponFirstTicketPrerequisite(
            CouponCardCategory.PLATINUM,
            object : INetworkListener<CouponCardBillPrerequisite> {
                override fun onSuccess(data: CouponCardBillPrerequisite) {
                    platinumPrerequisite = data
                    updateView()
                }

                override fun onError(error: String) {
                }
            })
        CouponTicketClient.httpCouponFirstTicketPrerequisite(
            CouponCardCategory.NORMAL,
            object : INetworkListener<CouponCardBillPrerequisite> {
                override fun onSuccess(data: CouponCardBillPrerequisite) {
                    normalPrerequisite = data
                    updateView()
                }

                override fun onError(error: String) {
                }
            })
        UserClient.httpTinyLogin(object : INetworkListener<User> {
            override fun onSuccess(data: User) {
                updateView()
            }

            override fun onError(error: String) {
            }
        })
    }

    // Both fragments are redrawn on every change because each success handler can affect what
    // either page shows.
    private fun updateView() {
        couponPlatinumFragment.updateView()
        couponNormalFragment.updateView()
    }

    // Called by the fragments through the activity reference they were built with. The platinum
    // start event is reported before the prerequisite check, so it is sent even when the purchase
    // is refused.
    fun clickCouponCard(couponCardCategory: CouponCardCategory) {
        if (couponCardCategory == CouponCardCategory.PLATINUM) {
            Tracker.report(ActionType.CLICK_BUTTON, IntentType.START_BUY_PLATINUM)
        }
        val prerequisite = if (couponCardCategory == CouponCardCategory.PLATINUM) {
            platinumPrerequisite
        } else {
            normalPrerequisite
        }
        // Only OK and COIN_NOT_ENOUGH let the purchase go on. Any other code, including that of
        // the default prerequisite before loading, shows the server message and stops.
        if (prerequisite.code != ResultCode.OK && prerequisite.code != ResultCode.COIN_NOT_ENOUGH) {
            ToastUtil.showToast(this, prerequisite.msg)
            return
        }
        // Without a ticket the uuid is sent as an empty string.
        CouponCardClient.buy(this, couponCardCategory,
            prerequisite.couponTicket?.uuid ?: "",
            object : INetworkListener<Any> {
                override fun onSuccess(data: Any) {
                    if (couponCardCategory == CouponCardCategory.PLATINUM) {
                        Tracker.report(ActionType.CLICK_BUTTON, IntentType.FINISH_BUY_PLATINUM)
                    }
                    ToastUtil.showToast(this@CouponCardActivity, "恭喜您入岛成功，成为我们的" + couponCardCategory.description)
                    // Reloads both prerequisites and the user after the purchase, so the pages
                    // show the new state.
                    refresh()
                }

                override fun onError(error: String) {
                }
            })
    }

    companion object {
        /**
         * Page indexes match the order of the fragment list passed to the adapter: platinum first,
         * then normal.
         */
        const val PLATINUM_POSITION = 0
        const val NORMAL_POSITION = 1
    }
}
