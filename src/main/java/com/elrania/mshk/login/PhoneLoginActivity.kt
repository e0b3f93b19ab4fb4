/*
 * Drives a login screen where the user signs in with a phone number and an SMS verification code,
 * or through UserClient.weixinLogin instead. Text watchers copy the two inputs into phone and
 * verifyCode, which every later request reads. The resend button follows a countdown counter
 * stored on FillPhoneActivity, so that screen shares it; this activity both starts the countdown
 * and redraws from it. A login attempt may branch into account restore, face scan or ID
 * certification before goNextPage records privacy acceptance and routes onward. showLoadingDialog
 * sets the loading flag, dismissLoading clears it on each callback path, and updateView reflects
 * it on the login button.
 */
package com.elrania.mshk.login

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.elrania.common.result.ResultCode
import com.elrania.common.result.WebResult
import com.elrania.common.user.User
import com.elrania.common.user.UserCertificateScanFaceOperation
import com.elrania.common.user.dto.UserCertificateScanFaceOperationDTO
import com.elrania.common.user.dto.UserDTO
import com.elrania.common.user.enums.UserStatus
import com.elrania.mshk.base.BaseScanActivity
import com.elrania.mshk.base.view.AlertDialog
import com.elrania.mshk.base.view.LoadingDialog
import com.elrania.mshk.dialog.IdentityCardModal
import com.elrania.mshk.dialog.NoticePhoneValidateModal
import com.elrania.mshk.dialog.RequireCertificateScanFaceModal
import com.elrania.mshk.network.BaseNetworkException
import com.elrania.mshk.network.IExtendNetworkListener
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import com.elrania.mshk.register.FillPhoneActivity
import com.elrania.mshk.register.GuideActivity
import com.elrania.mshk.register.RevertModal
import com.elrania.mshk.register.api.ISmsApi
import com.elrania.mshk.scan.FaceScan
import com.elrania.mshk.scan.UserCertificateScanFaceClient
import com.elrania.mshk.scan.toUserCertificateScanFaceOperation
import com.elrania.mshk.user.UserClient
import com.elrania.mshk.user.UserHelper
import com.elrania.mshk.user.toUser
import com.elrania.mshk.util.ToastUtil
import com.renravan.main.R

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.math.max

import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/pages/login/phone")
class PhoneLoginActivity : BaseScanActivity() {

    /**
     * Mirrors the phone input as it is typed. It stays null until the field first changes, and
     * sendVerifyCode and doLogin treat null and empty alike.
     */
    var phone: String? = null
    /**
     * Mirrors the code input the same way as phone. It is also passed unchanged to the restore and
     * face-scan calls.
     */
    var verifyCode: String? = null
    /**
     * True while a request started with showLoadingDialog is pending. updateView dims and disables
     * the login button from it.
     */
    private var loading = false
    private var loadingDialog: Dialog? = null
    /**
     * The running countdown subscription. onDestroy checks whether it is still live to decide how
     * to end the countdown.
     */
    private var verifyCodeColdDisposable: Disposable? = null
    /**
     * Subscription returned by FillPhoneActivity.followColdDown, disposed in onDestroy.
     */
    private var verifyCodeRefreshDisposable: Disposable? = null

    companion object {
        /**
         * Static reference to a GuideActivity. goNextPage finishes it and sets it to null once
         * login completes.
         */
        var guideActivity: GuideActivity? = null;
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_phone)
        // The value is kept in onTextChanged so phone is current after every keystroke. The other
        // two callbacks are required by the interface and do nothing.
        findViewById<EditText>(R.id.edit_phone).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                phone = s?.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        findViewById<EditText>(R.id.edit_code).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                verifyCode = s?.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        findViewById<TextView>(R.id.tv_get_code).setOnClickListener {
            sendVerifyCode()
            // Moves focus to the code input right after the request, even when sendVerifyCode
            // returned early because the phone was empty.
            findViewById<EditText>(R.id.edit_code).requestFocus();
        }
        findViewById<ConstraintLayout>(R.id.foreign_phone_hint).setOnClickListener {
            AlertDialog(this).builder()
                .setTitle("提示")
                .setMsg("国际/港澳台手机用户需加上区号,不要有空格，例如：香港区号00852，那么应输入 00852xxxxxxxx")
                .setPositiveButton("确定", null)
                .setNegativeButton("取消", null)
                .show()
        }
        findViewById<Button>(R.id.btn_phone_login).setOnClickListener {
            submitPhoneAndVerifyCode()
        }
        findViewById<ConstraintLayout>(R.id.btn_register_weixin).setOnClickListener {
            goWeixinLogin()
        }
        // loading is false at this point, so the login button starts enabled. The resend button
        // shows any countdown already under way.
        updateView()
        updateSendVerifyCodeBtn()
        // Another screen may still be counting down, so keep the button in step with it.
        verifyCodeRefreshDisposable = FillPhoneActivity.followColdDown { updateSendVerifyCodeBtn() }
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
        // The counter is shared, so a value left by another screen disables the button here too.
        // For example, 42 shows "42s" and blocks resending until the counter reaches 0.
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
        // interval emits at once and then every second, and take(61) allows 61 ticks. The counter
        // therefore goes from 60 to 59 immediately and reaches 0 on the tick at 60 s, after which
        // the stream completes. The max clamp keeps it from going below zero if something else
        // also lowers it.
        verifyCodeColdDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take((FillPhoneActivity.coldingDown + 1).toLong())
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    FillPhoneActivity.coldingDown = max(FillPhoneActivity.coldingDown - 1, 0)
                    updateSendVerifyCodeBtn()
                },
                { e -> Log.d("FillPhoneActivity", "startVerifyCodeCold error: $e")}
            )
    }

    override fun onDestroy() {
        verifyCodeRefreshDisposable?.dispose()
        // A null countdown skips this branch, and so does one that has already finished. Only a
        // countdown that is still running is disposed here, followed by a call to
        // FillPhoneActivity.coolDownWithoutScreen.
        if (verifyCodeColdDisposable?.isDisposed == false) {
            verifyCodeColdDisposable?.dispose()
            FillPhoneActivity.coolDownWithoutScreen()
        }
        verifyCodeColdDisposable = null
        super.onDestroy()
    }

    private fun sendVerifyCode() {
        if (phone.isNullOrEmpty()) {
            ToastUtil.showToast(this, "请填写手机号!")
            return
        }
        val iSmsApi = NetworkUtil.retrofit.create(ISmsApi::class.java)
        // The empty fallback is never reached, because the guard above returns on null.
        iSmsApi.smsFetch(phone ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    ToastUtil.showToast(this@PhoneLoginActivity, "验证码已发到您的手机上!")
                },
                { e -> Log.d("RegisterPhoneActivity", "sendVerifyCode error: $e")
                    ToastUtil.showToast(this@PhoneLoginActivity, "验证码发送失败，请重试")
                    // Cancels this screen's countdown and zeroes the shared counter, so the user
                    // can ask for a new code right away.
                    verifyCodeColdDisposable?.dispose()
                    FillPhoneActivity.coldingDown = 0
                    updateSendVerifyCodeBtn()
                }
            )
        // The cooldown starts as soon as the request is issued and is cleared if it fails. Only
        // an empty phone skips it.
        startVerifyCodeCold()
    }

    internal fun submitPhoneAndVerifyCode() {
        val mobileBrand = Build.BRAND

        // Logs the device brand in lowercase using the default locale. The value is not used
        // further.
        Log.e("Brand", mobileBrand.lowercase(Locale.getDefault()))
        // doLogin runs only from the callback given to UserHelper.showUnder18YeasOldDialog, so the
        // login request waits on that dialog.
        UserHelper.showUnder18YeasOldDialog(this) {
            doLogin()
        }
    }

    private fun doLogin() {
        if (phone.isNullOrEmpty()) {
            ToastUtil.showToast(this, "请填写手机号!")
            return
        }
        if (verifyCode.isNullOrEmpty()) {
            ToastUtil.showToast(this, "请填写验证!")
            return
        }
        // The request is issued first and the loading dialog is shown after it. Every callback
        // path below calls dismissLoading, which resets loading and re-enables the button.
        UserClient.phoneLogin(phone ?: "", verifyCode ?: "", object : IExtendNetworkListener<WebResult<UserDTO>> {
            override fun onSuccess(response: WebResult<UserDTO>) {
                dismissLoading()
                val user = response.data.toUser()
                // A null user, or one whose status is CANCELED or DISABLE, stops here with the
                // server message. Any other status goes on to goNextPage.
                if (user == null || user.status == UserStatus.CANCELED || user.status == UserStatus.DISABLE) {
                    val msg = response.msg
                    ToastUtil.showToast(this@PhoneLoginActivity, msg)
                    return
                }
                goNextPage(user)
            }

            override fun onError(throwable: Throwable) {
                dismissLoading()
                // Errors that are not BaseNetworkException only clear the loading state and show
                // no message.
                if (throwable is BaseNetworkException) {
                    if (throwable.response.code == ResultCode.USER_REVOCABLE.name) {
                        // USER_REVOCABLE offers to restore the account with the same phone and
                        // code. On success the user is told to log in again; a restore error is
                        // ignored.
                        RevertModal.open(this@PhoneLoginActivity, phone ?: "", verifyCode ?: "", object : INetworkListener<User> {
                            override fun onSuccess(data: User) {
                                ToastUtil.showToast(this@PhoneLoginActivity, "账号恢复成功，请重新登录")
                            }

                            override fun onError(error: String) {
                            }

                        })
                    } else if (throwable.response.code == ResultCode.REQUIRE_SCAN_FACE_CERTIFICATE.name) {
                        // Login is retried automatically from realScanFace once the scan is
                        // confirmed.
                        realScanFace()
                        //直接刷脸
                    } else {
                        val msg = throwable.response.msg
                        ToastUtil.showToast(this@PhoneLoginActivity, msg)
                    }
                }
            }
        })
        showLoadingDialog()
        updateView()
    }

    /**
     * Runs the face-scan branch of login: it starts the operation, passes it to FaceScan, then
     * confirms the resulting uuid with the same phone and code. A successful confirm re-enters
     * submitPhoneAndVerifyCode, so the age dialog and the login request run again. The loading
     * dialog stays up until the confirm succeeds or fails, the scan reports onFail, or the start
     * call errors.
     */
    internal fun realScanFace() {
        showLoadingDialog()
        UserCertificateScanFaceClient.userCertificateScanFaceLoginStart(phone ?: "", verifyCode ?: "",
            object : IExtendNetworkListener<WebResult<UserCertificateScanFaceOperationDTO>> {
                override fun onSuccess(data: WebResult<UserCertificateScanFaceOperationDTO>) {
                    FaceScan.goToFaceScan(this@PhoneLoginActivity, data.data.toUserCertificateScanFaceOperation(),
                        object : FaceScan.IFaceScanListener {
                            override fun checkScanResult(userCertificateScanFaceOperation: UserCertificateScanFaceOperation) {
                                val uuid = userCertificateScanFaceOperation.uuid
                                UserCertificateScanFaceClient.userCertificateScanFaceLoginConfirm(uuid,
                                    phone ?: "", verifyCode ?: "", object : INetworkListener<Any?> {
                                    override fun onSuccess(data: Any?) {
                                        dismissLoading()
                                        ToastUtil.showToast(
                                            this@PhoneLoginActivity,
                                            "刷脸成功"
                                        )
                                        this@PhoneLoginActivity.submitPhoneAndVerifyCode()
                                    }

                                    override fun onError(error: String) {
                                        dismissLoading()
                                        ToastUtil.showToast(
                                            this@PhoneLoginActivity,
                                            "刷脸失败"
                                        )
                                    }
                                })
                            }

                            override fun onFail(errorInfo: String) {
                                super.onFail(errorInfo)
                                dismissLoading()
                                ToastUtil.showToast(this@PhoneLoginActivity, "刷脸失败")
                            }
                        }
                    )
                }

                override fun onError(throwable: Throwable) {
                    dismissLoading()
                    if (throwable is BaseNetworkException) {
                        // REQUIRE_ID_CARD_CERTIFICATE chains two modals. After IdentityCardModal's
                        // callback, RequireCertificateScanFaceModal's callback calls realScanFace
                        // again and restarts this whole flow.
                        if (throwable.response.code == ResultCode.REQUIRE_ID_CARD_CERTIFICATE.name) {
                            ToastUtil.showToast(this@PhoneLoginActivity, "请先进行身份认证")
                            IdentityCardModal.open(this@PhoneLoginActivity) {
                                //用户能认证，那么进行刷脸
                                RequireCertificateScanFaceModal.open(this@PhoneLoginActivity, "请先进行身份认证") {
                                    realScanFace()
                                }
                            }
                        } else {
                            val msg = throwable.response.msg
                            ToastUtil.showToast(this@PhoneLoginActivity, msg)
                        }
                    }
                }
            })
    }

    /**
     * Each call stores a new dialog in loadingDialog and sets loading, but does not call
     * updateView. Callers that need the button refreshed call it themselves, as doLogin does.
     */
    override fun showLoadingDialog() {
        loadingDialog = LoadingDialog.show(this)
        loadingDialog?.setCancelable(true)
        loading = true
    }

    /**
     * Works even when no dialog is showing, as in gotoWeixin, because the dismiss is null-guarded.
     * It always finishes by refreshing the login button.
     */
    internal fun dismissLoading() {
        loading = false
        loadingDialog?.dismiss()
        loadingDialog = null
        updateView()
    }

    /**
     * Records privacy acceptance before navigating. UNREGISTER users go to the register fill route
     * and everyone else to the index route, then the stored guide activity and this one are
     * finished. If the privacy call fails, the loading state clears and the user stays on this
     * screen.
     */
    internal fun goNextPage(user: User) {
        UserClient.httpAcceptPrivacy(object : INetworkListener<Any> {
            override fun onSuccess(data: Any) {
                if (user.status == UserStatus.UNREGISTER) {
                    ARouter.getInstance().build("/pages/rest/register/Fill").navigation()
                } else {
                    ARouter.getInstance().build("/pages/app/index/Index").navigation()
                }
                guideActivity?.finish()
                guideActivity = null
                this@PhoneLoginActivity.finish()
                dismissLoading()
                ToastUtil.showToast(this@PhoneLoginActivity, "手机登录成功！")
            }

            override fun onError(error: String) {
                dismissLoading()
            }
        })
        showLoadingDialog()
    }

    private fun goWeixinLogin() {
        UserHelper.showUnder18YeasOldDialog(this) {
            gotoWeixin()
        }
    }

    private fun gotoWeixin() {
        // Uses the same user check as phone login, but a valid user must also confirm the forced
        // NoticePhoneValidateModal before goNextPage runs. Any error shows a fixed toast that
        // points the user to phone login.
        UserClient.weixinLogin(object : IExtendNetworkListener<WebResult<UserDTO>> {
            override fun onSuccess(response: WebResult<UserDTO>) {
                dismissLoading()
                val user = response.data.toUser()
                if (user == null || user.status == UserStatus.CANCELED || user.status == UserStatus.DISABLE) {
                    val msg = response.msg
                    ToastUtil.showToast(this@PhoneLoginActivity, msg)
                    return
                }
                NoticePhoneValidateModal.forceOpen(this@PhoneLoginActivity, object : NoticePhoneValidateModal.OnFillPhoneListener {
                    override fun onConfirm() {
                        goNextPage(user)
                    }
                })
            }

            override fun onError(throwable: Throwable) {
                dismissLoading()
                ToastUtil.showToast(this@PhoneLoginActivity, "微信登录失败，请用手机号登录")
            }
        })
    }
}
