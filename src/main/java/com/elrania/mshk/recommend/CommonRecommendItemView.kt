/*
 * Builds one card of a daily recommendation list from a DailyFavor record, inflating its layout
 * and filling it once in the constructor. The oversold type picks one of two looks within the same
 * layout. The two unlock types show a blurred poster with an unlock prompt, and its button hands
 * the record to the IRecommendItemListener. Every other type shows the sharp poster with the
 * user's details, recent moments and tags. Every tap on the card reports a click to Tracker, but
 * only OK and PRE_UNLOCK records go on to the user detail page.
 */
package com.elrania.mshk.recommend

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.request.RequestOptions
import com.google.android.flexbox.FlexboxLayout
import com.elrania.common.daily.DailyFavor
import com.elrania.common.daily.enums.DailyFavorOversoldType
import com.elrania.common.user.User
import com.elrania.common.user.enums.EducationStatus
import com.elrania.common.user.enums.Gender
import com.elrania.common.user.enums.UserDetailExposure
import com.elrania.common.user.enums.VipBit
import com.elrania.mshk.moment.getFormatPictureUrls
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.Sun
import com.elrania.mshk.user.getExistPoster
import com.elrania.mshk.user.getFormatTags
import com.elrania.mshk.user.getProvinceAddress
import com.elrania.mshk.util.DateUtil
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.ImageUtil
import com.elrania.mshk.util.getOrNull
import com.elrania.mshk.util.ResUtil
import com.elrania.mshk.weixin.WeixinMessageSubscribeClient
import com.elrania.tracker.Tracker
import com.elrania.tracker.model.enums.ActionType
import com.elrania.tracker.model.enums.IntentType
import com.renravan.main.R
import com.makeramen.roundedimageview.RoundedImageView

import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * dailyFavorInfo and listener are read by the init block and by every click handler, and this
 * class keeps no other fields, so showing a different record means building a new instance.
 */
class CommonRecommendItemView @JvmOverloads constructor(
    private val dailyFavorInfo: DailyFavor,
    private val listener: IRecommendItemListener,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseRecommendItemView(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.recommend_item_view_common, this, true)

        val user = dailyFavorInfo.favorUser

        // 初始化海报
        var exposePoster = user.userProfile.getExistPoster()
        // When getExistPoster gives null or empty, a fixed placeholder is used: one image for MALE
        // and the other for every other gender, UNKNOWN included.
        if (exposePoster.isNullOrEmpty()) {
            if (user.gender == Gender.MALE) {
                exposePoster =
                    "https://img.example/dev/2021/07/13/1626109785844/yyh7DdyyhRlT979bc00612132cfceb61f1a975193bd3.png"
            } else {
                exposePoster =
                    "https://img.example/dev/2021/07/13/1626109785853/OBnIeSp6F0DNa86ed08367d039b43c309aeb8e5450b5.png"
            }
        }
        // PLATINUM_UNLOCK and TOBE_PLATINUM_UNLOCK share the locked look; every other type, OK and
        // PRE_UNLOCK included, takes the else branch and shows the profile.
        when (dailyFavorInfo.oversoldType) {
            DailyFavorOversoldType.PLATINUM_UNLOCK,
            DailyFavorOversoldType.TOBE_PLATINUM_UNLOCK,
            -> {
                findViewById<RoundedImageView>(R.id.main_image).visibility = View.GONE
                findViewById<RoundedImageView>(R.id.main_image_full).visibility = View.VISIBLE
                // The red heart is hidden here because initUserInfo, which is the only place that
                // decides its visibility, is not called on this branch.
                findViewById<TextView>(R.id.iv_red_heart).visibility = View.GONE
                // The poster goes into the full-size image with a blur of radius 50, while the
                // user info group below stays hidden; the safe calls skip loading entirely when
                // GlideUtil.with returns null.
                GlideUtil.with(context)
                    ?.load(exposePoster)
                    ?.apply(RequestOptions.bitmapTransform(BlurTransformation(50)))
                    ?.into(findViewById<RoundedImageView>(R.id.main_image_full))
                findViewById<LinearLayout>(R.id.unlock_group).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.user_info_group).visibility = View.GONE
                if (dailyFavorInfo.oversoldType == DailyFavorOversoldType.PLATINUM_UNLOCK) {
                    findViewById<TextView>(R.id.tv_unlock_des_1).text =
                        "周末脱单加速器"
                    findViewById<TextView>(R.id.tv_unlock_des_2).visibility =
                        View.GONE
                    findViewById<TextView>(R.id.tv_unlock_des_3).text =
                        "今日可提前解锁${if (dailyFavorInfo.unlockNum == 10) "明日10" else "周末20"}位嘉宾"
                    findViewById<Button>(R.id.btn_unlock).text =
                        "立即解锁"
                    // The listener sits on the CardView wrapper, not on the Button, so taps on the
                    // whole wrapper trigger the unlock.
                    findViewById<CardView>(R.id.btn_unlock_group).setOnClickListener {
                        onClickUnlock()
                    }
                } else if (dailyFavorInfo.oversoldType == DailyFavorOversoldType.TOBE_PLATINUM_UNLOCK) {
                    findViewById<TextView>(R.id.tv_unlock_des_1).text =
                        "成为金桃主"
                    // The second description line is made visible explicitly, since the
                    // PLATINUM_UNLOCK branch hides it.
                    findViewById<TextView>(R.id.tv_unlock_des_2).visibility =
                        View.VISIBLE
                    findViewById<TextView>(R.id.tv_unlock_des_2).text =
                        "每周五、周六可提前解锁周末嘉宾"
                    findViewById<TextView>(R.id.tv_unlock_des_3).text =
                        "今日开通金桃可提前解锁${if (dailyFavorInfo.unlockNum == 10) "明日10" else "周末20"}位嘉宾"
                    findViewById<Button>(R.id.btn_unlock).text =
                        "开通金桃"
                    findViewById<CardView>(R.id.btn_unlock_group).setOnClickListener {
                        onClickToBePlatinum()
                    }
                }
            }
            else -> {
                findViewById<RoundedImageView>(R.id.main_image).visibility = View.VISIBLE
                findViewById<RoundedImageView>(R.id.main_image_full).visibility = View.GONE
                // The normal branch loads the URL as returned by ImageUtil.handleWatermark,
                // without the blur used for locked cards.
                GlideUtil.with(context)
                    ?.load(ImageUtil.handleWatermark(exposePoster))
                    ?.into(findViewById<RoundedImageView>(R.id.main_image))
                findViewById<LinearLayout>(R.id.unlock_group).visibility = View.GONE
                initUserInfo(user)
            }
        }
        // PRE_UNLOCK has already gone through the else branch above, so it shows the full profile
        // plus this extra overlay image.
        if (dailyFavorInfo.oversoldType == DailyFavorOversoldType.PRE_UNLOCK) {
            GlideUtil.with(context)?.load("https://img.example/dev/2022/01/18/1642515608128/R8EcDO1CDwRMde4076fdf5ce96b21103eeb428248adc.png")
                ?.into(findViewById<ImageView>(R.id.iv_pre_unlock))
        }
        // Returning true consumes the long press, so it does not finish as a click and open the
        // detail page.
        findViewById<ConstraintLayout>(R.id.root_view).setOnLongClickListener { true }
        // Tracking runs after toDetail on every tap, so locked records are still reported even
        // though toDetail returns at once for them.
        findViewById<ConstraintLayout>(R.id.root_view).setOnClickListener {
            toDetail()
            Tracker.report(ActionType.CLICK_BUTTON, IntentType.DAILY_FAVOR, dailyFavorInfo.uuid)
        }

    }

    /**
     * Fills the profile half of the card; called only from the non-unlock branch of init, after
     * the poster load has started.
     */
    private fun initUserInfo(user: User) {

        // A null moments list counts as zero, so the recent strip is hidden for both null and
        // empty lists.
        if (dailyFavorInfo.moments?.size ?: 0 > 0) {
            findViewById<ConstraintLayout>(R.id.recent_group).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.recent_group).setOnClickListener {
                ARouter.getInstance()
                    .build("/pages/rest/user/Moment")
                    .withString("uuid", dailyFavorInfo.favorUser?.uuid)
                    .navigation()
            }
            findViewById<ImageView>(R.id.iv_image_5_arrow).setColorFilter(
                ResUtil.getColor(
                    context,
                    R.color.recommend_recent_moment_more
                )
            )

            // Slots fill from iv_image_4 backwards. With moments [a, b], the reversed list is [b,
            // a], so iv_image_4 gets b, iv_image_3 gets a, and slots 1 and 2 are left untouched.
            // With five moments [a..e], the reversed list is [e, d, c, b, a]; slots 4 to 1 get e,
            // d, c and b, and a is not shown.
            val moments = dailyFavorInfo.moments.reversed()
            moments.getOrNull(3)?.let { moment ->
                val urls = moment.getFormatPictureUrls()
                // A moment without pictures gets the text-moment drawable; otherwise only its
                // first picture URL is loaded.
                if (urls.isNullOrEmpty()) {
                    findViewById<RoundedImageView>(R.id.iv_image_1).setImageResource(R.drawable.ic_profile_recent_moment_txt)
                } else {
                    GlideUtil.with(findViewById<ConstraintLayout>(R.id.recent_group))
                        ?.load(urls.first())
                        ?.into(findViewById<RoundedImageView>(R.id.iv_image_1))
                }
            }

            moments.getOrNull(2)?.let { moment ->
                val urls = moment.getFormatPictureUrls()
                if (urls.isNullOrEmpty()) {
                    findViewById<RoundedImageView>(R.id.iv_image_2).setImageResource(R.drawable.ic_profile_recent_moment_txt)
                } else {
                    GlideUtil.with(findViewById<ConstraintLayout>(R.id.recent_group))
                        ?.load(urls.first())
                        ?.into(findViewById<RoundedImageView>(R.id.iv_image_2))
                }
            }

            moments.getOrNull(1)?.let { moment ->
                val urls = moment.getFormatPictureUrls()
                if (urls.isNullOrEmpty()) {
                    findViewById<RoundedImageView>(R.id.iv_image_3).setImageResource(R.drawable.ic_profile_recent_moment_txt)
                } else {
                    GlideUtil.with(findViewById<ConstraintLayout>(R.id.recent_group))
                        ?.load(urls.first())
                        ?.into(findViewById<RoundedImageView>(R.id.iv_image_3))
                }
            }

            moments.getOrNull(0)?.let { moment ->
                val urls = moment.getFormatPictureUrls()
                if (urls.isNullOrEmpty()) {
                    findViewById<RoundedImageView>(R.id.iv_image_4).setImageResource(R.drawable.ic_profile_recent_moment_txt)
                } else {
                    GlideUtil.with(findViewById<ConstraintLayout>(R.id.recent_group))
                        ?.load(urls.first())
                        ?.into(findViewById<RoundedImageView>(R.id.iv_image_4))
                }
            }

        } else {
            findViewById<ConstraintLayout>(R.id.recent_group).visibility = View.GONE
        }

        findViewById<LinearLayout>(R.id.user_info_group).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_nick_name).text = user.nickname
        // UNKNOWN hides the gender icon; MALE gets the male icon and every other value the female
        // one.
        if (user.gender == Gender.UNKNOWN) {
            findViewById<ImageView>(R.id.iv_gender).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.iv_gender).setImageResource(
                if (user.gender == Gender.MALE) R.mipmap.ic_male else R.mipmap.ic_female
            )
        }
        // The identity badge needs both the photo and the real-name bits; either one alone hides
        // it.
        if (VipBit.hasVipBit(user.vipBits, VipBit.PHOTO_CERTIFICATE) && VipBit.hasVipBit(
                user.vipBits, VipBit.REALNAME_CERTIFICATE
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
        // The school row is shown only for a non-null, non-empty college name.
        if (user.userProfile.highestCollege.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.school_group).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.school_group).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_school).text = user.userProfile.highestCollege
        }

        // Each part is added only when present, with " · " inserted before it only if something
        // precedes it. Example: a birthday in 1995, a city X, height 172 and a resolvable hometown
        // Y give "95年 · 现居X · 172cm · Y人"; with no birthday the text starts at the city, with no
        // leading separator.
        var baseInfo = ""
        if (user.userProfile.birthday != null) {
            val year = DateUtil.getYear(user.userProfile.birthday!!)
            // The year is reduced to two digits with zero padding, so 2003 becomes "03" and 1995
            // becomes "95".
            baseInfo += "${String.format("%02d", year % 100)}年"
        }
        if (user.userProfile.city != null) {
            if (baseInfo.isNotEmpty()) baseInfo += " · "
            baseInfo += "现居" + user.userProfile.city
        }
        // A null height counts as 0, so a missing height or one below 140 is left out.
        if ((user.userProfile.height ?: 0) >= 140) {
            if (baseInfo.isNotEmpty()) baseInfo += " · "
            baseInfo += "${user.userProfile.height}cm"
        }
        // The hometown part is added only when getProvinceAddress returns non-null.
        user.userProfile.getProvinceAddress(user.userProfile.hometown)?.let {
            if (baseInfo.isNotEmpty()) baseInfo += " · "
            baseInfo += "${it}人"
        }
        findViewById<TextView>(R.id.tv_base_info).text = baseInfo

        val tags = user.userProfile?.getFormatTags()
        // The flexbox is cleared first so tags never pile up on repeated calls. Each item is
        // inflated with attachToRoot false, which gives it the flexbox's layout params, and is
        // then attached by addView.
        findViewById<FlexboxLayout>(R.id.tags_group).removeAllViews()
        tags?.forEach { tag ->
            val tagItem = LayoutInflater.from(context).inflate(
                R.layout.user_recommend_tags_tag_item_grey,
                findViewById<FlexboxLayout>(R.id.tags_group), false
            )
            tagItem.findViewById<TextView>(R.id.tv_tag_item).text = tag
            findViewById<FlexboxLayout>(R.id.tags_group).addView(tagItem)
        }
    }

    private fun toDetail() {
        // Only OK and PRE_UNLOCK records open the detail page; every other type returns here,
        // before the subscribe call.
        if (dailyFavorInfo.oversoldType != DailyFavorOversoldType.OK
            && dailyFavorInfo.oversoldType != DailyFavorOversoldType.PRE_UNLOCK
        ) return
        // A subscription request is sent before navigating; both callbacks are empty, so success
        // or failure has no effect on the navigation that follows.
        WeixinMessageSubscribeClient.weixinMessageSubscribeRecommendUpdated(object :
            INetworkListener<List<String>> {
            override fun onSuccess(data: List<String>) {
            }

            override fun onError(error: String) {
            }

        })
        // The user detail page is opened with the RECOMMEND exposure for the favored user's uuid.
        Sun.goUserDetail(dailyFavorInfo.favorUser?.uuid, UserDetailExposure.RECOMMEND)
    }

    /**
     * Both unlock handlers pass the whole DailyFavor record to the listener, which carries out the
     * unlock or the upgrade; this view changes nothing itself.
     */
    private fun onClickUnlock() {
        listener.onClickUnlock(dailyFavorInfo)
    }

    private fun onClickToBePlatinum() {
        listener.onClickToBePlatinum(dailyFavorInfo)
    }

}
