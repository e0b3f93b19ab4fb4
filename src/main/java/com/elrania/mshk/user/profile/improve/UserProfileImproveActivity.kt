/*
 * Walks the user through the profile steps that are still incomplete, one ViewPager2 page per
 * step, while the indicator view tracks the current page. onCreate builds the ordered step list
 * from each modal's isComplete check and the companion checks. When justFortPoster is set, it
 * replaces that list with a single poster step. Pages advance only through onNext, which pages
 * reach via the listener. Stepping past the last page calls onFinish, which closes the screen and
 * opens nextPagePath when one was given.
 */
package com.elrania.mshk.user.profile.improve

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.base.util.StorageUtil
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.register.simple.FillBasicInfoModal
import com.elrania.mshk.register.simple.FillCollegeModal
import com.elrania.mshk.register.simple.FillDescriptionModal
import com.elrania.mshk.register.simple.FillHeightModal
import com.elrania.mshk.register.simple.FillHighestDegreeModal
import com.elrania.mshk.register.simple.FillHometownModal
import com.elrania.mshk.register.simple.FillMarriageModal
import com.elrania.mshk.register.simple.FillPhoneModal
import com.elrania.mshk.register.simple.SimpleRegisterModal
import com.elrania.mshk.universal.Sun
import com.elrania.mshk.user.profile.improve.ProfileInfoType.*
import com.renravan.main.R
import kotlin.math.max

@Route(path = "/pages/rest/user/profile/FillInfo")
class UserProfileImproveActivity : BaseActivity(), IUserProfileImproveListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_profile_improve)
        // Fills justFortPoster and nextPagePath from the intent; it must run before the poster
        // check below reads justFortPoster.
        ARouter.getInstance().inject(this)

        // The checks below append in a fixed order, and that order becomes both the page order and
        // the indicator order.
        profileInfoDataList.clear()
        if (!FillPhoneModal().isComplete()) {
            profileInfoDataList.add(ProfileInfoData(PHONE, R.drawable.ic_improve_phone))
        }
        if (!FillBasicInfoModal().isComplete()) {
            profileInfoDataList.add(ProfileInfoData(NICKNAME, R.drawable.ic_improve_nickname))
        }
        if (!FillHeightModal().isComplete()) {
            profileInfoDataList.add(ProfileInfoData(HEIGHT, R.drawable.ic_improve_height))
        }
        if (!FillHometownModal().isComplete()) {
            profileInfoDataList.add(ProfileInfoData(HOMETOWN, R.drawable.ic_improve_hometown))
        }
        if (!FillMarriageModal().isComplete()) {
            profileInfoDataList.add(ProfileInfoData(MARRIAGE, R.drawable.ic_improve_marriage))
        }
        if (!FillHighestDegreeModal().isComplete()) {
            profileInfoDataList.add(
                ProfileInfoData(
                    HIGHEST_DEGREE,
                    R.drawable.ic_improve_highest_degree
                )
            )
        }
        if (!FillCollegeModal().isComplete()) {
            profileInfoDataList.add(ProfileInfoData(COLLEGE, R.drawable.ic_improve_college))
        }
        if (!FillDescriptionModal().isComplete()) {
            profileInfoDataList.add(
                ProfileInfoData(
                    DESCRIPTION,
                    R.drawable.ic_improve_description
                )
            )
        }
        // tagsIsComplete and expectTagsIsComplete return true as written, so TAGS and EXPECT_TAGS
        // are never added here.
        if (!tagsIsComplete()) {
            profileInfoDataList.add(ProfileInfoData(TAGS, R.drawable.ic_improve_tags))
        }
        if (!dailySettingIsComplete()) {
            profileInfoDataList.add(
                ProfileInfoData(DAILY_SETTINGS, R.drawable.ic_improve_daily_setting)
            )
        }
        if (!expectTagsIsComplete()) {
            profileInfoDataList.add(ProfileInfoData(EXPECT_TAGS, R.drawable.ic_improve_expect_tags))
        }

        // Poster mode discards every other step and hides the indicator, which then holds a single
        // item.
        if (justFortPoster) {
            profileInfoDataList.clear()
            profileInfoDataList.add(ProfileInfoData(POSTER, R.drawable.ic_improve_poster))
            findViewById<ImproveIndicatorView>(R.id.improve_dot_view).visibility = View.INVISIBLE
        }

        findViewById<ImproveIndicatorView>(R.id.improve_dot_view).setItemCount(profileInfoDataList)

        // No incomplete steps means nothing to fill, so the screen closes and the certificate
        // wizard opens instead of nextPagePath.
        if (profileInfoDataList.isEmpty()) {
            finish()
            Sun.navigateTo("/pages/rest/user/certificate/Wizard")
        }

        findViewById<ViewPager2>(R.id.view_pager).adapter =
            UserProfileImproveAdapter(this, this)
        // Swiping is disabled, so the page changes only through setCurrentItem in onNext.
        findViewById<ViewPager2>(R.id.view_pager).isUserInputEnabled = false
        // Keeps every page alive offscreen. The max with 1 matters because ViewPager2 rejects a
        // limit of 0, which an empty list would give.
        findViewById<ViewPager2>(R.id.view_pager).offscreenPageLimit =
            max(profileInfoDataList.size, 1)
        findViewById<ViewPager2>(R.id.view_pager).registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                // Keeps the indicator highlight on the shown page.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    findViewById<ImproveIndicatorView>(R.id.improve_dot_view).setItemSelected(
                        position
                    )
                }
            }
        )
    }

    // 到第 position 个页面
    override fun onNext(position: Int) {
        // A position past the last index finishes: with three steps, onNext(1) shows the second
        // page and onNext(3) calls onFinish.
        if (position >= profileInfoDataList.size) {
            onFinish()
        } else {
            findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(position)
        }
    }

    override fun onFinish() {
        finish()
        // With the default empty path the screen just closes.
        if (nextPagePath.isNotEmpty()) {
            Sun.navigateTo(nextPagePath)
        }
    }

    @JvmField
    public var justFortPoster = false

    /**
     * Indexes match ViewPager2 positions and indicator children, and onNext compares positions
     * against its size.
     */
    val profileInfoDataList = mutableListOf<ProfileInfoData>()

    @JvmField
    public var nextPagePath: String = ""

    companion object {
        const val DAILY_SETTING_SET_KEY = "daily_setting_set_key"

        /**
         * True only when the registration modal check and all three extra checks pass.
         */
        fun isAllComplete(): Boolean {
            return SimpleRegisterModal.isAllComplete()
                    && tagsIsComplete()
                    && dailySettingIsComplete()
                    && expectTagsIsComplete()
        }

        fun dailySettingIsComplete(): Boolean {
            // Reads the stored flag under DAILY_SETTING_SET_KEY, defaulting to false when it was
            // never written.
            return StorageUtil.defalutKv.decodeBool(DAILY_SETTING_SET_KEY, false)
        }

        fun expectTagsIsComplete(): Boolean {
            return true
        }

        fun tagsIsComplete(): Boolean {
            return true
        }
    }
}
