/*
 * RecyclerView adapter that shows one square image per URL from a fixed list, loaded through
 * GlideUtil, and opens UserProfileImageHelper's multi-photo view with the whole list and the
 * tapped URL when an image is tapped. The companion object picks a grid column count from the
 * image total.
 */
package com.elrania.mshk.user.detail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elrania.mshk.base.recyclerview.BaseViewHolder
import com.elrania.mshk.base.view.SquareImageView
import com.elrania.mshk.user.profile.UserProfileImageHelper
import com.elrania.mshk.util.GlideUtil
import com.renravan.main.R

class MultiImageAdapter(val urls: List<String>) :
  RecyclerView.Adapter<MultiImageAdapter.MultiImageViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MultiImageViewHolder(parent)

  override fun getItemCount() = urls.size

  override fun onBindViewHolder(holder: MultiImageViewHolder, position: Int) =
    holder.bind(holder, position)

  open inner class MultiImageViewHolder(parent: ViewGroup) : BaseViewHolder(
    LayoutInflater.from(parent.context).inflate(
      R.layout.user_detail_profile_item_multi_image_item,
      parent,
      false
    )
  ) {
    override fun bind(holder: BaseViewHolder, position: Int) {
      // GlideUtil.with may return null, and then the safe calls skip the load entirely.
      GlideUtil.with(itemView)
        ?.load(urls[position])
        ?.into(itemView.findViewById<SquareImageView>(R.id.iv_image))
      itemView.findViewById<SquareImageView>(R.id.iv_image)
        .setOnClickListener { UserProfileImageHelper.showMultiPhoto(urls, urls[position]) }
    }
  }

  companion object {

    /**
     * One image gives one column, two or four give two (four becomes a 2x2 grid), and any other
     * count, including zero, gives three, so 5 images yield 3 columns.
     */
    fun getMultiImageSpanCount(allCount: Int) = when (allCount) {
      1 -> 1
      2, 4 -> 2
      else -> 3
    }
  }
}
