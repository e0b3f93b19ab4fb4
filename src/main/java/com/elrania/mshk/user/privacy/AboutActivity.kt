/*
 * Shows the About screen with a version label, tinted arrows and four tappable rows. Each row uses
 * the activity itself as its click listener, and onClick tells the rows apart by comparing the
 * tapped view with each row looked up again by id. The review row opens an app store through a
 * market URI and falls back to a toast. The other three rows navigate through ARouter to one
 * help-article route, passing a HelpArticleType name as the "type" extra.
 */
package com.elrania.mshk.user.privacy

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.base.AppInfo
import com.elrania.base.DeviceConfig
import com.elrania.common.help.enums.HelpArticleType
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.util.ResUtil
import com.elrania.mshk.util.ToastUtil
import com.renravan.main.R

@Route(path = "/pages/rest/about")
class AboutActivity : BaseActivity()  {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        findViewById<TextView>(R.id.tvVersion).setText("v" + AppInfo.getVersionName())
        // Tints all four arrow icons with the same setting_item_right_arrow color.
        findViewById<ImageView>(R.id.iv_right_arrow_private).setColorFilter(ResUtil.getColor(this, R.color.setting_item_right_arrow))
        findViewById<ImageView>(R.id.iv_right_arrow_policy).setColorFilter(ResUtil.getColor(this, R.color.setting_item_right_arrow))
        findViewById<ImageView>(R.id.iv_right_arrow_face).setColorFilter(ResUtil.getColor(this, R.color.setting_item_right_arrow))
        findViewById<ImageView>(R.id.iv_right_arrow_comment).setColorFilter(ResUtil.getColor(this, R.color.setting_item_right_arrow))
        // Passing this routes every tap on these rows into the onClick override below.
        findViewById<LinearLayout>(R.id.private_group).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.policy_group).setOnClickListener(this)
        //facegroup
        findViewById<LinearLayout>(R.id.user_face_group).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.comment_group).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Matching is by reference, so a view outside the four rows gets only the super handling.
        if (v == findViewById<LinearLayout>(R.id.comment_group)) {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                //不同品牌手机跳转不同
                if (DeviceConfig.isHuaWei() || DeviceConfig.isHonor()) {
                    intent.data = Uri.parse("market://details?id=" + this.packageName)
                } else if (DeviceConfig.isXiaoMi()) {
                    intent.data = Uri.parse("market://details?id=" + this.packageName)
                } else if (DeviceConfig.isOppo()) {
                    intent.data = Uri.parse("market://details?id=" + this.packageName)
                } else if (DeviceConfig.isVIVO()) {
                    intent.data = Uri.parse("market://details?id=" + this.packageName)
                } else {
                    intent.data = Uri.parse("market://search?q=" + getResources().getString(com.xiaomi.R.string.app_name))
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } catch (e: Exception) {
                ToastUtil.showToast(this, "您的手机没有安装Android应用市场")
                e.printStackTrace()
            }

        } else if (v == findViewById<LinearLayout>(R.id.private_group)) {
            // The three help rows share one route and differ only in the type: USER_PROTOCOL here,
            // PRIVACY_PROTOCOL and SCAN_FACE_PROTOCOL below.
            ARouter.getInstance()
                .build("/pages/rest/help/article/Index")
                .withString("type", HelpArticleType.USER_PROTOCOL.name)
                .navigation()
        } else if (v == findViewById<LinearLayout>(R.id.policy_group)) {
            ARouter.getInstance()
                .build("/pages/rest/help/article/Index")
                .withString("type", HelpArticleType.PRIVACY_PROTOCOL.name)
                .navigation()
        } else if (v == findViewById<LinearLayout>(R.id.user_face_group)) {
            ARouter.getInstance()
                .build("/pages/rest/help/article/Index")
                .withString("type", HelpArticleType.SCAN_FACE_PROTOCOL.name)
                .navigation()
        }
    }
}
