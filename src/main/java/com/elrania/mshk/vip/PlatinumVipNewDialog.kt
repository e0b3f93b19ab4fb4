/*
 * Shows a centred purchase dialog for platinum VIP that pages through nine benefit cards in a
 * ViewPager, with a horizontal strip of item views above it marking the current card. initData
 * fills two parallel lists, the card options and their strip views, in a fixed order; that order
 * sets the page index, the dot count and the tracking intent. Selection flows both ways: tapping a
 * strip item moves the pager, and each page change re-highlights and scrolls the strip. A coupon
 * prerequisite is fetched once in initUI, and when it arrives it reveals the confirm button, wires
 * the purchase call and shows any discount.
 */
package com.elrania.mshk.vip

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.elrania.common.coupon.CouponCard
import com.elrania.common.coupon.CouponCardBillPrerequisite
import com.elrania.common.coupon.CouponTicket
import com.elrania.common.coupon.enums.CouponCardCategory
import com.elrania.common.user.enums.VipBit
import com.elrania.mshk.base.view.DotIndicatorView
import com.elrania.mshk.coupon.CouponCardClient
import com.elrania.mshk.coupon.ticket.CouponTicketClient
import com.elrania.mshk.model.VipCardOption
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.picker.dialog.BaseDialog
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.util.LogUtil
import com.elrania.mshk.util.NumberUtil
import com.elrania.mshk.util.ResUtil
import com.elrania.tracker.Tracker
import com.elrania.tracker.model.enums.ActionType
import com.elrania.tracker.model.enums.IntentType
import com.renravan.main.R

import kotlin.math.min

/**
 * platinumVipInfo supplies the start index and the listener that receives the close, purchase and
 * prerequisite callbacks.
 */
class PlatinumVipNewDialog(activity: Activity, val platinumVipInfo: PlatinumVipInfo) :
    BaseDialog(activity) {
    /**
     * Usable content width in pixels, set in onInit and read by initUI for the strip padding, so
     * onInit must run before initData.
     */
    private var mWidth = 0
    /**
     * Stays empty until the prerequisite request succeeds; updateView reads its card, amount and
     * ticket.
     */
    private var platinumPrerequisite = CouponCardBillPrerequisite()
    /**
     * addData fills mCards and mCardItemViews together, so one index names the same card in both
     * lists and in the pager.
     */
    private var mCards: MutableList<VipCardOption> = ArrayList<VipCardOption>()
    private var mCardItemViews: MutableList<VipDialogIndicatorItemView> = ArrayList<VipDialogIndicatorItemView>()
    override fun createContentView(): View {
        val contentView: View = LayoutInflater.from(getContext()).inflate(R.layout.dialog_platinum_new_vip, null)
        return contentView
    }

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        setCancelable(true)
        val screenWidth: Int = activity.getResources().getDisplayMetrics().widthPixels
        setWidth(screenWidth)
        setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
        // Example: a 1080px screen at density 2 gives 1080 - 120 = 960.
        mWidth = screenWidth - ResUtil.dp2Px(60f)
    }

    /**
     * The order of these calls fixes each card's page index, which getIntentType maps back to a
     * tracking intent. Reordering them changes the reports, and each !! throws if the map has no
     * entry for that mode.
     */
    override fun initData() {
        super.initData()
        addData(
            PlatinumVipModeOptionHelp.platinumVipCardTypeMap.get(PlatinumVipCardModeType.FREE_APPLICATION)!!
        )
        addData(
            PlatinumVipModeOptionHelp.platinumVipCardTypeMap.get(PlatinumVipCardModeType.RECENT_VISIT)!!
        )
        addData(
            PlatinumVipModeOptionHelp.platinumVipCardTypeMap.get(PlatinumVipCardModeType.STEALTH_MODE)!!
        )
        addData(
            PlatinumVipModeOptionHelp.platinumVipCardTypeMap.get(PlatinumVipCardModeType.UNLOCK_ADVANCE)!!
        )
        addData(
            PlatinumVipModeOptionHelp.platinumVipCardTypeMap.get(PlatinumVipCardModeType.RECOMMENDED_REVIEW)!!
        )
        addData(
            PlatinumVipModeOptionHelp.platinumVipCardTypeMap.get(PlatinumVipCardModeType.ACTIVE_STATUS)!!
        )
        addData(
            PlatinumVipModeOptionHelp.platinumVipCardTypeMap.get(PlatinumVipCardModeType.MORE_COLLECTION)!!
        )
        addData(
            PlatinumVipModeOptionHelp.platinumVipCardTypeMap.get(PlatinumVipCardModeType.GUEST_AGREE)!!
        )
        addData(
            PlatinumVipModeOptionHelp.platinumVipCardTypeMap.get(PlatinumVipCardModeType.TWEET_UNDERWATER)!!
        )
        // Runs after the lists are filled, because it adds the strip views and sizes the adapter
        // and indicator from them.
        initUI()
    }

    private fun addData(option: VipCardOption) {
        mCards.add(option)
        val itemView: VipDialogIndicatorItemView = VipDialogIndicatorItemView(getContext())
        itemView.data = option
        // Tapping an item moves the pager to that item's card.
        itemView.setOnClickListener(View.OnClickListener({
            moveToOption(
                option
            )
        }))
        mCardItemViews.add(itemView)
    }

    private fun initUI() {
        findViewById<LinearLayout>(R.id.iv_close).setOnClickListener(View.OnClickListener({
            platinumVipInfo.listener.onClickCloseCallback()
            dismiss()
        }))
        findViewById<ViewPager>(R.id.view_pager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // Fires for swipes and for setCurrentItem calls that change the page, keeping the
                // dots and the strip in step with the pager.
                findViewById<DotIndicatorView>(R.id.indicator_group).setItemSelected(position)
                onOptionMoved(position)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Centres a 303dp block within mWidth: with mWidth 960 and 303dp = 606px, each side gets
        // (960 - 606) / 2 = 177.
        val dialogPadding = (mWidth - ResUtil.dp2Px(303f)) / 2
        LogUtil.e(
            "dialogPadding",
            "mWidth=" + mWidth + ", current=" + ResUtil.dp2Px(15f) + ", usable=" + dialogPadding
        )
        findViewById<LinearLayout>(R.id.llContent).setPadding(dialogPadding, 0, ResUtil.dp2Px(70f), 0)
        // The indicator strip only scrolls programmatically; user touches are swallowed
        findViewById<HorizontalScrollView>(R.id.scrollView).setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                return true
            }
        })
        for (itemView: VipDialogIndicatorItemView in mCardItemViews) {
            findViewById<LinearLayout>(R.id.llContent).addView(itemView)
        }
        // Caps the start page at the last card.
        val index: Int = min(platinumVipInfo.index, mCards.size - 1)
        findViewById<ViewPager>(R.id.view_pager).setPageMargin(ResUtil.dp2Px(7f))
        findViewById<ViewPager>(R.id.view_pager).setAdapter(VipPagerAdapter(mCards))
        findViewById<ViewPager>(R.id.view_pager).setCurrentItem(index)
        // The highlight runs again after 100 ms because onPageSelected reports only a change of
        // page, so a start page of 0 would never be marked. setStatus also builds its gradient
        // from the text height, which is zero before layout.
        findViewById<ViewPager>(R.id.view_pager).postDelayed(Runnable({ onOptionMoved(index) }), 100)
        findViewById<DotIndicatorView>(R.id.indicator_group).itemCount = mCards.size
        findViewById<DotIndicatorView>(R.id.indicator_group).setItemSelected(index)
        // Fetched once. On error nothing happens, so the confirm button keeps its layout
        // visibility and gets no purchase handler.
        CouponTicketClient.httpCouponFirstTicketPrerequisite(
            CouponCardCategory.PLATINUM,
            object : INetworkListener<CouponCardBillPrerequisite> {
                override fun onSuccess(data: CouponCardBillPrerequisite) {
                    platinumPrerequisite = data
                    findViewById<ConstraintLayout>(R.id.btnConfirm).setVisibility(View.VISIBLE)
                    updateView()
                }

                override fun onError(error: String) {
                }
            })
        // Reports with the capped index, so a start index that is too large is tracked as the last
        // card.
        uploadReport(index)
    }

    private fun uploadReport(index: Int) {
        Tracker.report(ActionType.CLICK_BUTTON, getIntentType(index))
    }

    private fun updateView() {
        val couponCard: CouponCard? = platinumPrerequisite.couponCard
        // The discount is coin * 100 minus the bill amount: coin 30 and amount 2500 give 500,
        // which goes through moneyYuan. A missing card or coin gives 0, and a result of zero or
        // less hides the label.
        val discount = couponCard?.coin?.let { it * 100 - platinumPrerequisite.amount } ?: 0
        val couponTicket: CouponTicket? =
            platinumPrerequisite.couponTicket
        // With no ticket, an empty uuid is passed to buy.
        val ticketUuid = couponTicket?.uuid ?: ""
        // Each call replaces the previous click listener, so the latest prerequisite decides the
        // purchase.
        findViewById<ConstraintLayout>(R.id.btnConfirm).setOnClickListener(View.OnClickListener({
            CouponCardClient.buy(
                getContext(),
                CouponCardCategory.PLATINUM,
                ticketUuid,
                object : INetworkListener<Any?> {
                    override fun onSuccess(data: Any?) {
                        platinumVipInfo.listener.onPurchaseSuccessCallback()
                        dismissSafe()
                    }

                    override fun onError(error: String) {
                    }
                })
        }))
        if (discount > 0) {
            findViewById<TextView>(R.id.tv_coupon_discount).setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.tv_coupon_discount)
                .setText("已优惠￥" + NumberUtil.moneyYuan(discount))
        } else {
            findViewById<TextView>(R.id.tv_coupon_discount).setVisibility(View.GONE)
        }
    }

    /**
     * Finds the option's position by comparing names across the strip views. With no match the
     * pager goes to page 0, and with duplicate names the last match wins. onPageSelected
     * highlights the strip again if the page actually changes.
     */
    private fun moveToOption(option: VipCardOption) {
        var index = 0
        var i = 0
        for (itemView: VipDialogIndicatorItemView in mCardItemViews) {
            if (TextUtils.equals(option.name, itemView.data.name)) {
                itemView.setStatus(true)
                index = i
            } else {
                itemView.setStatus(false)
            }
            i++
        }
        findViewById<ViewPager>(R.id.view_pager).setCurrentItem(index)
    }

    private fun onOptionMoved(index: Int) {
        var i = 0
        for (itemView: VipDialogIndicatorItemView in mCardItemViews) {
            itemView.setStatus(i == index)
            i++
        }
        LogUtil.e("Scrooll", "" + index)
        // Past the fifth item, shift the indicator strip so the selected item stays visible
        if (index > 4) {
            // Example: index 7 scrolls by 3 × 50dp, while indices 0 to 4 scroll back to the start.
            val scroll: Int = ResUtil.dp2Px(50f) * (index - 4)
            findViewById<HorizontalScrollView>(R.id.scrollView).smoothScrollTo(scroll, 0)
        } else {
            findViewById<HorizontalScrollView>(R.id.scrollView).smoothScrollTo(0, 0)
        }
    }

    /**
     * Follows the order in which initData adds the cards; any index outside 0 to 8 falls back to
     * the apply intent.
     */
    private fun getIntentType(index: Int): IntentType {
        var intentType: IntentType = IntentType.ENTER_BUY_PLATINUM_APPLY
        when (index) {
            0 -> intentType = IntentType.ENTER_BUY_PLATINUM_APPLY
            1 -> intentType =
                IntentType.ENTER_BUY_PLATINUM_RECENT_VISITS

            2 -> intentType =
                IntentType.ENTER_BUY_PLATINUM_STEALTH_MODE

            3 -> intentType =
                IntentType.ENTER_BUY_PLATINUM_UNLOCK_STATUS

            4 -> intentType =
                IntentType.ENTER_BUY_PLATINUM_RECOMMENDED_REVIEW

            5 -> intentType =
                IntentType.ENTER_BUY_PLATINUM_ACTIVE_STATUS

            6 -> intentType =
                IntentType.ENTER_BUY_PLATINUM_MORE_COLLECTION

            7 -> intentType =
                IntentType.ENTER_BUY_GUEST_AGREE

            8 -> intentType =
                IntentType.ENTER_BUY_TWEET_UNDERWATER

            else -> {}
        }
        return intentType
    }

    /**
     * Each page is a plain ImageView returned as its own key, which is why isViewFromObject
     * compares by identity.
     */
    inner class VipPagerAdapter(private val cards: List<VipCardOption>) :
        PagerAdapter() {
        override fun getCount(): Int {
            return cards.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): View {
            val imageView: ImageView = ImageView(getContext())
            val params: ViewGroup.LayoutParams = ViewGroup.LayoutParams(
                ResUtil.dp2Px(300f),
                ResUtil.dp2Px(180f)
            )
            container.addView(imageView, params)
            imageView.setScaleType(ImageView.ScaleType.FIT_XY)
            // Reads the dialog's mCards rather than cards; initUI passes mCards in, so both are
            // the same list.
            imageView.setImageResource(mCards.get(position).cardIcon)
            return imageView
        }

        override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
            container.removeView(view as View)
        }

        fun getItem(position: Int): VipCardOption {
            return mCards.get(position)
        }

        override fun getItemPosition(`object`: Any): Int {
            // POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged.
            return POSITION_NONE
        }

        override fun isViewFromObject(view: View, item: Any): Boolean {
            return view === item
        }
    }

    companion object {
        /**
         * If the current user already has the platinum bit, tells the listener through
         * onClickFulfillPrerequisite and returns null without showing anything. Otherwise it
         * builds and shows a new dialog, so callers must handle null.
         */
        fun show(context: Activity, platinumVipInfo: PlatinumVipInfo): Dialog? {
            if (VipBit.hasVipBit(Moon.user.vipBits, VipBit.PLATINUM_VIP)) {
                platinumVipInfo.listener.onClickFulfillPrerequisite()
                return null
            }
            val dialog: PlatinumVipNewDialog = PlatinumVipNewDialog(context, platinumVipInfo)
            dialog.show()
            return dialog
        }
    }
}
