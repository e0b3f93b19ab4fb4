/*
 * Lists inbox messages: submitList replaces the backing list and redraws all rows, each inflated
 * from ui_tweet_message. Bind shows a message's title, content and date, plus an optional header
 * image and an optional button. Both the row and the button open the message's cardPath through
 * Sun.deepLinkJump. A DTO without tweetInbox gets a blanked row with no click handler. Images load
 * with the Activity passed at construction.
 */
package com.elrania.mshk.tweet.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elrania.common.tweet.dto.TweetInboxDTO
import com.elrania.mshk.universal.Sun
import com.elrania.mshk.util.DateUtil
import com.elrania.mshk.util.GlideUtil
import com.renravan.main.R
import kotlinx.android.synthetic.main.ui_tweet_message.view.*

class TweetNotifyMessageAdapter(val activity: Activity) :
    RecyclerView.Adapter<TweetNotifyMessageAdapter.TweetViewHolder>() {

    private val TAG = "TweetAdapter"

    // Backing list. Only submitList changes it.
    private val tweets = ArrayList<TweetInboxDTO>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TweetViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.ui_tweet_message, parent, false)
        return TweetViewHolder(view)
    }

    override fun onBindViewHolder(holder: TweetViewHolder, position: Int) {
        holder.bind(tweets[position])
    }

    override fun getItemCount(): Int = tweets.size

    // Copies newTweets rather than keeping the caller's list. An empty list clears all rows.
    fun submitList(newTweets: List<TweetInboxDTO>) {
        tweets.clear()
        tweets.addAll(newTweets)
        // 通知数据集合发生了变化
        notifyDataSetChanged()
    }

    inner class TweetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(tweetDTO: TweetInboxDTO) {
            // 显示数据
            val tweetInbox = tweetDTO.tweetInbox ?: run {
                itemView.tvTitle.text = null
                itemView.tvContent.text = null
                itemView.tvDate.text = null
                itemView.ivHeader.visibility = View.GONE
                itemView.setOnClickListener(null)
                itemView.btnSubmit.visibility = View.GONE
                return
            }
            itemView.tvTitle.text = tweetInbox.title
            itemView.tvContent.text = tweetInbox.content
            itemView.tvDate.text = DateUtil.formatDate(tweetInbox.createTime)
            // 判断是否显示头像
            if (TextUtils.isEmpty(tweetInbox.imageUrl)) {
                itemView.ivHeader.visibility = View.GONE
            } else {
                itemView.ivHeader.visibility = View.VISIBLE
                // 加载图片
                GlideUtil.with(activity)?.load(tweetInbox.imageUrl)?.into(itemView.ivHeader)
            }
            //设置点击事件
            itemView.setOnClickListener {
                // Captures tweetInbox from this bind call, so a tap opens the cardPath of the
                // message bound at that moment.
                Sun.deepLinkJump(tweetInbox.cardPath)
            }
            // 判断按钮上的文字
            if (TextUtils.isEmpty(tweetInbox.btnText)) {
                itemView.btnSubmit.visibility = View.GONE
            } else {
                itemView.btnSubmit.visibility = View.VISIBLE
                itemView.btnSubmit.text = tweetInbox.btnText
                // 设置按钮点击事件
                itemView.btnSubmit.setOnClickListener {
                    // The button opens the same cardPath as tapping the row.
                    Sun.deepLinkJump(tweetInbox.cardPath)
                }
            }
        }
    }
}
