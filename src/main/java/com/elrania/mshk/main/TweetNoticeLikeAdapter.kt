/*
 * Shows like notifications in a RecyclerView, one row per TweetAgreeDTO, using the same row layout
 * as the comment notices. Each row shows the liker's avatar and nickname, the tweet's first
 * picture, a fixed text line and the like's date. submitList replaces all data and rebinds every
 * row, and tapping a row returns its DTO to the ItemClickListener.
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
import com.elrania.common.tweet.dto.TweetAgreeDTO
import com.elrania.mshk.util.DateUtil
import com.elrania.mshk.util.GlideUtil
import com.renravan.main.R
import com.makeramen.roundedimageview.RoundedImageView

class TweetNoticeLikeAdapter(private val itemClickListener: ItemClickListener) :
    RecyclerView.Adapter<TweetNoticeLikeAdapter.TweetViewHolder>() {
    /**
     * Holds TweetAgreeDTO items despite its name; onBindViewHolder reads it by position.
     */
    private val tweetComments = ArrayList<TweetAgreeDTO>()

    interface ItemClickListener {
        fun onItemClick(tweetAgreeDTO: TweetAgreeDTO)
    }

    inner class TweetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(tweetAgreeDTO: TweetAgreeDTO) {
            // with(GlideUtil) brings the loadAvatar extension into scope, so the avatar goes
            // through that helper instead of a direct Glide call.
            with(GlideUtil) { itemView.findViewById<RoundedImageView>(R.id.iv_avatar).loadAvatar(tweetAgreeDTO.user.user.avatarUrl) }
            // Same cover rule as the comment rows: the first entry of the serialized picture list
            // is shown, and the cover is made INVISIBLE when that entry is absent or blank.
            GsonUtil.getListFromString(tweetAgreeDTO.tweetPictureUrls).firstOrNull()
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
                tweetAgreeDTO.user.user.nickname
            // The text is constant; the like's own content is not shown.
            itemView.findViewById<TextView>(R.id.tv_comment).text = "赞了你的评论"
            itemView.setOnClickListener { itemClickListener.onItemClick(tweetAgreeDTO) }
            itemView.findViewById<TextView>(R.id.tv_date).text =
                DateUtil.formatDate(tweetAgreeDTO.tweetAgree.createTime)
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

    /**
     * Clears and refills the list, then notifies a full data change, so every visible row is
     * rebound.
     */
    fun submitList(newTweets: List<TweetAgreeDTO>) {
        tweetComments.clear()
        tweetComments.addAll(newTweets)
        notifyDataSetChanged()
    }
}
