/*
 * Two-tab screen that hosts the profile editor and the profile detail fragment in a ViewPager2,
 * with a title and an underline for each tab. Both fragments are built with this activity when the
 * activity is constructed, and onCreate hands them to the pager adapter. Swiping is turned off, so
 * pages change only through the title taps. Title taps and the pager's page callback both go
 * through setPosition(), which keeps the highlighted title, the shown page and currentPosition in
 * step.
 */
package com.elrania.mshk.user.profile

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.base.BasePagerAdapter
import com.elrania.mshk.util.ResUtil
import com.renravan.main.R
import kotlinx.android.synthetic.main.activity_user_profile_edit.*

/**
 * 编辑个人信息页
 */
@Route(path = "/pages/rest/user/profile/Index")
class UserProfileEditActivity : BaseActivity() {

    companion object {
        const val EDIT_PROFILE_POSITION = 0
        const val USER_PROFILE_DETAIL_POSITION = 1
    }
    private var basePagerAdapter: BasePagerAdapter = BasePagerAdapter(this)

    private val editUserProfileFragment = EditUserProfileFragment(this)
    private val userProfileDetailFragment = UserProfileDetailFragment(this)

    private var currentPosition: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing null gives the superclass no saved state, so nothing saved, fragments included,
        // is restored on recreation. The pager's own state saving is also switched off further
        // down.
        super.onCreate(null)
        setContentView(R.layout.activity_user_profile_edit)
        val list = ArrayList<Fragment>()
        list.add(editUserProfileFragment)
        list.add(userProfileDetailFragment)
        basePagerAdapter.setFragments(list)
        view_pager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    setPosition(position)
                }
            }
        )
        // With swiping disabled, the title taps are the only way to move between the two pages.
        view_pager.isUserInputEnabled = false
        view_pager.adapter = basePagerAdapter
        view_pager.isSaveEnabled = false
        toolbar_back.setOnClickListener {
            finish()
        }
        title_edit_profile.setOnClickListener {
            setPosition(EDIT_PROFILE_POSITION)
        }
        title_user_profile_detail.setOnClickListener {
            setPosition(USER_PROFILE_DETAIL_POSITION)
        }
        // Applies the initial tab (0, the editor) so the title styling matches the page before any
        // tap.
        setPosition(currentPosition)
    }

    // Position 0 selects the editor tab, and every other value selects the detail tab. Changing
    // currentItem fires onPageSelected when the page actually changes, and that calls back here
    // with the same position.
    private fun setPosition(position: Int) {
        if (position == EDIT_PROFILE_POSITION) {
            setTitleSelected(title_edit_profile, title_edit_profile_line, true)
            setTitleSelected(title_user_profile_detail, title_user_profile_detail_line, false)
        } else {
            setTitleSelected(title_edit_profile, title_edit_profile_line, false)
            setTitleSelected(title_user_profile_detail, title_user_profile_detail_line, true)
        }
        view_pager.currentItem = position
        currentPosition = position
    }

    // A selected title gets the highlight colour and a visible underline. An unselected title gets
    // the unselected colour, and its underline is removed from the layout (GONE).
    private fun setTitleSelected(title: TextView, line: View, selected: Boolean) {
        if (selected) {
            title.setTextColor(ResUtil.getColor(this, R.color.erhua_color))
            line.visibility = View.VISIBLE
        } else {
            title.setTextColor(ResUtil.getColor(this, R.color.coupon_card_tab_unselect))
            line.visibility = View.GONE
        }
    }
}
