/*
 * Lays out a list whose first positions are the fixed entries, three normally and none while
 * searching, followed by the recent-chat rows, so a row's index is its position minus the entry
 * count. setData replaces the rows and the search flag, redraws, and then tells ChatFragment to
 * end the refresh and which footer to show. The entry holders read their data from ChatFragment at
 * bind time, and a row's delete button asks FriendClient to delete the chat and removes the row
 * locally on success.
 */
package com.elrania.mshk.message.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.common.friend.Friend
import com.elrania.common.friend.FriendBar
import com.elrania.common.friend.enums.FriendBarType
import com.elrania.common.result.Pager
import com.elrania.mshk.base.recyclerview.BaseViewHolder
import com.elrania.mshk.friend.FriendClient
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.user.getFormatAvatarUrl
import com.elrania.mshk.util.DateUtil
import com.elrania.mshk.util.GlideUtil
import com.renravan.main.R
import com.makeramen.roundedimageview.RoundedImageView

/**
 * The chat list: the inbox, agree and customer-service entries on top (not while searching), then
 * one row per recent chat. setData also sets the fragment's footer (no data, load more, no more).
 */
class ChatListAdapter(val chatFragment: ChatFragment) : RecyclerView.Adapter<BaseViewHolder>() {

    private val rows: MutableList<FriendBar> = mutableListOf()
    private var search = false

    /**
     * Recomputed on every read, so the entry count follows the latest search flag passed to
     * setData.
     */
    private val entries: List<ChatListType>
        get() = if (search) listOf() else listOf(ChatListType.InboxEntry, ChatListType.AgreeEntry, ChatListType.ServiceWechatEntry)

    fun setData(list: List<FriendBar>, search: Boolean = false, pager: Pager<FriendBar>? = null, onLoadMore: (() -> Unit)? = null) {
        // A copy, as the callers keep changing their own lists.
        val copy = list.toList()
        rows.clear()
        rows.addAll(copy)
        this.search = search
        notifyDataSetChanged()
        chatFragment.refreshComplete()
        // Empty rows win over paging, so an empty result always shows no data; a missing pager
        // counts as no more pages.
        when {
            rows.isEmpty() -> chatFragment.onNoData()
            pager?.hasMore() == true -> chatFragment.onLoadMoreComplete(onLoadMore)
            else -> chatFragment.onNoLoadMore()
        }
    }

    /**
     * When not searching, 5 rows give 3 + 5 = 8 positions.
     */
    override fun getItemCount(): Int = entries.size + rows.size

    /**
     * Positions 0 to 2 take the entry types when not searching; every later position, and every
     * position while searching, is a recent chat. The ordinal is turned back into the enum in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int =
        (entries.getOrNull(position) ?: ChatListType.RecentMessageItem).ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        when (ChatListType.values()[viewType]) {
            ChatListType.InboxEntry -> InboxEntryViewHolder(parent)
            ChatListType.AgreeEntry -> AgreeEntryViewHolder(parent)
            ChatListType.ServiceWechatEntry -> ServiceWechatEntryViewHolder(parent)
            ChatListType.RecentMessageItem -> RecentMessageViewHolder(parent)
        }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(holder, position)
    }

    private fun inflate(parent: ViewGroup, layout: Int): View =
        LayoutInflater.from(parent.context).inflate(layout, parent, false)

    inner class InboxEntryViewHolder(parent: ViewGroup) : BaseViewHolder(inflate(parent, R.layout.message_chat_inbox_entry)) {
        override fun bind(holder: BaseViewHolder, position: Int) {
            // This is the first inbox item of ChatFragment's inbox pager, or null when there is
            // none, which shows the placeholder text and no date.
            val inbox = chatFragment.inboxPager?.data?.getOrNull(0)
            itemView.findViewById<RoundedImageView>(R.id.iv_avatar).setImageResource(R.drawable.ic_logo_white)
            itemView.findViewById<TextView>(R.id.tv_nickname).text = "系统通知"
            itemView.findViewById<TextView>(R.id.tv_tag).visibility = View.GONE
            // The title is preferred, and the content is used when the title is null.
            itemView.findViewById<TextView>(R.id.tv_message_title).text = inbox?.let { it.title ?: it.content } ?: "暂无新通知"
            itemView.findViewById<TextView>(R.id.tv_date).text = inbox?.createTime?.let { DateUtil.formatDate(it) } ?: ""
            itemView.findViewById<TextView>(R.id.tv_unread_num).visibility = View.GONE
            itemView.setOnClickListener {
                ARouter.getInstance().build("/pages/rest/inbox/List").navigation()
            }
        }
    }

    inner class AgreeEntryViewHolder(parent: ViewGroup) : BaseViewHolder(inflate(parent, R.layout.message_chat_inbox_entry)) {
        override fun bind(holder: BaseViewHolder, position: Int) {
            val user = chatFragment.recentAgreeUser
            itemView.findViewById<RoundedImageView>(R.id.iv_avatar).setImageResource(R.drawable.ic_logo_white)
            itemView.findViewById<TextView>(R.id.tv_nickname).text = "谁赞过我"
            itemView.findViewById<TextView>(R.id.tv_tag).visibility = View.GONE
            // An empty or null uuid means there is no like yet; a like without a nickname reads "
            // 赞了你".
            itemView.findViewById<TextView>(R.id.tv_message_title).text =
                if (user.uuid.isNullOrEmpty()) "还没有新的赞" else "${user.nickname ?: ""} 赞了你"
            itemView.findViewById<TextView>(R.id.tv_date).text = ""
            itemView.findViewById<TextView>(R.id.tv_unread_num).visibility = View.GONE
            itemView.setOnClickListener {
                ARouter.getInstance().build("/pages/rest/guest/agree/List").navigation()
            }
        }
    }

    inner class ServiceWechatEntryViewHolder(parent: ViewGroup) : BaseViewHolder(inflate(parent, R.layout.message_chat_service_wechat_entry)) {
        override fun bind(holder: BaseViewHolder, position: Int) {
            itemView.findViewById<RoundedImageView>(R.id.iv_avatar).setImageResource(R.drawable.ic_logo_white)
            itemView.findViewById<TextView>(R.id.tv_nickname).text = "专属客服"
            itemView.findViewById<TextView>(R.id.tv_tag).text = "官方"
            itemView.findViewById<TextView>(R.id.tv_message_title).text = "有问题请联系客服"
            // Opens ChatFragment's customer-service dialog instead of navigating.
            itemView.setOnClickListener { chatFragment.showWeChatServiceDialog() }
        }
    }

    inner class RecentMessageViewHolder(parent: ViewGroup) : BaseViewHolder(inflate(parent, R.layout.message_chat_recent_message_item)) {
        override fun bind(holder: BaseViewHolder, position: Int) {
            // Rows start after the entries: when not searching, position 3 is row 0; a position
            // past the rows binds nothing.
            val row = rows.getOrNull(position - entries.size) ?: return
            val user = row.oppositeUser
            // If GlideUtil.with gives null, the avatar is not loaded.
            GlideUtil.with(chatFragment)?.load(user?.getFormatAvatarUrl())?.into(itemView.findViewById<RoundedImageView>(R.id.iv_avatar))
            itemView.findViewById<TextView>(R.id.tv_nickname).text = user?.nickname
            // The tag shows only for APPLICANT_INTENTION rows, with the type's description as its
            // text.
            itemView.findViewById<TextView>(R.id.tv_tag).visibility =
                if (row.friendBarType == FriendBarType.APPLICANT_INTENTION) View.VISIBLE else View.GONE
            itemView.findViewById<TextView>(R.id.tv_tag).text = row.friendBarType?.description
            itemView.findViewById<View>(R.id.iv_tag).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tv_date).text = row.lastChatTime?.let { DateUtil.formatDate(it) } ?: ""
            itemView.findViewById<TextView>(R.id.tv_message_title).text = row.lastMessage ?: ""
            val unread = row.unreadNum ?: 0
            itemView.findViewById<TextView>(R.id.tv_unread_num).visibility = if (unread > 0) View.VISIBLE else View.GONE
            // An unread count of 7 shows "7", 120 shows "99+", and null or 0 hides the badge.
            itemView.findViewById<TextView>(R.id.tv_unread_num).text = if (unread > 99) "99+" else unread.toString()
            // The click is set on contentView, not on the whole row, so the delete view in the
            // same row keeps its own click.
            itemView.findViewById<View>(R.id.contentView).setOnClickListener { chatFragment.goTalk(row) }
            // Only chats with a friend can be deleted; the row leaves the list once the server agrees.
            itemView.findViewById<TextView>(R.id.tv_swipe_delete).setOnClickListener {
                val friendUuid = row.friend?.uuid ?: return@setOnClickListener
                FriendClient.friendDeleteChat(friendUuid, object : INetworkListener<Friend> {
                    override fun onSuccess(data: Friend) {
                        // Removes the row by uuid from ChatFragment's list as well as from this
                        // adapter's list, so the two agree.
                        chatFragment.recentFriendList.removeAll { it.uuid == row.uuid }
                        rows.removeAll { it.uuid == row.uuid }
                        // The rows after the deleted one shift up, so the whole list is redrawn.
                        notifyDataSetChanged()
                    }

                    override fun onError(error: String) {
                        // On failure the row stays and the error text is shown.
                        Toast.makeText(itemView.context, error, Toast.LENGTH_SHORT).show()
                    }
                })
            }
        }
    }
}
