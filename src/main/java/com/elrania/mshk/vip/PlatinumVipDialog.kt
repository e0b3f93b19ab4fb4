/*
 * Shows a dialog that pages through platinum VIP cards and lets the user buy the platinum tier.
 * Construction resolves the card list from platinumVipInfo.mode through PlatinumVipModeOptionHelp
 * and sets up the ViewPager, its indicator and up to six header slots. It then calls updateView
 * with a default prerequisite while the confirm button stays hidden. When CouponTicketClient
 * returns the real prerequisite, it replaces platinumPrerequisite, shows the button and calls
 * updateView again. A successful purchase reports to Tracker and calls
 * platinumVipInfo.listener.onClickFulfillPrerequisite.
 */
package com.elrania.mshk.vip

import android.app.Dialog
import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.elrania.common.coupon.CouponCardBillPrerequisite
import com.elrania.common.coupon.enums.CouponCardCategory
import com.elrania.common.user.enums.VipBit
import com.elrania.mshk.base.view.UniversalModal
import com.elrania.mshk.coupon.CouponCardClient
import com.elrania.mshk.coupon.ticket.CouponTicketClient
import com.elrania.mshk.model.VipCardOption
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.util.getOrNull
import com.elrania.mshk.util.NumberUtil
import com.elrania.tracker.Tracker
import com.elrania.tracker.model.enums.ActionType
import com.elrania.tracker.model.enums.IntentType
import com.renravan.main.R
import kotlinx.android.synthetic.main.dialog_platinum_vip.*
import kotlin.math.min

class PlatinumVipDialog(context: Context, val platinumVipInfo: PlatinumVipInfo) : Dialog(context, R.style.CommonDialog) {
    /**
     * Starts as a default instance so updateView can render before the network result arrives, and
     * is replaced whole on success.
     */
    private var platinumPrerequisite = CouponCardBillPrerequisite()
    private val pageAdapter: PlatinumVipDialogAdapter
    init {
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_platinum_vip,null))
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        iv_close.setOnClickListener {
            dismiss()
        }
        // A mode with no entry gives null, so the loop below is skipped and the card list stays
        // empty.
        val platinumVipModeOption = PlatinumVipModeOptionHelp.platinumVipCardModeMap[platinumVipInfo.mode]
        val cardOptionList = mutableListOf<VipCardOption>()
        // Card keys with no entry in platinumVipCardTypeMap are dropped, so list positions can
        // differ from positions in cards.
        platinumVipModeOption?.cards?.forEach {
            val cardOption = PlatinumVipModeOptionHelp.platinumVipCardTypeMap[it]
            if (cardOption != null) {
                cardOptionList.add(cardOption)
            }
        }

        // Caps the requested start page at the last card. With no cards, this gives 0.
        val index = min(platinumVipInfo.index, maxOf(cardOptionList.size - 1, 0))
        pageAdapter = PlatinumVipDialogAdapter(cardOptionList)

        // The pager, the indicator and the clamped index all come from cardOptionList, so the
        // indicator count matches the page count; for example, index 7 with four cards opens page
        // 3.
        view_pager.adapter = pageAdapter
        view_pager.currentItem = index

        indicator_group.itemCount = cardOptionList.size
        indicator_group.setItemSelected(index)

        // Only the first six cards get a header slot, and slots past the end of the list keep what
        // the layout defines.
        cardOptionList.getOrNull(0)?.let {
            iv_icon_1.setImageResource(it.centerIcon)
            tv_title_1.text = it.name
        }

        cardOptionList.getOrNull(1)?.let {
            iv_icon_2.setImageResource(it.centerIcon)
            tv_title_2.text = it.name
        }

        cardOptionList.getOrNull(2)?.let {
            iv_icon_3.setImageResource(it.centerIcon)
            tv_title_3.text = it.name
        }

        cardOptionList.getOrNull(3)?.let {
            iv_icon_4.setImageResource(it.centerIcon)
            tv_title_4.text = it.name
        }

        cardOptionList.getOrNull(4)?.let {
            iv_icon_5.setImageResource(it.centerIcon)
            tv_title_5.text = it.name
        }

        cardOptionList.getOrNull(5)?.let {
            iv_icon_6.setImageResource(it.centerIcon)
            tv_title_6.text = it.name
        }

        view_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Keeps the indicator in step with swipes, since it was set only once above.
            override fun onPageSelected(position: Int) {
                indicator_group.setItemSelected(position)
            }

        })

        // Stays hidden until the prerequisite request succeeds.
        btn_confirm.visibility = View.GONE

        // The first render uses the default prerequisite, so the label and discount reflect it
        // until the response replaces it.
        updateView()
        CouponTicketClient.httpCouponFirstTicketPrerequisite(CouponCardCategory.PLATINUM, object :
            INetworkListener<CouponCardBillPrerequisite> {
            override fun onSuccess(data: CouponCardBillPrerequisite) {
                platinumPrerequisite = data
                btn_confirm.visibility = View.VISIBLE
                updateView()
            }

            override fun onError(error: String) {

            }
        })
    }

    private fun updateView(){
        tv_btn_confirm.text = "消耗￥${NumberUtil.moneyYuan(platinumPrerequisite.amount)}，解锁金桃特权"

        // The coin is multiplied by 100 before being compared with amount; for example, coin 30
        // and amount 2500 give a discount of 500, so the label is shown, while no coupon card
        // gives 0 and hides it.
        val coin = platinumPrerequisite.couponCard?.coin
        val discount = if(coin != null){
            coin * 100 - platinumPrerequisite.amount
        }else{
            0
        }
        // The listener is registered again on each updateView call, so a click always uses the
        // ticket from the latest prerequisite.
        btn_confirm.setOnClickListener {
            CouponCardClient.buy(context, CouponCardCategory.PLATINUM, platinumPrerequisite.couponTicket?.uuid ?: "", object: INetworkListener<Any?>{
                override fun onSuccess(data: Any?) {
                    Tracker.report(ActionType.CLICK_BUTTON, IntentType.FINISH_BUY_PLATINUM)
                    platinumVipInfo.listener.onClickFulfillPrerequisite()
                }

                override fun onError(error: String) {

                }
            })
        }
        if(discount > 0){
            tv_coupon_discount.visibility = View.VISIBLE
            tv_coupon_discount.text = "已优惠￥${NumberUtil.moneyYuan(discount)}"
        }else{
            tv_coupon_discount.visibility = View.GONE
        }
    }

    private fun clickCouponCard() {

        Tracker.report(ActionType.CLICK_BUTTON, IntentType.START_BUY_PLATINUM)
        val desc = "确定消耗${platinumPrerequisite.amount / 100}元购买金桃主吗"
        val finalContext = if(context is ContextThemeWrapper){
            (context as ContextThemeWrapper).baseContext
        }else{
            context
        }
        UniversalModal(finalContext)
            .setDesc(desc)
            .setMinor("取消", null)
            .setPrimary("确定") {
                CouponCardClient.buy(finalContext, CouponCardCategory.PLATINUM, platinumPrerequisite.couponTicket?.uuid ?: "", object: INetworkListener<Any?>{
                    override fun onSuccess(data: Any?) {
                        Tracker.report(ActionType.CLICK_BUTTON, IntentType.FINISH_BUY_PLATINUM)
                        platinumVipInfo.listener.onClickFulfillPrerequisite()
                    }

                    override fun onError(error: String) {

                    }
                })
            }
            .show()
        dismiss()
    }

    companion object {
        /**
         * Returns null without building a dialog when the user's vipBits already include
         * PLATINUM_VIP, and calls the listener at once instead; otherwise it returns the dialog
         * already shown.
         */
        fun show(context: Context, platinumVipInfo: PlatinumVipInfo): Dialog? {

            if(VipBit.hasVipBit(Moon.user.vipBits, VipBit.PLATINUM_VIP)){
                platinumVipInfo.listener.onClickFulfillPrerequisite()
                return null
            }

            val dialog = PlatinumVipDialog(context, platinumVipInfo)
            dialog.show()
            return dialog
        }
    }

}
