/*
 * Opens a user's detail page from routed extras and hands the rendering to UserDetailWrap.
 * onCreate injects the extras, titles the toolbar by whether uuid matches the signed-in user, and
 * checks whether the link has expired. It then shows a loading dialog and builds the wrap, and
 * onResume forwards to it.
 */
package com.elrania.mshk.user.detail

import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.base.view.ToolBarView
import com.elrania.mshk.main.MainActivity
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.util.ToastUtil
import com.renravan.main.R
import android.os.Bundle

@Route(path = "/pages/rest/user/Detail")
class UserDetailActivity : BaseActivity() {

    @JvmField
    var uuid = ""

    @JvmField
    var exposure = ""

    @JvmField
    var expire:Long = Long.MAX_VALUE

    @JvmField
    var customizeBillUuid = ""


    var userDetailWrap: UserDetailWrap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_detail)
        ARouter.getInstance().inject(this@UserDetailActivity)

        // With no signed-in user, the comparison is false and the guest title is used.
        if (uuid == Moon.user?.uuid) {
            findViewById<ToolBarView>(R.id.toolbar).setTitle("我的资料")
        } else {
            findViewById<ToolBarView>(R.id.toolbar).setTitle("嘉宾详情")
        }

        // expire is compared with epoch milliseconds: 0 or less skips the check, and the
        // Long.MAX_VALUE default never expires. An expiry of 1000 is in the past, so a toast shows
        // and 500 ms later the app opens the home tab and finishes; onCreate does not return here,
        // so the wrap below is still built.
        if (expire > 0 && expire < System.currentTimeMillis()) {
            ToastUtil.showToast(this, "当前链接已失效哦，看看其他嘉宾吧")
            findViewById<ToolBarView>(R.id.toolbar).postDelayed({
                ARouter.getInstance().build("/pages/app/index/Index").withInt("key_target_position", MainActivity.POSITION_HOME)
                    .navigation()
                finish()
            }, 500)
        }

        // The dialog is hidden by the hideLoading callback passed to UserDetailWrap.
        showLoadingDialog()
        userDetailWrap = UserDetailWrap(
            uuid = uuid,
            activity = this,
            rootView = findViewById<LinearLayout>(R.id.root_view),
            exposure = exposure,
            expire = expire,
            customizeBillUuid = customizeBillUuid,
            hideLoading = {
                hideLoadingDialog()
            }
        )
        userDetailWrap?.onCreate()
    }

    /**
     * These overrides hand BaseActivity the layout's loading and content groups.
     */
    override fun loadingGroupView(): View {
        return findViewById<ConstraintLayout>(R.id.loading_group)
    }
    override fun contentGroupView(): View {
        return findViewById<ConstraintLayout>(R.id.content_group)
    }

    override fun onResume() {
        super.onResume()
        userDetailWrap?.onResume()
    }

}
