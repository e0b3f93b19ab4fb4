/*
 * Overseas screen for real-human verification. It builds a RealHumanOverseaWrap around
 * oversea_group and refreshes it at once. It passes a callback that navigates to the photo
 * certificate route, an empty second callback, and false.
 */
package com.elrania.mshk.user.authentication.realhuman

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.universal.Sun
import com.renravan.main.R

@Route(path = "/pages/rest/user/authentication/realhuman/Oversea")
class RealHumanOverseaAuthenticationActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_real_human_oversea_authentication)

        // The wrapper is not kept in a field, so nothing in this activity can refresh it again
        // later.
        RealHumanOverseaWrap(
            this,
            findViewById<View>(R.id.oversea_group),
            {
                Sun.navigateTo( "/pages/rest/user/certificate/photo/Index" )
            },
            {},
            false
        ).refresh()
    }
}
