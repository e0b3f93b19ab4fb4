/*
 * Runs a camera-based face verification through the Tencent cloud face SDK, first asking for the
 * camera permission when it is missing. goToFaceScan checks the permission, shows a consent modal
 * and requests it, then calls realGoToFaceScan. realGoToFaceScan logs into the SDK and starts
 * verification only from the login callback. Outcomes reach an IFaceScanListener: checkScanResult
 * on success or on a compare-server failure, and onFail otherwise. The object keeps state shared
 * across calls: a flag marking that verification is in progress, and one loading dialog guarded by
 * isLoading.
 */
package com.elrania.mshk.scan

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.util.Log
import com.elrania.base.easy.EasyPermissions
import com.elrania.base.easy.PermissionAlwaysDenyNotifier
import com.elrania.common.user.UserCertificateScanFaceOperation
import com.elrania.mshk.base.view.LoadingDialog
import com.elrania.mshk.base.view.UniversalModal
import com.elrania.mshk.util.ImageUtil
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus

object FaceScan {
    private const val TAG = "FaceScan"
    /**
     * Set true before SDK login and reset on login failure or once a verification result arrives;
     * internal, so other code in the module can read it.
     */
    internal var isFaceVerifyInService = false
    private var isLoading = false
    private var isShowSuccess = false
    private var isShowFail = false
    private var loadingDialog: Dialog? = null
    fun goToFaceScan(
            activity: Activity,
            userCertificateScanFaceOperation: UserCertificateScanFaceOperation,
            faceScanListener: IFaceScanListener
    ) {
        val permissions = arrayOf(
                Manifest.permission.CAMERA
        )
        // With the permission already granted, the modal is skipped and the SDK flow starts at
        // once.
        if (ImageUtil.hasPermissions(activity, *permissions)) {
            realGoToFaceScan(activity, userCertificateScanFaceOperation, faceScanListener)
        } else {
            UniversalModal(activity)
                    .setDesc("刷脸需要摄像头权限，是否同意？")
                    .setMinor("取消") {
                        // Declining the consent modal ends the flow through onFail, whose default
                        // body also hides the loading dialog.
                        faceScanListener.onFail("取消")
                    }
                    .setPrimary("同意") {
                        EasyPermissions.create(*permissions)
                                .alwaysDenyNotifier(object : PermissionAlwaysDenyNotifier() {
                                    // Called for permissions the user has permanently denied; it
                                    // lists them and offers to open the settings page.
                                    override fun onAlwaysDeny(permissions: Array<out String>, activity: Activity) {
                                        val msg = StringBuilder()
                                        msg.append("以下部分权限已被默认拒绝，请前往设置页将其打开:\n\n")
                                        try {
                                            val permissionsInfo = EasyPermissions.getPermissionGroupInfos(
                                                    permissions, activity)
                                            for (info in permissionsInfo) {
                                                msg.append(info.label + " : "
                                                        + info.desc + " \n")
                                            }
                                        } catch (e: Exception) {
                                            // If the permission group lookup throws, a generic
                                            // label is appended so the dialog still has content.
                                            msg.append("拍照权限")
                                        }
                                        UniversalModal(activity)
                                                .setMsg("权限申请提醒")
                                                .setDesc(msg.toString())
                                                .setPrimary("确定") {
                                                    goSetting(activity)
                                                }
                                                .setMinor("取消") {
                                                    cancel(activity)
                                                }
                                                .show()
                                    }
                                })
                                .callback {
                                    // it is the grant result of the request; a refusal is reported
                                    // through onFail and not retried.
                                    if (it) {
                                        realGoToFaceScan(activity, userCertificateScanFaceOperation, faceScanListener)
                                    } else {
                                        faceScanListener.onFail("暂无权限")
                                    }
                                }
                                .request(activity)
                    }
                    .show();
        }
    }

    internal fun realGoToFaceScan(
            activity: Activity,
            userCertificateScanFaceOperation: UserCertificateScanFaceOperation,
            faceScanListener: IFaceScanListener
    ) {
        val bundle = Bundle()
        // Every field except the mode is copied from userCertificateScanFaceOperation; GRADE is
        // the verification mode handed to the SDK.
        val inputData = WbCloudFaceVerifySdk.InputData(
                userCertificateScanFaceOperation.faceId,
                userCertificateScanFaceOperation.orderNo,
                userCertificateScanFaceOperation.appid,
                userCertificateScanFaceOperation.appVersion,
                userCertificateScanFaceOperation.nonce,
                userCertificateScanFaceOperation.userId,
                userCertificateScanFaceOperation.sign,
                FaceVerifyStatus.Mode.GRADE,
                userCertificateScanFaceOperation.licence
        )
        bundle.putSerializable("inputData", inputData)
        // SDK logging is switched off through the same bundle that initAdvSdk reads.
        bundle.putBoolean("isEnableLog", false)
        // The flag is raised before login begins, so it is already true while the SDK initialises.
        isFaceVerifyInService = true
        WbCloudFaceVerifySdk.getInstance()
                .initAdvSdk(activity, bundle, object : WbCloudFaceVerifyLoginListener {
                    override fun onLoginSuccess() {
                        Log.i(TAG, "onLoginSuccess")
                        // Verification can only start after a successful login, which is why it is
                        // launched from this callback.
                        WbCloudFaceVerifySdk.getInstance()
                                .startWbFaceVerifySdk(activity) { result ->
                                    isFaceVerifyInService = false
                                    if (result != null) {
                                        if (result.isSuccess) {
                                            Log.d(TAG, "刷脸成功! Sign=" + result.sign + "; liveRate="
                                                    + result.liveRate + "; similarity="
                                                    + result.similarity + "riskInfo=" + result.riskInfo)
                                            // A successful scan is not treated as final here; the
                                            // operation goes back to the caller through
                                            // checkScanResult.
                                            faceScanListener.checkScanResult(userCertificateScanFaceOperation)
                                        } else {
                                            val error = result.error
                                            if (error != null) {
                                                Log.d(TAG, "刷脸失败！domain="
                                                        + error.domain + " ;code= " + error.code
                                                        + " ;desc=" + error.desc + ";reason="
                                                        + error.reason)
                                                // A failure in the compare-server domain still goes
                                                // to checkScanResult, like a success, so the caller
                                                // decides the outcome. Every other error domain ends
                                                // in onFail with the SDK's description.
                                                if (error.domain == "WBFaceErrorDomainCompareServer") {
                                                    Log.d(TAG, "对比失败，liveRate=" + result.liveRate
                                                            + "; similarity=" + result.similarity)
                                                    faceScanListener.checkScanResult(userCertificateScanFaceOperation)
                                                } else {
                                                    faceScanListener.onFail("刷脸失败！" + error.desc)
                                                }
                                            } else {
                                                faceScanListener.onFail("sdk返回error为空！")
                                                Log.e(TAG, "sdk返回error为空！")
                                            }
                                        }
                                    } else {
                                        faceScanListener.onFail("sdk返回结果为空！")
                                        Log.e(TAG, "sdk返回结果为空！")
                                    }
                                    // The SDK instance is released after every result, whichever
                                    // branch ran, so the next scan goes through initAdvSdk again.
                                    WbCloudFaceVerifySdk.getInstance().release()
                                }
                    }

                    override fun onLoginFailed(error: WbFaceError) {
                        Log.i(TAG, "onLoginFailed!")
                        isFaceVerifyInService = false
                        // On login failure the loading dialog is hidden here directly, as well as
                        // through onFail's default body.
                        hideLoadingDialog()
                        // 登录失败
                        Log.d(
                                TAG, "登录失败！domain=" + error.domain + " ;code= " + error.code
                                + " ;desc=" + error.desc + ";reason=" + error.reason
                        )
                        var msg = "登录刷脸sdk失败！" + error.desc
                        // Parameter errors get their own prefix, so bad operation fields can be
                        // told apart from other login failures.
                        if (error.domain == "WBFaceErrorDomainParams") {
                            msg = "传入参数有误！" + error.desc + ""
                        }
                        faceScanListener.onFail(msg)
                    }
                })
    }

    /**
     * At most one loading dialog is shown at a time; a second call before hideLoadingDialog does
     * nothing.
     */
    fun showLoadingDialog(activity: Activity) {
        if (isLoading) {
            return
        }
        loadingDialog = LoadingDialog.show(activity, "认证中")
        // Dismissing by back or by an outside touch does not reset isLoading; only
        // hideLoadingDialog does.
        loadingDialog?.setCancelable(true)
        loadingDialog?.setCanceledOnTouchOutside(true)
        isLoading = true
    }

    /**
     * Clears the flag even when no dialog exists; the dismissed dialog reference is kept, not set
     * to null.
     */
    fun hideLoadingDialog() {
        isLoading = false
        loadingDialog?.dismiss()
    }

    /**
     * Callback for scan outcomes. onFail's default body hides the shared loading dialog, so an
     * override that skips it leaves the dialog showing.
     */
    interface IFaceScanListener {
        fun checkScanResult(userCertificateScanFaceOperation: UserCertificateScanFaceOperation)
        fun onFail(errorInfo: String) {
            hideLoadingDialog()
        }
    }
}
