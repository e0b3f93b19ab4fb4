/*
 * Handles the WeChat authorization reply used to rebind the account's union id. On an OK SendAuth
 * response, the auth code is posted through IUserApi.userChangeUnionId on the IO scheduler. The
 * result comes back on the main thread to success and failure handlers that both wrap the same
 * networkListener.
 */
package com.elrania.mshk.user

import android.util.Log
import com.elrania.common.result.WebResult
import com.elrania.common.user.dto.UserDTO
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import com.elrania.mshk.user.api.IUserApi
import com.elrania.mshk.wxapi.OpenWXClient
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class UserChangeUnionIdWxLoginListener(private val networkListener: INetworkListener<WebResult<UserDTO>>) : OpenWXClient.WXLoginListener {
    override fun onWXLogin(resp: BaseResp) {
        // Both checks must pass, so a non-SendAuth response or any non-OK code goes to the fixed
        // failure message below.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK && resp is SendAuth.Resp) {
            val code = resp.code
            NetworkUtil.retrofit.create(IUserApi::class.java)
                    .userChangeUnionId(code)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            UserClientUserChangeUnionIdOnWXLoginSuccess(networkListener),
                            UserClientUserChangeUnionIdOnWXLoginFailure(networkListener)
                    )
        } else {
            networkListener.onError("绑定失败")
            Log.d("UserClient", "bind wechat error")
        }
    }
}
