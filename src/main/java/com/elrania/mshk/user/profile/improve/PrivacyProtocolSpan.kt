/*
 * A clickable text span that opens the help article page for the Android privacy protocol through
 * ARouter and draws the span text in the app's erhua_color.
 */
package com.elrania.mshk.user.profile.improve

import android.app.Activity
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.common.help.enums.HelpArticleType
import com.elrania.mshk.util.ResUtil
import com.renravan.main.R

class PrivacyProtocolSpan(private val activity: Activity) : ClickableSpan() {
    override fun onClick(widget: View) {
        ARouter.getInstance().build("/pages/rest/help/article/Index")
                .withString("type", HelpArticleType.ANDROID_PRIVACY_PROTOCOL.name)
                .navigation()
    }

    override fun updateDrawState(ds: TextPaint) {
        // The super call keeps ClickableSpan's default link styling, such as the underline; only
        // the color is replaced afterwards.
        super.updateDrawState(ds)
        ds.color = ResUtil.getColor(activity, R.color.erhua_color)
    }
}
