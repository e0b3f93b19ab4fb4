/*
 * Handles the reply to a block request: on success it stores the returned Taboo on the wrap, shows
 * a confirmation toast, then refreshes the page.
 */
package com.elrania.mshk.user.detail

import com.elrania.common.taboo.Taboo
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.util.ToastUtil

class AddTabooListener(private val wrap: UserDetailWrap) : INetworkListener<Taboo> {

    override fun onSuccess(data: Taboo) {
        wrap.taboo = data

        ToastUtil.showToast(wrap.activity, "已将对方加入黑名单")

        wrap.refresh()
    }

    override fun onError(error: String) {

    }
}
