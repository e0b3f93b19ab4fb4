/*
 * Whatever the logout response holds, even null, clears stored authentication and resets Moon.user
 * to a default User. Only then does it report success to the listener with Unit.
 */
package com.elrania.mshk.user

import com.elrania.base.CookieConfig
import com.elrania.common.result.WebResult
import com.elrania.common.user.User
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.Moon

internal class UserLogoutSuccess(private val networkListener: INetworkListener<Any>) : Function1<WebResult<String>?, Unit> {
    override fun invoke(result: WebResult<String>?) {
        CookieConfig.clearAuthentication()
        Moon.user = User()

        networkListener.onSuccess(Unit)
    }
}
