package com.elrania.mshk.wxapi

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elrania.mshk.app.MshkApplication
import com.elrania.mshk.universal.Sun
import com.elrania.mshk.util.GlideUtil
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream

/**
 * The app's one WeChat connection: login, pay, mini program and share requests go through it.
 * Without WeChat installed the SDK sends nothing and no reply ever reaches the listeners.
 */
object OpenWXClient {

    const val APP_ID = "YOUR_WEIXIN_APP_ID"

    /**
     * Waiting for the reply to a login (auth) request.
     */
    val wxLoginListeners: MutableList<WXLoginListener> = mutableListOf()

    /**
     * Waiting for the reply to a pay request.
     */
    val wxPayListeners: MutableList<WXPayListener> = mutableListOf()

    private val api: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(MshkApplication.application, APP_ID, true).apply { registerApp(APP_ID) }
    }

    /**
     * False when WeChat did not take the request, e.g. when it is not installed.
     */
    fun sendReq(req: BaseReq): Boolean {
        return api.sendReq(req)
    }

    fun launchMiniProgram(originId: String, path: String?, extMsg: String? = null) {
        sendReq(WXLaunchMiniProgram.Req().apply {
            userName = originId
            this.path = path
            extData = extMsg
            miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        })
    }

    /**
     * Shares the main mini program's page at path as a card to a chat, with bitmap as its picture.
     */
    fun shareImageToWx(title: String, bitmap: Bitmap, path: String) {
        val miniProgram = WXMiniProgramObject().apply {
            // Shown by WeChat versions without mini programs.
            webpageUrl = "https://example.com"
            userName = Sun.MAIN_ORIGINID
            this.path = path
            miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
        }
        val message = WXMediaMessage(miniProgram).apply {
            this.title = title
            // WeChat takes a card picture of at most 128 KB.
            val thumb = ByteArrayOutputStream()
            Bitmap.createScaledBitmap(bitmap, 500, 400, true).compress(Bitmap.CompressFormat.JPEG, 80, thumb)
            thumbData = thumb.toByteArray()
        }
        sendReq(SendMessageToWX.Req().apply {
            transaction = "miniProgram${System.currentTimeMillis()}"
            this.message = message
            scene = SendMessageToWX.Req.WXSceneSession
        })
    }

    /**
     * As above, with the picture loaded from imageUrl first; nothing is shared if it fails to load.
     */
    fun shareImageToWx(view: View, title: String, imageUrl: String, path: String) {
        GlideUtil.with(view)?.asBitmap()?.load(imageUrl)?.into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                shareImageToWx(title, resource, path)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    interface WXLoginListener {
        fun onWXLogin(resp: BaseResp)
    }

    interface WXPayListener {
        fun onWXPay(resp: BaseResp)
    }
}
