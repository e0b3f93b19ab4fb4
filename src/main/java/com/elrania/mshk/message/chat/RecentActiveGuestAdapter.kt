/*
 * Shows the fragment's active users as RecyclerView items with an avatar and nickname, and opens
 * the user's detail screen on tap. The adapter keeps no data of its own and reads
 * ChatFragment.activeUserPager on every count and bind. Callers therefore replace that pager and
 * then call updateView to redraw all rows.
 */
package com.elrania.mshk.message.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrania.common.user.enums.UserDetailExposure
import com.elrania.mshk.base.recyclerview.BaseViewHolder
import com.elrania.mshk.universal.Sun
import com.elrania.mshk.user.getFormatAvatarUrl
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.getOrNull
import com.renravan.main.R
import com.makeramen.roundedimageview.RoundedImageView

class RecentActiveGuestAdapter(val chatFragment: ChatFragment) : RecyclerView.Adapter<RecentActiveGuestAdapter.RecentActiveGuestViewHolder>() {

    fun updateView() {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // A null pager or null data list counts as empty.
        return chatFragment.activeUserPager?.data?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentActiveGuestViewHolder {
        return RecentActiveGuestViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecentActiveGuestViewHolder, p: Int) {
        holder.bind(holder, p)
    }

    inner class RecentActiveGuestViewHolder(view: ViewGroup) : BaseViewHolder(LayoutInflater.from(view.context).inflate(R.layout.message_chat_recent_active_guest_item, view, false)) {
        override fun bind(holder: BaseViewHolder, position: Int) {
            // If the pager shrank since layout, binding is skipped and the row keeps its old
            // content.
            val user = chatFragment.activeUserPager?.data?.getOrNull(position) ?: return
            GlideUtil.with(chatFragment)?.load(user.getFormatAvatarUrl())?.into(itemView.findViewById<RoundedImageView>(R.id.iv_avatar))
            itemView.findViewById<TextView>(R.id.tv_nickname).text = user.nickname
            // The listener is reset on each bind so a recycled row opens the user it now shows.
            itemView.setOnClickListener {
                Sun.goUserDetail(user.uuid, UserDetailExposure.MESSAGE_ACTIVE_GUEST)
            }
        }
    }
}
