/*
 * ViewPager adapter that pages through a user's poster images and falls back to one gender-based
 * default poster when the supplied list is empty. Assigning postUrls copies the list into the
 * internal store and refreshes the pager. Each page inflates a poster view and shows the staff
 * badge when the user has the STAFF vip bit. A tap on a page opens a preview of all posters unless
 * the default is showing. getItemPosition returns POSITION_NONE, so every notifyDataSetChanged
 * rebuilds all pages.
 */
package com.elrania.mshk.user.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.elrania.common.user.User
import com.elrania.common.user.enums.Gender
import com.elrania.common.user.enums.VipBit
import com.elrania.mshk.user.profile.UserProfileImageHelper
import com.elrania.mshk.util.GlideUtil
import com.renravan.main.R
import com.makeramen.roundedimageview.RoundedImageView

class PosterPagerAdapter(val guestUser: User) : PagerAdapter() {
  var postUrls: List<String>
    get() = posterUrls
    set(posterUrls) {
      // Clearing first means that assigning again replaces the posters instead of appending to
      // them. For a male user, an empty list yields a single page showing the male default.
      this.posterUrls.clear()
      if (posterUrls.isEmpty()) {
        val guestPoster = if (guestUser.gender == Gender.MALE) {
          "https://cdn.example/poster/default_male.png"
        } else {
          "https://cdn.example/poster/default_female.png"
        }

        emptyPosterUrl = true
        this.posterUrls.add(guestPoster)
      } else {
        emptyPosterUrl = false
        this.posterUrls.addAll(posterUrls)
      }

      notifyDataSetChanged()
    }
  private val isStaff: Boolean = VipBit.hasVipBit(guestUser.vipBits, VipBit.STAFF)
  private val posterUrls = mutableListOf<String>()
  private var emptyPosterUrl: Boolean = false

  override fun getCount() = posterUrls.size

  override fun instantiateItem(container: ViewGroup, position: Int): View {
    val view = LayoutInflater.from(container.context)
      .inflate(R.layout.user_detail_poster_item, container, false)
    view.findViewById<ImageView>(R.id.iv_staff).visibility =
      if (isStaff) View.VISIBLE else View.GONE

    GlideUtil.with(container)
      ?.load(posterUrls[position])
      ?.into(view.findViewById<RoundedImageView>(R.id.iv_poster))

    view.findViewById<RoundedImageView>(R.id.iv_poster).setOnClickListener {
      // The placeholder default poster is not opened in the preview.
      if (!emptyPosterUrl) {
        UserProfileImageHelper.previewImage(posterUrls[position], posterUrls)
      }
    }

    container.addView(view)
    return view
  }

  override fun destroyItem(container: ViewGroup, position: Int, view: Any) =
    container.removeView(view as View)

  override fun getItemPosition(`object`: Any) = POSITION_NONE

  override fun isViewFromObject(view: View, `object`: Any) = view === `object`
}
