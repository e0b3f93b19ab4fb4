/*
 * Renders one user as a recommendation card: every constructor chains to the three-argument one,
 * which inflates the common item layout, and setUserInfo then loads the poster, hides the unlock
 * group and hands the rest to initUserInfo. Each toggled view gets its visibility set in both
 * branches, so calling setUserInfo again with another user overwrites all earlier state instead of
 * leaving stale badges.
 */
package com.elrania.mshk.exposure.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.flexbox.FlexboxLayout
import com.elrania.common.user.User
import com.elrania.common.user.enums.EducationStatus
import com.elrania.common.user.enums.Gender
import com.elrania.common.user.enums.VipBit
import com.elrania.mshk.recommend.BaseRecommendItemView
import com.elrania.mshk.user.getExistPoster
import com.elrania.mshk.user.getFormatTags
import com.elrania.mshk.user.getProvinceAddress
import com.elrania.mshk.util.DateUtil
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.ImageUtil
import com.renravan.main.R
import com.makeramen.roundedimageview.RoundedImageView

class ExposureRecommendItemView : BaseRecommendItemView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Inflates with attachToRoot true, so the layout's children become children of this view and
     * every findViewById below resolves against them.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.recommend_item_view_common, this, true)
    }

    /**
     * The image load is skipped when GlideUtil.with returns null, and the chosen URL passes
     * through ImageUtil.handleWatermark before loading.
     */
    fun setUserInfo(user: User) {
        // Fall back to a gender-specific default poster when the user has none
        val url = user.userProfile.getExistPoster().let {
            // isNullOrEmpty covers both a null and an empty poster; any gender other than MALE,
            // including UNKNOWN, gets the female default.
            if (it.isNullOrEmpty()) {
                if (user.gender == Gender.MALE) {
                    "https://images.example/default/poster_male.png"
                } else {
                    "https://images.example/default/poster_female.png"
                }
            } else {
                it
            }
        }
        GlideUtil.with(context)?.load(ImageUtil.handleWatermark(url))
            ?.into(findViewById<RoundedImageView>(R.id.main_image))

        findViewById<LinearLayout>(R.id.unlock_group).visibility = View.GONE
        initUserInfo(user)
    }

    private fun initUserInfo(user: User) {
        findViewById<LinearLayout>(R.id.user_info_group).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_nick_name).text = user.nickname
        // UNKNOWN hides the icon; any other non-MALE gender shows the female icon.
        if (user.gender == Gender.UNKNOWN) {
            findViewById<ImageView>(R.id.iv_gender).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.iv_gender).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_gender).setImageResource(
                if (user.gender == Gender.MALE) {
                    R.mipmap.ic_male
                } else {
                    R.mipmap.ic_female
                }
            )
        }
        // The identity badge needs both the photo and the real-name bits; either one alone hides
        // it.
        val showPhotoCertificate =
            VipBit.hasVipBit(user.vipBits, VipBit.PHOTO_CERTIFICATE)
        if (showPhotoCertificate && VipBit.hasVipBit(
                user.vipBits,
                VipBit.REALNAME_CERTIFICATE
            )
        ) {
            findViewById<ImageView>(R.id.iv_auth_identify).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.iv_auth_identify).visibility = View.GONE
        }
        if (user.userProfile.educationStatus == EducationStatus.PASS) {
            findViewById<ImageView>(R.id.iv_education_identify).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.iv_education_identify).visibility = View.GONE
        }
        if (VipBit.hasVipBit(user.vipBits, VipBit.SCAN_FACE_CERTIFICATE)) {
            findViewById<ImageView>(R.id.iv_real_human_identify).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.iv_real_human_identify).visibility = View.GONE
        }
        if (VipBit.hasVipBit(user.vipBits, VipBit.RED_HEART)) {
            findViewById<TextView>(R.id.iv_red_heart).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.iv_red_heart).visibility = View.GONE
        }

        // A null or empty college hides the whole school row rather than showing a blank label.
        if (user.userProfile.highestCollege.isNullOrEmpty().not()) {
            findViewById<LinearLayout>(R.id.school_group).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_school).text = user.userProfile.highestCollege
        } else {
            findViewById<LinearLayout>(R.id.school_group).visibility = View.GONE
        }

        // Segments are joined by " · ", the separator added only when text already precedes it, so
        // the line never starts with one. Example: born 1995, city set, height 172 gives "95年 ·
        // 现居" plus the city plus " · 172cm".
        var baseInfo = ""
        if (user.userProfile.birthday != null) {
            // The year modulo 100 is not zero-padded: a birthday in 2005 yields "5年", not "05年".
            baseInfo = baseInfo + DateUtil.getYear(user.userProfile.birthday!!) % 100 + "年"
        }
        if (user.userProfile.city != null) {
            if (baseInfo.isNotEmpty()) {
                baseInfo = "$baseInfo · "
            }
            baseInfo += "现居" + user.userProfile.city
        }
        // A null height counts as 0, so it and any height below 140 are left out; exactly 140 is
        // shown.
        if ((user.userProfile.height
                ?: 0) >= 140
        ) {
            if (baseInfo.isNotEmpty()) {
                baseInfo = "$baseInfo · "
            }
            baseInfo += user.userProfile.height.toString() + "cm"
        }
        // The hometown segment is added only when getProvinceAddress returns non-null.
        val provinceAddress = user.userProfile.getProvinceAddress(user.userProfile.hometown)
        if (provinceAddress != null) {
            if (baseInfo.isNotEmpty()) {
                baseInfo = "$baseInfo · "
            }
            baseInfo += (provinceAddress + "人")
        }
        // Assigned even when empty, which clears the previous user's line.
        findViewById<TextView>(R.id.tv_base_info).text = baseInfo

        // let is called without a safe call, so a null result reaches isNullOrEmpty and hides the
        // tag group.
        user.userProfile?.getFormatTags().let {
            if (it.isNullOrEmpty()) {
                findViewById<FlexboxLayout>(R.id.tags_group).visibility = View.GONE
            } else {
                findViewById<FlexboxLayout>(R.id.tags_group).visibility = View.VISIBLE
                // Old tag views are removed first so repeated calls don't append onto the previous
                // set.
                findViewById<FlexboxLayout>(R.id.tags_group).removeAllViews()
                for (tag in it) {
                    // Passing the parent with attachToRoot false applies the FlexboxLayout's
                    // layout params to the item; addView below attaches it once.
                    val tagItemView = LayoutInflater.from(context)
                        .inflate(
                            R.layout.user_recommend_tags_tag_item,
                            findViewById<FlexboxLayout>(R.id.tags_group),
                            false
                        )
                    tagItemView.findViewById<TextView>(R.id.tv_tag_item).text =
                        tag
                    findViewById<FlexboxLayout>(R.id.tags_group).addView(tagItemView)
                }
            }
        }
    }
}
