/*
 * Shows a dialog that pages through six privilege cards, with a dot indicator and a row of icons
 * and titles, and lets the user pay for the platinum tier. show() skips the dialog when the user
 * already holds the platinum bit and reports the prerequisite as met straight away. initData
 * builds the card list, positions the pager and requests the prerequisite from the ticket client.
 * Until that reply arrives, the confirm button stays hidden and updateView renders the default
 * prerequisite. Each successful reply replaces platinumPrerequisite and reruns updateView, which
 * refreshes the price text, the discount label and the buy handler.
 */
package com.elrania.mshk.vip

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.elrania.common.coupon.CouponCardBillPrerequisite
import com.elrania.common.coupon.enums.CouponCardCategory
import com.elrania.common.user.enums.VipBit
import com.elrania.mshk.base.view.DotIndicatorView
import com.elrania.mshk.coupon.CouponCardClient
import com.elrania.mshk.coupon.ticket.CouponTicketClient
import com.elrania.mshk.model.VipCardOption
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.picker.dialog.BaseDialog
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.util.getOrNull
import com.elrania.mshk.util.NumberUtil
import com.renravan.main.R
import com.elrania.tracker.Tracker
import com.elrania.tracker.model.enums.ActionType
import com.elrania.tracker.model.enums.IntentType

import kotlin.math.min

class PlatinumVipDialogNew(activity: Activity, val platinumVipInfo: PlatinumVipInfo) : BaseDialog(activity) {

    companion object {
        fun show(context: Activity, platinumVipInfo: PlatinumVipInfo): Dialog? {
            // When the platinum bit is set, the listener is told the prerequisite is met and null
            // is returned, so callers must handle getting no dialog back.
            if (VipBit.hasVipBit(Moon.user.vipBits, VipBit.PLATINUM_VIP)) {
                // 如果已经有白金会员特权了，则不弹窗，直接完成前置任务
                platinumVipInfo.listener.onClickFulfillPrerequisite()
                return null
            } else {
                val dialog = PlatinumVipDialogNew(context, platinumVipInfo)
                dialog.show()
                return dialog
            }
        }
    }

    private lateinit var pageAdapter: PlatinumVipDialogAdapter

    /**
     * Starts as a default-constructed value so updateView can render before the network reply.
     * Only a successful reply replaces it.
     */
    private var platinumPrerequisite: CouponCardBillPrerequisite = CouponCardBillPrerequisite()

    /**
     * 弹窗中展示的白金会员特权卡
     */
    private var mCards: MutableList<VipCardOption> = mutableListOf()


    /**
     * Inflated with no parent. BaseDialog decides where the returned view goes.
     */
    override fun createContentView(): View {
        val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_platinum_vip_new, null)
        return contentView
    }

    /**
     * Stretches the dialog to the full screen width in pixels and centres it.
     */
    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        setCancelable(true)
        setWidth(activity.resources.displayMetrics.widthPixels)
        setGravity(Gravity.CENTER)
    }

    override fun initData() {
        super.initData()

        // The listener is notified before dismiss, and only for this close control.
        findViewById<LinearLayout>(R.id.iv_close).setOnClickListener {
            platinumVipInfo.listener.onClickCloseCallback()
            dismiss()
        }

        // Each lookup uses !!, so a type missing from platinumVipCardTypeMap throws
        // NullPointerException during init. The order of these six adds sets both the page order
        // and which numbered icon slot each card fills.
        mCards.add(PlatinumVipModeOptionHelp.platinumVipCardTypeMap[PlatinumVipCardModeType.FREE_APPLICATION]!!)
        mCards.add(PlatinumVipModeOptionHelp.platinumVipCardTypeMap[PlatinumVipCardModeType.RECENT_VISIT]!!)
        mCards.add(PlatinumVipModeOptionHelp.platinumVipCardTypeMap[PlatinumVipCardModeType.STEALTH_MODE]!!)
        mCards.add(PlatinumVipModeOptionHelp.platinumVipCardTypeMap[PlatinumVipCardModeType.UNLOCK_ADVANCE]!!)
        mCards.add(PlatinumVipModeOptionHelp.platinumVipCardTypeMap[PlatinumVipCardModeType.RECOMMENDED_REVIEW]!!)
        mCards.add(PlatinumVipModeOptionHelp.platinumVipCardTypeMap[PlatinumVipCardModeType.TWEET_UNDERWATER]!!)

        // Caps the start page at the last card, e.g. index 9 gives 5.
        val mCardIndex = min(platinumVipInfo.index, mCards.size - 1)

        pageAdapter = PlatinumVipDialogAdapter(mCards)

        findViewById<ViewPager>(R.id.view_pager).apply {
            adapter = pageAdapter
        }
        // 当前展示 VIP 卡页面
        findViewById<ViewPager>(R.id.view_pager).currentItem = mCardIndex
        findViewById<DotIndicatorView>(R.id.indicator_group).itemCount = mCards.size
        // The indicator is set by hand because the page-change listener is added later and does
        // not fire for this starting position.
        findViewById<DotIndicatorView>(R.id.indicator_group).setItemSelected(mCardIndex)

        // getOrNull guards each slot. With fewer cards, the remaining slots would keep their
        // layout defaults.
        mCards.getOrNull(0)?.let {
            findViewById<ImageView>(R.id.iv_icon_1).setImageResource(it.centerIcon)
            findViewById<TextView>(R.id.tv_title_1).text = it.name
        }
        mCards.getOrNull(1)?.let {
            findViewById<ImageView>(R.id.iv_icon_2).setImageResource(it.centerIcon)
            findViewById<TextView>(R.id.tv_title_2).text = it.name
        }
        mCards.getOrNull(2)?.let {
            findViewById<ImageView>(R.id.iv_icon_3).setImageResource(it.centerIcon)
            findViewById<TextView>(R.id.tv_title_3).text = it.name
        }
        mCards.getOrNull(3)?.let {
            findViewById<ImageView>(R.id.iv_icon_4).setImageResource(it.centerIcon)
            findViewById<TextView>(R.id.tv_title_4).text = it.name
        }
        mCards.getOrNull(4)?.let {
            findViewById<ImageView>(R.id.iv_icon_5).setImageResource(it.centerIcon)
            findViewById<TextView>(R.id.tv_title_5).text = it.name
        }
        mCards.getOrNull(5)?.let {
            findViewById<ImageView>(R.id.iv_icon_6).setImageResource(it.centerIcon)
            findViewById<TextView>(R.id.tv_title_6).text = it.name
        }

        findViewById<ViewPager>(R.id.view_pager).addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Keeps the dot indicator in step with swipes; scroll offsets and state changes are
            // not used.
            override fun onPageSelected(position: Int) {
                findViewById<DotIndicatorView>(R.id.indicator_group).setItemSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })



        // 默认隐藏
        findViewById<View>(R.id.btn_confirm).visibility = View.GONE

        // 更新 UI
        updateView()
        // On error nothing changes, so the confirm button stays hidden and the default
        // prerequisite stays on screen.
        CouponTicketClient.httpCouponFirstTicketPrerequisite(CouponCardCategory.PLATINUM,
                    object : INetworkListener<CouponCardBillPrerequisite> {
                        override fun onSuccess(data: CouponCardBillPrerequisite) {
                            platinumPrerequisite = data
                            findViewById<View>(R.id.btn_confirm).visibility = View.VISIBLE
                            updateView()
                        }

                        override fun onError(error: String) {
                        }
                    })

    }

    private fun updateView() {
        // The amount is in fen and NumberUtil.moneyYuan formats it for display. It is the default
        // value until the request succeeds.
        findViewById<Button>(R.id.tv_btn_confirm).setText("\u6d88\u8017\uffe5" + NumberUtil.moneyYuan(platinumPrerequisite.amount) + "\uff0c\u89e3\u9501\u91d1\u6843\u7279\u6743")
        val couponCard = platinumPrerequisite.couponCard
        // 优惠金额：优惠券面值（分）减去实际支付金额，无优惠券时为 0
        val amount = couponCard?.coin?.let { it * 100 - platinumPrerequisite.amount } ?: 0


        // setOnClickListener replaces any earlier handler, so each updateView rebinds the button
        // to the current prerequisite's ticket.
        findViewById<View>(R.id.btn_confirm).setOnClickListener {
            // 调用支付金额的接口
            CouponCardClient.buy(context, CouponCardCategory.PLATINUM, platinumPrerequisite.couponTicket?.uuid ?: "", object : INetworkListener<Any> {
                // Tracks the finished purchase first, then tells the listener the prerequisite is
                // met.
                override fun onSuccess(data: Any) {
                    Tracker.report(ActionType.CLICK_BUTTON, IntentType.FINISH_BUY_PLATINUM)
                    platinumVipInfo.listener.onClickFulfillPrerequisite()
                }

                override fun onError(error: String) {
                }
            })
        }
        // For example, coin 30 and amount 2500 give 30*100-2500 = 500 fen, which is shown. With no
        // coupon card, or with coin 20 against 2500, the result is zero or less and the label is
        // hidden.
        if (amount > 0) {
            findViewById<TextView>(R.id.tv_coupon_discount).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_coupon_discount).text = "\u5df2\u4f18\u60e0\uffe5" + NumberUtil.moneyYuan(amount)
        } else {
            findViewById<TextView>(R.id.tv_coupon_discount).visibility = View.GONE
        }
    }

}
