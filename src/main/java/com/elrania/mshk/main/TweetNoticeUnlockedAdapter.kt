/*
 * Shows unlock bills as rows with an avatar, nickname, optional profile tags and a formatted
 * creation date. Callers replace the whole list through submitList, which redraws every row.
 * onBindViewHolder passes the item at each position to TweetViewHolder.bind, which looks up its
 * views again on each bind.
 */
package com.elrania.mshk.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elrania.common.tweet.dto.TweetAgreeDTO
import com.elrania.common.unlock.UnlockCommentUserBillDTO
import com.elrania.mshk.tweet.TweetController
import com.elrania.mshk.util.DateUtil
import com.elrania.mshk.util.GlideUtil
import com.renravan.main.R
import com.makeramen.roundedimageview.RoundedImageView

class TweetNoticeUnlockedAdapter(
    private val itemClickListener: ItemClickListener
) : RecyclerView.Adapter<TweetNoticeUnlockedAdapter.TweetViewHolder>() {

    /**
     * Owned by the adapter: submitList copies the caller's elements in, so later changes to the
     * caller's list do not change the rows.
     */
    private val tweetComments = mutableListOf<UnlockCommentUserBillDTO>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TweetViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_tweet_notice_unlocked, parent, false)
        return TweetViewHolder(view)
    }

    override fun onBindViewHolder(holder: TweetViewHolder, position: Int) {
        holder.bind(tweetComments[position])
    }

    override fun getItemCount(): Int = tweetComments.size

    /**
     * An empty list clears every row, and notifyDataSetChanged rebinds all visible rows with no
     * diffing or item animation.
     */
    fun submitList(newTweets: List<UnlockCommentUserBillDTO>) {
        tweetComments.clear()
        tweetComments.addAll(newTweets)
        notifyDataSetChanged()
    }

    inner class TweetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(unlockCommentUserBillDTO: UnlockCommentUserBillDTO) {
            val ivAvatar = itemView.findViewById<RoundedImageView>(R.id.iv_avatar)
            // Avatar, nickname and profile all come from the nested user.user and user.userProfile
            // of the bill.
            with(GlideUtil) { ivAvatar.loadAvatar(unlockCommentUserBillDTO.user.user.avatarUrl) }
            itemView.findViewById<TextView>(R.id.tv_nickname).apply {
                text = unlockCommentUserBillDTO.user.user.nickname
            }
            // Tags are drawn only when a profile is present. With no profile, tag_container is
            // hidden.
            itemView.findViewById<View>(R.id.tag_container).visibility =
                if (unlockCommentUserBillDTO.user.userProfile != null) View.VISIBLE else View.GONE
            // The profile itself is passed as the last argument, so tags are drawn into the
            // container that was just made visible.
            unlockCommentUserBillDTO.user.userProfile?.apply {
                TweetController.displayUserTags(
                    itemView.context,
                    itemView.findViewById(R.id.tag_container),this)
            }

            itemView.findViewById<TextView>(R.id.tv_date).apply {
                // The date shown is the unlock bill's createTime as formatted by
                // DateUtil.formatDate.
                text = DateUtil.formatDate(unlockCommentUserBillDTO.unlockCommentUserBill.createTime)
            }
        }
    }

    interface ItemClickListener {
        fun onItemClick(tweetAgreeDTO: TweetAgreeDTO)
    }
}
