/*
 * Pages a ViewPager through VIP card options, inflating one page per card with its two icons, the
 * avatar from Moon.user, a title and content text. Each page is a plain view that is added to the
 * container when instantiated, returned as the page key, and removed on destroy. Two card names
 * hide the background and show a blurred avatar instead of the plain one.
 */
package com.elrania.mshk.vip

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elrania.mshk.model.VipCardOption
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.getOrNull
import com.renravan.main.R
import com.makeramen.roundedimageview.RoundedImageView
import jp.wasabeef.glide.transformations.BlurTransformation

class PlatinumVipDialogAdapter(private val cards: List<VipCardOption>) : PagerAdapter() {
    /**
     * The page view is itself the key object that instantiateItem returns, so an identity
     * comparison is enough.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun getCount(): Int {
        return cards.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * Returning POSITION_NONE makes the pager destroy and re-create every page on
     * notifyDataSetChanged.
     */
    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        //设置布局view
        val view = LayoutInflater.from(container.context).inflate(R.layout.ui_platinum_vip_item, container, false)
        // A position past the end of the list leaves the page unfilled, but the page is still
        // added and returned.
        cards.getOrNull(position)?.apply {
            GlideUtil.with(container)?.load(imageIcon)?.into(view.findViewById<ImageView>(R.id.iv_bg))
            GlideUtil.with(container)?.load(centerIcon)?.into(view.findViewById<ImageView>(R.id.iv_center_icon))
            // Matching is by exact display name, and any other card shows its background and a
            // plain avatar.
            if (name == "隐身模式" || name == "匿名发帖") {
                view.findViewById<ImageView>(R.id.iv_bg).visibility = View.GONE
                // Only the blurred avatar is loaded, and set on the avatar view when ready.
                GlideUtil.with(container)?.asBitmap()?.load(Moon.user.avatarUrl)
                        ?.apply(RequestOptions.bitmapTransform(BlurTransformation(100)))
                        ?.into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                // The bitmap is set through post on the avatar view, and if
                                // findViewById returns null, nothing is posted.
                                view.findViewById<RoundedImageView>(R.id.iv_avatar)?.post {
                                    view.findViewById<RoundedImageView>(R.id.iv_avatar).setImageBitmap(resource)
                                }
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        })
            } else {
                GlideUtil.with(container)?.load(Moon.user.avatarUrl)?.into(view.findViewById<RoundedImageView>(R.id.iv_avatar))
                view.findViewById<ImageView>(R.id.iv_bg).visibility = View.VISIBLE
            }

            // Only this card name raises the background to elevation 10 so it draws above lower
            // siblings, and all other cards get 0.
            if (name == "提前解锁")
                view.findViewById<ImageView>(R.id.iv_bg).elevation = 10f
            else
                view.findViewById<ImageView>(R.id.iv_bg).elevation = 0f

            //设置内容
            view.findViewById<TextView>(R.id.tv_title).text = name
            view.findViewById<TextView>(R.id.tv_content).text = content

        }

        //添加view
        container.addView(view)
        // The returned view is the key object that isViewFromObject compares and destroyItem
        // removes.
        return view

    }
}
