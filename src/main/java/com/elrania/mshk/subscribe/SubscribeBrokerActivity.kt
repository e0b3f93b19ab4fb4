/*
 * Shows one fixed remote image on a screen reachable through an ARouter route. Tapping the image
 * opens it in a multi-photo viewer, and long-pressing saves it to the gallery and reports the
 * outcome with a toast.
 */
package com.elrania.mshk.subscribe

import android.os.Bundle
import android.widget.ImageView

import com.alibaba.android.arouter.facade.annotation.Route
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.user.profile.UserProfileImageHelper
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.ImageUtil
import com.elrania.mshk.util.ToastUtil
import com.renravan.main.R

@Route(path = "/pages/rest/subscribe/Index")
class SubscribeBrokerActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subscribe_broker)

        // The safe calls skip loading when GlideUtil.with returns null, which leaves the view
        // empty but still clickable.
        GlideUtil.with(this)?.
        load("https://images.example/2022/09/27/1664275741463/image.png")?.
                into(findViewById<ImageView>(R.id.iv_icon))

        findViewById<ImageView>(R.id.iv_icon).setOnClickListener {
            UserProfileImageHelper.showMultiPhoto(arrayListOf("https://images.example/2022/09/27/1664275741463/image.png"), "https://images.example/2022/09/27/1664275741463/image.png")
        }

        findViewById<ImageView>(R.id.iv_icon).setOnLongClickListener {
            ImageUtil.saveImageToGallery(this, findViewById<ImageView>(R.id.iv_icon), object : ImageUtil.ImageSaveListener{
                override fun onSuccess() {
                    ToastUtil.showToast(this@SubscribeBrokerActivity, "保存成功")
                }

                override fun onFail() {
                    ToastUtil.showToast(this@SubscribeBrokerActivity, "保存失败")
                }
            })
            // Returning true consumes the long press, so the click listener does not also fire
            // after it.
            true
        }
    }

}
