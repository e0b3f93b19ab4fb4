/*
 * Shows a static about page made of four remote images loaded with Glide into fixed ImageViews,
 * plus a button that sends the user to the home page.
 */
package com.elrania.mshk.markting.about

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Route
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.universal.Sun
import com.elrania.mshk.util.GlideUtil
import com.renravan.main.R

/**
 * ARouter registers this activity under the path string, so callers can open it by path instead of
 * by class.
 */
@Route(path = "/pages/rest/marketing/about/Index")
class MarketingAboutActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set first, because the findViewById calls below look up views in it.
        setContentView(R.layout.activity_marketing_about)

        // If GlideUtil.with returns null, the safe calls skip the load and that image stays empty.
        GlideUtil.with(this)
            ?.load("https://images.example/dev/2024/07/31/8d64d6f06efb4d3b9b99e1918a07aa71/pic_about_index_0.png")
            ?.into(findViewById<ImageView>(R.id.image_1))
        GlideUtil.with(this)
            ?.load("https://images.example/dev/2024/07/31/ffb4167a21954a3dae7d8ef2bffb07fa/pic_about_index_1.png")
            ?.into(findViewById<ImageView>(R.id.image_2))
        GlideUtil.with(this)
            ?.load("https://images.example/dev/2024/07/31/39c5407f597c4a7bb7eebece8226380b/pic_about_index_2.png")
            ?.into(findViewById<ImageView>(R.id.image_3))
        GlideUtil.with(this)
            ?.load("https://images.example/dev/2024/07/31/1d8c4abd530d4ee38b32875475c4b19a/pic_about_index_3.png")
            ?.into(findViewById<ImageView>(R.id.image_4))

        // This handler calls no finish here and leaves navigation to Sun.goToHomePage.
        findViewById<Button>(R.id.btn_ok).setOnClickListener {
            Sun.goToHomePage()
        }
    }
}
