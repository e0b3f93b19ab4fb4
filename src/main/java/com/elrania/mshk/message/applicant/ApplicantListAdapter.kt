/*
 * Shows two lists from ApplicantFragment in one RecyclerView: intention rows come first, then
 * applicant rows, and applicant positions are offset by the number of intentions. The adapter
 * keeps no list of its own. It reads the fragment's applicantIntentionPager and applicantPager on
 * every count, type and bind call, so updateView must be called after either pager changes. Each
 * view holder resets and then sets every badge, label and visibility it uses, because recycled
 * rows would otherwise show state left over from earlier items. Accept, reject and chat taps go
 * back to the fragment or to ARouter routes.
 */
package com.elrania.mshk.message.applicant

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.common.applicant.Applicant
import com.elrania.common.applicant.enums.ApplicantIntentionReviewStatus
import com.elrania.common.applicant.enums.ApplicantReviewStatus
import com.elrania.common.user.enums.UserDetailExposure
import com.elrania.common.user.enums.UserStatus
import com.elrania.mshk.applicant.checkIfCanceled
import com.elrania.mshk.applicant.checkUserUuidInitiative
import com.elrania.mshk.applicant.getTargetUserUuid
import com.elrania.mshk.applicant.isSystemReject
import com.elrania.mshk.applicant.remainDay
import com.elrania.mshk.base.recyclerview.BaseViewHolder
import com.elrania.mshk.message.applicant.view.StrokeProgressView
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.universal.Sun
import com.elrania.mshk.user.getFormatAvatarUrl
import com.elrania.mshk.util.DateUtil
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.getOrNull
import com.elrania.mshk.util.ToastUtil
import com.renravan.main.R
import com.makeramen.roundedimageview.RoundedImageView

/**
 * Count, view type and bound data all come from the fragment's pagers at call time, so the rows
 * always follow whatever those pagers hold.
 */
class ApplicantListAdapter(
    val applicantFragment: ApplicantFragment
) :
    RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * A full refresh is the only option here, because the adapter holds no previous list to
     * compare against.
     */
    fun updateView() {
        this.notifyDataSetChanged()
    }

    /**
     * Any viewType other than TYPE_APPLICANT_INTENTION falls through to the applicant holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return if (viewType == TYPE_APPLICANT_INTENTION) {
            ApplicantIntentionItemViewHolder(parent)
        } else
            ApplicantItemViewHolder(parent)
    }

    /**
     * Intentions take the first positions. With 3 intentions and 5 applicants, positions 0–2 are
     * intention rows and 3–7 are applicant rows. A null pager or null data counts as 0.
     */
    override fun getItemViewType(position: Int): Int {
        val intentionSize: Int =
            applicantFragment.applicantIntentionPager?.data?.size ?: 0
        if (position < intentionSize) {
            return TYPE_APPLICANT_INTENTION
        }
        return TYPE_APPLICANT
    }

    /**
     * The total is the sum of both pager sizes. Null pagers add 0, so an empty fragment gives no
     * rows.
     */
    override fun getItemCount(): Int {
        val intentionSize: Int =
            applicantFragment.applicantIntentionPager?.data?.size ?: 0
        val applicantSize = applicantFragment.applicantPager?.data?.size ?: 0
        return intentionSize + applicantSize
    }

    /**
     * Each holder works out its own data index from the adapter position.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(holder, position)
    }

    companion object {
        /**
         * These only need to be distinct values. getItemViewType returns one of them and
         * onCreateViewHolder branches on it.
         */
        const val TYPE_APPLICANT_INTENTION = 1
        const val TYPE_APPLICANT = 2
    }

    /**
     * Intention rows use the adapter position directly as the index, because intentions fill the
     * start of the list.
     */
    open inner class ApplicantIntentionItemViewHolder
        (parent: ViewGroup) : BaseViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.message_chat_applicant_intention_item, parent, false
        )
    ) {
        override fun bind(holder: BaseViewHolder, position: Int) {
            val intentionPager = applicantFragment.applicantIntentionPager
            // If the pager or its data is null, or the lookup gives null, bind returns before
            // touching any view.
            val item =
                intentionPager?.data?.getOrNull(position) ?: return
            val guestUser = item.guestUser
            val userMessage = item.userMessage
            val reason = item.reason
            itemView.setOnClickListener {
            }
            // set data
            itemView.findViewById<ImageView>(R.id.iv_tag).visibility = View.GONE
            // This line and the tag hide above reset the row before the status switch, so a
            // recycled row that showed a disabled user does not keep the dimmed avatar or the
            // badge.
            itemView.findViewById<RoundedImageView>(R.id.iv_avatar).alpha = 1F
            // 用户状态
            when (guestUser.status) {
                // A disabled guest gets a 0.66-alpha avatar and the disable badge. An OK guest
                // gets the send badge. Any other status leaves the tag hidden.
                UserStatus.DISABLE -> {
                    itemView.findViewById<ImageView>(R.id.iv_tag).visibility = View.VISIBLE
                    itemView.findViewById<RoundedImageView>(R.id.iv_avatar).alpha = 0.66F
                    itemView.findViewById<ImageView>(R.id.iv_tag).setImageResource(R.drawable.ic_chat_disable)
                }
                UserStatus.OK -> {
                    itemView.findViewById<ImageView>(R.id.iv_tag).visibility = View.VISIBLE
                    itemView.findViewById<ImageView>(R.id.iv_tag).setImageResource(R.drawable.ic_chat_send)
                }
                else -> {}
            }
            // The safe calls skip the avatar load when GlideUtil.with yields null for the
            // fragment.
            GlideUtil.with(applicantFragment)
                ?.load(guestUser.getFormatAvatarUrl())
                ?.into(itemView.findViewById<RoundedImageView>(R.id.iv_avatar))
            itemView.findViewById<RoundedImageView>(R.id.iv_avatar)
                .setOnClickListener {
                    // Opens the guest's profile tagged with the MESSAGE_APPLICANT_AS_GUEST
                    // exposure.
                    Sun.goUserDetail(guestUser.uuid, UserDetailExposure.MESSAGE_APPLICANT_AS_GUEST)
                }
            itemView.findViewById<TextView>(R.id.tv_nickname).text = guestUser.nickname
            // user info
            if (guestUser.status != UserStatus.CANCELED) {
                // Builds the info line from the parts that are present, with '·' after the year
                // and after the city. For example, if formatShortYear gives 95, the city is
                // Shanghai and the college is empty, the result is "95年·Shanghai·".
                var userInfo = ""
                if (guestUser.userProfile?.birthday != null) {
                    userInfo = "${DateUtil.formatShortYear(guestUser.userProfile?.birthday)}年" + "·"
                }
                if (!guestUser.userProfile?.city.isNullOrEmpty()) {
                    userInfo = "$userInfo${guestUser.userProfile?.city}" + "·"
                }
                if (!guestUser.userProfile?.highestCollege.isNullOrEmpty()) {
                    userInfo = userInfo + guestUser.userProfile?.highestCollege
                }
                itemView.findViewById<TextView>(R.id.tv_info).text = userInfo
            } else {
                // A canceled guest gets an empty info line, which also clears text from a recycled
                // row.
                itemView.findViewById<TextView>(R.id.tv_info).text = ""
            }
            // 消息
            if (userMessage.isNullOrEmpty()) {
                // Only visibility and text are set here. The REJECT branch below can change the
                // title text but never shows the view, so with an empty userMessage the rejection
                // reason stays hidden.
                itemView.findViewById<TextView>(R.id.tv_message_title).visibility = View.GONE
            } else {
                itemView.findViewById<TextView>(R.id.tv_message_title).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_message_title).text = userMessage
            }
            // The chat button and the pending group are never used for intention rows. They are
            // hidden here so recycled rows don't show them.
            itemView.findViewById<TextView>(R.id.tv_handle_single).visibility = View.GONE
            // group pending
            itemView.findViewById<LinearLayout>(R.id.tv_pending_group).visibility = View.GONE
            // status
            itemView.findViewById<TextView>(R.id.tv_status).visibility = View.GONE
            // REJECT shows the server reason, or a fixed fallback when it is empty. NEW shows the
            // waiting label. Other statuses keep the status label hidden.
            when (item.reviewStatus) {
                ApplicantIntentionReviewStatus.REJECT -> {
                    itemView.findViewById<TextView>(R.id.tv_status).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tv_status).text = "已拒绝"
                    itemView.findViewById<TextView>(R.id.tv_message_title).text =
                        if (reason.isNullOrEmpty()) "系统自动拒绝" else item.reason
                }
                ApplicantIntentionReviewStatus.NEW -> {
                    itemView.findViewById<TextView>(R.id.tv_status).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tv_status).text = "等待通过"
                }
                else -> {}
            }
            // remain day
            itemView.findViewById<LinearLayout>(R.id.remain_progress_group).visibility = View.GONE
            // Intention rows never show the countdown. The only pending detail is the reason text,
            // and that appears only for NEW, with a fixed default message when reason is empty.
            itemView.findViewById<StrokeProgressView>(R.id.remain_process_bar).visibility =
                View.GONE
            if (item.reviewStatus == ApplicantIntentionReviewStatus.NEW) {
                itemView.findViewById<TextView>(R.id.tv_pending_reason).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_pending_reason).text =
                    if (reason.isNullOrEmpty()) "您的封面图未过审，系统将为您保留此次应征，请在7天内修改封面图，审核通过后，该应征将自动发出" else item.reason
            } else {
                itemView.findViewById<TextView>(R.id.tv_pending_reason).visibility = View.GONE
            }
        }
    }

    /**
     * Applicant rows cover both directions, sent and received. Which user is shown and which
     * actions are offered depend on whether the current user started the applicant.
     */
    open inner class ApplicantItemViewHolder
        (parent: ViewGroup) : BaseViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.message_chat_applicant_item, parent, false
        )
    ) {
        override fun bind(holder: BaseViewHolder, position: Int) {
            // This offset turns an adapter position into an index in applicantPager. With 3
            // intentions, position 4 maps to index 1.
            val intentionSize: Int =
                applicantFragment.applicantIntentionPager?.data?.size ?: 0
            val item =
                applicantFragment.applicantPager?.data?.getOrNull(position - intentionSize)
                    ?: return
            // get guest user
            val fromInitiative: Boolean =
                item.checkUserUuidInitiative(Moon.user.uuid)
            val guestUser = if (fromInitiative) item.guestUser else item.user
            val userMessage = item.userMessage
            val reason = item.reason
            val systemReject = item.isSystemReject()
            // This is true only for a system reject that also has REJECT status. It is applied
            // after the status switch so the raw reason replaces the REJECT text.
            val canReapply = systemReject && item.reviewStatus == ApplicantReviewStatus.REJECT
            // Only rows started by the current user open the applicant detail route with
            // item.uuid. Tapping any other row does nothing.
            itemView.setOnClickListener {
                if (fromInitiative) {
                    ARouter.getInstance().build("/pages/rest/applicant/Index").withString("uuid", item.uuid).navigation()
                }
            }
            // set data
            itemView.findViewById<ImageView>(R.id.iv_tag).visibility = View.GONE
            itemView.findViewById<RoundedImageView>(R.id.iv_avatar).alpha = 1F
            // 用户状态
            when (guestUser.status) {
                UserStatus.DISABLE -> {
                    itemView.findViewById<ImageView>(R.id.iv_tag).visibility = View.VISIBLE
                    itemView.findViewById<RoundedImageView>(R.id.iv_avatar).alpha = 0.66F
                    itemView.findViewById<ImageView>(R.id.iv_tag).setImageResource(R.drawable.ic_chat_disable)
                }
                // For an OK user, outgoing rows get the send badge and incoming rows get the
                // receive badge.
                UserStatus.OK -> {
                    itemView.findViewById<ImageView>(R.id.iv_tag).visibility = View.VISIBLE
                    if (fromInitiative) {
                        itemView.findViewById<ImageView>(R.id.iv_tag).setImageResource(R.drawable.ic_chat_send)
                    } else {
                        itemView.findViewById<ImageView>(R.id.iv_tag).setImageResource(R.drawable.ic_chat_receive)
                    }
                }
                else -> {}
            }
            GlideUtil.with(applicantFragment)
                ?.load(guestUser.getFormatAvatarUrl())
                ?.into(itemView.findViewById<RoundedImageView>(R.id.iv_avatar))
            itemView.findViewById<RoundedImageView>(R.id.iv_avatar)
                .setOnClickListener {
                    Sun.goUserDetail(guestUser.uuid, UserDetailExposure.MESSAGE_APPLICANT_AS_GUEST)
                }
            itemView.findViewById<TextView>(R.id.tv_nickname).text = guestUser.nickname
            // user info
            if (guestUser.status != UserStatus.CANCELED) {
                var userInfo = ""
                if (guestUser.userProfile?.birthday != null) {
                    userInfo = "${DateUtil.formatShortYear(guestUser.userProfile?.birthday)}年" + "·"
                }
                if (!guestUser.userProfile?.city.isNullOrEmpty()) {
                    userInfo = "$userInfo${guestUser.userProfile?.city}" + "·"
                }
                if (!guestUser.userProfile?.highestCollege.isNullOrEmpty()) {
                    userInfo = userInfo + guestUser.userProfile?.highestCollege
                }
                itemView.findViewById<TextView>(R.id.tv_info).text = userInfo
            } else {
                itemView.findViewById<TextView>(R.id.tv_info).text = ""
            }
            // 消息
            if (userMessage.isNullOrEmpty()) {
                itemView.findViewById<TextView>(R.id.tv_message_title).visibility = View.GONE
            } else {
                itemView.findViewById<TextView>(R.id.tv_message_title).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_message_title).text = userMessage
            }
            // status
            itemView.findViewById<TextView>(R.id.tv_handle_single).visibility = View.GONE
            // group pending
            itemView.findViewById<LinearLayout>(R.id.tv_pending_group).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tv_status).visibility = View.GONE
            // Each status only makes views visible or changes text. All of them were hidden above,
            // so a status with no branch shows just the user and the message.
            when (item.reviewStatus) {
                // An approved applicant gets the single chat button, which goes through clickChat.
                ApplicantReviewStatus.OK -> {
                    itemView.findViewById<TextView>(R.id.tv_handle_single).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tv_handle_single).text = "立即聊天"
                    itemView.findViewById<TextView>(R.id.tv_handle_single)
                        .setBackgroundResource(R.drawable.bg_button_linear_red)
                    itemView.findViewById<TextView>(R.id.tv_handle_single).setOnClickListener {
                        clickChat(item)
                    }
                }
                ApplicantReviewStatus.REJECT -> {
                    itemView.findViewById<TextView>(R.id.tv_status).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tv_status).text = "已拒绝"
                    itemView.findViewById<TextView>(R.id.tv_message_title).text =
                        if (reason.isNullOrEmpty()) "系统自动拒绝" else item.reason
                }
                // Picks one of three texts. For the initiator it depends on whether the other side
                // viewed the applicant; for the receiver it is a fixed text. Html.fromHtml with
                // FROM_HTML_MODE_COMPACT needs API 24 or later.
                ApplicantReviewStatus.AUTO_REJECT -> {
                    itemView.findViewById<TextView>(R.id.tv_status).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tv_status).text = "已拒绝"
                    itemView.findViewById<TextView>(R.id.tv_message_title).text =
                        Html.fromHtml(if (fromInitiative) if (item.viewed) "很遗憾，对方未通过您的应征🥀" else "对方未及时查看🥀可能是缺了点缘分" else "你未在及时通过该应征😭遗憾错过", Html.FROM_HTML_MODE_COMPACT)
                }
                ApplicantReviewStatus.CANCELED -> {
                    itemView.findViewById<TextView>(R.id.tv_status).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tv_status).text = "已撤回"
                }
                ApplicantReviewStatus.REVIEWING -> {
                    itemView.findViewById<TextView>(R.id.tv_status).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tv_status).text = "资料审核中"
                }
                // For the initiator, the status text is set but stays hidden, and the title shows
                // a viewed or not-viewed line. The receiver instead gets refuse and accept
                // buttons, which hand the item to the fragment.
                ApplicantReviewStatus.NEW, ApplicantReviewStatus.PENDING -> {
                    if (fromInitiative) {
                        itemView.findViewById<TextView>(R.id.tv_status).visibility = View.GONE
                        itemView.findViewById<TextView>(R.id.tv_status).text = "等待通过"
                        itemView.findViewById<TextView>(R.id.tv_message_title).text =
                            Html.fromHtml(if (item.viewed == true) "对方已查看应征👀等待处理中" else "应征已成功发送📮等待对方查看", Html.FROM_HTML_MODE_COMPACT)
                    } else {
                        itemView.findViewById<LinearLayout>(R.id.tv_pending_group).visibility = View.VISIBLE
                        itemView.findViewById<TextView>(R.id.tv_pending_refuse).setOnClickListener {
                            applicantFragment.onClickReject(item)
                        }
                        itemView.findViewById<TextView>(R.id.tv_pending_accept).setOnClickListener {
                            applicantFragment.onClickAccept(item)
                        }
                    }
                }
                else -> {}
            }
            // remain day
            if (!fromInitiative && (item.reviewStatus == ApplicantReviewStatus.NEW || item.reviewStatus == ApplicantReviewStatus.PENDING)) {
                itemView.findViewById<LinearLayout>(R.id.remain_progress_group).visibility = View.VISIBLE
                val day = item.remainDay()
                itemView.findViewById<TextView>(R.id.tv_remain_title).text = "倒计时${day}天 超时自动拒绝"
                itemView.findViewById<StrokeProgressView>(R.id.remain_process_bar).visibility = View.VISIBLE
                itemView.findViewById<StrokeProgressView>(R.id.remain_process_bar).progress = day * 10
            } else {
                itemView.findViewById<StrokeProgressView>(R.id.remain_process_bar).visibility =
                    View.GONE
                itemView.findViewById<LinearLayout>(R.id.remain_progress_group).visibility = View.GONE
            }
            // 系统拒绝时显示原因
            if (canReapply) {
                itemView.findViewById<TextView>(R.id.tv_message_title).text = item.reason
            }
            // 处理
            if (item.reviewStatus == ApplicantReviewStatus.REVIEWING) {
                itemView.findViewById<TextView>(R.id.tv_pending_reason).visibility = View.VISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.tv_pending_reason).visibility = View.GONE
            }
        }
    }

    /**
     * A canceled pair gets a toast when the fragment is attached to an activity, and never opens
     * chat. Otherwise the chat route opens with the other side's uuid, worked out from
     * Moon.user.uuid by getTargetUserUuid.
     */
    private fun clickChat(item: Applicant) {
        if (item.checkIfCanceled()) {
            applicantFragment.activity?.let {
                ToastUtil.showToast(it, "配对已取消")
            }
            return
        }
        ARouter.getInstance()
            .build("/pages/rest/chat/Index")
            .withString("targetUserUuid", item.getTargetUserUuid(Moon.user.uuid))
            .navigation()
    }
}
