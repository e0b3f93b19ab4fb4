/*
 * Shows a paged list of coupon tickets in a RecyclerView and turns each ticket's status, type,
 * dates and reduction data into the item layout. TicketViewHolder.bind reads one item from
 * ticketContext.ticketPager and resets every view it touches, because holders are reused across
 * positions. A ticket ending within the expiry window gets a once-per-second countdown that runs
 * through an Rx interval. The adapter stops that countdown through onViewDetachedFromWindow and
 * restarts it through onViewAttachedToWindow. Tapping the use button either navigates by ticket
 * type or redeems exchanger tickets over the network, then asks ticketContext to refresh.
 */
package com.elrania.mshk.coupon.ticket

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.elrania.common.coupon.CouponTicket
import com.elrania.common.coupon.enums.CouponTicketStatus
import com.elrania.common.coupon.enums.CouponTicketType
import com.elrania.common.coupon.enums.ReductionMethod
import com.elrania.mshk.base.recyclerview.BaseViewHolder
import com.elrania.mshk.dialog.ExchangerSuccessModal
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.Sun
import com.elrania.mshk.util.DateUtil
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.NumberUtil
import com.elrania.mshk.util.ResUtil
import com.elrania.mshk.util.getOrNull
import com.renravan.main.R

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Adapter whose item count, item data, host activity and refresh action all come from
 * ticketContext; it keeps no list of its own, so callers change the pager data and then call
 * updateView.
 */
class TicketAdapter(val ticketContext: TicketContext) :
    RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Redraws every visible row, since the adapter cannot tell which entries in the pager data
     * changed.
     */
    fun updateView() {
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return TicketViewHolder(parent)
    }

    /**
     * Returns 0 when the pager or its data list is null, so an unloaded context shows an empty
     * list instead of failing.
     */
    override fun getItemCount(): Int {
        return ticketContext.ticketPager?.data?.size ?: 0
    }

    /**
     * Binding is delegated to the holder, which looks up its own item by position in
     * ticketContext.ticketPager.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(holder, position)
    }

    /**
     * Stops the running countdown so a holder that is off screen does not keep updating its views
     * every second.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? TicketViewHolder)?.onDetach()
    }

    /**
     * Resumes a countdown that onDetach stopped; holders with no countdown ticket ignore this.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? TicketViewHolder)?.onAttach()
    }

    /**
     * Builds the text under the discount amount from the reduction method: FULL_REDUCTION formats
     * reachAmount (0 when missing) through NumberUtil.moneyYuan into the threshold text,
     * INSTANT_REDUCTION gives the no-threshold text, and a null format or any other method gives
     * an empty string.
     */
    private fun getTip(ticket: CouponTicket): String {
        val couponTicketVal = ticket.getReductionFormat()

        return when (couponTicketVal?.method) {
            ReductionMethod.FULL_REDUCTION -> {
                "满${NumberUtil.moneyYuan(couponTicketVal?.value?.reachAmount ?: 0)}可用"
            }
            ReductionMethod.INSTANT_REDUCTION -> {
                "无门槛"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Runs when the use button is tapped: voucher types navigate to their pages, exchanger types
     * are redeemed on the server, and every other type opens the main program.
     */
    private fun clickUserTicket(ticket: CouponTicket) {
        when (ticket.type) {
            CouponTicketType.ACTIVITY_VOUCHER -> {
                Sun.navigateToAcmp(null)
            }
            CouponTicketType.CUSTOMIZE_VOUCHER -> {
                Sun.navigateTo("/pages/rest/customize/Intro")
            }
            CouponTicketType.PLATINUM_VOUCHER -> {
                Sun.navigateTo("/pages/rest/coupon/card/Index")
            }
            CouponTicketType.PLATINUM_EXCHANGER,
            CouponTicketType.GAIN_COIN_EXCHANGER -> {
                // Redeems the exchanger by uuid; on success the modal shows the ticket the server
                // returned rather than the local one, and refresh reloads the list so the redeemed
                // ticket's new status is drawn.
                CouponTicketClient.couponTicketUserExchanger(ticket.uuid, object : INetworkListener<CouponTicket>{
                    override fun onSuccess(data: CouponTicket) {
                        ExchangerSuccessModal.open(ticketContext.activity, data.type, data)
                        ticketContext.refresh()
                    }

                    // An error leaves the list unchanged and shows nothing.
                    override fun onError(error: String) {

                    }
                })
            }
            else -> {
                // Also reached when ticket.type is null.
                Sun.navigateToMainWeChatProgram(null)
            }
        }
    }

    /**
     * Holder for one ticket row; besides binding views it owns the countdown subscription for the
     * ticket it currently shows.
     */
    inner class TicketViewHolder(parent: ViewGroup) : BaseViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.ticket_item_view,
            parent, false
        )
    ) {
        /**
         * Live subscription of the countdown ticker; it is disposed on rebind, on detach and once
         * the countdown leaves its window.
         */
        private var countdownDisposable: Disposable? = null
        /**
         * Ticket whose countdown is running, kept so onAttach can restart the ticker; null when
         * the bound ticket has no countdown.
         */
        private var countdownTicket: CouponTicket? = null
        /**
         * Remaining time parts, written by bind and updateCountdown; bind reads them to decide
         * whether the countdown group is shown.
         */
        private var hour: Int = 0
        private var minutes: Int = 0
        private var seconds: Int = 0

        /**
         * Each view is set on every path because a reused holder would otherwise keep visibility,
         * text, colors or listeners from the ticket it showed before.
         */
        override fun bind(holder: BaseViewHolder, position: Int) {
            ticketContext.ticketPager?.data?.getOrNull(position)?.let { item ->
                // 复用的 ViewHolder 需清除上一次绑定的倒计时状态
                countdownDisposable?.dispose()
                countdownTicket = null
                hour = 0
                minutes = 0
                seconds = 0

                val currentDate = Date()
                val startTime = item.startTime
                val endTime = item.endTime
                val status = item.status
                var labelName = ""
                if (status == CouponTicketStatus.NEW) {
                    if (startTime != null) {
                        // The first label is set when startTime is later than now shifted by -1
                        // day through DateUtil.dateAddByDay.
                        labelName = if (DateUtil.dateAddByDay(currentDate, -1).time < startTime.time) {
                            "新获得"
                        } else {
                            ""
                        }
                    }

                    if (endTime != null) {
                        // The expiry window is endTime later than now but earlier than now shifted
                        // by 2 days; a match replaces the first label, so expiry takes precedence.
                        if (currentDate.time < endTime.time && DateUtil.dateAddByDay(currentDate, 2).time > endTime.time) {
                            // Whole seconds left, split into parts; for example 93784 s gives hour
                            // 26, minutes (93784 % 3600) / 60 = 184 / 60 = 3 and seconds 4. Hours
                            // can pass 24 because the window reaches two days ahead.
                            val timeDifference = Math.floor((endTime.time - currentDate.time) / 1000.0)
                            hour = Math.floor(timeDifference / 3600.0).toInt()
                            minutes = Math.floor((timeDifference % 3600) / 60.0).toInt()
                            seconds = Math.floor(timeDifference % 60).toInt()

                            labelName = "即将到期"
                        }
                    }
                }

                if (labelName.isEmpty()) {
                    itemView.findViewById<TextView>(R.id.tv_label).visibility = View.GONE
                } else {
                    itemView.findViewById<TextView>(R.id.tv_label).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tv_label).text = labelName
                }

                // USED and EXPIRED share the greyed styling below; only the stamp icon tells them
                // apart.
                val isUsed = item.status == CouponTicketStatus.USED || item.status == CouponTicketStatus.EXPIRED

                val description = item.description

                if (description.isNullOrEmpty()) {
                    itemView.findViewById<LinearLayout>(R.id.qualification_group).visibility = View.GONE
                } else {
                    itemView.findViewById<LinearLayout>(R.id.qualification_group).visibility = View.VISIBLE
                }

                if (isUsed) {
                    itemView.findViewById<ConstraintLayout>(R.id.root_view)
                        .setBackgroundResource(R.drawable.bg_ticket_item_used)
                    itemView.findViewById<LinearLayout>(R.id.qualification_group)
                        .setBackgroundResource(R.drawable.bg_ticket_item_qualification_used)
                    itemView.findViewById<TextView>(R.id.tv_discount_unit)
                        .setTextColor(ResUtil.getColor(itemView.context, R.color.ticket_used_discount_color))
                    itemView.findViewById<TextView>(R.id.tv_discount_amount)
                        .setTextColor(ResUtil.getColor(itemView.context, R.color.ticket_used_discount_color))
                    itemView.findViewById<TextView>(R.id.tv_discount_tip)
                        .setTextColor(ResUtil.getColor(itemView.context, R.color.ticket_used_discount_color))
                    itemView.findViewById<TextView>(R.id.tv_name)
                        .setTextColor(ResUtil.getColor(itemView.context, R.color.ticket_used_name_color))
                    itemView.findViewById<TextView>(R.id.tv_message)
                        .setTextColor(ResUtil.getColor(itemView.context, R.color.ticket_used_name_color))
                } else {
                    itemView.findViewById<ConstraintLayout>(R.id.root_view)
                        .setBackgroundResource(R.drawable.bg_ticket_item)
                    itemView.findViewById<LinearLayout>(R.id.qualification_group)
                        .setBackgroundResource(R.drawable.bg_ticket_item_qualification)
                    itemView.findViewById<TextView>(R.id.tv_discount_unit)
                        .setTextColor(ResUtil.getColor(itemView.context, R.color.ticket_discount_color))
                    itemView.findViewById<TextView>(R.id.tv_discount_amount)
                        .setTextColor(ResUtil.getColor(itemView.context, R.color.ticket_discount_color))
                    itemView.findViewById<TextView>(R.id.tv_discount_tip)
                        .setTextColor(ResUtil.getColor(itemView.context, R.color.ticket_discount_tip_color))
                    itemView.findViewById<TextView>(R.id.tv_name)
                        .setTextColor(ResUtil.getColor(itemView.context, R.color.ticket_name_color))
                    itemView.findViewById<TextView>(R.id.tv_message)
                        .setTextColor(ResUtil.getColor(itemView.context, R.color.ticket_message_color))
                }

                // Stamp icon chosen by status; any status other than USED or EXPIRED gets no icon,
                // which hides the image view.
                val icon = if (item.status == CouponTicketStatus.USED) {
                    "https://images.example/dev/2024/05/05/c379eb842de046d8a15a63408ba61b6a/pic-shiyong.png"
                } else if (item.status == CouponTicketStatus.EXPIRED) {
                    "https://images.example/dev/2024/05/09/179ff8632ea74ac6a9184368b6e1a3b1/pic-guoqi.png"
                } else {
                    ""
                }

                if (icon.isEmpty()) {
                    itemView.findViewById<ImageView>(R.id.iv_used_icon).visibility = View.GONE
                } else {
                    itemView.findViewById<ImageView>(R.id.iv_used_icon).visibility = View.VISIBLE
                    // GlideUtil.with may return null, in which case nothing is loaded into the
                    // view.
                    GlideUtil.with(itemView)?.load(icon)?.into(itemView.findViewById<ImageView>(R.id.iv_used_icon))
                }

                // Hidden first so reused holders lose the button; only NEW tickets show it, and
                // the listener captures this row's item.
                itemView.findViewById<Button>(R.id.btn_to_use).visibility = View.GONE
                if (item.status == CouponTicketStatus.NEW) {
                    itemView.findViewById<Button>(R.id.btn_to_use).visibility = View.VISIBLE
                    itemView.findViewById<Button>(R.id.btn_to_use).setOnClickListener {
                        clickUserTicket(item)
                    }
                }

                val tip = getTip(item)

                // Both hidden before the type branches, so any type not listed shows neither the
                // discount group nor the left icon.
                itemView.findViewById<ConstraintLayout>(R.id.discount_group).visibility =
                View.GONE
                itemView.findViewById<ImageView>(R.id.iv_left_icon).visibility = View.GONE

                if (item.type == CouponTicketType.ACTIVITY_VOUCHER
                    || item.type == CouponTicketType.PLATINUM_VOUCHER
                    || item.type == CouponTicketType.CUSTOMIZE_VOUCHER) {
                    itemView.findViewById<ConstraintLayout>(R.id.discount_group).visibility =
                        View.VISIBLE
                    // The reduction's discountAmount (0 when missing) goes through
                    // NumberUtil.moneyYuan and then toString.
                    itemView.findViewById<TextView>(R.id.tv_discount_amount)
                        .text = NumberUtil.moneyYuan(item.getReductionFormat()?.value?.discountAmount ?: 0).toString()
                    itemView.findViewById<TextView>(R.id.tv_discount_tip)
                        .text = tip
                } else if (item.type == CouponTicketType.GAIN_COIN_EXCHANGER) {
                    itemView.findViewById<ImageView>(R.id.iv_left_icon).visibility = View.VISIBLE
                    GlideUtil.with(itemView)
                        ?.load("https://images.example/dev/2024/05/05/2c2d1959265b44ee9d6e3b73be8ad714/pic-taohua.png")
                        ?.into(itemView.findViewById<ImageView>(R.id.iv_left_icon))
                } else if (item.type == CouponTicketType.PLATINUM_EXCHANGER) {
                    itemView.findViewById<ImageView>(R.id.iv_left_icon).visibility = View.VISIBLE
                    GlideUtil.with(itemView)
                        ?.load("https://images.example/dev/2024/05/05/49a91d7ef2ff475f8e03fb4a2e7651f3/1111.png")
                        ?.into(itemView.findViewById<ImageView>(R.id.iv_left_icon))
                }

                if (item.type == CouponTicketType.ACTIVITY_VOUCHER
                    || item.type == CouponTicketType.PLATINUM_VOUCHER
                    || item.type == CouponTicketType.CUSTOMIZE_VOUCHER) {
                    itemView.findViewById<TextView>(R.id.tv_name).text = item.name
                } else if (item.type == CouponTicketType.GAIN_COIN_EXCHANGER) {
                    itemView.findViewById<TextView>(R.id.tv_name).text = "${
                        item.getReductionFormat()?.value?.coin ?: 0
                    }限时桃花"
                } else if (item.type == CouponTicketType.PLATINUM_EXCHANGER) {
                    itemView.findViewById<TextView>(R.id.tv_name).text = "${
                        item.getReductionFormat()?.value?.days ?: 0
                    }天金桃体验"

                    // For NEW, EXPIRED and USED tickets this text is replaced by the date line set
                    // just below, which runs afterwards.
                    itemView.findViewById<TextView>(R.id.tv_message).text = "含${
                        item.getReductionFormat()?.value?.applicantNums ?: 0
                    }次免桃花应征"
                }

                // NEW and EXPIRED show the end time; USED shows updateTime, which serves as the
                // time of use.
                if (item.status == CouponTicketStatus.NEW || item.status == CouponTicketStatus.EXPIRED) {
                    itemView.findViewById<TextView>(R.id.tv_message).text = "${DateUtil.format(item.endTime, "yyyy.MM.dd HH:mm")} 到期"
                } else if (item.status == CouponTicketStatus.USED) {
                    itemView.findViewById<TextView>(R.id.tv_message).text = "${DateUtil.format(item.updateTime, "yyyy.MM.dd HH:mm")} 使用"
                }

                // Local to this binding and captured by the click listener, so each rebind starts
                // collapsed and every tap flips the state.
                var isDown = true

                itemView.findViewById<TextView>(R.id.tv_qualification_des)
                    .visibility = View.GONE
                // Descriptions longer than 10 characters are folded behind a toggle row; shorter
                // ones, or null, are shown directly as the row text.
                if ((item.description?.length ?: 0) > 10) {
                    itemView.findViewById<TextView>(R.id.tv_qualification).text = "查看优惠券使用条件"
                    itemView.findViewById<ImageView>(R.id.iv_qualification_switch).visibility = View.VISIBLE
                    itemView.findViewById<ImageView>(R.id.iv_qualification_switch)
                        .setImageResource(R.drawable.ic_ticket_arrow_down)
                    itemView.findViewById<TextView>(R.id.tv_qualification_des)
                        .visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tv_qualification_des).text =
                        item.description

                    itemView.findViewById<TextView>(R.id.tv_qualification)
                        .setOnClickListener {
                            if (isDown) {
                                itemView.findViewById<ImageView>(R.id.iv_qualification_switch)
                                    .setImageResource(R.drawable.ic_ticket_arrow_up)
                                itemView.findViewById<TextView>(R.id.tv_qualification_des)
                                    .visibility = View.VISIBLE
                            } else {
                                itemView.findViewById<ImageView>(R.id.iv_qualification_switch)
                                    .setImageResource(R.drawable.ic_ticket_arrow_down)
                                itemView.findViewById<TextView>(R.id.tv_qualification_des)
                                    .visibility = View.GONE
                            }
                            isDown = !isDown
                        }

                } else {
                    itemView.findViewById<TextView>(R.id.tv_qualification).text = item.description
                    itemView.findViewById<ImageView>(R.id.iv_qualification_switch).visibility = View.GONE
                    // Removes a toggle listener that a previous binding of this holder may have
                    // set.
                    itemView.findViewById<TextView>(R.id.tv_qualification).setOnClickListener(null)
                }

                itemView.findViewById<LinearLayout>(R.id.countdown_group).visibility = View.GONE
                // True only when bind found endTime inside the expiry window with at least one
                // whole second left; a ticket under one second from endTime gets the label but no
                // countdown.
                if (hour > 0 || minutes > 0 || seconds > 0) {
                    itemView.findViewById<LinearLayout>(R.id.countdown_group).visibility = View.VISIBLE
                    // Called once right away because the interval emits its first tick only after
                    // one second.
                    updateCountdown(item)

                    val observable = Observable.interval(1, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())

                    // Saved before subscribing so onAttach can rebuild the ticker after the row
                    // scrolls away and back.
                    countdownTicket = item
                    // Each tick recomputes the time from the clock rather than decrementing, so
                    // delays between ticks do not accumulate.
                    countdownDisposable = observable.subscribe({ // 在这里执行倒计时任务
                        updateCountdown(item)
                    }, { throwable ->
                        // 异常忽略
                    })

                    // INVISIBLE keeps the qualification group's layout space while the countdown
                    // replaces it on screen.
                    itemView.findViewById<LinearLayout>(R.id.qualification_group).visibility =
                        View.INVISIBLE
                }
            }
        }

        /**
         * Recomputes the remaining time with the same window test and split as bind; once the
         * window is left it hides the countdown group and stops the ticker itself.
         */
        fun updateCountdown(ticket: CouponTicket) {
            val currentDate = Date()
            if (ticket.endTime != null && currentDate.time < ticket.endTime.time && DateUtil.dateAddByDay(currentDate, 2).time > ticket.endTime.time) {
                val timeDifference = Math.floor((ticket.endTime.time - currentDate.time) / 1000.0)
                hour = Math.floor(timeDifference / 3600.0).toInt()
                minutes = Math.floor((timeDifference % 3600) / 60.0).toInt()
                seconds = Math.floor(timeDifference % 60).toInt()

                // Renders hh:mm:ss, for example 26, 3 and 4 become 26:03:04.
                itemView.findViewById<TextView>(R.id.tv_countdown).text = "${timeFormat(hour)}:${
                    timeFormat(
                        minutes
                    )
                }:${timeFormat(seconds)}"
            } else {
                itemView.findViewById<LinearLayout>(R.id.countdown_group).visibility = View.GONE
                countdownDisposable?.dispose()
            }
        }

        /**
         * Pads to at least two digits: 5 gives 05, while 123 stays 123.
         */
        private fun timeFormat(num: Int): String {
            return String.format("%02d", num)
        }

        fun onDetach() {
            countdownDisposable?.dispose()
        }

        fun onAttach() {
            val ticket = countdownTicket ?: return
            // Restarts only when no subscription exists or the old one is disposed, so an attach
            // while the ticker is still running does not start a second one.
            if (countdownDisposable?.isDisposed != false) {
                countdownDisposable = Observable.interval(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ updateCountdown(ticket) }, { })
                // Immediate refresh so the shown time is current before the first tick; for a
                // ticket that has already expired this hides the group and disposes the new
                // ticker.
                updateCountdown(ticket)
            }
        }
    }
}
