/*
 * Feeds a banner RecyclerView with MHIcon entries and loads each icon's url into a rounded cover
 * view. Tapping a row dispatches on the icon's clickAction. Web actions open the webview route
 * through ARouter with the url as an extra. Inner actions call DeepLinkActivity.deepLinkJump with
 * the path, and other-mini-program actions pass appId, path and extraData to
 * Sun.navigateToAcmpAppId. submitList replaces the list wholesale and refreshes every row.
 */
package com.elrania.mshk.tweet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.elrania.common.base.MHIcon
import com.elrania.common.base.enums.MHActionType
import com.elrania.common.tweet.dto.TweetAgreeDTO
import com.elrania.mshk.deeplink.DeepLinkActivity
import com.elrania.mshk.universal.Sun
import com.renravan.main.R
import com.makeramen.roundedimageview.RoundedImageView

class TweetBannerAdapter(private val itemClickListener: ItemClickListener) :
    RecyclerView.Adapter<TweetBannerAdapter.TweetViewHolder>() {
    /**
     * Holds the banner icons in display order, indexed by adapter position.
     */
    private val tweetComments = ArrayList<MHIcon>()

    interface ItemClickListener {
        fun onItemClick(tweetAgreeDTO: TweetAgreeDTO)
    }

    inner class TweetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(mhIcon: MHIcon) {
            Glide.with(itemView.context).load(mhIcon.url).into(itemView.findViewById<RoundedImageView>(R.id.iv_cover))
            itemView.setOnClickListener {
                // An icon without a clickAction is display-only, so the tap is ignored.
                if (mhIcon.clickAction == null) return@setOnClickListener
                // Any action type other than the three handled falls into the empty else branch
                // and does nothing.
                when (mhIcon.clickAction.actionType) {
                    MHActionType.JUMP_WEB -> {
                        // The url goes into the route under the key "url".
                        ARouter.getInstance().build("/pages/rest/webview/Index").withString("url", mhIcon.clickAction.url).navigation()
                    }
                    MHActionType.JUMP_INNER -> {
                        DeepLinkActivity.deepLinkJump(mhIcon.clickAction.path)
                    }
                    MHActionType.JUMP_OTHER_MINI_PROGRAM -> {
                        Sun.navigateToAcmpAppId(mhIcon.clickAction.appId, mhIcon.clickAction.path, mhIcon.clickAction.extraData)
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TweetViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_tweet_banner, parent, false)
        return TweetViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: TweetViewHolder, position: Int) {
        holder.bind(tweetComments[position])
    }

    override fun getItemCount() = tweetComments.size

    fun submitList(newTweets: List<MHIcon>) {
        tweetComments.clear()
        tweetComments.addAll(newTweets)
        notifyDataSetChanged()
    }
}
