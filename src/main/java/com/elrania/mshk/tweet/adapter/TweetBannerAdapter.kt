/*
 * Shows a list of MHIcon banners in a RecyclerView, loading each icon's url into the cover image
 * with Glide. submitList fills the adapter's own list, and onBindViewHolder and getItemCount read
 * that list by position. On a tap, the icon is logged as JSON and handed to the injected
 * ItemClickListener. After that, the icon's clickAction, if present, chooses a navigation call on
 * Sun.
 */
package com.elrania.mshk.tweet.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elrania.base.util.GsonUtil
import com.elrania.common.base.MHIcon
import com.elrania.common.base.enums.MHActionType
import com.elrania.mshk.universal.Sun
import com.elrania.mshk.util.LogUtil
import com.renravan.main.R
import com.makeramen.roundedimageview.RoundedImageView

class TweetBannerAdapter(private val itemClickListener: ItemClickListener) : RecyclerView.Adapter<TweetBannerAdapter.TweetViewHolder>() {

    /**
     * Items are copied into this list, so later changes to a list passed to submitList don't show
     * until the next call.
     */
    private val tweetComments = arrayListOf<MHIcon>()

    /**
     * Replaces every item at once, and notifyDataSetChanged rebinds all rows, so an empty list
     * clears the banner.
     */
    fun submitList(newTweets: List<MHIcon>) {
        tweetComments.clear()
        tweetComments.addAll(newTweets)
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TweetViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_tweet_banner, parent, false)
        return TweetViewHolder(itemView)
    }


    override fun onBindViewHolder(holder: TweetViewHolder, position: Int) {
        // RecyclerView passes positions below getItemCount, which is this list's size.
        holder.bind(tweetComments[position])
    }


    override fun getItemCount(): Int {
        return tweetComments.size
    }

    inner class TweetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(mhIcon: MHIcon) {
            Glide.with(itemView.context).load(mhIcon.url)
                .into(itemView.findViewById<RoundedImageView>(R.id.iv_cover))

            // Dispatches the banner's click action according to its type
            itemView.setOnClickListener {
                LogUtil.printJson("Click", GsonUtil.gson.toJson(mhIcon), "")
                // Runs before the action dispatch, so the listener hears every tap, even one with
                // no clickAction.
                itemClickListener.onItemClick(mhIcon)
                // With no clickAction, or an action type not listed below, the tap does nothing
                // beyond the log and the listener call.
                mhIcon.clickAction?.let {
                    when (it.actionType) {
                        MHActionType.JUMP_WEB -> {
                            Sun.navigateToWebView(it.url)
                        }

                        MHActionType.JUMP_INNER -> {
                            Sun.deepLinkJump(it.path)
                        }

                        MHActionType.JUMP_OTHER_MINI_PROGRAM -> {
                            val path = it.path
                            val extraData = it.extraData
                            val acmpAppId = it.appId
                            // Passes the action's appId, path and extraData unchanged.
                            Sun.navigateToAcmpAppId(acmpAppId, path, extraData)
                        }

                        else -> {}
                    }
                }

            }
        }
    }

    /**
     * The host implements this to learn which icon was tapped.
     */
    interface ItemClickListener {
        fun onItemClick(mhIcon: MHIcon)
    }
}
