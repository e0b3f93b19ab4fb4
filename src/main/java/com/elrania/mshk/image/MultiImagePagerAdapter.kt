/*
 * Builds each page from MultiImageItemBinding and loads its url into ivPoster with Glide tied to
 * the activity. The page root is both the view added to the container and the key returned, so
 * isViewFromObject compares by identity and destroyItem removes that same view.
 */
package com.elrania.mshk.image

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.renravan.main.databinding.MultiImageItemBinding

/**
 * One zoomable page per image url.
 */
class MultiImagePagerAdapter(private val imageUrls: List<String>, private val activity: Activity) : PagerAdapter() {

    override fun getCount() = imageUrls.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = MultiImageItemBinding.inflate(LayoutInflater.from(container.context), container, false)
        Glide.with(activity).load(imageUrls[position]).into(binding.ivPoster)
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) = container.removeView(view as View)

    override fun isViewFromObject(view: View, `object`: Any) = view === `object`
}
