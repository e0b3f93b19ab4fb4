/*
 * Entry screen where the user must tick an agreement box before either the Weixin login or the
 * phone login can start. The isAgree flag is toggled by the icon group, gates both button
 * listeners and drives the icon and the button alpha. A stored flag decides whether
 * GuideAcceptPrivacyModal opens during onCreate. The Weixin path runs through the under-18 dialog,
 * the login request, the phone-validation modal and goNextPage, which reports the privacy
 * acceptance to the server before routing by user status. The phone path hands this activity to
 * PhoneLoginActivity, and goNextPage and dismissLoading are internal rather than private.
 */
package com.elrania.mshk.register

import android.app.Dialog
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.base.util.StorageUtil
import com.elrania.common.help.enums.HelpArticleType
import com.elrania.common.result.WebResult
import com.elrania.common.user.User
import com.elrania.common.user.dto.UserDTO
import com.elrania.common.user.enums.UserStatus
import com.elrania.common.user.enums.VipBit
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.base.view.LoadingDialog
import com.elrania.mshk.dialog.NoticePhoneValidateModal
import com.elrania.mshk.login.PhoneLoginActivity
import com.elrania.mshk.network.IExtendNetworkListener
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.universal.Sun
import com.elrania.mshk.user.UserClient
import com.elrania.mshk.user.UserHelper
import com.elrania.mshk.user.toUser
import com.elrania.mshk.util.ResUtil
import com.elrania.mshk.util.ToastUtil
import com.renravan.main.R

@Route(path = "/pages/rest/register/Guide")
class GuideActivity : BaseActivity() {
    /**
     * Starts false and is never saved, so the box has to be ticked again each time this activity
     * is created.
     */
    private var isAgree = false
    private var loadingDialog: Dialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guide)
        findViewById<ConstraintLayout>(R.id.btn_register_weixin).setOnClickListener {
            if (isAgree) {
                goWeixinLogin()
            } else {
                ToastUtil.showToast(this, "请先阅读并同意相关协议")
            }
        }

        // Sets the dimmed 0.6 alpha for the initial unticked state; the buttons stay clickable and
        // show a toast instead.
        updateBtnRegister()
        findViewById<Button>(R.id.btn_register_phone).setOnClickListener {
            if (isAgree) {
                goPhoneLogin()
            } else {
                ToastUtil.showToast(this, "请先阅读并同意相关协议")
            }
        }

        // Staff members open the debug settings with a long press
        findViewById<Button>(R.id.btn_register_phone).setOnLongClickListener {
            if (VipBit.hasVipBit(Moon.user.vipBits, VipBit.STAFF)) {
                Sun.navigateTo("/pages/debug/setting/test")
            }
            // Returning true consumes the long press for every user, not only staff, so the normal
            // click does not also fire.
            return@setOnLongClickListener true
        }

        findViewById<ConstraintLayout>(R.id.protocol_icon_group).setOnClickListener {
            isAgree = !isAgree
            updateProtocolIcon()
        }
        initProtocolText()

        // onAccept stores false so later launches skip the dialog, while onCancel finishes the
        // activity without storing anything, so the dialog appears again the next time.
        if (needShowPrivacyModal()) {
            GuideAcceptPrivacyModal.open(this, object: GuideAcceptPrivacyModal.IGuideAcceptPrivacyListener {
                override fun onAccept() {
                    setShowPrivacyModal(false)
                }

                override fun onCancel() {
                    finish()
                }

            })
        }

    }

    private fun needShowPrivacyModal(): Boolean {
        val kv = StorageUtil.privacyKv
        // A missing key reads as true, so the dialog shows until onAccept has stored false.
        return kv.decodeBool(privacyModalTag, true)
    }

    private fun setShowPrivacyModal(needShow: Boolean) {
        StorageUtil.privacyKv.encode(privacyModalTag, needShow)
    }

    override fun onResume() {
        super.onResume()
    }

    private fun updateProtocolIcon() {
        this.findViewById<ImageView>(R.id.protocol_icon).setImageResource(if (isAgree) R.drawable.checked else R.drawable.unchecked)
        updateBtnRegister()
    }

    private fun updateBtnRegister() {
        if (isAgree) {
            this.findViewById<ConstraintLayout>(R.id.btn_register_weixin).alpha = 1.0f
            this.findViewById<Button>(R.id.btn_register_phone).alpha = 1.0f
        } else {
            this.findViewById<ConstraintLayout>(R.id.btn_register_weixin).alpha = 0.6f
            this.findViewById<Button>(R.id.btn_register_phone).alpha = 0.6f
        }
    }

    private fun initProtocolText() {
        val context = this
        val str = "我已阅读并同意《陌上花开HIMMR用户协议》和《陌上花开HIMMR个人信息保护政策》"
        val spannable = SpannableString(str)
        val userStr = "《陌上花开HIMMR用户协议》"
        // The text is laid out like the dialog's: the prefix is 7 characters, so the user span
        // covers 7 to 22, the joining character sits at 22, and the privacy span covers 23 to 42,
        // which is the end of the string.
        val userStart = str.indexOf(userStr)
        val privacyStr = "《陌上花开HIMMR个人信息保护政策》"
        val privacyStart = str.indexOf(privacyStr)

        val userProtocolClick = object: ClickableSpan() {
            override fun onClick(widget: View) {
                ARouter
                    .getInstance()
                    .build("/pages/rest/help/article/Index")
                    .withString("type", HelpArticleType.ANDROID_USER_PROTOCOL.name)
                    .navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ResUtil.getColor(
                    context,
                    R.color.index_page_color_pink
                )
            }
        }

        val privacyClick = object: ClickableSpan() {
            override fun onClick(widget: View) {
                ARouter
                    .getInstance()
                    .build("/pages/rest/help/article/Index")
                    .withString("type", HelpArticleType.ANDROID_PRIVACY_PROTOCOL.name)
                    .navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ResUtil.getColor(
                    context,
                    R.color.index_page_color_pink
                )
            }
        }

        spannable.setSpan(userProtocolClick, userStart, userStart + userStr.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );
        spannable.setSpan(privacyClick, privacyStart, privacyStart + privacyStr.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        this.findViewById<TextView>(R.id.protocol_text).text = spannable
        this.findViewById<TextView>(R.id.protocol_text).movementMethod = LinkMovementMethod.getInstance()
    }

    private fun goWeixinLogin() {
        // gotoWeixin runs only from the callback passed to UserHelper.showUnder18YeasOldDialog.
        UserHelper.showUnder18YeasOldDialog(this) {
            gotoWeixin()
        }
    }
    private fun gotoWeixin() {
        UserClient.weixinLogin(object: IExtendNetworkListener<WebResult<UserDTO>> {
            override fun onSuccess(model: WebResult<UserDTO>) {
                dismissLoading()

                val user = model.data.toUser()
                // A null user or a canceled or disabled account ends the flow with the server's
                // message, and nothing is routed.
                if (user == null || user.status == UserStatus.CANCELED || user.status == UserStatus.DISABLE) {
                    ToastUtil.showToast(this@GuideActivity, model.msg)
                    return
                }

                // Only the modal's onConfirm leads on to goNextPage, which receives the user
                // captured from this response.
                NoticePhoneValidateModal.forceOpen(this@GuideActivity, object: NoticePhoneValidateModal.OnFillPhoneListener{
                    override fun onConfirm() {
                        goNextPage(user)
                    }
                })
            }

            override fun onError(e: Throwable) {
                dismissLoading()
                // On failure the user is pointed to the phone login, and the activity stays open.
                ToastUtil.showToast(this@GuideActivity, "微信登录失败，请用手机号登录")
            }
        })
    }

    private fun goPhoneLogin() {
        ARouter.getInstance().build("/pages/login/phone").navigation()
        // The reference is stored in PhoneLoginActivity.guideActivity after navigation has been
        // requested.
        PhoneLoginActivity.guideActivity = this
    }

    override fun showLoadingDialog() {
        loadingDialog = LoadingDialog.show(this)
        // Cancelable, so the back key can close the loading dialog while a request is pending.
        loadingDialog?.setCancelable(true)
    }

    internal fun dismissLoading() {
        // The field is cleared so that repeated calls from different callbacks do nothing.
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    internal fun goNextPage(user: User) {
        UserClient.httpAcceptPrivacy(object: INetworkListener<Any>{
            override fun onSuccess(data: Any) {
                // Accounts with status UNREGISTER go to the fill page, and every other status goes
                // to the main index.
                if (user.status == UserStatus.UNREGISTER) {
                    val postcard = ARouter.getInstance().build("/pages/rest/register/Fill")
                    postcard.navigation()
                } else {
                    val postcard = ARouter.getInstance().build("/pages/app/index/Index")
                    postcard.navigation()
                }
                finish()
                dismissLoading()
                ToastUtil.showToast(this@GuideActivity, "微信登录成功！")
            }

            // On failure only the loading dialog closes; the user stays on this screen without a
            // message.
            override fun onError(msg: String) {
                dismissLoading()
            }

        })
        // The loading dialog opens after the request is issued, and both callbacks close it
        // through dismissLoading.
        showLoadingDialog()
    }
    /**
     * Storage key for the modal flag; switching to a new key has no stored value, which reads as
     * true and shows the dialog again on every install.
     */
    private val privacyModalTag = "privacy_modal_1107";
}
