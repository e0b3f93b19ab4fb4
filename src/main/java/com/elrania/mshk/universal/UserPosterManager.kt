/*
 * Keeps a persisted flag in the default key-value store for whether the poster rejection tip
 * shows; the flag reads true until it is set otherwise.
 */
package com.elrania.mshk.universal

import com.elrania.base.util.StorageUtil

object UserPosterManager {

    private const val SHOW_USER_POSTER_REJECT_TIP = "show_user_poster_reject_tip"

    fun showUserPosterRejectTip(): Boolean {
        return StorageUtil.defalutKv.decodeBool(SHOW_USER_POSTER_REJECT_TIP, true)
    }

    fun setShowUserPosterRejectTip(show: Boolean) {
        StorageUtil.defalutKv.encode(SHOW_USER_POSTER_REJECT_TIP, show)
    }
}
