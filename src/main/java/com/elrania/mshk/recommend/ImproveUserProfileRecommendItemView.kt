/*
 * Page that inflates a profile-improvement prompt whose button sends the user either to fill in
 * their profile or to the certificate wizard, depending on how complete the profile is.
 */
package com.elrania.mshk.recommend

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import com.elrania.mshk.config.ConfigManager
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.universal.Sun
import com.renravan.main.R

@SuppressLint("ViewConstructor")
open class ImproveUserProfileRecommendItemView : BaseRecommendItemView {
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super (context, attrs, defStyleAttr) {
        LayoutInflater.from(this.context).inflate(R.layout.recommend_item_view_improve_user_profile, this, true)

        findViewById<Button>(R.id.btn_improve).setOnClickListener {
            // A missing profile or completeness counts as 0, because the elvis operator binds
            // tighter than the comparison. With a threshold of 60, a completeness of 45 goes to
            // FillInfo, while 60 or more goes to Wizard.
            if (Moon.user.userProfile?.completeness ?: 0 < ConfigManager.getConfig().applicantCompleteness) {
                Sun.navigateTo("/pages/rest/user/profile/FillInfo")
            } else {
                Sun.navigateTo("/pages/rest/user/certificate/Wizard")
            }
        }
    }
    constructor(context: Context, attrs: AttributeSet?) : this (context, attrs, 0)
    constructor(context: Context) : this (context, null)
}
