/*
 * Pages through a user's poster images, with one extra upload page at the end. Poster pages load
 * the image, show a staff badge when the user has the staff VIP bit, and open a preview on tap.
 * The last page shows a gender-based placeholder, navigates to the poster editing route on tap,
 * and shows an upload button only while the poster profile item still has score left. setPostUrls
 * replaces the data, and getItemPosition forces every page to be rebuilt afterwards.
 */
package com.elrania.mshk.user.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.elrania.common.user.User
import com.elrania.common.user.enums.Gender
import com.elrania.common.user.enums.UserProfileItem
import com.elrania.common.user.enums.VipBit
import com.elrania.mshk.universal.Sun
import com.elrania.mshk.util.GlideUtil
import com.renravan.main.R
import com.makeramen.roundedimageview.RoundedImageView

class EditPosterPagerAdapter(
    val guestUser: User, val editUserProfileFragment: EditUserProfileFragment
) : PagerAdapter() {
    private val posterUrls = mutableListOf<String>()
    /**
     * Read once at construction, so later changes to the user's VIP bits are not reflected.
     */
    private val isStaff = VipBit.hasVipBit(guestUser.vipBits, VipBit.STAFF)

    fun setPostUrls(posterUrls: List<String>) {
        this.posterUrls.clear()
        this.posterUrls.addAll(posterUrls)
        notifyDataSetChanged()
    }

    /**
     * Returns the backing list itself, so its contents change with later setPostUrls calls.
     */
    fun getPostUrls(): List<String> {
        return posterUrls
    }

    override fun getCount(): Int {
        // The extra page is the upload page: 3 URLs give 4 pages, and index 3 is the upload page.
        return posterUrls.size + 1
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the page view itself as its key, so an identity comparison is
        // enough.
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        if (position == posterUrls.size) {
            val view = LayoutInflater.from(container.context)
                .inflate(R.layout.user_detail_poster_item_upload, container, false)
            // 上传
            view.setOnClickListener {
                Sun.navigateTo("/pages/rest/user/profile/EditPosterUrls")
            }
            val url = if (guestUser.gender == Gender.MALE)
                "https://cdn.example/poster/nan.png"
            else "https://cdn.example/poster/nv.png"
            GlideUtil.with(editUserProfileFragment)?.load(url)
                ?.into(view.findViewById<RoundedImageView>(R.id.iv_poster))
            // The text starts from the item's full score and is overwritten with remainScore when
            // some remains; otherwise the button is hidden, so a remainScore of 0 hides it.
            view.findViewById<Button>(R.id.btn_upload_poster)
                .setText("上传照片+${UserProfileItem.POSTER.fullScore}")
            val userProfileItemScore =
                editUserProfileFragment.userProfileScore.getProfileItem(UserProfileItem.POSTER)
            if (userProfileItemScore.userProfileItemScore != null && userProfileItemScore.remainScore > 0) {
                view.findViewById<Button>(R.id.btn_upload_poster).visibility = View.VISIBLE
                view.findViewById<Button>(R.id.btn_upload_poster)
                    .setText("上传照片+${userProfileItemScore.remainScore}")
            } else {
                view.findViewById<Button>(R.id.btn_upload_poster).visibility = View.GONE
            }
            container.addView(view)
            return view
        } else {
            val url = posterUrls[position]
            val view = LayoutInflater.from(container.context)
                .inflate(R.layout.user_detail_poster_item_edit, container, false)
            view.findViewById<ImageView>(R.id.iv_staff).visibility =
                if (isStaff) View.VISIBLE else View.GONE

            GlideUtil.with(container)?.load(url)?.into(view.findViewById<RoundedImageView>(R.id.iv_poster))
            view.findViewById<RoundedImageView>(R.id.iv_poster).setOnClickListener {
                // 展示大图
                UserProfileImageHelper.previewImage(url, guestUser.userProfile)
            }
            container.addView(view)
            return view
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
