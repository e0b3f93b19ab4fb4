/*
 * Builds the normal-membership page of the coupon card screen. It shows the signed-in user's
 * avatar and nickname from Moon.user, a status block and buy button driven by the owning
 * activity's normalPrerequisite and the user's VIP bits, two fixed grids of benefit cards and a
 * tappable agreement line. onViewCreated wires everything once, and updateView can be called again
 * later to refresh status, price and coupon discount. updateView relies on requireView, so it must
 * only run while the fragment's view exists. The buy button hands control back to the activity
 * through clickCouponCard with the NORMAL category, while both help links open article pages
 * through ARouter.
 */
package com.elrania.mshk.coupon

import android.app.Activity
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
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
import com.elrania.common.R as CommonR
import com.elrania.common.coupon.enums.CouponCardCategory
import com.elrania.common.help.enums.HelpArticleType
import com.elrania.common.user.enums.VipBit
import com.elrania.mshk.base.BaseFragment
import com.elrania.mshk.base.recyclerview.BaseViewHolder
import com.elrania.mshk.coupon.ticket.getReductionFormat
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.user.getFormatAvatarUrl
import com.elrania.mshk.util.DateUtil
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.getOrNull
import com.elrania.mshk.util.NumberUtil
import com.elrania.mshk.util.ResUtil
import com.renravan.main.R
import com.makeramen.roundedimageview.RoundedImageView

/**
 * Holds the owning activity so it can read normalPrerequisite and forward purchase clicks to it.
 */
class CouponNormalFragment(val couponCardActivity: CouponCardActivity) : BaseFragment() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_coupon_normal
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Opens the coupon help article, passing the enum name as the "type" extra.
        view.findViewById<LinearLayout>(R.id.platinum_help_group).setOnClickListener {
            ARouter.getInstance().build("/pages/rest/help/article/Index")
                .withString("type", HelpArticleType.ABOUT_COUPON.name)
                .navigation()
        }
        // GlideUtil.with may return null, in which case the avatar is simply not loaded.
        GlideUtil.with(this)?.load(Moon.user.getFormatAvatarUrl())?.into(requireView().findViewById<RoundedImageView>(R.id.iv_avatar))
        requireView().findViewById<TextView>(R.id.tv_nickname).text = Moon.user.nickname
        // Runs before the grids are set up, so the status block and price are filled from whatever
        // normalPrerequisite holds at this moment.
        updateView()
        val itemAdapter = CouponCardItemAdapter()
        requireView().findViewById<RecyclerView>(R.id.item_recycler).adapter = itemAdapter
        // Two columns: the two unlocked benefits fill one row.
        requireView().findViewById<RecyclerView>(R.id.item_recycler).layoutManager = GridLayoutManager(context, 2)
        itemAdapter.updateView()


        val itemLockAdapter = CouponCardItemLockAdapter()
        requireView().findViewById<RecyclerView>(R.id.item_recycler_lock).adapter = itemLockAdapter
        // With nine locked benefits and two columns, this grid shows five rows, the last holding a
        // single card.
        requireView().findViewById<RecyclerView>(R.id.item_recycler_lock).layoutManager = GridLayoutManager(context, 2)
        itemLockAdapter.updateView()

        // Skipped when the fragment is not attached, because the span colour lookup needs an
        // Activity.
        activity?.let {
            initProtocolText(it, requireView().findViewById(R.id.tv_protocol))
        }
    }

    fun updateView() {
        val vipBits = Moon.user.vipBits
        val response = couponCardActivity.normalPrerequisite
        // Only the NORMAL_VIP bit decides which branch runs below, both for the status block and
        // for the button label.
        val isVip = VipBit.hasVipBit(vipBits, VipBit.NORMAL_VIP)
        val couponCardRight = response.couponCardRight
        // couponCardRight may be null, so the formatted expiry can come from a null end time.
        val expireTime = DateUtil.format(couponCardRight?.endTime, "yyyy.MM.dd")
        if (isVip) {
            requireView().findViewById<LinearLayout>(R.id.remain_time_group).visibility = View.VISIBLE
            // Shows the remaining applicant count, falling back to 0 when either the right or its
            // count is missing.
            requireView().findViewById<TextView>(R.id.tv_remain_time).text = "${couponCardRight?.applicantNum ?: 0}"
            requireView().findViewById<TextView>(R.id.tv_expire_time).text = "有效期至${expireTime}"
            requireView().findViewById<TextView>(R.id.tv_vip_des).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.remain_time_group).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_expire_time).text = "暂未开通"
            requireView().findViewById<TextView>(R.id.tv_vip_des).visibility = View.VISIBLE
        }
        // The price always comes from response.amount, whether or not the user is a VIP.
        requireView().findViewById<TextView>(R.id.tv_btn_price).text = "${NumberUtil.moneyYuan(response.amount)}"

        val couponTicket = response.couponTicket
        // Null whenever the ticket, its reduction format or that format's value is missing.
        val couponReduction =  couponTicket?.getReductionFormat()?.value?.discountAmount

        if (isVip) {
            requireView().findViewById<TextView>(R.id.tv_btn_des).text = "续订银桃主"
            requireView().findViewById<TextView>(R.id.tv_btn_tip).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.tv_btn_des).text = "解锁银桃主"
            requireView().findViewById<TextView>(R.id.tv_btn_tip).visibility = View.GONE
        }

        // Hidden first so that a discount shown by an earlier call disappears when a later refresh
        // has no usable ticket.
        requireView().findViewById<TextView>(R.id.tv_coupon_discount).visibility = View.GONE
        // The discount appears only when the ticket has a non-empty uuid and a discount amount
        // exists.
        if (couponTicket?.uuid.isNullOrEmpty() || couponReduction == null) {
        } else {
            requireView().findViewById<TextView>(R.id.tv_coupon_discount).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_coupon_discount).text = "已优惠￥${NumberUtil.moneyYuan(couponReduction)}"
        }

        // Each refresh replaces the previous listener, so only one click handler is ever attached.
        requireView().findViewById<ConstraintLayout>(R.id.btn_exposure_group).setOnClickListener {
            couponCardActivity.clickCouponCard(CouponCardCategory.NORMAL)
        }
    }

    private fun initProtocolText(activity: Activity, protocolText: TextView) {
        val str = "充值代表已阅读并同意《陌上花开HIMMR会员协议》"
        val spannableString = SpannableString(str)

        // The span end is startIndex + 15, which is the exact length of the bracketed title: 《 + 4
        // characters + ELRANIA (5) + 4 characters + 》 = 15. If the title changes, both must change
        // together. A title that is not found gives -1 and an invalid span.
        val startIndex = str.indexOf("《陌上花开HIMMR会员协议》")

        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    ARouter.getInstance().build("/pages/rest/help/article/Index")
                        .withString("type", HelpArticleType.VIP_PROTOCOL.name)
                        .navigation()
                }

                // super applies the default link style, then the colour is overridden to black, so
                // the title keeps its link styling except for the colour.
                override fun updateDrawState(ds: TextPaint) {
                   super.updateDrawState(ds)
                   ds.color = ResUtil.getColor(activity, CommonR.color.black)
                }
            },
            startIndex,
            startIndex + 15,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        protocolText.text = spannableString

        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, and the
        // title would not respond.
        protocolText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Grid adapter for the two unlocked benefits; its list is fixed when the adapter is built and
     * never changes.
     */
    inner class CouponCardItemAdapter : RecyclerView.Adapter<BaseViewHolder>() {
        private val couponCardItemDataList = ArrayList<CouponCardItemData>().apply {
            add(
                CouponCardItemData(R.drawable.ic_coupon_card_free_applicant, "免费应征", "桃主有效期内享15次免桃花应征")
            )
            add(
                CouponCardItemData(R.drawable.ic_coupon_card_message_read, "消息已读", "对方不回消息就着急，查看聊天消息是否已读")
            )
        }

        fun updateView() {
            // Rebinds every visible card from the fixed list.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return CouponCardItemViewHolder(parent)
        }

        override fun getItemCount(): Int {
            return couponCardItemDataList.size
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            // Binding is delegated to the holder, whose bind override reads this adapter's list by
            // position.
            holder.bind(holder, position)
        }

        /**
         * Inner so that bind can read the enclosing adapter's couponCardItemDataList.
         */
        open inner class CouponCardItemViewHolder(parent: ViewGroup) : BaseViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_coupon_card_view, parent, false
            )
        ) {
            override fun bind(holder: BaseViewHolder, position: Int) {
                val data = couponCardItemDataList.getOrNull(position)
                // When no item is returned for the position, a recycled holder keeps whatever it
                // showed before.
                data?.let {
                    itemView.findViewById<ImageView>(R.id.iv_icon).setImageResource(data.iconId)
                    itemView.findViewById<TextView>(R.id.tv_title).text = data.title
                    itemView.findViewById<TextView>(R.id.tv_des).text = data.des
                }
            }
        }
    }

    /**
     * Same structure as CouponCardItemAdapter, but it uses the lock layout and tints every icon,
     * marking these nine benefits as locked.
     */
    inner class CouponCardItemLockAdapter : RecyclerView.Adapter<BaseViewHolder>() {
        private val couponCardItemDataList = ArrayList<CouponCardItemData>().apply {
            add(
                CouponCardItemData(R.drawable.ic_coupon_card_recent_visit, "最近来访",
                    "查看最近谁访问过你的主页,TA对你有兴趣哦")
            )
            add(
                CouponCardItemData(R.drawable.ic_coupon_card_invisible, "隐身模式",
                    "个人资料不会对外曝光,只让你应征的人看到你")
            )
            add(
                CouponCardItemData(R.drawable.ic_coupon_card_unlock, "提前解锁",
                    "每周五提前解锁周末嘉宾,最多可看30位")
            )
            add(
                CouponCardItemData(R.drawable.ic_coupon_card_recommend_history, "推荐回看",
                    "可查看前两日推荐嘉宾，捞回差点错过的缘分")
            )
            add(
                CouponCardItemData(R.drawable.ic_coupon_card_active_status, "活跃状态",
                    "看看TA的活跃时间和处理速度,有策略地提高应征回复率哦")
            )
            add(
                CouponCardItemData(R.drawable.ic_coupon_card_more_collect, "更多收藏",
                    "收藏坑位增多至30个")
            )
            add(
                CouponCardItemData(R.drawable.ic_under_water_dialog, "社区匿名发帖",
                    "社区匿名发帖后资料不会被解锁，抛开顾虑，分享真实观点")
            )
            add(
                CouponCardItemData(R.drawable.ic_agree, "谁赞过我",
                    "这些人表示你的资料很赞，看看他们是谁吧")
            )
            add(
                CouponCardItemData(R.drawable.ic_coupon_card_special_service, "专属客服",
                    "添加专属客服，领取金桃专属脱单攻略")
            )
        }

        fun updateView() {
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return CouponCardItemViewHolder(parent)
        }

        override fun getItemCount(): Int {
            return couponCardItemDataList.size
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            holder.bind(holder, position)
        }

        open inner class CouponCardItemViewHolder(parent: ViewGroup) : BaseViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_coupon_card_lock_view, parent, false
            )
        ) {
            /**
             * Fills the same three views as the unlocked holder, plus the tint on the icon.
             */
            override fun bind(holder: BaseViewHolder, position: Int) {
                val data = couponCardItemDataList.getOrNull(position)
                data?.let {
                    itemView.findViewById<ImageView>(R.id.iv_icon).setImageResource(data.iconId)
                    // ImageView.setColorFilter with a single colour uses SRC_ATOP, so every
                    // drawable in this grid is painted in coupon_card_normal_lock regardless of
                    // its own colours.
                    itemView.findViewById<ImageView>(R.id.iv_icon).setColorFilter(ResUtil.getColor(itemView.context, R.color.coupon_card_normal_lock))
                    itemView.findViewById<TextView>(R.id.tv_title).text = data.title
                    itemView.findViewById<TextView>(R.id.tv_des).text = data.des
                }
            }
        }
    }

}
