/*
 * Runs a two-step first-use guide over the home page, carrying one DailyFavor through both steps.
 * open shows the slide hint and clears the home-page guide flag in GuideManager. A tap on the
 * slide hint opens the click hint and closes itself. A tap on the click hint ends the guide and
 * may open the favored user's detail page.
 */
package com.elrania.mshk.dialog

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import com.elrania.common.daily.DailyFavor
import com.elrania.common.daily.enums.DailyFavorOversoldType
import com.elrania.common.user.enums.UserDetailExposure
import com.elrania.mshk.universal.GuideManager
import com.elrania.mshk.universal.Sun
import com.renravan.main.R

object FirstGuideHomePageModal {

    class HomePageSlideDialog(activity: Activity, val dailyFavor: DailyFavor) : BaseGuideDialog(activity){
        override fun getLayoutId(): Int = R.layout.dialog_guide_home_page_slide

        override fun initData() {
            super.initData()
            findViewById<LinearLayout>(R.id.root_view).setOnClickListener {
                // The next step is shown before this dialog is dismissed, so the guide stays on
                // screen between steps.
                HomePageClickDialog(activity, dailyFavor).show()
                dismissSafe()
            }
        }
    }

    class HomePageClickDialog(activity: Activity, val dailyFavor: DailyFavor) : BaseGuideDialog(activity){
        override fun getLayoutId(): Int = R.layout.dialog_guide_home_page_click

        override fun initData() {
            super.initData()
            findViewById<LinearLayout>(R.id.root_view).setOnClickListener {
                dismissSafe()
                // Dismissal comes first, so every tap ends the guide; the detail page opens only
                // for the OK and PRE_UNLOCK oversold types.
                if(dailyFavor.oversoldType != DailyFavorOversoldType.OK && dailyFavor.oversoldType != DailyFavorOversoldType.PRE_UNLOCK) return@setOnClickListener
                Sun.goUserDetail(dailyFavor.favorUser?.uuid, UserDetailExposure.RECOMMEND)
            }
        }
    }

    fun open(activity: Activity, dailyFavor: DailyFavor): Dialog {
        val dialog = HomePageSlideDialog(activity, dailyFavor)
        dialog.show()
        // The flag is cleared as soon as the first step shows, so the guide counts as seen even if
        // the user never taps through.
        GuideManager.showFirstGuideHomePage = false
        return dialog
    }
}
