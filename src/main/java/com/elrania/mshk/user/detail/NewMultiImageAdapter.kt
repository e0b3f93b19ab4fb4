/*
 * RecyclerView adapter that shows at most two square images until the user expands it, and then
 * shows all of them. updateView must be called after construction, because urls starts empty and
 * nothing shows until then; updateView also wires the expand/collapse control held in
 * ExpendViewData. Item taps and the toggle both read the mutable urls list, so the photo viewer
 * receives only the images currently visible.
 */
package com.elrania.mshk.user.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elrania.mshk.base.recyclerview.BaseViewHolder
import com.elrania.mshk.base.view.SquareImageView
import com.elrania.mshk.user.profile.UserProfileImageHelper
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.ResUtil
import com.renravan.main.R

class NewMultiImageAdapter(
  private val allUrls: List<String>,
  private val expendView: ExpendViewData
) :
  RecyclerView.Adapter<NewMultiImageAdapter.MultiImageViewHolder>() {

  /**
   * Holds the currently displayed subset of allUrls. getItemCount and bind both read it, so it
   * must be swapped before notifyDataSetChanged is called.
   */
  var urls = listOf<String>()

  fun updateView() {
    urls = allUrls
    if (urls.size > 2) {
      // With five URLs this keeps the first two. subList returns a view backed by allUrls, not a
      // copy.
      val specificUrls = allUrls.subList(0, 2)
      urls = specificUrls
      expendView.expendGroup.visibility = View.VISIBLE
      expendView.expendText.text = "查看全部"
      expendView.expendArrow.setImageResource(R.drawable.ic_arrow_down)
      expendView.expendArrow
        .setColorFilter(ResUtil.getColor(expendView.expendArrow.context, R.color.text_gray))

      // Toggle state captured by the click lambda. It starts true because the first tap expands
      // the list. Calling updateView again resets it, since a new listener is installed.
      var expandImage = true
      expendView.expendGroup.setOnClickListener {
        if (expandImage) {
          urls = allUrls
          notifyDataSetChanged()
          expendView.expendText.text = "收起"
          expendView.expendArrow.setImageResource(R.drawable.ic_arrow_up)
          expendView.expendArrow
            .setColorFilter(ResUtil.getColor(expendView.expendArrow.context, R.color.text_gray))
        } else {
          urls = specificUrls
          notifyDataSetChanged()
          expendView.expendText.text = "查看全部"
          expendView.expendArrow.setImageResource(R.drawable.ic_arrow_down)
          expendView.expendArrow
            .setColorFilter(ResUtil.getColor(expendView.expendArrow.context, R.color.text_gray))
        }
        expandImage = !expandImage
      }
    }
    notifyDataSetChanged()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MultiImageViewHolder(parent)

  override fun getItemCount() = urls.size

  override fun onBindViewHolder(holder: MultiImageViewHolder, position: Int) =
    holder.bind(holder, position)

  open inner class MultiImageViewHolder(parent: ViewGroup) : BaseViewHolder(
    LayoutInflater.from(parent.context).inflate(
      R.layout.user_detail_profile_item_new_multi_image_item,
      parent,
      false
    )
  ) {
    override fun bind(holder: BaseViewHolder, position: Int) {
      GlideUtil.with(itemView)
        ?.load(urls[position])
        ?.into(itemView.findViewById<SquareImageView>(R.id.iv_image))
      itemView.findViewById<SquareImageView>(R.id.iv_image)
        .setOnClickListener { UserProfileImageHelper.showMultiPhoto(urls, urls[position]) }
    }
  }
}
