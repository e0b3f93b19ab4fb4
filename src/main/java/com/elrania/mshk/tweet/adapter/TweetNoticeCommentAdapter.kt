/*
 * Shows comment notifications in a RecyclerView. submitList replaces the whole backing list and
 * redraws every row, and each row is inflated from item_tweet_notice_comment and filled by
 * TweetViewHolder.bind from one TweetNoticeDTO. Bind shows the tweet's first picture as a cover,
 * plus the sender's avatar, gender icon, nickname and tags. It also shows the comment text or a
 * deleted marker, and the comment date. A row tap passes the commented tweet's uuid to the
 * ITweetItemClickListener given at construction.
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
import com.renravan.main.R
import kotlinx.android.synthetic.main.item_tweet_notice_comment.view.*

class TweetNoticeCommentAdapter(private val itemClickListener: ITweetItemClickListener) :
    RecyclerView.Adapter<TweetNoticeCommentAdapter.TweetViewHolder>() {

    // Backing list owned by the adapter. Only submitList changes it, and the positions passed to
    // onBindViewHolder index into it.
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

    // Copies newTweets instead of keeping the caller's list, so later changes to that list are not
    // seen until submitList runs again. An empty list clears every row, and notifyDataSetChanged
    // rebinds all rows.
    fun submitList(newTweets: List<TweetNoticeDTO>) {
        tweetComments.clear()
        tweetComments.addAll(newTweets)
        notifyDataSetChanged()
    }

    inner class TweetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Cover, comment and date views are set on both branches because holders are recycled and
         * would otherwise keep the previous row's state.
         */
        fun bind(tweetCommentDTO: TweetNoticeDTO) {
            // 加载动态的图片封面
            GsonUtil.getListFromString(tweetCommentDTO.tweetPictureUrls).firstOrNull()
                ?.ifBlank { null }?.let {
                    // Reached only when the first URL parsed from tweetPictureUrls is non-blank.
                    // An empty list or a blank first entry makes the chain null, so the run block
                    // hides the cover. A failed load shows bg_tweet instead.
                    itemView.iv_cover.visibility = View.VISIBLE
                    Glide.with(itemView.context).load(it).error(R.drawable.bg_tweet)
                        .into(itemView.iv_cover)
                }
                ?: run { itemView.iv_cover.visibility = View.GONE }

            // 加载动态发送者的头像
            tweetCommentDTO.sender?.let {
                // 头像
                Glide.with(itemView.context).load(it.avatarUrl).into(itemView.iv_avatar)
                // 性别
                itemView.iv_gender.setImageResource(
                    if (it.gender == Gender.MALE) R.drawable.icon_male else R.drawable.icon_female
                )
                // 昵称
                itemView.tv_nickname.text = it.nickname
            }
            // 展示动态发送者的标签
            TweetController.displayUserTags(itemView.context, itemView.tag_container, tweetCommentDTO.senderProfile)

            // A missing comment still shows the prefix, because null text becomes an empty string.
            itemView.tv_comment.text = "评论了你：" + (tweetCommentDTO.tweetComment?.text ?: "")

            // The uuid is read when the row is tapped, not at bind time. If the comment or its
            // uuid is null, the tap does nothing.
            itemView.setOnClickListener {
                // 点击跳转到动态Details界面
                tweetCommentDTO.tweetComment?.tweetUuid?.let {
                    if (tweetCommentDTO.tweetComment != null)
                        itemClickListener.onItemClick(it)
                }
            }

            // A deleted comment swaps tv_comment for tv_comment_delete. A null deleted flag counts
            // as not deleted.
            if (tweetCommentDTO.tweetComment?.deleted == true) {
                itemView.tv_comment_delete.visibility = View.VISIBLE
                itemView.tv_comment.visibility = View.GONE
            } else {
                itemView.tv_comment_delete.visibility = View.GONE
                itemView.tv_comment.visibility = View.VISIBLE
            }

            // 日期
            tweetCommentDTO.tweetComment?.createTime?.let {
                // The date is hidden when the comment or its createTime is missing.
                itemView.tv_date.visibility = View.VISIBLE
                itemView.tv_date.text = DateUtil.formatDate(it)
            } ?: run {
                itemView.tv_date.visibility = View.GONE
            }
        }
    }
}
