/*
 * Card view that binds one UserDTO into its inflated layout: avatar, nickname, a birth-year and
 * city line, and highest college. Both constructors inflate into this view, so setData's lookups
 * resolve against it.
 */
package com.elrania.mshk.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.elrania.common.user.dto.UserDTO
import com.elrania.mshk.user.getCityByCountryRegion
import com.elrania.mshk.util.DateUtil
import com.elrania.mshk.util.GlideUtil
import com.renravan.main.R
import com.makeramen.roundedimageview.RoundedImageView

class HexagonSuggestGuestItemView : LinearLayout {

    constructor(context: Context) : super(context) {
        initUI()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initUI()
    }

    private fun initUI() {
        //inflate布局
        View.inflate(context, R.layout.ui_hexagon_suggest_guest_item, this)
    }


    /**
     * The avatar uses a null-safe Glide chain, so nothing loads when GlideUtil.with returns null,
     * and a failed load shows the default avatar.
     */
    @SuppressLint("SetTextI18n")
    fun setData(user: UserDTO) {
        //头像
        GlideUtil.with(this)
            ?.load(user.user.avatarUrl)
            ?.error(R.drawable.ic_avatar_default)
            ?.into(findViewById<RoundedImageView>(R.id.ivHeader))
        findViewById<TextView>(R.id.tvName).text = user.user.nickname

        // Joins the short-form birth year, the year suffix, three spaces and the city derived from
        // the profile's country and region.
        findViewById<TextView>(R.id.tvAge).text =
            (DateUtil.formatShortYear(user.userProfile.birthday) + "年" + "   " + user.userProfile.getCityByCountryRegion())

        findViewById<TextView>(R.id.tvUniversity).text = user.userProfile.highestCollege
    }

}
