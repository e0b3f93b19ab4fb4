/*
 * Shows an intro screen for a customize service, with two selectable panels, a pay button, an
 * appointment button and a zoomable guide image. onCreate wires the click handlers and calls
 * refresh, which loads the standard Customize, then its bill prerequisite, and separately the
 * guide DTO. Each result is stored in a field and then updateView redraws from all three, so
 * updateView must cope with whichever data has not arrived yet. Paying goes through
 * checkFulfillPrerequisite first. After a successful appointment payment, checkAndRefresh either
 * moves on to the flow page or reloads the screen.
 */
package com.elrania.mshk.customize

import android.graphics.BitmapRegionDecoder
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.elrania.common.base.enums.MHActionType
import com.elrania.common.customize.Customize
import com.elrania.common.customize.CustomizeBill
import com.elrania.common.customize.CustomizeBillPrerequisite
import com.elrania.common.customize.dto.CustomizeCreateOrderDTO
import com.elrania.common.customize.dto.CustomizeGuideDTO
import com.elrania.common.help.HelpDictionary
import com.elrania.common.result.ResultCode
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.base.view.UniversalModal
import com.elrania.mshk.dialog.ImageUniversalModal
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.Sun
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.ImageUtil
import com.elrania.mshk.util.ToastUtil
import com.elrania.mshk.weixin.WeixinClient
import com.renravan.main.R
import java.io.File
import java.io.FileInputStream
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

@Route(path = "/pages/rest/customize/Intro")
class CustomizeIntroActivity : BaseActivity() {

    /**
     * Only updateView reads this flag, to show or hide the history card; within this class it
     * keeps its initial false.
     */
    var historyEntryVisible = false
    /**
     * Filled by refresh; its uuid keys both the prerequisite request and the order created in
     * clickAppointment.
     */
    var customize = Customize()
    /**
     * Gate for every paid action; checkFulfillPrerequisite reads its code and msg, and until
     * refresh replaces it the default instance is what gets checked.
     */
    var prerequisite = CustomizeBillPrerequisite()
    /**
     * Set by checkFulfillPrerequisite to the prerequisite message when the user profile is
     * incomplete.
     */
    var increaseInfoReason = ""

    var helpDictionary = HelpDictionary()

    /**
     * Panel and button data for both tabs plus the floating service image, replaced when the guide
     * request succeeds.
     */
    var customizeGuideDTO = CustomizeGuideDTO()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customize_intro)

        findViewById<CardView>(R.id.history_group).setOnClickListener {
            Sun.navigateTo("/pages/rest/customize/History")
        }

        GlideUtil.with(this)
            ?.load("https://cdn.example/pic/2023/11/26/0e405508128e47ecbb12a76eb7b8d19f/service.png")
            ?.into(findViewById(R.id.iv_service))
        findViewById<ImageView>(R.id.iv_service).setOnClickListener {
            showServiceCode()
        }
        findViewById<Button>(R.id.btn_appointment).setOnClickListener {
            clickAppointment()
        }
        // The isSelected state of these two image views is the tab state that updateView reads,
        // and the one-to-one tab starts selected.
        findViewById<ImageView>(R.id.iv_1v1).isSelected = true
        // Each tab handler selects one view and deselects the other, so exactly one panel stays
        // selected before updateView rebuilds the pay button and image.
        findViewById<ImageView>(R.id.iv_1v1).setOnClickListener {
            findViewById<ImageView>(R.id.iv_1v1).isSelected = true
            findViewById<ImageView>(R.id.iv_single).isSelected = false
            updateView()
        }
        findViewById<ImageView>(R.id.iv_single).setOnClickListener {
            findViewById<ImageView>(R.id.iv_1v1).isSelected = false
            findViewById<ImageView>(R.id.iv_single).isSelected = true
            updateView()
        }

        refresh()
    }

    private fun refresh() {
        // The two requests run one after another because the prerequisite needs the uuid of the
        // loaded Customize, and a failure in either drops the update without any message.
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                val customize = withContext(Dispatchers.IO) { requestCustomize() }
                this@CustomizeIntroActivity.customize = customize
                val pre = withContext(Dispatchers.IO) { requestPrerequisite(customize.uuid) }
                prerequisite = pre
                updateView()
            } catch (e: Exception) {
            }
        }

        // The guide request runs alongside the coroutine and can finish before or after it, so
        // both paths call updateView.
        CustomizeClient.httpCustomizeGuide(object: INetworkListener<CustomizeGuideDTO> {
            override fun onSuccess(data: CustomizeGuideDTO) {
                customizeGuideDTO = data
                updateView()
            }

            override fun onError(error: String) {
            }
        })
    }

    /**
     * Turns the callback API into a suspend call: onSuccess resumes with the data and onError
     * resumes by throwing an Exception carrying the error text.
     */
    suspend fun requestCustomize(): Customize = suspendCancellableCoroutine { continuation ->
        CustomizeClient.customizeStandard(object : INetworkListener<Customize> {
            override fun onSuccess(data: Customize) {
                continuation.resume(data)
            }
            override fun onError(error: String) {
                continuation.resumeWithException(Exception(error))
            }
        })
    }

    /**
     * Same callback-to-suspend bridge as requestCustomize, keyed by the Customize uuid.
     */
    suspend fun requestPrerequisite(uuid: String): CustomizeBillPrerequisite = suspendCancellableCoroutine { continuation ->
        CustomizeBillClient.customizeBillPrerequisite(uuid, object : INetworkListener<CustomizeBillPrerequisite> {
            override fun onSuccess(data: CustomizeBillPrerequisite) {
                continuation.resume(data)
            }
            override fun onError(error: String) {
                continuation.resumeWithException(Exception(error))
            }
        })
    }

    private fun updateView() {
        if (historyEntryVisible) {
            findViewById<CardView>(R.id.history_group).visibility = View.VISIBLE
        } else {
            findViewById<CardView>(R.id.history_group).visibility = View.GONE
        }

        // Clears the old listener first, so if the newly selected panel has no clickAction, a tap
        // cannot run the action left from the other panel.
        findViewById<TextView>(R.id.tv_pay).setOnClickListener(null)
        val imageUrl: String?
        if (findViewById<ImageView>(R.id.iv_1v1).isSelected) {
            imageUrl = customizeGuideDTO.one2OnePanelData?.content?.let { extractImageUrl(it) }
            findViewById<TextView>(R.id.tv_pay).text = customizeGuideDTO.one2OnePanelData?.payButton?.text
            customizeGuideDTO.one2OnePanelData?.payButton?.clickAction?.let { clickAction ->
                findViewById<TextView>(R.id.tv_pay).setOnClickListener {
                    // A failed prerequisite stops the click here, and checkFulfillPrerequisite has
                    // already shown the modal or toast.
                    if (!checkFulfillPrerequisite()) {
                        return@setOnClickListener
                    }
                    when (clickAction.actionType) {
                        // Web jumps differ per panel: this one uses Sun.navigateToWebView, while
                        // the single panel routes to the webview page with a "url" extra.
                        MHActionType.JUMP_WEB -> Sun.navigateToWebView(clickAction.url)
                        MHActionType.JUMP_INNER -> Sun.deepLinkJump(clickAction.path)
                        MHActionType.JUMP_OTHER_MINI_PROGRAM -> {
                            Sun.navigateToAcmpAppId(
                                clickAction.appId,
                                clickAction.path,
                                clickAction.extraData
                            )
                        }

                        else -> {
                        }
                    }
                }
            }
        } else {
            imageUrl = customizeGuideDTO.singleServicePanelData?.content
            findViewById<TextView>(R.id.tv_pay).text = customizeGuideDTO.singleServicePanelData?.payButton?.text
            customizeGuideDTO.singleServicePanelData?.payButton?.clickAction?.let { clickAction ->
                findViewById<TextView>(R.id.tv_pay).setOnClickListener {
                    if (!checkFulfillPrerequisite()) {
                        return@setOnClickListener
                    }
                    when (clickAction.actionType) {
                        MHActionType.JUMP_WEB -> ARouter.getInstance().build("/pages/rest/webview/Index")
                            .withString("url", clickAction.url)
                            .navigation()

                        MHActionType.JUMP_INNER -> Sun.deepLinkJump(clickAction.path)
                        MHActionType.JUMP_OTHER_MINI_PROGRAM -> {
                            Sun.navigateToAcmpAppId(
                                clickAction.appId,
                                clickAction.path,
                                clickAction.extraData
                            )
                        }

                        else -> {
                        }
                    }
                }
            }
        }

        if (imageUrl != null) {
            // Glide downloads the image to a file rather than a bitmap, because
            // SubsamplingScaleImageView decodes large images in tiles from a file URI.
            GlideUtil.with(this)?.asFile()?.load(imageUrl)
                ?.into(object : CustomTarget<File>() {
                    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                        // Opening a BitmapRegionDecoder off the main thread is a probe: if the
                        // file cannot be region-decoded, the exception ends the coroutine and the
                        // view keeps its previous image. The probe decoder is recycled right away.
                        CoroutineScope(Dispatchers.Default).launch {
                            try {
                                FileInputStream(resource).use { inputStream ->
                                    BitmapRegionDecoder.newInstance(inputStream, false)?.recycle()
                                }
                            } catch (e: Exception) {
                                return@launch
                            }
                            // setImage touches the view, so it is switched back to the main
                            // thread.
                            withContext(Dispatchers.Main) {
                                findViewById<SubsamplingScaleImageView>(R.id.subsamplingScaleImageView).setImage(ImageSource.uri(Uri.fromFile(resource)))
                            }
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }
    }

    fun extractImageUrl(htmlContent: String): String? {
        val regex = Regex("<img[^>]*src=[\"'](https?://[^\"']+)[\"'][^>]*>")
        val matchResult = regex.find(htmlContent)
        return matchResult?.groups?.get(1)?.value
    }

    /**
     * Opens the floating image in a modal; a long press saves the pressed view to the gallery and
     * shows a toast for success or failure.
     */
    private fun showServiceCode() {
        val imageUrl = customizeGuideDTO.floatImageUrl
        ImageUniversalModal.open(
            this,
            imageUrl,
            null,
            "长按保存二维码，联系官方推荐官",
            null,
            null,
            false,
            View.OnLongClickListener { view ->
                ImageUtil.saveImageToGallery(this, view, object : ImageUtil.ImageSaveListener {
                    override fun onSuccess() {
                        ToastUtil.showToast(this@CustomizeIntroActivity, "保存成功")
                    }

                    override fun onFail() {
                        ToastUtil.showToast(this@CustomizeIntroActivity, "保存失败")
                    }
                })
                // Returning true consumes the long press, so no normal click also fires.
                true
            }
        )
    }

    /**
     * Creates an order for the loaded Customize uuid, then passes the order's coinPay to
     * WeixinClient. Errors from either step are ignored, so the screen stays unchanged.
     */
    private fun clickAppointment() {
        if (!checkFulfillPrerequisite()) {
            return
        }
        val uuid = customize.uuid
        CustomizeBillClient.customizeBillCreateOrder(uuid, object : INetworkListener<CustomizeCreateOrderDTO> {
            override fun onSuccess(data: CustomizeCreateOrderDTO) {
                WeixinClient.httpWeixinPay(this@CustomizeIntroActivity, data.coinPay, object : INetworkListener<Any> {
                    override fun onSuccess(data: Any) {
                        ToastUtil.showToast(this@CustomizeIntroActivity, "支付成功")

                        // After a successful payment, waits 1500 ms on the button's handler before
                        // checking for the new bill.
                        findViewById<Button>(R.id.btn_appointment)?.postDelayed({
                            checkAndRefresh()
                        }, 1500)
                    }

                    override fun onError(error: String) {
                    }
                }, false)
            }

            override fun onError(error: String) {
            }
        })
    }

    /**
     * Returns true only when the prerequisite code is ResultCode.OK. An incomplete profile opens a
     * modal whose primary button leads to the profile page, and any other code shows its msg as a
     * toast.
     */
    private fun checkFulfillPrerequisite(): Boolean {
        if (prerequisite.code != ResultCode.OK) {
            if (prerequisite.code == ResultCode.USER_PROFILE_NOT_ENOUGH) {
                UniversalModal(this)
                    .setMsg("温馨提示")
                    .setDesc(prerequisite.msg)
                    .setPrimary("立即完善资料") {
                        Sun.navigateTo("/pages/rest/user/profile/Index")
                    }
                    .show()
                increaseInfoReason = prerequisite.msg
            } else {
                ToastUtil.showToast(this, prerequisite.msg)
            }
            return false
        }
        return true
    }

    /**
     * If a bill exists, this activity finishes and the flow page opens with the bill uuid. A null
     * bill runs refresh again, and a request error does nothing.
     */
    fun checkAndRefresh() {
        CustomizeBillClient.customizeBillFetch(object : INetworkListener<CustomizeBill?> {
            override fun onSuccess(data: CustomizeBill?) {
                if (data != null) {
                    finish()
                    ARouter.getInstance().build("/pages/rest/customize/Flow")
                        .withString("customizeBillUuid", data.uuid)
                        .navigation()
                } else {
                    refresh()
                }
            }

            override fun onError(error: String) {
            }
        })
    }
}
