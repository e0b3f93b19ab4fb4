/*
 * Shows a customize offering as HTML in a WebView, opens a contact QR image, and books the
 * offering through an order-then-payment flow. refresh loads the standard Customize and, once its
 * uuid is known, the bill prerequisite; separately it loads the help dictionary entry for the
 * contact image. Each successful callback stores its result in a field and repaints, so the fields
 * are shared state that async callbacks fill in. Booking first checks the prerequisite code, then
 * creates an order and pays. About 1.5 s after payment it fetches the user's bill: an existing
 * bill moves the user to the flow screen, and no bill reloads this screen.
 */
package com.elrania.mshk.customize

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.common.customize.Customize
import com.elrania.common.customize.CustomizeBill
import com.elrania.common.customize.CustomizeBillPrerequisite
import com.elrania.common.customize.dto.CustomizeCreateOrderDTO
import com.elrania.common.help.HelpDictionary
import com.elrania.common.help.enums.HelpDictionaryKeyType
import com.elrania.common.result.ResultCode
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.base.view.UniversalModal
import com.elrania.mshk.dialog.ImageUniversalModal
import com.elrania.mshk.help.HelpDictionaryClient
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.Sun
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.ImageUtil
import com.elrania.mshk.util.ToastUtil
import com.elrania.mshk.weixin.WeixinClient
import com.renravan.main.R

@Route(path = "/pages/rest/customize/Accurate")
class CustomizeAccurateActivity : BaseActivity() {
    /**
     * Replaced by the result of refresh. Its uuid drives both the prerequisite lookup and order
     * creation, and its content is what updateView renders; before loading, it is a default
     * instance.
     */
    var customize = Customize()
    /**
     * Set only when the prerequisite request succeeds. If that request fails, the default instance
     * stays, and its code alone decides whether booking may proceed.
     */
    var prerequisite = CustomizeBillPrerequisite()
    /**
     * Receives the prerequisite message when the profile-shortfall branch runs.
     */
    var increaseInfoReason = ""
    /**
     * Supplies the image content for showServiceCode; while its content is empty, tapping the
     * service icon does nothing.
     */
    var helpDictionary: HelpDictionary = HelpDictionary()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customize_accurate)

        GlideUtil.with(this)?.load("https://pic.example/2023/11/26/0e405508128e47ecbb12a76eb7b8d19f/service.png")
            ?.into(findViewById<ImageView>(R.id.iv_service))

        findViewById<ImageView>(R.id.iv_service).setOnClickListener { showServiceCode() }
        findViewById<Button>(R.id.btn_appointment).setOnClickListener { clickAppointment() }

        refresh()
    }

    private fun refresh() {
        // The prerequisite call is nested inside this one because it needs the uuid from the
        // standard Customize. A failed prerequisite still repaints, so the content appears even
        // when booking would be blocked.
        CustomizeClient.customizeStandard(object : INetworkListener<Customize> {
            override fun onSuccess(data: Customize) {
                customize = data
                val uuid = data.uuid
                CustomizeBillClient.customizeBillPrerequisite(uuid, object : INetworkListener<CustomizeBillPrerequisite> {
                    override fun onSuccess(data: CustomizeBillPrerequisite) {
                        prerequisite = data
                        updateView()
                    }

                    override fun onError(error: String) {
                        updateView()
                    }
                })
            }

            // On this failure the prerequisite is not requested and the WebView is not loaded.
            override fun onError(error: String) {
                ToastUtil.showToast(this@CustomizeAccurateActivity, error)
            }
        })

        // Runs in parallel with the customize chain. Errors are ignored, so helpDictionary keeps
        // its previous value.
        HelpDictionaryClient.helpDictionaryFetch(HelpDictionaryKeyType.ONE_TO_ONE_CONTACT_IMAGE, object : INetworkListener<HelpDictionary> {
            override fun onSuccess(data: HelpDictionary) {
                helpDictionary = data
                updateView()
            }

            override fun onError(error: String) {

            }
        })
    }

    private fun updateView() {
        findViewById<WebView>(R.id.web_view).settings.defaultTextEncodingName = "utf-8"
        // Called from up to three callbacks and from the prerequisite check; each call reloads the
        // same content string as an HTML document.
        findViewById<WebView>(R.id.web_view).loadDataWithBaseURL(null, customize.content, "text/html", "utf-8", null)
    }

    private fun showServiceCode() {
        // Stops when the content is null or empty, so no modal opens without an image.
        if (null == helpDictionary || TextUtils.isEmpty(helpDictionary.content)) {
            return
        }
        val content = helpDictionary.content ?: return

        // A long press on the shown image saves that view to the gallery and toasts the outcome.
        // Returning true consumes the press.
        ImageUniversalModal.open(this, content, null, "长按保存二维码，联系官方推荐官", null, null, false, object : View.OnLongClickListener {
            override fun onLongClick(view: View): Boolean {
                ImageUtil.saveImageToGallery(this@CustomizeAccurateActivity, view, object : ImageUtil.ImageSaveListener {
                    override fun onSuccess() {
                        ToastUtil.showToast(this@CustomizeAccurateActivity, "保存成功")
                    }

                    override fun onFail() {
                        ToastUtil.showToast(this@CustomizeAccurateActivity, "保存失败")
                    }
                })
                return true
            }
        })
    }

    private fun clickAppointment() {
        // Booking stops here unless the prerequisite code is OK; the check itself shows the reason
        // to the user.
        if (!checkFulfillPrerequisite()) {
            return
        }

        val uuid = customize.uuid

        // The order is created for the currently loaded customize uuid, and its coinPay is passed
        // straight to the payment call.
        CustomizeBillClient.customizeBillCreateOrder(uuid, object : INetworkListener<CustomizeCreateOrderDTO> {
            override fun onSuccess(data: CustomizeCreateOrderDTO) {
                WeixinClient.httpWeixinPay(this@CustomizeAccurateActivity, data.coinPay, object : INetworkListener<Any> {
                    override fun onSuccess(data: Any) {
                        ToastUtil.showToast(this@CustomizeAccurateActivity, "支付成功")

                        // Waits 1500 ms before checking for the bill. Posting on the button runs
                        // the check on the main thread, and the safe call skips it if the view is
                        // not found.
                        findViewById<Button?>(R.id.btn_appointment)?.postDelayed({
                            checkAndRefresh()
                        }, 1500L)
                    }

                    override fun onError(error: String) {
                        ToastUtil.showToast(this@CustomizeAccurateActivity, error)
                    }
                }, false)
            }

            override fun onError(error: String) {
                ToastUtil.showToast(this@CustomizeAccurateActivity, error)
            }
        })
    }

    /**
     * Returns true only for ResultCode.OK. A profile shortfall opens a modal whose button goes to
     * the profile page; any other code just toasts the message. The view is repainted before
     * returning false.
     */
    private fun checkFulfillPrerequisite(): Boolean {
        if (prerequisite.code != ResultCode.OK) {
            when (prerequisite.code) {
                ResultCode.USER_PROFILE_NOT_ENOUGH -> {
                    UniversalModal(this).setMsg("温馨提示").setDesc(prerequisite.msg)
                        .setPrimary("立即完善资料") { Sun.navigateTo("/pages/rest/user/profile/Index") }.show()

                    increaseInfoReason = prerequisite.msg
                }

                else -> {
                    ToastUtil.showToast(this, prerequisite.msg)
                }
            }
            updateView()

            return false
        }

        return true
    }

    private fun checkAndRefresh() {
        CustomizeBillClient.customizeBillFetch(object : INetworkListener<CustomizeBill?> {
            override fun onSuccess(data: CustomizeBill?) {
                // A non-null bill means the purchase is recorded, so this screen closes and the
                // flow screen opens with that bill's uuid. Null means no bill yet, so the screen
                // reloads.
                if (null != data) {
                    finish()
                    ARouter.getInstance()
                        .build("/pages/rest/customize/Flow").withString("customizeBillUuid", data.uuid)
                        .navigation()
                } else {
                    refresh()
                }
            }

            override fun onError(error: String) {
                ToastUtil.showToast(this@CustomizeAccurateActivity, error)
            }
        })
    }


}
