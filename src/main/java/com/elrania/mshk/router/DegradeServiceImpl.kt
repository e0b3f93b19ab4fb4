package com.elrania.mshk.router

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.DegradeService
import com.elrania.mshk.universal.Sun

@Route(path = "/router/degrade")
class DegradeServiceImpl : DegradeService {
    /**
     * Runs when no route matches. The postcard is ignored and Sun.getCurrentJumpUrl() is used instead.
     */
    override fun onLost(context: Context?, postcard: Postcard?) {
        Sun.navigateToMainWeChatProgram(Sun.getCurrentJumpUrl())
    }

    override fun init(context: Context?) {
    }
}
