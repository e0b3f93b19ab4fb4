/*
 * Shows comment notifications in a RecyclerView, one row per TweetCommentDTO. Each row shows the
 * commenter's avatar and nickname, the tweet's first picture, the comment text or a deleted
 * marker, and the comment date. Callers replace the whole list through submitList.
 * onBindViewHolder then passes each item to the holder's bind, and tapping a row sends that same
 * DTO back to the ItemClickListener given to the constructor.
 */
package com.elrania.mshk.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elrania.base.util.GsonUtil
import com.elrania.common.tweet.dto.TweetCommentDTO
import com.elrania.mshk.util.DateUtil
import com.renravan.main.R
import com.makeramen.roundedimageview.RoundedImageView

class TweetNoticeCommentAdapter(private val itemClickListener: ItemClickListener) :
    RecyclerView.Adapter<TweetNoticeCommentAdapter.TweetViewHolder>() {
    /**
     * Backing list owned by the adapter; onBindViewHolder positions index straight into it, so it
     * changes only through submitList.
     */
    private val tweetComments = ArrayList<TweetCommentDTO>()

    interface ItemClickListener {
        fun onItemClick(tweetCommentDTO: TweetCommentDTO)
    }

    inner class TweetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(tweetCommentDTO: TweetCommentDTO) {
            Glide.with(itemView.context)
                .load(tweetCommentDTO.user.user.avatarUrl)
                .into(itemView.findViewById<RoundedImageView>(R.id.iv_avatar))
            // tweetPictureUrls holds a serialized list and only its first entry is used; a
            // missing, empty or blank first entry hides the cover with INVISIBLE, which keeps its
            // space in the row.
            GsonUtil.getListFromString(tweetCommentDTO.tweetPictureUrls).firstOrNull()
                ?.takeIf { it.isNotBlank() }?.let {
                itemView.findViewById<ImageView>(R.id.iv_cover).visibility = View.VISIBLE
                Glide.with(itemView.context)
                    .load(it)
                    .error(R.drawable.bg_tweet)  // 设置加载错误时的占位图
                    .into(itemView.findViewById<ImageView>(R.id.iv_cover))
            } ?: run {
                // 如果为空，隐藏 ImageView
                itemView.findViewById<ImageView>(R.id.iv_cover).visibility = View.INVISIBLE
            }
            itemView.findViewById<TextView>(R.id.tv_nickname).text =
                tweetCommentDTO.user.user.nickname
            itemView.findViewById<TextView>(R.id.tv_comment).text =
                "评论了你：" + tweetCommentDTO.tweetComment.text
            // The listener is reassigned on every bind, so a recycled row reports the DTO it shows
            // now rather than one it showed earlier.
            itemView.setOnClickListener { itemClickListener.onItemClick(tweetCommentDTO) }
            // Each branch sets both views, because a recycled row may arrive in either state from
            // an earlier item.
            if (tweetCommentDTO.tweetComment.deleted) {
                itemView.findViewById<TextView>(R.id.tv_comment_delete).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_comment).visibility = View.GONE
            } else {
                itemView.findViewById<TextView>(R.id.tv_comment_delete).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tv_comment).visibility = View.VISIBLE
            }
            itemView.findViewById<TextView>(R.id.tv_date).text =
                DateUtil.formatDate(tweetCommentDTO.tweetComment.createTime)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TweetViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_tweet_notice_comment, parent, false)
        return TweetViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: TweetViewHolder, position: Int) {
        holder.bind(tweetComments[position])
    }

    override fun getItemCount() = tweetComments.size

    fun submitList(newTweets: List<TweetCommentDTO>) {
        tweetComments.clear()
        tweetComments.addAll(newTweets)
        // No item-level change events are sent, so every visible row is rebound.
        notifyDataSetChanged()
    }
}
