/*
 * A `RecyclerView` adapter that keeps its own list of replies, which `submitList` replaces
 * wholesale. Each `ReplyViewHolder` binds one `TweetReplyDTO`. An agree tap changes the label, the
 * selected state and the DTO first, then sends the request; a shared listener undoes the change if
 * the request fails. A delete removes the reply only after the server confirms, looking its index
 * up again at that moment. Taps on a row go to the `ItemClickListener` given at construction.
 */
package com.elrania.mshk.tweet

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.elrania.common.tweet.dto.TweetAgreeDTO
import com.elrania.common.tweet.dto.TweetReplyDTO
import com.elrania.common.user.enums.Gender
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.util.DateUtil
import com.elrania.mshk.util.GlideUtil
import com.renravan.main.R
import com.renravan.main.databinding.ItemTweetCommentLevel2Binding

/**
 * The replies under one comment, shown like the comment rows: tapping a reply answers it,
 * long-pressing one's own reply deletes it, and the agree count toggles.
 */
class TweetCommentLevel2Adapter(private val itemClickListener: ItemClickListener) :
    RecyclerView.Adapter<TweetCommentLevel2Adapter.ReplyViewHolder>() {

    private val tweetReplies = mutableListOf<TweetReplyDTO>()
    /**
     * This is compared with each reply author's uuid to show the poster badge. Set it before
     * binding, because changing it does not refresh rows already shown.
     */
    var tweetUserUuid: String = ""  //当前评论区创建推特的用户uuid

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReplyViewHolder {
        return ReplyViewHolder(ItemTweetCommentLevel2Binding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ReplyViewHolder, position: Int) { holder.bind(tweetReplies[position]) }
    override fun getItemCount(): Int { return tweetReplies.size }

    /**
     * Copies the given replies into the adapter's own list, so later changes to the caller's list
     * do not reach it, and then redraws every row.
     */
    fun submitList(replies: List<TweetReplyDTO>) {
        tweetReplies.clear()
        tweetReplies.addAll(replies)
        notifyDataSetChanged()
    }

    inner class ReplyViewHolder(private val binding: ItemTweetCommentLevel2Binding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(tweetReplyDTO: TweetReplyDTO) {
            val user = tweetReplyDTO.user.user
            val reply = tweetReplyDTO.tweetReply
            with(GlideUtil) { binding.ivAvatar.loadAvatar(user.avatarUrl) }
            binding.ivGender.setImageResource(if (user.gender == Gender.MALE) R.drawable.icon_male else R.drawable.icon_female)
            binding.tvNickname.text = user.nickname
            binding.tvComment.text = reply.text
            binding.tvCommentDate.text = DateUtil.formatDate(reply.createTime)
            binding.tvPoster.visibility = if (user.uuid == tweetUserUuid) View.VISIBLE else View.GONE
            // Zero agrees shows an empty label, which the tap handler reads back as 0.
            binding.tvZan.text = if (reply.agreeNum > 0) reply.agreeNum.toString() else ""
            // `agree` is nullable; anything other than true binds as not agreed.
            binding.tvZan.isSelected = tweetReplyDTO.agree == true
            binding.tvZan.setOnClickListener {
                // As on the comment rows: the count shown is changed at once, an empty label is 0.
                val agree = binding.tvZan.text.toString().toIntOrNull() ?: 0
                // The state before the tap is captured here, so the error path can put it back.
                val wasSelected = binding.tvZan.isSelected
                val oldText = binding.tvZan.text.toString()
                val oldAgree = tweetReplyDTO.agree
                val oldAgreeNum = reply.agreeNum
                // A failure puts back the row if it still shows this reply, and the reply's own
                // flag and count if no later tap has changed them.
                val listener = object : INetworkListener<TweetAgreeDTO> {
                    override fun onSuccess(data: TweetAgreeDTO) {}
                    override fun onError(error: String) {
                        // The restore is posted with `runOnUiThread`, which requires the item
                        // view's context to be an `Activity`.
                        val activity = itemView.context as Activity
                        activity.runOnUiThread {
                            if (tweetReplies.getOrNull(adapterPosition) === tweetReplyDTO) {
                                binding.tvZan.isSelected = wasSelected
                                binding.tvZan.text = oldText
                            }
                            // Example: an agree tap (`wasSelected` false) that fails finds `agree`
                            // still true and reverts it. If a second tap has already cancelled it,
                            // `agree` is false and the values are left as they are.
                            if (tweetReplyDTO.agree == !wasSelected) {
                                tweetReplyDTO.agree = oldAgree
                                reply.agreeNum = oldAgreeNum
                            }
                            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
                // The reply's flag and count change with the view, so a later bind of this row
                // (scrolled back into view) shows the tap too.
                if (binding.tvZan.isSelected) {
                    binding.tvZan.isSelected = false
                    // Cancelling from a label of 1 leaves the label empty and `agreeNum` at 0, and
                    // from 5 it shows 4. The guard keeps the label from ever showing 0 or a
                    // negative number.
                    binding.tvZan.text = if (agree >= 2) "${agree - 1}" else ""
                    tweetReplyDTO.agree = false
                    reply.agreeNum = if (agree >= 2) agree - 1 else 0
                    TweetService.httpReplyAgreeCancel(reply.uuid, listener)
                } else {
                    binding.tvZan.isSelected = true
                    // The new count comes from the label, not from `reply.agreeNum`, so an empty
                    // label becomes 1.
                    binding.tvZan.text = "${agree + 1}"
                    tweetReplyDTO.agree = true
                    reply.agreeNum = agree + 1
                    TweetService.httpReplyAgree(reply.uuid, listener)
                }
            }
            binding.tvComment.setOnLongClickListener {
                val activity = itemView.context as Activity
                // Only the reply's own author gets the delete path. For other users' replies, a
                // long press goes to `TweetController.clickTaboo` with that user's uuid.
                if (user.uuid == Moon.user.uuid) {
                    TweetController.clickDelete(activity) {
                        TweetService.httpTweetReplyDelete(reply.uuid, object : INetworkListener<String?> {
                            override fun onSuccess(data: String?) {
                                activity.runOnUiThread {
                                    // The index is found again at success time because the list
                                    // may have been replaced or shortened since the long press. If
                                    // the reply is no longer there, nothing changes.
                                    val index = tweetReplies.indexOf(tweetReplyDTO)
                                    if (index != -1) {
                                        tweetReplies.removeAt(index)
                                        notifyItemRemoved(index)
                                    }
                                }
                            }
                            // A failed delete leaves the row in place and shows no message.
                            override fun onError(error: String) {}
                        })
                    }
                } else {
                    TweetController.clickTaboo(activity, user.uuid)
                }
                // Returning true marks the long press as handled.
                true
            }
            // A row tap hands the whole DTO, not just the reply, to the adapter's listener.
            itemView.setOnClickListener { itemClickListener.onItemClick(tweetReplyDTO) }
        }
    }

    /**
     * Fired when a reply row is tapped.
     */
    interface ItemClickListener {
        fun onItemClick(tweetReplyDTO: TweetReplyDTO)
    }
}
