/*
 * Hosts the passport certification screen: it wraps the root layout in a RealNamePassportWrap and
 * refreshes it once when created.
 */
package com.elrania.mshk.user.authentication.realname

import android.os.Bundle
import android.widget.LinearLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.universal.Sun
import com.renravan.main.R

@Route(path = "/pages/rest/user/authentication/realname/PassPortCard")
class PassportIdentityCardActivity :BaseActivity(){

    var realNamePassportWrap: RealNamePassportWrap?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_passport_identity_card)

        val activity = this
        val realNameGroupView:LinearLayout = this.findViewById<LinearLayout>(R.id.root_view)
        // The first callback navigates to the IdentityCard route. The second callback is empty, so
        // whatever event triggers it does nothing here.
        realNamePassportWrap = RealNamePassportWrap(
            activity, realNameGroupView, false,
            { Sun.navigateTo("/pages/rest/user/authentication/realname/IdentityCard") },
            { }, false
        )

        refresh()

    }

    private fun refresh() {
        realNamePassportWrap?.refresh()
    }

}
