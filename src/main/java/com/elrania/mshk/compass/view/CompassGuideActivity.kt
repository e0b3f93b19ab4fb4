/*
 * Shows the compass guide screen: a service icon that opens a QR-code modal, a pay button, and a
 * zoomable image taken from the guide's HTML content. onCreate first renders from an empty
 * CompassGuideDTO, then refresh fetches the data and re-runs updateView, so updateView must handle
 * defaults and repeated calls. The fetched prerequisite gates the pay button through
 * checkFulfillPrerequisite.
 */
package com.elrania.mshk.compass.view

import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.elrania.common.base.Prerequisite
import com.elrania.common.base.enums.MHActionType
import com.elrania.common.compass.dto.CompassGuideDTO
import com.elrania.common.customize.Customize
import com.elrania.common.result.ResultCode
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.base.view.UniversalModal
import com.elrania.mshk.dialog.ImageUniversalModal
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.Sun
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.ImageUtil
import com.elrania.mshk.util.ToastUtil
import com.renravan.main.R
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/pages/rest/compass/Guide")
class CompassGuideActivity : BaseActivity() {
    var customize : Customize = Customize()
    /**
     * Until refresh succeeds, this default-constructed value is what checkFulfillPrerequisite
     * tests.
     */
    var prerequisite : Prerequisite = Prerequisite()
    private var increaseInfoReason: String = ""
    /**
     * Starts empty so updateView can run before any response, then is replaced whole on success.
     */
    var compassGuideDTO: CompassGuideDTO = CompassGuideDTO()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_compass_guide)
        val glide = GlideUtil.with(this)
        glide?.load("https://cdn.example/images/2023/11/26/0e405508128e47ecbb12a76eb7b8d19f/service.png")
            ?.into(findViewById(R.id.compass_service))
        findViewById<ImageView>(R.id.compass_service).setOnClickListener{
            showServiceCode()
        }
        // Render once with the defaults, then fetch; a successful response renders again.
        updateView()
        refresh()
    }

    private fun refresh() {
        CompassClient.httpCompassGuide(object : INetworkListener<CompassGuideDTO> {
            override fun onSuccess(response: CompassGuideDTO) {
                compassGuideDTO = response
                // The pay click handler reads this field when clicked, so listeners set earlier
                // also see the new value.
                prerequisite = compassGuideDTO.introPanelData.prerequisite
                updateView()
            }

            // Failures leave the previous DTO and prerequisite in place.
            override fun onError(error: String) {
            }
        })
    }

    private fun updateView() {
        // Null when there is no content or no matching img tag, in which case the image load is
        // skipped.
        var fileUrl = compassGuideDTO.introPanelData?.content?.let { extractImageUrl(it) }
        findViewById<TextView>(R.id.tv_pay).text = compassGuideDTO.introPanelData?.payButton?.text
        // Each call replaces the pay listener, so the latest clickAction is used. If clickAction
        // is null, any listener set earlier stays.
        compassGuideDTO.introPanelData?.payButton?.clickAction?.let {item->
            findViewById<TextView>(R.id.tv_pay).setOnClickListener{
                if (!checkFulfillPrerequisite()){
                    return@setOnClickListener
                }
                // Action types other than these three do nothing.
                when(item.actionType){
                    MHActionType.JUMP_WEB -> Sun.navigateToWebView(item.url)
                    MHActionType.JUMP_OTHER_MINI_PROGRAM -> Sun.navigateToAcmpAppId(item.appId, item.path, item.extraData)
                    MHActionType.JUMP_INNER ->Sun.deepLinkJump(item.path)
                    else -> {}
                }
            }
        }
        if (fileUrl != null) {
            val glide = GlideUtil.with(this)
            // The image is downloaded to a file, not decoded to a bitmap, so the view can
            // tile-decode it from a file URI.
            glide?.asFile()?.load(fileUrl)?.into(object : CustomTarget<File>() {
                override fun onResourceReady(
                    resource: File,
                    transition: Transition<in File>?
                ) {
                    CoroutineScope(Dispatchers.Default).launch {
                        val inputStream = FileInputStream(resource)
                        inputStream.close()
                        // The view is touched only after switching back to the main thread.
                        withContext(Dispatchers.Main) {
                            var subsamplingScaleImageView : SubsamplingScaleImageView = findViewById(R.id.subsamplingScaleImageView)
                            subsamplingScaleImageView.setImage(
                                ImageSource.uri(
                                    Uri.fromFile(resource)
                                )
                            )
                        }
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        }

    }

    private fun extractImageUrl(htmlContent: String): String? {
        // 使用正则表达式匹配 <img> 标签，并提取其中的 src 属性值
        val regex = """<img[^>]*src=["'](https?://[^"']+)["'][^>]*>""".toRegex()
        val matchResult = regex.find(htmlContent)

        // 返回匹配到的 src 属性值，即图片URL
        return matchResult?.groups?.get(1)?.value
    }


    /**
     * The modal callback receives the shown ImageView, saves its image to the gallery, and reports
     * the result by toast.
     */
    private fun showServiceCode() {
        val floatImageUrl = compassGuideDTO.introPanelData.floatImageUrl
        ImageUniversalModal.open(this, floatImageUrl, null, "长按保存二维码，联系官方推荐官", null, null, false, { imageView ->
            ImageUtil.saveImageToGallery(this@CompassGuideActivity, imageView, object : ImageUtil.ImageSaveListener {
                override fun onSuccess() {
                    ToastUtil.showToast(this@CompassGuideActivity, "保存成功")
                }

                override fun onFail() {
                    ToastUtil.showToast(this@CompassGuideActivity, "保存失败")
                }
            })
            true
        })
    }

    /**
     * Returns true only when the code is OK. An incomplete profile gets a modal linking to the
     * profile page, and its message is kept. An unregistered user goes to the register guide, and
     * a missing phone goes to the phone page. Any other code shows its msg as a toast.
     */
    private fun checkFulfillPrerequisite(): Boolean{
        if (prerequisite.code != ResultCode.OK){
            when(prerequisite.code){
                ResultCode.USER_PROFILE_NOT_ENOUGH -> {
                    UniversalModal(this)
                        .setMsg("温馨提示")
                        .setDesc(prerequisite.msg)
                        .setPrimary("立即完善资料"){
                            Sun.navigateTo("/pages/rest/user/profile/Index")
                        }.show()
                    increaseInfoReason = prerequisite.msg
                }
                ResultCode.USER_UNREGISTER -> {
                    Sun.navigateTo("/pages/rest/register/Guide")
                }
                ResultCode.REQUIRE_PHONE -> {
                    Sun.navigateTo("/pages/register/fill/phone")
                }
                else -> {
                    ToastUtil.showToast(this, prerequisite.msg)
                }
            }
            return false;
        }
        return true
    }
}
