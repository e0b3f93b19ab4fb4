/*
 * Handles an account cancel response by reporting success, resetting Moon.user to a fresh User and
 * clearing stored authentication. It does this whatever the result contains, including null.
 */
package com.elrania.mshk.user

import com.elrania.base.CookieConfig
import com.elrania.common.result.WebResult
import com.elrania.common.user.User
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.Moon

internal class UserClientUserCancelSuccess(
    private val networkListener: INetworkListener<Any>
) : (WebResult<Any>?) -> Unit {
    override fun invoke(result: WebResult<Any>?) {
        // The listener runs before the reset, so during the callback Moon.user and the
        // authentication still hold their old values.
        networkListener.onSuccess(true)
        Moon.user = User()
        CookieConfig.clearAuthentication()
    }

}
