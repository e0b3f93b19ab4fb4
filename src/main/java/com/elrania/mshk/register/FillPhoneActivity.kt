/*
 * Collects a phone number and SMS code, or just an agreement, then records acceptance of the
 * privacy terms. The route injects two flags from the intent. A checkbox sets isAgree, and
 * updateView works out which action group is visible and which buttons are enabled from
 * selfVerify, disabledAutoAuth, isAgree and loading. Sending a code starts a 60-second cooldown
 * held in the shared companion counter coldingDown. A newly opened instance follows a count that
 * is already running, and a closing one hands its remainder to a timer with no screen.
 * Confirmation ends in acceptPrivacy, which notifies the static fillPhoneListener and closes the
 * screen.
 */
package com.elrania.mshk.register

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.common.help.enums.HelpArticleType
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.base.view.AlertDialog
import com.elrania.mshk.base.view.LoadingDialog
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import com.elrania.mshk.register.api.ISmsApi
import com.elrania.mshk.user.UserClient
import com.elrania.mshk.util.ResUtil
import com.elrania.mshk.util.ToastUtil
import com.elrania.mshk.wxapi.OpenWXClient
import com.renravan.main.R
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit
import kotlin.math.max

@Route(path = "/pages/register/fill/phone")
class FillPhoneActivity : BaseActivity() {

    /**
     * Set from the intent extra of the same name during injection; when selfVerify is false it
     * shows the agreement-only button in place of the WeChat button.
     */
    @JvmField
    var disabledAutoAuth = false

    /**
     * When false, taps on the backdrop around the content no longer close the screen; also set
     * from the intent.
     */
    @JvmField
    var closeable = true

    /**
     * Takes precedence over disabledAutoAuth in updateView and shows the phone-and-code form.
     */
    private var selfVerify = true

    /**
     * True while the phone change request is in flight; it disables the action buttons and submit.
     */
    private var loading = false
    private var loadingDialog: Dialog? = null

    /**
     * Mirrors of the two text fields, kept current by their watchers so click handlers can read
     * them without touching the views.
     */
    private var phone: String? = null
    private var verifyCode: String? = null

    /**
     * Ticks this screen's own countdown, while coldRefresh only follows a countdown started by
     * another instance.
     */
    private var coldTimer: Disposable? = null
    private var coldRefresh: Disposable? = null

    /**
     * The default bodies clear the shared listener, so an implementation that keeps them is
     * notified once and then dropped.
     */
    interface IFillPhoneListener {
        fun onConfirm() {
            fillPhoneListener = null
        }

        fun onBackPress() {
            fillPhoneListener = null
        }
    }

    companion object {
        /**
         * Seconds left before another code may be requested, where 0 means no wait; every instance
         * and the screenless timer share it.
         */
        var coldingDown = 0
        /**
         * Static, so it can be set before the screen exists and it outlives any one instance.
         */
        var fillPhoneListener: IFillPhoneListener? = null

        /**
         * Calls update every second while a count started on another screen runs, and once more
         * when it ends. Null when no count runs.
         */
        fun followColdDown(update: () -> Unit): Disposable? {
            // With no count it returns null, so callers store the result and dispose it with a
            // safe call.
            if (coldingDown <= 0) return null
            return Observable.interval(1, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .takeWhile { coldingDown > 0 }
                .subscribe({ update() }, { Log.d("FillPhoneActivity", "cooldown refresh error: $it") }, { update() })
        }

        /**
         * Runs the remaining count down without a screen, once the one that counted it closes. It
         * stops when that count is used up, so it never counts a later one.
         */
        fun coolDownWithoutScreen() {
            // Emits one tick per remaining second, so with 37 left it makes 37 ticks; max keeps
            // the counter from going below 0 if another timer also decrements it.
            Observable.interval(1, 1, TimeUnit.SECONDS)
                .take(coldingDown.toLong())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ coldingDown = max(coldingDown - 1, 0) }, {
                    Log.d("FillPhoneActivity", "startVerifyCodeCold error: $it")
                })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fill_phone)
        // Must run before updateView below, because updateView reads the injected
        // disabledAutoAuth.
        ARouter.getInstance().inject(this)

        // root_view is the backdrop around content_view, and a tap on it closes the screen only
        // when closeable.
        findViewById<ConstraintLayout>(R.id.root_view).setOnClickListener {
            if (closeable) {
                finish()
            }
        }
        findViewById<LinearLayout>(R.id.content_view).setOnClickListener {
            // consumes clicks so they don't reach root_view
        }
        initProtocolText(this, findViewById(R.id.protocol_text))
        findViewById<ConstraintLayout>(R.id.protocol_icon_group).setOnClickListener {
            // Toggling the agreement re-runs updateView, which ties whether submit is enabled to
            // it.
            isAgree = !isAgree
            findViewById<ImageView>(R.id.protocol_icon)
                .setImageResource(if (isAgree) R.drawable.checked else R.drawable.unchecked)
            updateView()
        }

        updateView()
        // Shows any count still running from an earlier instance.
        updateSendVerifyCodeBtn()
        // Another screen may still be counting down, so keep the button in step with it.
        coldRefresh = followColdDown { updateSendVerifyCodeBtn() }
        findViewById<Button>(R.id.btn_agree_protocol).setOnClickListener {
            if (!isAgree) {
                ToastUtil.showToast(this, "请先同意用户协议")
            } else {
                acceptPrivacy()
            }
        }

        findViewById<Button>(R.id.btn_get_phone).setOnClickListener {
            if (!isAgree) {
                ToastUtil.showToast(this, "请先同意用户协议")
            } else {
                getPhoneFromWx()
            }
        }

        // Both watchers copy the text on every keystroke, so a null text becomes a null field.
        findViewById<EditText>(R.id.edit_phone).addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                phone = s?.toString()
            }

        })

        findViewById<EditText>(R.id.edit_code).addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                verifyCode = s?.toString()
            }

        })

        findViewById<TextView>(R.id.tv_get_code).setOnClickListener {
            sendVerifyCode()
            // Focus moves to the code field whether or not the send passed its phone check.
            findViewById<EditText>(R.id.edit_code).requestFocus()
        }
        findViewById<ConstraintLayout>(R.id.foreign_phone_hint).setOnClickListener {
            AlertDialog(this).builder()
                .setTitle("提示")
                .setMsg("国际/港澳台手机用户需加上区号,不要有空格，例如：香港区号00852，那么应输入 00852xxxxxxxx")
                .setPositiveButton("确定", null)
                .setNegativeButton("取消", null)
                .show()
        }
        findViewById<Button>(R.id.btn_phone_submit).setOnClickListener {
            submitPhoneAndVerifyCode()
        }
    }

    /**
     * Only the back key reports onBackPress; closing by a tap on the backdrop does not notify the
     * listener.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        fillPhoneListener?.onBackPress()
    }

    /**
     * A timer not yet disposed means a count is still running, so it is stopped here and the rest
     * continues in coolDownWithoutScreen. A finished count or a failed send leaves coldTimer
     * disposed, so nothing is handed over.
     */
    override fun onDestroy() {
        coldRefresh?.dispose()
        if (coldTimer?.isDisposed == false) {
            coldTimer?.dispose()
            coolDownWithoutScreen()
        }
        super.onDestroy()
    }

    /**
     * Called on every tick: while coldingDown is positive it blocks sends and shows the seconds
     * left, otherwise it shows the idle label.
     */
    private fun updateSendVerifyCodeBtn() {
        if (coldingDown > 0) {
            findViewById<TextView>(R.id.tv_get_code).isEnabled = false
            findViewById<TextView>(R.id.tv_get_code).text = "${coldingDown}s"
        } else {
            findViewById<TextView>(R.id.tv_get_code).isEnabled = true
            findViewById<TextView>(R.id.tv_get_code).text = "获取验证码"
        }
    }

    private fun startVerifyCodeCold() {
        // Tick 0 fires at once, so the label goes from 60s to 59s right away; 61 ticks bring 60
        // down to 0, and max holds the last tick at 0.
        coldingDown = 60
        updateSendVerifyCodeBtn()
        // Any earlier timer of this instance is disposed first, so it never runs two decrementing
        // timers.
        coldTimer?.dispose()
        coldTimer = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take((coldingDown + 1).toLong())
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                coldingDown = max(coldingDown - 1, 0)
                updateSendVerifyCodeBtn()
            }, {
                Log.d("FillPhoneActivity", "startVerifyCodeCold error: $it")
            })
    }
    private var isAgree = false

    private fun initProtocolText(activity: Activity, protocolText: TextView) {
        // Each title is located in the sentence to place its span, and each range includes the
        // title's bracket marks.
        val spannableString = SpannableString("我已阅读并同意《陌上花开HIMMR用户协议》和《陌上花开HIMMR个人信息保护政策》")
        val indexOfUserProtocol = spannableString.indexOf("《陌上花开HIMMR用户协议》")
        val indexOfPrivacyProtocol = spannableString.indexOf("《陌上花开HIMMR个人信息保护政策》")
        val userProtocolSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ARouter
                    .getInstance()
                    .build("/pages/rest/help/article/Index")
                    .withString("type", HelpArticleType.ANDROID_USER_PROTOCOL.name)
                    .navigation()
            }

            // super applies the default link styling such as the underline, and then the color is
            // replaced.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ResUtil.getColor(activity, R.color.erhua_color)
            }
        }
        val privacyProtocolSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ARouter
                    .getInstance()
                    .build("/pages/rest/help/article/Index")
                    .withString("type", HelpArticleType.ANDROID_PRIVACY_PROTOCOL.name)
                    .navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ResUtil.getColor(activity, R.color.erhua_color)
            }
        }
        spannableString.setSpan(
            userProtocolSpan,
            indexOfUserProtocol,
            indexOfUserProtocol + "《陌上花开HIMMR用户协议》".count(),
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        );
        spannableString.setSpan(
            privacyProtocolSpan,
            indexOfPrivacyProtocol,
            indexOfPrivacyProtocol + "《陌上花开HIMMR个人信息保护政策》".count(),
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        );
        protocolText.text = spannableString
        // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpans.
        protocolText.movementMethod = LinkMovementMethod.getInstance()
    }

    @SuppressLint("CheckResult")
    private fun sendVerifyCode() {
        // An empty phone only shows a toast; no request is sent and no cooldown starts.
        if (phone.isNullOrEmpty()) {
            ToastUtil.showToast(this, "请填写手机号!")
        } else {
            val fetchAction = NetworkUtil.retrofit.create(ISmsApi::class.java).smsFetch(
                phone ?: ""
            )
            fetchAction
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    ToastUtil.showToast(this, "验证码已发到您的手机上!")
                }, {
                    Log.d("FillPhoneActivity", "sendVerifyCode error: $it")
                    ToastUtil.showToast(this, "验证码发送失败，请重试")
                    // A failed send clears the cooldown so the user can retry at once.
                    coldTimer?.dispose()
                    coldingDown = 0
                    updateSendVerifyCodeBtn()
                })
            // The cooldown starts as soon as the request is sent and is cleared if it fails.
            startVerifyCodeCold()
        }
    }

    /**
     * Both fields must be non-empty; the phone is checked first, so with both empty only the phone
     * toast appears.
     */
    private fun submitPhoneAndVerifyCode() {
        if (phone.isNullOrEmpty()) {
            ToastUtil.showToast(this, "请填写手机号!")
        } else if (verifyCode.isNullOrEmpty()) {
            ToastUtil.showToast(this, "请填写验证!")
        } else {
            UserClient.httpChangePhone(phone ?: "", verifyCode ?: "", object : INetworkListener<Any> {
                override fun onSuccess(data: Any) {
                    dismissLoading()
                    // Clearing the code means another submit needs a new code.
                    verifyCode = ""
                    findViewById<EditText>(R.id.edit_code)?.setText(null)
                    ToastUtil.showToast(this@FillPhoneActivity, "手机认证成功！")
                    acceptPrivacy()
                }

                override fun onError(error: String) {
                    dismissLoading()
                    ToastUtil.showToast(this@FillPhoneActivity, error)
                }
            })
            // The dialog cannot be cancelled, so it stays until a callback calls dismissLoading;
            // meanwhile loading keeps submit disabled.
            loadingDialog = LoadingDialog.show(this)
            loadingDialog?.setCancelable(false)
            loading = true
            updateView()
        }
    }

    /**
     * Hides all three action groups, then shows exactly one by priority: selfVerify, then
     * disabledAutoAuth, otherwise the WeChat button.
     */
    private fun updateView() {
        findViewById<Button>(R.id.btn_agree_protocol)?.visibility = View.GONE
        findViewById<Button>(R.id.btn_get_phone)?.visibility = View.GONE
        findViewById<LinearLayout>(R.id.self_verify_group)?.visibility = View.GONE
        if (selfVerify) {
            findViewById<LinearLayout>(R.id.self_verify_group)?.visibility = View.VISIBLE
        } else if (disabledAutoAuth) {
            findViewById<Button>(R.id.btn_agree_protocol)?.visibility = View.VISIBLE
        } else {
            findViewById<Button>(R.id.btn_get_phone)?.visibility = View.VISIBLE
        }
        if (loading) {
            findViewById<Button>(R.id.btn_agree_protocol).isEnabled = false
            findViewById<Button>(R.id.btn_get_phone).isEnabled = false
        } else {
            findViewById<Button>(R.id.btn_agree_protocol).isEnabled = true
            findViewById<Button>(R.id.btn_get_phone).isEnabled = true
        }
        // Submit needs both agreement and no request in flight; an alpha of 0.6 marks it as
        // disabled.
        if (isAgree && !loading) {
            findViewById<Button>(R.id.btn_phone_submit).alpha = 1F
            findViewById<Button>(R.id.btn_phone_submit).isEnabled = true
        } else {
            findViewById<Button>(R.id.btn_phone_submit).alpha = 0.6F
            findViewById<Button>(R.id.btn_phone_submit).isEnabled = false
        }
    }

    /**
     * Clears loading before updateView so the buttons are enabled again.
     */
    private fun dismissLoading() {
        loading = false
        loadingDialog?.dismiss()
        loadingDialog = null
        updateView()
    }

    /**
     * Only a successful call notifies the listener and closes the screen; on error the screen
     * stays as it is.
     */
    private fun acceptPrivacy() {
        UserClient.httpAcceptPrivacy(object : INetworkListener<Any> {
            override fun onSuccess(data: Any) {
                fillPhoneListener?.onConfirm()
                finish()
            }

            override fun onError(error: String) {}
        })
    }

    private fun getPhoneFromWx() {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_demo_test"
        OpenWXClient.sendReq(req)
        OpenWXClient.wxLoginListeners.add(object : OpenWXClient.WXLoginListener {
            override fun onWXLogin(resp: BaseResp) {
                getWxPhoneEnd(resp)
            }
        })
        getWxPhoneEnd(null)
    }

    /**
     * A missing or failed response, or one that is not a SendAuth.Resp, switches to the
     * phone-and-code form; a successful SendAuth.Resp changes nothing here.
     */
    private fun getWxPhoneEnd(resp: BaseResp?) {
        if (resp == null || resp.errCode != 0 || resp !is SendAuth.Resp) {
            selfVerify = true
            updateView()
        }
    }
}
