/*
 * A full-screen, swipeable image gallery opened through an ARouter path. It receives image URLs
 * and a starting index, shows them in a bounce-back pager, and keeps a current/total title in step
 * with the selected page.
 */
package com.elrania.mshk.image

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.base.view.BounceBackViewPager
import com.renravan.main.R

@Route(path = "/pages/image/multi")
class MultiImageActivity : BaseActivity() {

    /**
     * Set by injection from the launching intent, and it becomes null when the extra is absent.
     * Reads below therefore fall back to an empty list or 0.
     */
    @Autowired
    @JvmField
    var imageUrls: ArrayList<String>? = arrayListOf()

    @Autowired
    @JvmField
    var index = 0

    private lateinit var multiImagePagerAdapter: MultiImagePagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        actionBar?.hide()
        setContentView(R.layout.activity_multi_image)
        // Has to run before the fields are read, or the adapter sees the empty default list and
        // index 0.
        ARouter.getInstance().inject(this)
        multiImagePagerAdapter = MultiImagePagerAdapter(imageUrls ?: arrayListOf(), this)
        findViewById<BounceBackViewPager>(R.id.view_pager).adapter = multiImagePagerAdapter
        findViewById<BounceBackViewPager>(R.id.view_pager).currentItem = index
        // The title is one-based: index 2 with five URLs shows 3/5.
        findViewById<TextView>(R.id.tv_title).text = "${index + 1}/${imageUrls?.size ?: 0}"
        findViewById<BounceBackViewPager>(R.id.view_pager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                findViewById<TextView>(R.id.tv_title).text = "${position + 1}/${imageUrls?.size ?: 0}"
            }
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {}
        })
    }

}
