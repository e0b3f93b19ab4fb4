/*
 * Shows like notifications using the same row layout and list handling as the comment notices:
 * submitList replaces the list and redraws all rows. Bind fills the cover, sender, tags and date
 * from one TweetNoticeDTO. Instead of comment text it shows a fixed line. The date and the tap
 * target come from tweetNotice rather than tweetComment. The tapped tweet's uuid goes to the
 * ITweetItemClickListener passed in.
 */
package com.elrania.mshk.tweet.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.elrania.base.util.GsonUtil
import com.elrania.common.tweet.dto.TweetNoticeDTO
import com.elrania.common.user.enums.Gender
import com.elrania.mshk.tweet.TweetController
import com.elrania.mshk.util.DateUtil
import com.elrania.mshk.util.GlideUtil
import com.renravan.main.R
import kotlinx.android.synthetic.main.item_tweet_notice_comment.view.*

class TweetNoticeLikeAdapter(private val itemClickListener: ITweetItemClickListener) :
    RecyclerView.Adapter<TweetNoticeLikeAdapter.TweetViewHolder>() {

    // Backing list, replaced as a whole by submitList and indexed by adapter position.
    private val tweetComments = ArrayList<TweetNoticeDTO>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TweetViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_tweet_notice_comment, parent, false)
        return TweetViewHolder(view)
    }

    override fun onBindViewHolder(holder: TweetViewHolder, position: Int) {
        holder.bind(tweetComments[position])
    }

    override fun getItemCount(): Int = tweetComments.size

    // Copies newTweets, so later changes to the caller's list are not seen. Empty input clears all
    // rows, and every row is rebound.
    fun submitList(newTweets: List<TweetNoticeDTO>) {
        tweetComments.clear()
        tweetComments.addAll(newTweets)
        notifyDataSetChanged()
    }

    inner class TweetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(tweetAgreeDTO: TweetNoticeDTO) {
            // 加载动态的图片封面
            GsonUtil.getListFromString(tweetAgreeDTO.tweetPictureUrls).firstOrNull()
                ?.ifBlank { null }?.let {
                    // Runs only for a non-blank first picture URL. An empty list or a blank first
                    // entry hides the cover through the run block, and a failed load shows
                    // bg_tweet.
                    itemView.iv_cover.visibility = View.VISIBLE
                    Glide.with(itemView.context).load(it).error(R.drawable.bg_tweet)
                        .into(itemView.iv_cover)
                }
                ?: run { itemView.iv_cover.visibility = View.GONE }

            // 加载动态发送者的头像
            tweetAgreeDTO.sender?.let {
                // 性别
                itemView.iv_gender.setImageResource(
                    if (it.gender == Gender.MALE) R.drawable.icon_male else R.drawable.icon_female
                )
                // 昵称
                itemView.tv_nickname.text = it.nickname
                // 头像
                val avatarView = itemView.iv_avatar
                // The avatar is loaded through GlideUtil's loadAvatar extension, which
                // with(GlideUtil) brings into scope.
                with(GlideUtil) { avatarView.loadAvatar(it.avatarUrl) }
            }
            // 展示动态发送者的标签
            TweetController.displayUserTags(itemView.context, itemView.tag_container, tweetAgreeDTO.senderProfile)

            // Fixed text, so no DTO field is read for this line.
            itemView.tv_comment.text = "赞了你的动态"

            // The uuid comes from tweetNotice at tap time. When tweetNotice or its uuid is null,
            // the tap is ignored.
            itemView.setOnClickListener {
                // 点击跳转到动态Details界面
                tweetAgreeDTO.tweetNotice?.tweetUuid?.let {
                    if (tweetAgreeDTO.tweetNotice != null)
                        itemClickListener.onItemClick(it)
                }
            }
            // 日期
            tweetAgreeDTO.tweetNotice?.createTime?.let {
                // The date is hidden when tweetNotice or its createTime is missing, which also
                // clears a date left by a recycled row.
                itemView.tv_date.visibility = View.VISIBLE
                itemView.tv_date.text = DateUtil.formatDate(it)
            } ?: run {
                itemView.tv_date.visibility = View.GONE
            }
        }
    }
}
