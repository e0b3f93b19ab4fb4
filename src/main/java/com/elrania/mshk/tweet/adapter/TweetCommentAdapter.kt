/*
 * Shows a tweet's top-level comments in a RecyclerView, with each row nesting its own list of
 * replies. Binding a row fills in the author's details, the comment text, the date and the agree
 * count, and it wires up the row's gestures. A long press deletes the user's own comment or calls
 * TweetController.clickTaboo for anyone else's, and tapping the agree count toggles it at once
 * before calling the service. Binding also attaches a new TweetCommentLevel2Adapter and requests
 * that comment's first page of replies. The row binders and the delete callback share
 * tweetComments, while submitList replaces its whole content.
 */
package com.elrania.mshk.tweet.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrania.common.result.Pager
import com.elrania.common.tweet.dto.TweetAgreeDTO
import com.elrania.common.tweet.dto.TweetCommentDTO
import com.elrania.common.tweet.dto.TweetReplyDTO
import com.elrania.common.user.enums.Gender
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.tweet.TweetCommentCreateFragment
import com.elrania.mshk.tweet.TweetCommentLevel2Adapter
import com.elrania.mshk.tweet.TweetController
import com.elrania.mshk.tweet.TweetService
import com.elrania.mshk.tweet.ui.FlowLayout
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.util.DateUtil
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.ToastUtil
import com.renravan.main.R
import com.makeramen.roundedimageview.RoundedImageView

/**
 * itemClickListener receives the comment of any row whose body is tapped; the gesture handlers on
 * the row's child views handle their own events.
 */
class TweetCommentAdapter(private val itemClickListener: ItemClickListener) : RecyclerView.Adapter<TweetCommentAdapter.TweetViewHolder>() {
    /**
     * Row positions index straight into this list, so every change to it needs a matching notify
     * call, as submitList and the delete callback make.
     */
    internal val tweetComments: ArrayList<TweetCommentDTO> = ArrayList() //展示的评论列表
    /**
     * This is read only while a row binds, so a new value shows in rows and their reply adapters
     * only after they are bound again.
     */
    var tweetUserUuid: String = ""  //当前评论区创建推特的用户uuid

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TweetViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.item_tweet_comment, parent, false)
        return TweetViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: TweetViewHolder, position: Int) { holder.bind(tweetComments[position]) }
    override fun getItemCount(): Int { return tweetComments.size }

    /**
     * The incoming elements are copied into tweetComments, so later changes to newTweets don't
     * reach the adapter. Every visible row is then rebound, and each one requests its replies
     * again.
     */
    fun submitList(newTweets: MutableList<out TweetCommentDTO>) {
        tweetComments.clear()
        tweetComments.addAll(newTweets)
        notifyDataSetChanged() //当数据发生变化时，RecyclerView将重新渲染列表
    }

    inner class TweetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This runs on every bind, including recycled rows, so each listener here replaces the one
         * set for the row's previous comment.
         */
        fun bind(tweetCommentDTO : TweetCommentDTO) {
            //display data of user
            itemView.findViewById<RoundedImageView>(R.id.iv_avatar).apply {
                with(GlideUtil) { loadAvatar(tweetCommentDTO.user.user.avatarUrl) }
            }
            itemView.findViewById<ImageView>(R.id.iv_gender).setImageResource(
                if (tweetCommentDTO.user.user.gender == Gender.MALE) R.drawable.icon_male else R.drawable.icon_female)
            itemView.findViewById<TextView>(R.id.tv_nickname).text = tweetCommentDTO.user.user.nickname
            itemView.findViewById<TextView>(R.id.tv_comment).text = tweetCommentDTO.tweetComment.text

            // 设置长点击监听器
            itemView.findViewById<TextView>(R.id.tv_comment).setOnLongClickListener {
                // Only the author of a comment gets the delete flow; everyone else's long press
                // goes to clickTaboo.
                if (tweetCommentDTO.user.user.uuid == Moon.user.uuid) {
                    TweetController.clickDelete(itemView.context as Activity) {
                        TweetService.httpTweetCommentDelete(tweetCommentDTO.tweetComment.uuid, object : INetworkListener<String?> {
                            override fun onSuccess(data: String?) {
                                (itemView.context as Activity).runOnUiThread {
                                    // The index is looked up again when the response arrives,
                                    // because the list may have shifted while the request was
                                    // running. A result of -1 means the comment is already gone,
                                    // for example after submitList, and then nothing is removed.
                                    val indexToRemove = tweetComments.indexOf(tweetCommentDTO)
                                    if (indexToRemove != -1) {
                                        tweetComments.removeAt(indexToRemove)
                                        notifyItemRemoved(indexToRemove)
                                    }
                                }
                            }
                            override fun onError(error: String) { }
                        })
                    }
                } else {
                    TweetController.clickTaboo(itemView.context as Activity, tweetCommentDTO.user.user.uuid)
                }
                true // 表示事件已处理
            }

            //display the agree and show it
            itemView.findViewById<TextView>(R.id.tv_zan).text = if (tweetCommentDTO.tweetComment.agreeNum > 0) tweetCommentDTO.tweetComment.agreeNum.toString() else "" //if agree equal zero, then empty
            //convert create time to show the comment date
            itemView.findViewById<TextView>(R.id.tv_comment_date).text = DateUtil.formatDate(tweetCommentDTO.tweetComment.createTime)
            // The selected state mirrors the comment's agree flag, and the click handler reads it
            // back to choose between agree and cancel.
            itemView.findViewById<TextView>(R.id.tv_zan).isSelected = tweetCommentDTO.agree

            //set agree displayer's click
            itemView.findViewById<TextView>(R.id.tv_zan).setOnClickListener {
                val textView = itemView.findViewById<TextView>(R.id.tv_zan)
                // The count is parsed from the displayed text, and an empty text (zero agrees)
                // gives 0. For example, "3" while selected turns into "2", "1" while selected
                // turns into "" with a count of 0, and "" while unselected turns into "1".
                val agree = textView.text.toString().toIntOrNull() ?: 0
                val wasSelected = textView.isSelected
                val oldText = textView.text.toString()
                val oldAgree = tweetCommentDTO.agree
                val oldAgreeNum = tweetCommentDTO.tweetComment.agreeNum
                // A failed request puts back the state shown before the tap, if the row still
                // shows this comment, and the comment's own flag and count if no later tap has
                // changed them.
                val listener = object : INetworkListener<TweetAgreeDTO> {
                    override fun onSuccess(data: TweetAgreeDTO) {}
                    override fun onError(error: String) {
                        // adapterPosition is -1 once the row is detached, and getOrNull then gives
                        // null. The identity check also skips a row that has been recycled for
                        // another comment, so the view is restored only while it still shows this
                        // comment.
                        if (tweetComments.getOrNull(adapterPosition) === tweetCommentDTO) {
                            textView.isSelected = wasSelected
                            textView.text = oldText
                        }
                        // The flag still equals the value this tap set only if no later tap has
                        // flipped it.
                        if (tweetCommentDTO.agree == !wasSelected) {
                            tweetCommentDTO.agree = oldAgree
                            tweetCommentDTO.tweetComment.agreeNum = oldAgreeNum
                        }
                        ToastUtil.showToast(itemView.context, error)
                    }
                }

                // The selected state tells whether this user has already agreed, so a tap toggles
                // between agree and cancel. The comment's flag and count change with the view, so
                // a later bind of this row (scrolled back, or the list rebound after a reply)
                // shows the tap too.
                if (textView.isSelected) {
                    textView.isSelected = false
                    textView.text = if (agree >= 2) "${agree-1}" else ""
                    tweetCommentDTO.agree = false
                    tweetCommentDTO.tweetComment.agreeNum = if (agree >= 2) agree - 1 else 0
                    //http for agree -1
                    TweetService.httpCommentAgreeCancel(tweetCommentDTO.tweetComment.uuid, listener)
                } else {
                    textView.isSelected = true
                    textView.text = "${agree+1}"
                    tweetCommentDTO.agree = true
                    tweetCommentDTO.tweetComment.agreeNum = agree + 1
                    //http for agree +1
                    TweetService.httpCommentAgree(tweetCommentDTO.tweetComment.uuid, listener)
                }
            }

            //show "楼主" when user is the post-building user
            itemView.findViewById<TextView>(R.id.tv_poster).visibility =
                if (tweetCommentDTO.user.user.uuid == tweetUserUuid) View.VISIBLE else View.GONE

            //display tags of user
            TweetController.displayUserTags(itemView.context, itemView.findViewById<FlowLayout>(R.id.tag_container), tweetCommentDTO.user?.userProfile)

            //set its view's click
            itemView.setOnClickListener { itemClickListener.onItemClick(tweetCommentDTO) }

            //setting the tweet comment level 2 <=> reply
            val replyRecyclerView = itemView.findViewById<RecyclerView>(R.id.tweet_comment_recycler_view)
            // A new layout manager and reply adapter are created on every bind, so a reply
            // response that arrives late fills an adapter this row no longer shows.
            replyRecyclerView.layoutManager = LinearLayoutManager(itemView.context)
            //adapter
            val adapter = TweetCommentLevel2Adapter(object : TweetCommentLevel2Adapter.ItemClickListener{
                override fun onItemClick(tweetReplyDTO: TweetReplyDTO) {
                    val fragment = TweetCommentCreateFragment()
                    fragment.setOnCommentSubmitListener(object : TweetCommentCreateFragment.OnCommentSubmitListener {
                        override fun onCommentSubmitted(comment: String) {
                            //http for create a comment
                            TweetService.httpReplyCreate(tweetCommentDTO.tweetComment.uuid, tweetReplyDTO.tweetReply.uuid, comment, object : INetworkListener<TweetReplyDTO> {
                                override fun onSuccess(data: TweetReplyDTO) {
                                    // This rebinds every row of the outer list, which makes each
                                    // row request its reply page again.
                                    notifyDataSetChanged()
                                }
                                override fun onError(error: String) { }
                            })
                        }
                    })
                    // 显示弹出视图
                    (itemView.context as? AppCompatActivity)?.supportFragmentManager?.let {
                        // The reply dialog appears only when the row's context is an
                        // AppCompatActivity; in any other context the tap does nothing.
                        fragment.show(it, fragment.tag)
                    }
                }
            })
            replyRecyclerView.adapter = adapter
            //get data of level 2 comments
            TweetService.httpReplyList(1, 5, null, null, tweetCommentDTO.tweetComment.uuid, object : INetworkListener<Pager<TweetReplyDTO>> {
                override fun onSuccess(data: Pager<TweetReplyDTO>) {
                    // The poster uuid is handed to the reply adapter before its rows are
                    // submitted, so reply rows are compared against the same tweet author.
                    adapter.tweetUserUuid = tweetUserUuid
                    adapter.submitList(data.data)
                }
                override fun onError(error: String) { }
            })
        }
    }

    /**
     * This is implemented by the screen that owns the list, and it receives the comment of a
     * tapped row.
     */
    interface ItemClickListener {
        fun onItemClick(tweetCommentDTO: TweetCommentDTO)
    }
}
