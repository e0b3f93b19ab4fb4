/*
 * Screen for real-human verification. After inflating its layout it hands four view groups to a
 * RealHumanWrap and asks it to refresh, leaving content and status handling to that object.
 */
package com.elrania.mshk.user.authentication.realhuman

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.elrania.mshk.base.BaseActivity
import com.renravan.main.R

@Route(path = "/pages/rest/user/certificate/photo/Index")
class RealHumanAuthenticationActivity : BaseActivity() {

    /**
     * Set only in onCreate; refresh calls it with ?., so it does nothing before then.
     */
    var realHumanWrap: RealHumanWrap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_real_human_authentication)
        realHumanWrap = RealHumanWrap(
            this,
            findViewById<View>(R.id.mainland_group),
            findViewById<View>(R.id.oversea_group),
            findViewById<View>(R.id.poster_group),
            findViewById<View>(R.id.status_group),
        )

        refresh()
    }

    private fun refresh() {
        realHumanWrap?.refresh()
    }
}
