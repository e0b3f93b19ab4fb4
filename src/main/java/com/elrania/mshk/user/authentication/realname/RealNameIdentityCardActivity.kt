/*
 * Routed activity that inflates the identity-card layout and hands its ID-card and passport groups
 * to a RealNameWrap. onResume calls RealNameWrap.refresh, so the forms reload on every return to
 * this screen, including the first resume right after onCreate.
 */
package com.elrania.mshk.user.authentication.realname

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.elrania.mshk.base.BaseActivity
import com.renravan.main.R

@Route(path = "/pages/rest/user/authentication/realname/IdentityCard")
class RealNameIdentityCardActivity : BaseActivity() {
    var realNameWrap: RealNameWrap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_real_name_identity_card)
        realNameWrap = RealNameWrap(this, findViewById(R.id.id_card_group), findViewById(R.id.passport_group))
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    private fun refresh() {
        realNameWrap?.refresh()
    }

}
