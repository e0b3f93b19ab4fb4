/*
 * Routes an incoming link by rebuilding a path from its host and path, letting links that contain
 * the package name take their target from the "path" extra, and handing the result to
 * Sun.deepLinkJump; with no link, or no route, it falls back to the home page, and every branch
 * finishes the activity.
 */
package com.elrania.mshk.deeplink

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.elrania.base.util.GsonUtil
import com.elrania.mshk.universal.Sun
import com.elrania.mshk.util.LogUtil
import com.renravan.main.R

class DeepLinkActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_deep_link)

        val deepLink = intent.data
        if (deepLink == null) {
            Sun.goToHomePage()
            finish()
            return
        }
        LogUtil.printJson("deepLink=${GsonUtil.toJson(intent)}")

        val host = deepLink.host
        val path = deepLink.path ?: ""
        val scheme = deepLink.scheme

        val redirect = "/$host$path"
        var jumpPath = redirect

        // Links carrying the package name take their target from the "path" extra
        if (redirect.contains("com.renravan.main")) {
            jumpPath = intent.getStringExtra("path") ?: redirect
        }

        LogUtil.printJson("$redirect, path=${intent.getStringExtra("path")}")

        if (jumpPath == "/pages/no/handle") {
            finish()
            return
        }

        val hasRedirect = Sun.deepLinkJump(jumpPath)
        if (!hasRedirect) {
            Sun.goToHomePage()
        }

        finish()
    }

}
