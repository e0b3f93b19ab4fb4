/*
 * Shows the exposure guide screen, which is reached through the router path on the class.
 * GlideUtil loads its background, title and card images from remote URLs into the layout's image
 * views. The active-event group is made visible only when the user's profile city matches a listed
 * city. Otherwise it keeps the visibility set in the layout. Three buttons navigate through Sun to
 * the exposure home, the active page and the broker index.
 */
package com.elrania.mshk.exposure

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.universal.Sun
import com.elrania.mshk.util.GlideUtil
import com.renravan.main.R

@Route(path = "/pages/rest/exposure/Guide")
class ExposureGuideActivity : BaseActivity() {

    /**
     * Matched by exact string equality with the profile city, so a differently spelled city name
     * does not match.
     */
    private val activeCityList = listOf("北京", "上海")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_exposure_guide)
        // When GlideUtil.with returns null, the safe calls skip the load and leave the image view
        // empty.
        GlideUtil.with(this)
            ?.load("https://images.example/static/2022/12/17/1671260264851/exposure-guide-bg.png")
            ?.into(findViewById<ImageView>(R.id.iv_bg))
        GlideUtil.with(this)
            ?.load("https://images.example/static/2022/12/17/1671260405672/exposure-guide-title.png")
            ?.into(findViewById<ImageView>(R.id.iv_title))
        GlideUtil.with(this)
            ?.load("https://images.example/static/2022/12/17/1671260365065/exposure-guide-card.png")
            ?.into(findViewById<ImageView>(R.id.iv_card))
        for (s in activeCityList) {
            if (s == Moon.user.userProfile.city) {
                findViewById<LinearLayout>(R.id.exposure_active_group).visibility = View.VISIBLE
            }
        }

        findViewById<Button>(R.id.btn_exposure_home).setOnClickListener {
            Sun.navigateTo("/pages/rest/exposure/Home")
        }

        findViewById<Button>(R.id.btn_exposure_active).setOnClickListener {
            Sun.navigateTo("/pages/rest/exposure/Active")
        }

        findViewById<Button>(R.id.btn_exposure_broke).setOnClickListener {
            Sun.navigateTo("/pages/rest/broker/Index")
        }
    }
}
