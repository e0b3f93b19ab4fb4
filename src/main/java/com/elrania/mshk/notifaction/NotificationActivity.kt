/*
 * Serves as the landing screen for a push notification. It reads a path extra and routes to it
 * through Sun.deepLinkJump, or it falls back to the home tab of the index page when the path is
 * missing or empty. Either way it then finishes itself.
 */
package com.elrania.mshk.notifaction

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.mshk.main.MainActivity
import com.elrania.mshk.universal.Sun
import com.elrania.mshk.util.LogUtil
import com.renravan.main.R

/**
 * 推送通知的中转界面
 */
class NotificationActivity : AppCompatActivity() {

    companion object {
        /**
         * Intent extra key that notification senders must use for the target path.
         */
        const val EXTRA_KEY_PATH = "extra_key_path"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification)
        val path = intent?.getStringExtra(EXTRA_KEY_PATH)
        LogUtil.printJson("notify path=$path")
        if (path.isNullOrEmpty()) {
            goToMainPage()
        } else {
            Sun.deepLinkJump(path)
            finish()
        }
    }

    private fun goToMainPage() {
        ARouter.getInstance().build("/pages/app/index/Index")
            .withInt("key_target_position", MainActivity.POSITION_HOME)
            .navigation()
        finish()
    }

}
