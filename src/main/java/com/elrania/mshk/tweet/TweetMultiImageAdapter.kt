/*
 * Shows one post's images as square thumbnails, capped at two, and opens a photo viewer on tap.
 * The adapter starts with an empty urls list and shows nothing until updateView is called, which
 * hides the expand group, takes at most the first two of allUrls and rebinds all rows.
 */
package com.elrania.mshk.tweet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrania.mshk.base.recyclerview.BaseViewHolder
import com.elrania.mshk.base.view.SquareImageView
import com.elrania.mshk.user.detail.ExpendViewData
import com.elrania.mshk.user.profile.UserProfileImageHelper
import com.elrania.mshk.util.GlideUtil
import com.renravan.main.R

class TweetMultiImageAdapter(
    private val allUrls: List<String>,
    private val expendView: ExpendViewData
) : RecyclerView.Adapter<TweetMultiImageAdapter.MultiImageViewHolder>() {

    var urls: List<String> = listOf()
    fun updateView(){
        expendView.expendGroup.visibility = View.GONE
        urls = allUrls
        // For five URLs, urls becomes a two-item view over allUrls, so getItemCount returns 2.
        if (urls.size > 2) {
            urls = allUrls.subList(0, 2)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiImageViewHolder {
        return MultiImageViewHolder(parent)
    }

    override fun getItemCount(): Int = urls.size

    override fun onBindViewHolder(holder: MultiImageViewHolder, position: Int) {
        holder.bind(holder,position)
    }

    inner class MultiImageViewHolder(parent: ViewGroup) : BaseViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.user_detail_profile_item_new_multi_image_item, parent, false
        )
    ) {

        override fun bind(holder: BaseViewHolder, position: Int) {
            // The safe-call chain skips loading when either call yields null.
            GlideUtil.with(itemView)?.load(urls[position])?.into(itemView.findViewById<SquareImageView>(R.id.iv_image))
            itemView.findViewById<SquareImageView>(R.id.iv_image).setOnClickListener {
                // The viewer receives only the visible urls, not allUrls, along with the tapped
                // URL.
                UserProfileImageHelper.showMultiPhoto(urls,urls[position])
            }
        }
    }
}
