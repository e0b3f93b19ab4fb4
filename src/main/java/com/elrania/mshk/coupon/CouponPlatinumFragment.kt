/*
 * Builds the platinum membership purchase page: a header with the user's avatar and nickname, a
 * price button, a grid of membership benefits and a clickable agreement line. The fragment depends
 * on the CouponCardActivity passed to its constructor: it reads that activity's
 * platinumPrerequisite to fill the page and hands button taps back to it. updateView decides the
 * fragment state that the inner adapter reads, namely whether the user holds platinum and which
 * contact image was fetched. The adapter is refreshed only through its own updateView, so any
 * change to those two fields needs a later notify before the grid shows it.
 */
package com.elrania.mshk.coupon

import android.app.Activity
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.common.coupon.enums.CouponCardBillPayStrategy
import com.elrania.common.coupon.enums.CouponCardBillSource
import com.elrania.common.coupon.enums.CouponCardCategory
import com.elrania.common.help.HelpDictionary
import com.elrania.common.help.enums.HelpArticleType
import com.elrania.common.help.enums.HelpDictionaryKeyType
import com.elrania.common.user.enums.VipBit
import com.elrania.mshk.base.BaseFragment
import com.elrania.mshk.base.recyclerview.BaseViewHolder
import com.elrania.mshk.coupon.ticket.getReductionFormat
import com.elrania.mshk.dialog.SubscriptionContactModal
import com.elrania.mshk.help.HelpDictionaryClient
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.user.getFormatAvatarUrl
import com.elrania.mshk.util.DateUtil
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.NumberUtil
import com.elrania.mshk.util.ResUtil
import com.elrania.mshk.util.getOrNull
import com.elrania.tracker.Tracker
import com.elrania.tracker.model.enums.ActionType
import com.elrania.tracker.model.enums.IntentType
import com.renravan.main.R
import com.makeramen.roundedimageview.RoundedImageView

/**
 * The activity is held directly and is read on every updateView call, so the fragment only works
 * when created with the CouponCardActivity that owns the prerequisite data.
 */
class CouponPlatinumFragment(
    private val couponCardActivity: CouponCardActivity
) : BaseFragment() {
    /**
     * The ordinals of these values are the RecyclerView view types, so the order of entries
     * decides which holder onCreateViewHolder builds.
     */
    enum class CouponCardType {
        NORMAL,
        IMAGE
    }

    /**
     * Created together with the fragment; being an inner class, it reads the two fields below
     * directly rather than through copies.
     */
    val couponCardItemAdapter = CouponCardItemAdapter()
    /**
     * Set from the user's vip bits in updateView; the adapter uses it to decide whether the extra
     * trailing image cell exists.
     */
    var hasPlatinumCouponCard = false
    /**
     * Starts empty, so the extra grid cell stays hidden until the help dictionary fetch succeeds
     * and stores a non-empty content string here.
     */
    var paySuccessContactImage = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_coupon_platinum
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<LinearLayout>(R.id.platinum_help_group).setOnClickListener {
            ARouter.getInstance()
                .build("/pages/rest/help/article/Index")
                .withString("type", HelpArticleType.ABOUT_COUPON.name)
                .navigation()
        }

        GlideUtil.with(this)?.load(Moon.user.getFormatAvatarUrl())?.into(requireView().findViewById<RoundedImageView>(R.id.iv_avatar))
        requireView().findViewById<TextView>(R.id.tv_nickname).text = Moon.user.nickname
        requireView().findViewById<RecyclerView>(R.id.item_recycler).adapter = couponCardItemAdapter
        requireView().findViewById<RecyclerView>(R.id.item_recycler).layoutManager =
            GridLayoutManager(context, 2)
        // At this point hasPlatinumCouponCard still holds its old value (false on first creation),
        // so the grid first shows only the fixed benefit items.
        couponCardItemAdapter.updateView()
        activity?.let { initProtocolText(it, requireView().findViewById(R.id.tv_protocol)) }
        // Runs after the grid is attached, so the adapter that updateView refreshes through the
        // fetch callback already belongs to the RecyclerView.
        updateView()
        Tracker.report(
            ActionType.CLICK_BUTTON,
            IntentType.ENTER_BUY_PLATINUM_HOME_PAGE
        )
    }

    fun updateView() {
        val platinumPrerequisite = couponCardActivity.platinumPrerequisite
        // Membership is taken from the user's vip bits, not from the prerequisite's right, so the
        // two can disagree; the rest of the method branches on this flag.
        hasPlatinumCouponCard = VipBit.hasVipBit(Moon.user.vipBits, VipBit.PLATINUM_VIP)
        val remainTime = DateUtil.format(
            platinumPrerequisite.couponPlatinumRight?.endTime,
            "yyyy.MM.dd"
        )
        // Both parts must hold: a right with an empty or null uuid never counts as red heart,
        // whatever its source.
        val isRedHeart = !platinumPrerequisite.couponPlatinumRight?.uuid.isNullOrEmpty() &&
                platinumPrerequisite.couponPlatinumRight?.source == CouponCardBillSource.RED_HEART
        val isUpgradeMoney = platinumPrerequisite.payStrategy == CouponCardBillPayStrategy.UPGRADE_MONEY
        // The price difference can be paid within 7 days of the upgradable bill
        val upgradeEndTime = if (platinumPrerequisite.upgradeAvailableBill != null) {
            // For example, a bill created on day D gives the text for day D plus seven, which is
            // then shown in the button tip only on the upgrade-money branch.
            DateUtil.format(
                DateUtil.dateAddByDay(platinumPrerequisite.upgradeAvailableBill.createTime, 7),
                "yyyy年MM月dd日",
            )
        } else {
            ""
        }


        // The badge group is set to VISIBLE or GONE on every call, so repeated updateView calls
        // never leave a stale badge.
        if (isRedHeart) {
            GlideUtil.with(this)?.load("https://cdn.example/images/seven_peach.png")?.into(requireView().findViewById<ImageView>(R.id.iv_red_heart))
            requireView().findViewById<LinearLayout>(R.id.red_heart_group).visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.red_heart_group).visibility = View.GONE
        }

        if (hasPlatinumCouponCard) {
            requireView().findViewById<LinearLayout>(R.id.remain_time_group).visibility = View.VISIBLE
            // Shows the remaining applicant count from the right, or 0 when the right is null.
            requireView().findViewById<TextView>(R.id.tv_remain_time).text =
                (platinumPrerequisite.couponPlatinumRight?.applicantNum ?: 0).toString()
            // remainTime is built from the right's endTime whether or not a right is present.
            requireView().findViewById<TextView>(R.id.tv_expire_time).text = "有效期至${remainTime}"
            requireView().findViewById<TextView>(R.id.tv_vip_des).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.remain_time_group).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_expire_time).text = "暂未开通"
            requireView().findViewById<TextView>(R.id.tv_vip_des).visibility = View.VISIBLE
        }

        requireView().findViewById<TextView>(R.id.tv_btn_price).text =
            NumberUtil.moneyYuan(platinumPrerequisite.amount).toString()
        val discount =
            platinumPrerequisite.couponTicket?.getReductionFormat()?.value?.discountAmount

        // The branches are checked in order, so a platinum holder always sees the renew label even
        // when the pay strategy is UPGRADE_MONEY or the right is red heart; for example, a
        // non-member with UPGRADE_MONEY gets the upgrade label plus the deadline tip.
        if (hasPlatinumCouponCard) {
            requireView().findViewById<TextView>(R.id.tv_btn_des).text = "续订金桃主"
            requireView().findViewById<TextView>(R.id.tv_btn_tip).visibility = View.GONE
        } else if (isUpgradeMoney) {
            requireView().findViewById<TextView>(R.id.tv_btn_des).text = "升级金桃主"
            requireView().findViewById<TextView>(R.id.tv_btn_tip).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_btn_tip).text = "${upgradeEndTime}前可补差价"
        } else if (isRedHeart) {
            requireView().findViewById<TextView>(R.id.tv_btn_des).text = "升级金桃主"
            requireView().findViewById<TextView>(R.id.tv_btn_tip).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_btn_tip).text = "享受完整权益"
        } else {
            requireView().findViewById<TextView>(R.id.tv_btn_des).text = "解锁金桃主"
            requireView().findViewById<TextView>(R.id.tv_btn_tip).visibility = View.GONE
        }

        // The discount tag is hidden first so a call that no longer has a coupon clears the tag
        // left by a previous call.
        requireView().findViewById<TextView>(R.id.tv_coupon_discount).visibility = View.GONE
        // Both a non-empty ticket uuid and a non-null discount amount are required; a ticket
        // without a reduction value keeps the tag hidden.
        if (!platinumPrerequisite.couponTicket?.uuid.isNullOrEmpty() && discount != null) {
            requireView().findViewById<TextView>(R.id.tv_coupon_discount).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_coupon_discount).text = "已优惠￥${NumberUtil.moneyYuan(discount)}"
        }

        // Setting the listener again on each call replaces the earlier one, so taps always go to
        // the activity with the PLATINUM category.
        requireView().findViewById<ConstraintLayout>(R.id.btn_exposure_group).setOnClickListener {
            couponCardActivity.clickCouponCard(
                CouponCardCategory.PLATINUM
            )
        }

        // The contact image is fetched again on each updateView call; only a successful response
        // stores it and re-notifies the grid, while errors are ignored and the previous value
        // stays in place.
        HelpDictionaryClient.helpDictionaryFetch(
            HelpDictionaryKeyType.PAY_SUCCESS_CONTACT_IMAGE,
            object : INetworkListener<HelpDictionary> {
                override fun onSuccess(data: HelpDictionary) {
                    paySuccessContactImage = data.content
                    // This is the only place in the fragment that refreshes the adapter after
                    // updateView has changed hasPlatinumCouponCard.
                    couponCardItemAdapter.updateView()
                }

                override fun onError(error: String) {
                }
            }
        )
    }

    /**
     * Shows a fixed list of benefit cells, plus one image cell at the end when the fragment's
     * state allows it.
     */
    inner class CouponCardItemAdapter : RecyclerView.Adapter<BaseViewHolder>() {

        /**
         * Filled once in init and never changed afterwards, so its size is the number of normal
         * cells.
         */
        private val couponCardItemDataList: MutableList<CouponCardItemData> = arrayListOf()

        /**
         * The eleven entries are added in display order; in a two-column grid they fill rows left
         * to right.
         */
        init {
            couponCardItemDataList.add(
                CouponCardItemData(
                    R.drawable.ic_coupon_card_free_applicant,
                    "免费应征",
                    "桃主有效期内享199次免桃花应征"
                )
            )
            couponCardItemDataList.add(
                CouponCardItemData(
                    R.drawable.ic_coupon_card_recent_visit,
                    "最近来访",
                    "查看最近谁访问过你的主页,TA对你有兴趣哦"
                )
            )
            couponCardItemDataList.add(
                CouponCardItemData(
                    R.drawable.ic_coupon_card_invisible,
                    "隐身模式",
                    "个人资料不会对外曝光,只让你应征的人看到你"
                )
            )
            couponCardItemDataList.add(
                CouponCardItemData(
                    R.drawable.ic_coupon_card_unlock,
                    "提前解锁",
                    "每周五提前解锁周末嘉宾,最多可看30位"
                )
            )
            couponCardItemDataList.add(
                CouponCardItemData(
                    R.drawable.ic_coupon_card_recommend_history,
                    "推荐回看",
                    "可查看前两日推荐嘉宾，挽回差点错过的缘分"
                )
            )
            couponCardItemDataList.add(
                CouponCardItemData(
                    R.drawable.ic_coupon_card_active_status,
                    "活跃状态",
                    "看看TA的活跃时间和处理速度,有策略地提高应征回复率哦"
                )
            )
            couponCardItemDataList.add(
                CouponCardItemData(
                    R.drawable.ic_coupon_card_message_read,
                    "消息已读",
                    "对方不回消息就着急，查看聊天消息是否已读"
                )
            )
            couponCardItemDataList.add(
                CouponCardItemData(
                    R.drawable.ic_coupon_card_more_collect,
                    "更多收藏",
                    "收藏坑位增多至30个"
                )
            )

            couponCardItemDataList.add(
                CouponCardItemData(
                    R.drawable.ic_under_water_dialog,
                    "社区匿名发帖",
                    "社区匿名发帖后资料不会被解锁，抛开顾虑，分享真实观点"
                )
            )

            couponCardItemDataList.add(
                CouponCardItemData(
                    R.drawable.ic_agree,
                    "谁赞过我",
                    "这些人表示你的资料很赞，看看他们是谁吧"
                )
            )

            couponCardItemDataList.add(
                CouponCardItemData(
                    R.drawable.ic_coupon_card_special_service,
                    "专属客服",
                    "添加专属客服，领取金桃专属脱单攻略"
                )
            )
        }

        /**
         * Uses a full data-set refresh because adding or removing the trailing cell changes the
         * item count.
         */
        fun updateView() {
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            // Any view type other than the IMAGE ordinal falls back to the benefit-item holder.
            return if (viewType == CouponCardType.IMAGE.ordinal) {
                CouponCardImageViewHolder(parent)
            } else {
                CouponCardItemViewHolder(parent)
            }
        }

        override fun getItemViewType(position: Int): Int {
            // With eleven benefit items, positions 0 to 10 are NORMAL and position 11, which
            // exists only when getItemCount adds one, is IMAGE.
            return if (position < couponCardItemDataList.size) {
                CouponCardType.NORMAL.ordinal
            } else {
                CouponCardType.IMAGE.ordinal
            }
        }

        // Platinum members get one extra trailing item showing the contact image
        override fun getItemCount(): Int {
            // Both conditions are read at the moment the RecyclerView asks, so the count follows
            // the fragment fields only after a notify.
            return if (hasPlatinumCouponCard && !paySuccessContactImage.isNullOrEmpty()) {
                couponCardItemDataList.size + 1
            } else {
                couponCardItemDataList.size
            }
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            // Each holder fills itself; the adapter passes the holder and position along
            // unchanged.
            holder.bind(holder, position)
        }


        open inner class CouponCardItemViewHolder(parent: ViewGroup) : BaseViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_coupon_card_view, parent, false)
        ) {
            override fun bind(holder: BaseViewHolder, position: Int) {
                // getOrNull leaves the cell as it was if the position falls outside the list,
                // rather than throwing.
                couponCardItemDataList.getOrNull(position)?.let {
                    this.itemView.findViewById<ImageView>(R.id.iv_icon).setImageResource(it.iconId)
                    this.itemView.findViewById<TextView>(R.id.tv_title).text = it.title
                    this.itemView.findViewById<TextView>(R.id.tv_des).text = it.des
                }
            }
        }

        open inner class CouponCardImageViewHolder(parent: ViewGroup) : BaseViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_coupon_card_image_view, parent, false)
        ) {
            override fun bind(holder: BaseViewHolder, position: Int) {
                // The image is loaded from the URL kept in the fragment, so a rebind after a new
                // fetch shows the latest image.
                GlideUtil.with(itemView)?.load(paySuccessContactImage)?.into(this.itemView.findViewById<ImageView>(R.id.iv_image))
                this.itemView.findViewById<ImageView>(R.id.iv_image).setOnClickListener {
                    // The modal needs the hosting activity; if the fragment is detached the tap
                    // does nothing.
                    activity?.let { it1 ->
                        SubscriptionContactModal.open(
                            it1,
                            "https://cdn.example/images/pay_success_contact_text.png",
                            paySuccessContactImage,
                            "长按保存图片至相册，到微信识别二维码～\n添加您的专属客服，领取金桃专享脱单攻略"
                        )
                    }

                }
            }
        }
    }

    /**
     * Makes only the bracketed agreement title clickable, opening the VIP protocol help article
     * and drawing that text in black.
     */
    private fun initProtocolText(context: Activity, textView: TextView) {
        val spannable = SpannableString("充值代表已阅读并同意《示例应用会员协议》")
        val textSpan = "《示例应用会员协议》"
        val text : CharSequence = spannable
        // The title starts after the ten-character prefix, so for this text the span covers
        // indices 10 to 20, the ten characters of the bracketed title.
        val textSpanStart = text.indexOf(textSpan)

        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                ARouter.getInstance()
                    .build("/pages/rest/help/article/Index")
                    .withString("type", HelpArticleType.VIP_PROTOCOL.name)
                    .navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                // The super call applies the usual link styling, including the underline, before
                // the color is overridden.
                super.updateDrawState(ds)
                ds.color = ResUtil.getColor(context, com.elrania.common.R.color.black)
            }
        }, textSpanStart, textSpanStart + textSpan.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        textView.text = spannable
        // Without LinkMovementMethod the TextView would not send taps to the ClickableSpan, so the
        // agreement link would not respond.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
