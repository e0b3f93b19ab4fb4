/*
 * Bridges a WeChat authorization callback to the app's login endpoint. When the SDK reports
 * success with a SendAuth response, its code is exchanged through IUserApi.login. If the response
 * has data, the converted user is stored in Moon.user before the listener receives the whole
 * WebResult. Other SDK responses and request failures reach onError as throwables.
 */
package com.elrania.mshk.user

import android.util.Log

import com.elrania.common.result.WebResult
import com.elrania.common.user.dto.UserDTO
import com.elrania.mshk.network.IExtendNetworkListener
import com.elrania.mshk.network.NetworkUtil
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.user.api.IUserApi
import com.elrania.mshk.wxapi.OpenWXClient
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WeixinLoginListener(val networkListener: IExtendNetworkListener<WebResult<UserDTO>>) :
    OpenWXClient.WXLoginListener {

    override fun onWXLogin(resp: BaseResp) {
        // Both checks are needed: ERR_OK alone does not make resp a SendAuth.Resp, and the smart
        // cast is what exposes code.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK && resp is SendAuth.Resp) {
            val  code = resp.code
            NetworkUtil.retrofit.create(IUserApi::class.java).login(code)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        if (result?.data != null) {
                            Moon.user = result.data!!.toUser()
                        }
                        // Called even when data is null, leaving Moon.user unchanged, so the
                        // listener must check the result itself.
                        networkListener.onSuccess(result)
                    },
                    { e ->
                        networkListener.onError(e)
                        Log.d("UserClient", "open error: $e")
                    })
        } else {
            // A failed, cancelled or non-SendAuth response becomes an Exception carrying
            // resp.errStr.
            networkListener.onError(Exception(resp.errStr))
        }
    }


}
