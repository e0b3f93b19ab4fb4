/*
 * Feeds a chat screen's RecyclerView with two kinds of rows: the conversation's ChatMessage items,
 * followed by zero or more status rows derived from friendship and certification bits. setData and
 * setDataInsert replace the message list and rebuild the status rows through initOtherMessageInfo.
 * Positions below messages.size map to messages and the remaining positions map to
 * otherMessageInfoList. getItemViewType turns each position into a record-type ordinal or a status
 * type, onCreateViewHolder picks an inner holder class from that number, and onBindViewHolder
 * delegates to the holder's bind. Holders read the adapter's lists and ChatActivity state at bind
 * time and route user actions (long press, rewrite, reply previews, ice-breaking answers,
 * reminders) back to ChatActivity or to ChatPublisher.
 */
package com.elrania.mshk.chat.message

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrania.base.util.GsonUtil
import com.elrania.common.chat.ChatRecord
import com.elrania.common.chat.enums.ChatRecordType
import com.elrania.common.friend.enums.FriendBit
import com.elrania.common.im.ImMessage
import com.elrania.common.result.ResultCode
import com.elrania.common.user.enums.EducationStatus
import com.elrania.common.user.enums.UserDetailExposure
import com.elrania.common.user.enums.VipBit
import com.elrania.im.biz.chat.ChatPublisher
import com.elrania.im.timeout.IMListener
import com.elrania.mshk.base.recyclerview.BaseViewHolder
import com.elrania.mshk.base.view.UniversalModal
import com.elrania.mshk.chat.ChatActivity
import com.elrania.mshk.chat.message.view.ChatItemView
import com.elrania.mshk.chat.message.view.IceBreakingContentView
import com.elrania.mshk.chat.message.view.ReplayItemView
import com.elrania.mshk.dialog.IceBreakingInputModal
import com.elrania.mshk.dialog.IceBreakingModal
import com.elrania.mshk.model.chat.ChatMessage
import com.elrania.mshk.model.chat.IceBreakingMessage
import com.elrania.mshk.model.chat.enums.ChatMessageStatus
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.universal.Sun
import com.elrania.mshk.user.getFormatAvatarUrl
import com.elrania.mshk.user.profile.UserProfileImageHelper
import com.elrania.mshk.util.DateUtil
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.ToastUtil
import com.elrania.mshk.util.getOrNull
import com.renravan.main.R

/**
 * Holds the row model for one conversation; chatActivity supplies the friend record, the guest
 * user, display flags and the callbacks each holder invokes, and initOtherMessageInfo reads friend
 * and guestUser directly, so both must be set before setData or setDataInsert is called.
 */
class MessageAdapter(val chatActivity: ChatActivity) : RecyclerView.Adapter<BaseViewHolder>() {
    companion object {
        const val TAG = "MessageAdapter"
    }

    /**
     * Conversation rows in display order; an index here is also the adapter position, since
     * messages occupy positions 0 until messages.size.
     */
    private val messages: MutableList<ChatMessage> = mutableListOf()
    /**
     * Status rows shown after the last message, in the order initOtherMessageInfo adds them;
     * rebuilt from scratch on every data change.
     */
    private val otherMessageInfoList: MutableList<OtherMessageInfoType> = mutableListOf()

    /**
     * Full replacement: the entries are copied into the adapter's own list, so later changes to
     * the caller's list do not show up; the status rows are rebuilt and every row is redrawn.
     */
    fun setData(messages: List<ChatMessage>) {
        this.messages.clear()
        this.messages.addAll(messages)
        this.initOtherMessageInfo()
        notifyDataSetChanged()
    }

    /**
     * Used when older messages are prepended. It finds where the old first message now sits and
     * reports only the rows ahead of it as inserted, so RecyclerView can keep the scroll position
     * instead of rebinding everything. Example: old [C, D], new [A, B, C, D]; C is found at i = 2,
     * so notifyItemRangeInserted(0, 2) is called.
     */
    fun setDataInsert(messages: List<ChatMessage>, recyclerView: RecyclerView) {
        val previousMessages = mutableListOf<ChatMessage>()
        previousMessages.addAll(this.messages)
        this.messages.clear()
        this.messages.addAll(messages)
        this.initOtherMessageInfo()

        // Scans the whole list and keeps the last index whose uuid matches the old head; index
        // stays 0 when the old head is not found.
        var index = 0
        this.messages.forEachIndexed { i, chatMessage ->
            if (chatMessage.uuid == previousMessages.getOrNull(0)?.uuid) {
                index = i
            }
        }
        // The old head is missing or is still first, so there is no positive count of prepended
        // rows to report; fall back to a full refresh.
        if (index <= 0) {
            notifyDataSetChanged()
        } else {
            notifyItemRangeInserted(0, index)
        }
    }

    /**
     * Rebuilds the status rows from the friend record's two bit sets. The record keeps one set per
     * side (userBits for userUuid, guestBits for guestUserUuid), so most checks first decide which
     * side the current user (Moon.user) is on. The order of the adds below is the display order at
     * the bottom of the list.
     */
    private fun initOtherMessageInfo() {
        this.otherMessageInfoList.clear()
        // True when either side carries FRIEND_DELETED; it suppresses the certification reminder
        // and the first-chat row.
        val otherDeleted = FriendBit.hasFriendBit(this.chatActivity.friend.userBits, FriendBit.FRIEND_DELETED) ||
                FriendBit.hasFriendBit(this.chatActivity.friend.guestBits, FriendBit.FRIEND_DELETED)
        /**
         * 已认证时不提醒
         */
        val guestCertificated = VipBit.hasVipBit(this.chatActivity.guestUser.vipBits, VipBit.EDUCATE_CERTIFICATE)
        // The reminder row appears only while the pair is intact and the guest lacks
        // EDUCATE_CERTIFICATE.
        if (!otherDeleted && !guestCertificated) {
            this.otherMessageInfoList.add(OtherMessageInfoType.REMIND_CERTIFICATE)
        }

        // FRIEND_DELETED on the current user's own side yields FRIEND_HINT_DELETE_FROM_OTHER.
        if ((Moon.user.uuid == this.chatActivity.friend.userUuid &&
                        FriendBit.hasFriendBit(this.chatActivity.friend.userBits, FriendBit.FRIEND_DELETED)) ||
                (Moon.user.uuid == this.chatActivity.friend.guestUserUuid &&
                        FriendBit.hasFriendBit(this.chatActivity.friend.guestBits, FriendBit.FRIEND_DELETED))) {
            this.otherMessageInfoList.add(OtherMessageInfoType.FRIEND_HINT_DELETE_FROM_OTHER)
        }

        // FRIEND_DELETED on the other side yields FRIEND_HINT_DELETE_FROM_ME; if both sides carry
        // the bit, both delete rows are added.
        if ((Moon.user.uuid == this.chatActivity.friend.userUuid &&
                        FriendBit.hasFriendBit(this.chatActivity.friend.guestBits, FriendBit.FRIEND_DELETED)) ||
                (Moon.user.uuid == this.chatActivity.friend.guestUserUuid &&
                        FriendBit.hasFriendBit(this.chatActivity.friend.userBits, FriendBit.FRIEND_DELETED))) {
            this.otherMessageInfoList.add(OtherMessageInfoType.FRIEND_HINT_DELETE_FROM_ME)
        }

        // The first-chat row needs an intact pair, an existing controller whose firstChat() is
        // true, and EDUCATE_CERTIFICATE on both the current user and the guest.
        if (!otherDeleted && this.chatActivity.messageListController != null &&
                this.chatActivity.messageListController!!.firstChat() &&
                VipBit.hasVipBit(Moon.user.vipBits, VipBit.EDUCATE_CERTIFICATE) &&
                VipBit.hasVipBit(this.chatActivity.guestUser.vipBits, VipBit.EDUCATE_CERTIFICATE) /**认证后才可破冰*/) {
            this.otherMessageInfoList.add(OtherMessageInfoType.FIRST_CHAT)
        }


        // TABOO on the other side's bits yields FRIEND_HINT_TABOO_FROM_ME.
        if ((Moon.user.uuid == this.chatActivity.friend.userUuid &&
                        FriendBit.hasFriendBit(this.chatActivity.friend.guestBits, FriendBit.TABOO)) ||
                (Moon.user.uuid == this.chatActivity.friend.guestUserUuid &&
                        FriendBit.hasFriendBit(this.chatActivity.friend.userBits, FriendBit.TABOO))) {
            this.otherMessageInfoList.add(OtherMessageInfoType.FRIEND_HINT_TABOO_FROM_ME)
        }

        // TABOO on the current user's side yields FRIEND_HINT_TABOO_FROM_OTHER only when the other
        // side lacks TABOO, so when both sides carry it just the FROM_ME row is shown.
        if ((Moon.user.uuid == this.chatActivity.friend.userUuid &&
                        FriendBit.hasFriendBit(this.chatActivity.friend.userBits, FriendBit.TABOO) &&
                        !FriendBit.hasFriendBit(this.chatActivity.friend.guestBits, FriendBit.TABOO)) ||
                (Moon.user.uuid == this.chatActivity.friend.guestUserUuid &&
                        FriendBit.hasFriendBit(this.chatActivity.friend.guestBits, FriendBit.TABOO) &&
                        !FriendBit.hasFriendBit(this.chatActivity.friend.userBits, FriendBit.TABOO))) {
            this.otherMessageInfoList.add(OtherMessageInfoType.FRIEND_HINT_TABOO_FROM_OTHER)
        }
    }

    /**
     * Maps a view type to a holder. Record ordinals are tested before OtherMessageInfoType.type
     * values, so a status type equal to one of those ordinals would get the record holder; the two
     * number ranges must stay apart. TEXT, PICTURE and STICKER share one layout, and any type that
     * matches nothing falls back to ChatNormalViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (viewType == ChatRecordType.TEXT.ordinal ||
                viewType == ChatRecordType.PICTURE.ordinal ||
                viewType == ChatRecordType.STICKER.ordinal) {
            return ChatNormalViewHolder(parent)
        }

        if (viewType == ChatRecordType.SYSTEM_SECURITY_HINT.ordinal) {
            return SystemSecurityHintViewHolder(parent)
        }

        if (viewType == ChatRecordType.SYSTEM_ICE_BREAK.ordinal) {
            return IceBreakingViewHolder(parent)
        }

        if (viewType == OtherMessageInfoType.REMIND_CERTIFICATE.type) {
            return RemindCertificateViewHolder(parent)
        }

        if (viewType == OtherMessageInfoType.FIRST_CHAT.type) {
            return FirstChatViewHolder(parent)
        }

        if (viewType == OtherMessageInfoType.FRIEND_HINT_DELETE_FROM_OTHER.type ||
                viewType == OtherMessageInfoType.FRIEND_HINT_DELETE_FROM_ME.type ||
                viewType == OtherMessageInfoType.FRIEND_HINT_TABOO_FROM_OTHER.type ||
                viewType == OtherMessageInfoType.FRIEND_HINT_TABOO_FROM_ME.type) {
            return FriendHintViewHolder(parent)
        }

        return ChatNormalViewHolder(parent)
    }

    /**
     * Messages come first, then status rows; for example, 20 messages and 2 status rows give 22
     * positions, and positions 20 and 21 are the status rows.
     */
    override fun getItemCount(): Int {
        return messages.size + otherMessageInfoList.size
    }

    /**
     * Positions inside messages return the record type's ordinal, or TEXT when the message or its
     * type is null. Later positions are offset by messages.size into the status list: with 20
     * messages, position 21 reads otherMessageInfoList[1].
     */
    override fun getItemViewType(position: Int): Int {
        if (position < messages.size) {
            val message = messages.getOrNull(position) ?: return ChatRecordType.TEXT.ordinal
            val type = message.type ?: return ChatRecordType.TEXT.ordinal

            return type.ordinal
        }

        val otherMessageInfo = otherMessageInfoList.getOrNull(position - messages.size)
        return otherMessageInfo?.type ?: 0
    }

    /**
     * Every row forwards plain taps to the activity, and the listener is set on each bind because
     * holders are recycled across positions. The holder itself receives the position and binds the
     * content.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.itemView.setOnClickListener {
            this.chatActivity.onMessageItemClick()
        }
        holder.bind(holder, position)
    }

    /**
     * Row for text, picture and sticker messages. One inflated layout holds both the own-side and
     * other-side bubbles, the recall notices and the reply previews. bind hides every variant and
     * then reveals only the ones this message needs, because a recycled holder keeps whatever the
     * previous message left visible.
     */
    inner class ChatNormalViewHolder(parent: ViewGroup) : BaseViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.chat_message_item_normal, parent, false)) {

        override fun bind(holder: BaseViewHolder, position: Int) {
            // A position with no message, such as an unknown status type that fell back to this
            // holder, returns without binding.
            val myMessage = messages.getOrNull(position) ?: return

            // A long press anywhere on the row opens the activity's message actions; returning
            // true consumes the event.
            itemView.setOnLongClickListener {
                this@MessageAdapter.chatActivity.onLongPress(myMessage)
                true
            }

            // MessageListController.showTime decides from the full list and this position whether
            // the row carries a timestamp header.
            if (MessageListController.showTime(messages, position)) {
                itemView.findViewById<TextView>(R.id.tv_time).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_time).text =
                        DateUtil.displayTime(myMessage.date)
            } else {
                itemView.findViewById<TextView>(R.id.tv_time).visibility = View.GONE
            }
            itemView.findViewById<ChatItemView>(R.id.chat_item_other).visibility = View.GONE
            itemView.findViewById<ChatItemView>(R.id.chat_item_me).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tv_other_recall).visibility = View.GONE
            itemView.findViewById<LinearLayout>(R.id.me_recall_group).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tv_recall_rewrite).visibility = View.GONE
            // A recalled message shows only a notice. Own messages get the own-side notice, plus a
            // rewrite link for TEXT that hands the message to onRewrite; other messages get the
            // other-side notice.
            if (myMessage.isRecalled) {
                if (myMessage.isMe) {
                    itemView.findViewById<LinearLayout>(R.id.me_recall_group).visibility = View.VISIBLE
                    if (myMessage.type == ChatRecordType.TEXT) {
                        itemView.findViewById<TextView>(R.id.tv_recall_rewrite).visibility = View.VISIBLE
                        itemView.findViewById<TextView>(R.id.tv_recall_rewrite).setOnClickListener {
                            this@MessageAdapter.chatActivity.onRewrite(myMessage)
                        }
                    }
                } else {
                    itemView.findViewById<TextView>(R.id.tv_other_recall).visibility = View.VISIBLE
                }
            } else {
                itemView.findViewById<ChatItemView>(R.id.chat_item_me).visibility = View.GONE
                itemView.findViewById<ChatItemView>(R.id.chat_item_other).visibility = View.GONE
                // Picks the bubble for the sender's side and calls init() on it before the status,
                // avatar and content views below are set.
                val chatItemView = if (myMessage.isMe) {
                    val chatItemViewMe = itemView.findViewById<ChatItemView>(R.id.chat_item_me)
                    chatItemViewMe.visibility = View.VISIBLE
                    chatItemViewMe
                } else {
                    val chatItemViewOther = itemView.findViewById<ChatItemView>(R.id.chat_item_other)
                    chatItemViewOther.visibility = View.VISIBLE
                    chatItemViewOther
                }
                chatItemView.init()

                // Delivery indicators apply only to own messages. The read mark needs SENT, isRead
                // and the activity's showRead flag, SENDING shows progress, and UNSENT shows a
                // warning icon that toasts localMessage.errorMsg when it is present.
                if (myMessage.isMe) {
                    if (myMessage.status == ChatMessageStatus.SENT) {
                        if (this@MessageAdapter.chatActivity.showRead && myMessage.isRead) {
                            chatItemView.ivStatus?.visibility = View.VISIBLE
                        }
                    }
                    if (myMessage.status == ChatMessageStatus.SENDING) {
                        chatItemView.processSending?.visibility = View.VISIBLE
                    }
                    if (myMessage.status == ChatMessageStatus.UNSENT) {
                        chatItemView.ivWarnIcon?.visibility = View.VISIBLE
                        chatItemView.ivWarnIcon?.setOnClickListener {
                            myMessage.localMessage.errorMsg?.run {
                                ToastUtil.showToast(this@MessageAdapter.chatActivity, this)
                            }
                        }
                    }
                }
                // The avatar loads from the message's avatar value, and a tap opens that sender's
                // profile with CHAT as the exposure source.
                chatItemView.ivAvatar?.let { iv ->
                    GlideUtil.with(this@MessageAdapter.chatActivity)
                            ?.load(myMessage.avatar)?.into(iv)
                }
                chatItemView.ivAvatar?.setOnClickListener {
                    Sun.goUserDetail(myMessage.userUuid, UserDetailExposure.CHAT)
                }
                // The content view is chosen by type: sticker and picture load value as an image
                // source, and text sets value as the bubble text.
                if (myMessage.type == ChatRecordType.STICKER) {
                    chatItemView.ivSticker.visibility = View.VISIBLE
                    GlideUtil.with(this@MessageAdapter.chatActivity)
                            ?.load(myMessage.value)
                            ?.into(chatItemView.ivSticker)
                } else if (myMessage.type == ChatRecordType.PICTURE) {
                    chatItemView.ivPicture.visibility = View.VISIBLE
                    // Picture loads skip Glide's memory cache, so each bind fetches the image
                    // again from disk or network.
                    GlideUtil.with(this@MessageAdapter.chatActivity)
                            ?.load(myMessage.value)
                            ?.skipMemoryCache(true)
                            ?.into(chatItemView.ivPicture)
                    // A tap opens the photo viewer with a one-item list that starts at this
                    // picture.
                    chatItemView.ivPicture.setOnClickListener {
                        val imageUrlList = arrayListOf<String>()
                        imageUrlList.add(myMessage.value)
                        UserProfileImageHelper.showMultiPhoto(imageUrlList, myMessage.value)
                    }
                    // The click listener makes the picture consume touches, so the row's
                    // long-press listener would not fire from it; this listener forwards to the
                    // same onLongPress.
                    chatItemView.ivPicture.setOnLongClickListener {
                        this@MessageAdapter.chatActivity.onLongPress(myMessage)
                        true
                    }
                } else if (myMessage.type == ChatRecordType.TEXT) {
                    chatItemView.contentGroup.visibility = View.VISIBLE
                    chatItemView.tvContent.text = myMessage.value
                }
            }

            // The reply preview starts hidden and is shown, on the sender's side, only for a
            // non-recalled message that has a replyChatRecord.
            itemView.findViewById<ReplayItemView>(R.id.replay_item_other).visibility = View.GONE
            itemView.findViewById<ReplayItemView>(R.id.replay_item_me).visibility = View.GONE
            if (myMessage.replyChatRecord != null && !myMessage.isRecalled) {
                val replayItemView = if (myMessage.isMe) {
                    val replayItemViewMe = itemView.findViewById<ReplayItemView>(R.id.replay_item_me)
                    replayItemViewMe
                } else {
                    val replayItemViewOther = itemView.findViewById<ReplayItemView>(R.id.replay_item_other)
                    replayItemViewOther
                }
                val replay = myMessage.replyChatRecord!!
                replayItemView.visibility = View.VISIBLE
                replayItemView.init()
                // The label is the quoted sender's nickname followed by a full-width colon. It is
                // the current user's nickname when fromUserUuid matches, and the guest's
                // otherwise.
                val name = (if (replay.fromUserUuid == Moon.user.uuid) Moon.user else this@MessageAdapter.chatActivity.guestUser).nickname + "："
                replayItemView.nickname.text = name
                // The preview depends on the quoted type: text can be tapped to show the whole
                // message in a modal, a picture opens the viewer, a sticker is image only, and an
                // ice-break record shows a fixed bracketed label.
                if (replay.type == ChatRecordType.TEXT) {
                    replayItemView.content.visibility = View.VISIBLE
                    replayItemView.content.text = replay.message
                    replayItemView.content.setOnClickListener {
                        UniversalModal(this@MessageAdapter.chatActivity)
                                .setDesc(replay.message)
                                .setIsCancelable(true).show()
                    }
                } else if (replay.type == ChatRecordType.PICTURE) {
                    replayItemView.image.visibility = View.VISIBLE
                    GlideUtil.with(this@MessageAdapter.chatActivity)?.load(replay.message)?.into(replayItemView.image)
                    replayItemView.image.setOnClickListener {
                        val imageUrlList = arrayListOf<String>()
                        imageUrlList.add(replay.message)
                        UserProfileImageHelper.showMultiPhoto(imageUrlList, replay.message)
                    }
                } else if (replay.type == ChatRecordType.STICKER) {
                    replayItemView.image.visibility = View.VISIBLE
                    GlideUtil.with(this@MessageAdapter.chatActivity)?.load(replay.message)?.into(replayItemView.image)
                } else if (replay.type == ChatRecordType.SYSTEM_ICE_BREAK) {
                    replayItemView.content.visibility = View.VISIBLE
                    replayItemView.content.text = "[破冰消息]"
                }
            }
        }
    }

    /**
     * Row for ice-breaking records: a question with two answers, fromAnswer from the sender and
     * toAnswer from the recipient. The recipient sees the sender's answer only after giving their
     * own, and answering goes through updateMessage.
     */
    inner class IceBreakingViewHolder(parent: ViewGroup) : BaseViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.chat_message_item_ice_breaking, parent, false)) {

        override fun bind(holder: BaseViewHolder, position: Int) {
            val myMessage = messages.getOrNull(position) ?: return

            // Confirmed records carry the JSON in chatRecord.message; while a record is sending or
            // unsent, the JSON is still in the local message.
            val content = if (myMessage.status == ChatMessageStatus.SENT) {
                myMessage.chatRecord.message
            } else {
                myMessage.localMessage.content
            }

            // Gson returns null for null or empty JSON, which is why every field below is read
            // through ?.
            val iceBreakingMessage = GsonUtil.gson.fromJson(content, IceBreakingMessage::class.java)

            itemView.findViewById<ProgressBar>(R.id.iv_ice_breaking_sending).visibility = View.GONE
            itemView.findViewById<ImageView>(R.id.iv_ice_breaking_icon).visibility = View.GONE
            itemView.findViewById<ImageView>(R.id.iv_unsent_icon).visibility = View.GONE
            // Exactly one status icon is shown: progress while SENDING, the warning icon when
            // UNSENT, and the ice-breaking icon otherwise.
            if (myMessage.status == ChatMessageStatus.SENDING) {
                itemView.findViewById<ProgressBar>(R.id.iv_ice_breaking_sending).visibility = View.VISIBLE
            } else if (myMessage.status == ChatMessageStatus.UNSENT) {
                itemView.findViewById<ImageView>(R.id.iv_unsent_icon).visibility = View.VISIBLE
            } else {
                itemView.findViewById<ImageView>(R.id.iv_ice_breaking_icon).visibility = View.VISIBLE
            }

            itemView.findViewById<TextView>(R.id.tv_ice_breaking_question).text = iceBreakingMessage?.question
            // All three answer panels, the answer button and the tip start hidden, since the
            // holder may be recycled.
            itemView.findViewById<IceBreakingContentView>(R.id.ice_breaking_content_start_first).visibility = View.GONE
            itemView.findViewById<IceBreakingContentView>(R.id.ice_breaking_content_end_second).visibility = View.GONE
            itemView.findViewById<IceBreakingContentView>(R.id.ice_breaking_content_start_third).visibility = View.GONE
            itemView.findViewById<Button>(R.id.btn_ice_breaking_answer).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tv_ice_breaking_tip).visibility = View.GONE
            // For the current user's own question, the end panel shows their avatar and
            // fromAnswer, and the start panel below holds the guest's reply slot with the guest's
            // avatar.
            if (myMessage.isMe) {
                itemView.findViewById<IceBreakingContentView>(R.id.ice_breaking_content_end_second).visibility = View.VISIBLE
                GlideUtil.with(this@MessageAdapter.chatActivity)?.load(Moon.user.getFormatAvatarUrl())?.into(itemView.findViewById<IceBreakingContentView>(R.id.ice_breaking_content_end_second).avatar)
                itemView.findViewById<IceBreakingContentView>(R.id.ice_breaking_content_end_second).content.text = iceBreakingMessage?.fromAnswer ?: ""

                itemView.findViewById<IceBreakingContentView>(R.id.ice_breaking_content_start_third).visibility = View.VISIBLE
                itemView.findViewById<IceBreakingContentView>(R.id.ice_breaking_content_start_third).content.visibility = View.GONE
                itemView.findViewById<IceBreakingContentView>(R.id.ice_breaking_content_start_third).tip?.visibility = View.GONE
                itemView.findViewById<IceBreakingContentView>(R.id.ice_breaking_content_start_third).waitAnswer?.visibility = View.GONE
                itemView.findViewById<IceBreakingContentView>(R.id.ice_breaking_content_start_third).noAnswer?.visibility = View.GONE
                GlideUtil.with(this@MessageAdapter.chatActivity)?.load(this@MessageAdapter.chatActivity.guestUser?.getFormatAvatarUrl())?.into(itemView.findViewById<IceBreakingContentView>(R.id.ice_breaking_content_start_third).avatar)
                // When there is no toAnswer yet, the waiting tip and label are shown instead of
                // content.
                if (iceBreakingMessage?.toAnswer.isNullOrEmpty()) {
                    itemView.findViewById<IceBreakingContentView>(R.id.ice_breaking_content_start_third).tip?.visibility = View.VISIBLE
                    itemView.findViewById<IceBreakingContentView>(R.id.ice_breaking_content_start_third).tip?.text = "对方回答后才能看到你的答案"
                    itemView.findViewById<IceBreakingContentView>(R.id.ice_breaking_content_start_third).waitAnswer?.visibility = View.VISIBLE
                    itemView.findViewById<IceBreakingContentView>(R.id.ice_breaking_content_start_third).waitAnswer?.text = "等待对方回答"
                } else {
                    itemView.findViewById<IceBreakingContentView>(R.id.ice_breaking_content_start_third).content.visibility = View.VISIBLE
                    itemView.findViewById<IceBreakingContentView>(R.id.ice_breaking_content_start_third).content.text = iceBreakingMessage?.toAnswer
                }
            } else {
                // For the guest's question, the first panel shows the guest's avatar, and the
                // guest's answer stays masked until the current user has answered.
                itemView.findViewById<IceBreakingContentView>(R.id.ice_breaking_content_start_first).visibility = View.VISIBLE
                GlideUtil.with(this@MessageAdapter.chatActivity)?.load(this@MessageAdapter.chatActivity.guestUser?.getFormatAvatarUrl())?.into(itemView.findViewById<IceBreakingContentView>(R.id.ice_breaking_content_start_first).avatar)
                itemView.findViewById<IceBreakingContentView>(R.id.ice_breaking_content_start_first).content.visibility = View.GONE
                itemView.findViewById<IceBreakingContentView>(R.id.ice_breaking_content_start_first).noAnswer?.visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tv_ice_breaking_tip).visibility = View.VISIBLE
                // While unanswered, the row shows a masked placeholder and an answer button. The
                // button opens the input modal with the question, and confirming passes the typed
                // answer to updateMessage.
                if (iceBreakingMessage?.toAnswer.isNullOrEmpty()) {
                    itemView.findViewById<IceBreakingContentView>(R.id.ice_breaking_content_start_first).noAnswer?.visibility = View.VISIBLE
                    itemView.findViewById<IceBreakingContentView>(R.id.ice_breaking_content_start_first).noAnswer?.text = "************"
                    itemView.findViewById<Button>(R.id.btn_ice_breaking_answer).visibility = View.VISIBLE
                    itemView.findViewById<Button>(R.id.btn_ice_breaking_answer).setOnClickListener {
                        IceBreakingInputModal.open(
                                this@MessageAdapter.chatActivity,
                                iceBreakingMessage?.question ?: "",
                                "回答后即可看到对方的答案",
                                object : IceBreakingModal.IceBreakingListener {
                                    override fun onConfirm(title: String, answer: String) {
                                        updateMessage(answer, iceBreakingMessage, myMessage, holder, position)
                                    }
                                }
                        )
                    }
                } else {
                    // Once answered, the row reveals the guest's fromAnswer and shows the current
                    // user's toAnswer in the end panel with their avatar.
                    itemView.findViewById<IceBreakingContentView>(R.id.ice_breaking_content_start_first).content.visibility = View.VISIBLE
                    itemView.findViewById<IceBreakingContentView>(R.id.ice_breaking_content_start_first).content.text = iceBreakingMessage?.fromAnswer

                    itemView.findViewById<IceBreakingContentView>(R.id.ice_breaking_content_end_second).visibility = View.VISIBLE
                    GlideUtil.with(this@MessageAdapter.chatActivity)?.load(Moon.user.getFormatAvatarUrl())?.into(itemView.findViewById<IceBreakingContentView>(R.id.ice_breaking_content_end_second).avatar)
                    itemView.findViewById<IceBreakingContentView>(R.id.ice_breaking_content_end_second).content.text = iceBreakingMessage?.toAnswer ?: ""
                }
            }
        }

        /**
         * Sends a rewritten ice-breaking payload for this message uuid. question and fromAnswer
         * are copied from the parsed message, or left empty when it is null, and toAnswer is the
         * new answer. Only an OK ack changes local state; any other code leaves the row
         * unanswered.
         */
        fun updateMessage(toAnswer: String, iceBreakingMessage: IceBreakingMessage?, myMessage: ChatMessage, holder: BaseViewHolder, position: Int) {
            val newMessage = IceBreakingMessage()
            newMessage.toAnswer = toAnswer
            newMessage.question = iceBreakingMessage?.question ?: ""
            newMessage.fromAnswer = iceBreakingMessage?.fromAnswer ?: ""
            ChatPublisher.update(myMessage.uuid, GsonUtil.gson.toJson(newMessage), object : IMListener {
                override fun onMessageBack(ackMessage: ImMessage) {
                    if (ackMessage.code == ResultCode.OK) {
                        // params["data"] arrives as a generic value, so it is serialized back to
                        // JSON and parsed as ChatRecord; a null parse result becomes an empty
                        // ChatRecord.
                        val chatDetail = GsonUtil.gson.fromJson(GsonUtil.gson.toJson(ackMessage.params["data"]), ChatRecord::class.java) ?: ChatRecord()
                        // Updating the captured message means a SENT row bound from this object
                        // reads its JSON from the new record.
                        myMessage.chatRecord = chatDetail
                        // The ack listener gives no thread guarantee, so the notify is posted to
                        // the item view's queue, which runs on the UI thread. The row is looked up
                        // by uuid at that time, since the list may have changed since binding.
                        holder.itemView.post {
                            val current = messages.indexOfFirst { it.uuid == myMessage.uuid }
                            if (current >= 0) {
                                messages[current].chatRecord = chatDetail
                                this@MessageAdapter.notifyItemChanged(current)
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Safety notice row. The text depends only on the two profiles, not on the message: the base
     * text grows by one line when the guest's education status is not PASS, and a further note is
     * appended when the current user's status is not PASS.
     */
    inner class SystemSecurityHintViewHolder(parent: ViewGroup) : BaseViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.chat_message_item_system_hint, parent, false)) {

        override fun bind(holder: BaseViewHolder, position: Int) {
            var content = "-在交友过程中，请谨慎与对方交换真实的联系信息，如手机号、家庭住址、公司住址。\r\n" +
                    "-任何以赌博网站漏洞、时时彩、六合彩、内部投资渠道等为名义的钱财往来要求，都极有可能是诈骗，请您务必谨慎。\n" +
                    "-如果遇到聊天过程中对方发送不良信息或者被恶意骚扰，请及时取消配对并举报ta！"
            if (this@MessageAdapter.chatActivity.guestUser?.userProfile?.educationStatus != EducationStatus.PASS) {
                content = "-在交友过程中，请谨慎与对方交换真实的联系信息，如手机号、家庭住址、公司住址。\r\n" +
                        "-任何以赌博网站漏洞、时时彩、六合彩、内部投资渠道等为名义的钱财往来要求，都极有可能是诈骗，请您务必谨慎。\n" +
                        "-如果遇到聊天过程中对方发送不良信息或者被恶意骚扰，请及时取消配对并举报ta！\n" +
                        "-该嘉宾还未进行学历认证，请核实后再互相交换其他联系信息哦~"
            }

            if (Moon.user?.userProfile?.educationStatus != EducationStatus.PASS) {
                content += "\n-您暂未进行学历认证，您可前往个人中心中进行认证。\n认证通过后可以增加您的资料信息真实性。"
            }
            itemView.findViewById<TextView>(R.id.tv_tip_content).text = content

            // The icon is a fixed remote image loaded through Glide.
            GlideUtil.with(this@MessageAdapter.chatActivity)
                    ?.load("https://images.example/dev/2023/02/11/1676131027167/verified.png")
                    ?.into(itemView.findViewById<ImageView>(R.id.iv_tip_icon))
        }
    }

    /**
     * The button sends the reminder message built by the activity through the normal send path;
     * the row itself holds no state.
     */
    inner class RemindCertificateViewHolder(parent: ViewGroup) : BaseViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.chat_message_item_remind_education, parent, false)) {

        override fun bind(holder: BaseViewHolder, position: Int) {
            itemView.findViewById<Button>(R.id.btn_remind_education).setOnClickListener {
                this@MessageAdapter.chatActivity.sendMessage(
                        this@MessageAdapter.chatActivity.makeRemindCertificateLocalMessage()
                )
            }
        }
    }

    /**
     * The button opens the activity's ice-breaking picker; the row holds no state.
     */
    inner class FirstChatViewHolder(parent: ViewGroup) : BaseViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.chat_message_item_first_chat, parent, false)) {

        override fun bind(holder: BaseViewHolder, position: Int) {
            itemView.findViewById<Button>(R.id.btn_choose_ice_breaking).setOnClickListener {
                this@MessageAdapter.chatActivity.openIceBreakingModal()
            }
        }
    }

    /**
     * One holder serves all four friend-state rows. bind asks the adapter for this position's type
     * and picks the matching notice, or empty text for any other type.
     */
    inner class FriendHintViewHolder(parent: ViewGroup) : BaseViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.chat_message_item_friend_hint, parent, false)) {

        override fun bind(holder: BaseViewHolder, position: Int) {
            val viewType = this@MessageAdapter.getItemViewType(position)
            val content = when (viewType) {
                OtherMessageInfoType.FRIEND_HINT_DELETE_FROM_OTHER.type -> {
                    "对方可能觉得不合适，已经取消配对"
                }
                OtherMessageInfoType.FRIEND_HINT_DELETE_FROM_ME.type -> {
                    "您已取消配对，无法继续聊天"
                }
                OtherMessageInfoType.FRIEND_HINT_TABOO_FROM_OTHER.type -> {
                    "对方已将您加入黑名单，无法聊天哦"
                }
                OtherMessageInfoType.FRIEND_HINT_TABOO_FROM_ME.type -> {
                    "您已将对方加入黑名单，无法聊天哦"
                }
                else -> ""
            }

            itemView.findViewById<TextView>(R.id.tv_friend_hint).text = content
        }
    }
}
