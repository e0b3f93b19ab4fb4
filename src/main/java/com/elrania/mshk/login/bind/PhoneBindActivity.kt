/*
 * Screen that binds a phone number to the current user with an SMS code. Text watchers copy both
 * fields into phone and verifyCode. The get-code link requests an SMS and starts a 60-second
 * cooldown held in FillPhoneActivity.coldingDown, which is shared with that screen. Submitting
 * calls UserClient.httpChangePhone while a loading dialog disables the button; on success it
 * accepts the privacy terms, notifies the static bindPhoneListener and finishes. RxJava
 * subscriptions are kept in disposables and coldTimer and released in onDestroy.
 */
package com.elrania.mshk.login.bind

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.base.view.AlertDialog
import com.elrania.mshk.base.view.LoadingDialog
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import com.elrania.mshk.register.FillPhoneActivity
import com.elrania.mshk.register.api.ISmsApi
import com.elrania.mshk.user.UserClient
import com.elrania.mshk.util.ToastUtil
import com.renravan.main.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.math.max

@Route(path = "/pages/bind/phone")
class PhoneBindActivity : BaseActivity() {

    /**
     * Callback for the screen's outcome; both default bodies clear the static bindPhoneListener,
     * so an implementation keeping the defaults drops its reference after one event.
     */
    interface IBindPhoneListener {
        fun onConfirm() {
            bindPhoneListener = null
        }

        fun onBackPress() {
            bindPhoneListener = null
        }
    }

    private var phone: String? = null
    private var verifyCode: String? = null
    /**
     * True from showLoadingDialog until dismissLoading; updateView reads it to dim and disable the
     * submit button.
     */
    private var loading: Boolean = false

    private var loadingDialog: Dialog? = null

    private val disposables = CompositeDisposable()
    private var coldTimer: Disposable? = null

    companion object {
        /**
         * Static, so it outlives this activity; it is read after privacy acceptance succeeds and
         * on back press.
         */
        var bindPhoneListener: IBindPhoneListener? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_phone_bind)

        findViewById<EditText>(R.id.edit_phone).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                phone = s?.toString()
            }

            override fun afterTextChanged(s: Editable?) { }
        })

        findViewById<EditText>(R.id.edit_code).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                verifyCode = s?.toString()
            }

            override fun afterTextChanged(s: Editable?) { }
        })

        findViewById<TextView>(R.id.tv_get_code).setOnClickListener {
            sendVerifyCode()
            findViewById<EditText>(R.id.edit_code).requestFocus()
        }

        findViewById<ConstraintLayout>(R.id.foreign_phone_hint).setOnClickListener {
            AlertDialog(this)
                    .builder()
                    .setTitle("提示")
                    .setMsg("国际/港澳台手机用户需加上区号,不要有空格，例如：香港区号00852，那么应输入 00852xxxxxxxx")
                    .setPositiveButton("确定", null)
                    .setNegativeButton("取消", null)
                    .show()
        }

        findViewById<Button>(R.id.btn_phone_login).setOnClickListener {
            submitPhoneAndVerifyCode()
        }

        // Sets both button states before any callback has run; the cooldown label may already show
        // seconds left from an earlier send.
        updateView()
        updateSendVerifyCodeBtn()
        // Another screen may still be counting down, so keep the button in step with it.
        FillPhoneActivity.followColdDown { updateSendVerifyCodeBtn() }?.let { disposables.add(it) }
    }

    private fun updateView() {
        if (loading) {
            findViewById<Button>(R.id.btn_phone_login).alpha = 0.6f
            findViewById<Button>(R.id.btn_phone_login).isEnabled = false
        } else {
            findViewById<Button>(R.id.btn_phone_login).alpha = 1f
            findViewById<Button>(R.id.btn_phone_login).isEnabled = true
        }
    }

    private fun updateSendVerifyCodeBtn() {
        // Reads the shared counter, so a count started elsewhere disables the link here too. For
        // example, coldingDown = 42 shows a disabled "42s", and 0 restores the default label.
        if (FillPhoneActivity.coldingDown > 0) {
            findViewById<TextView>(R.id.tv_get_code).isEnabled = false
            findViewById<TextView>(R.id.tv_get_code).text = "${FillPhoneActivity.coldingDown}s"
        } else {
            findViewById<TextView>(R.id.tv_get_code).isEnabled = true
            findViewById<TextView>(R.id.tv_get_code).text = "获取验证码"
        }
    }

    private fun startVerifyCodeCold() {
        FillPhoneActivity.coldingDown = 60
        updateSendVerifyCodeBtn()
        // Disposing the previous ticker keeps two timers from decrementing the shared counter at
        // once.
        coldTimer?.dispose()
        // The interval emits immediately and take allows 61 ticks. The first tick turns 60 into
        // 59, tick 59 reaches 0, and the last tick is clamped by max to stay at 0, so the link
        // re-enables after about 59 seconds.
        coldTimer = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take((FillPhoneActivity.coldingDown + 1).toLong())
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    FillPhoneActivity.coldingDown = max(FillPhoneActivity.coldingDown - 1, 0)
                    updateSendVerifyCodeBtn()
                }, {
                    Log.d("FillPhoneActivity", "startVerifyCodeCold error: $it")
                })
    }


    private fun sendVerifyCode() {
        // phone mirrors the field text, so an empty or cleared field only shows a toast: no
        // request is sent and no cooldown starts.
        if (phone.isNullOrEmpty()) {
            ToastUtil.showToast(this, "请填写手机号!")
        } else {
            disposables.add(NetworkUtil.retrofit.create(ISmsApi::class.java)
                    .smsFetch(phone ?: "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        ToastUtil.showToast(this, "验证码已发到您的手机上!")
                    }, {
                        Log.d("RegisterPhoneActivity", "sendVerifyCode error: $it")
                        ToastUtil.showToast(this, "验证码发送失败!")
                        // On failure the cooldown is cancelled and the counter reset so the user
                        // can ask again at once.
                        coldTimer?.dispose()
                        FillPhoneActivity.coldingDown = 0
                        updateSendVerifyCodeBtn()
                    }))

            // The cooldown starts as soon as the request is issued, and is cleared if smsFetch
            // fails.
            startVerifyCodeCold()
        }
    }

    private fun submitPhoneAndVerifyCode() {
        if (phone.isNullOrEmpty()) {
            ToastUtil.showToast(this, "请填写手机号!")
        } else if (verifyCode.isNullOrEmpty()) {
            ToastUtil.showToast(this, "请填写验证!")
        } else {
            // Both values are non-empty here, so the empty-string fallbacks only satisfy the
            // nullable types.
            UserClient.httpChangePhone(phone ?: "", verifyCode ?: "", object : INetworkListener<Any> {
                override fun onSuccess(data: Any) {
                    dismissLoading()
                    verifyCode = ""
                    findViewById<EditText>(R.id.edit_code)?.setText(null)
                    ToastUtil.showToast(this@PhoneBindActivity, "手机认证成功！")
                    acceptPrivacy()
                }

                override fun onError(error: String) {
                    dismissLoading()
                    ToastUtil.showToast(this@PhoneBindActivity, error)
                }
            })
            // The loading state is set after the request is issued; both callbacks end with
            // dismissLoading, which clears it.
            showLoadingDialog()
            updateView()
        }
    }

    private fun acceptPrivacy() {
        UserClient.httpAcceptPrivacy(object : INetworkListener<Any> {
            override fun onSuccess(data: Any) {
                // The listener is notified and the screen finished only when privacy acceptance
                // succeeds; on error the screen stays open.
                bindPhoneListener?.onConfirm()
                finish()
            }
            override fun onError(error: String) {}
        })
    }

    override fun showLoadingDialog() {
        loadingDialog = LoadingDialog.show(this)
        // Cancelling the dialog does not reset loading, since only dismissLoading does. The button
        // therefore stays disabled until httpChangePhone answers.
        loadingDialog?.setCancelable(true)
        loading = true
    }

    private fun dismissLoading() {
        loading = false
        loadingDialog?.dismiss()
        loadingDialog = null
        updateView()
    }

    override fun onDestroy() {
        disposables.clear()
        // The check is also false when no cooldown was ever started, so
        // FillPhoneActivity.coolDownWithoutScreen is called only when a ticker is still running at
        // destroy.
        if (coldTimer?.isDisposed == false) {
            coldTimer?.dispose()
            FillPhoneActivity.coolDownWithoutScreen()
        }
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        bindPhoneListener?.onBackPress()
    }
}
