/*
 * Gates an action behind a face-verification check, where both entry points first request the
 * face-scan prerequisite from the server and branch on its result code. On OK, openScan shows a
 * prompt whose button runs realScanFace. That method starts a scan session, hands it to FaceScan,
 * confirms the returned uuid with the server and only then calls onSuccess. On OK, open calls
 * onSuccess directly. When ID-card certification is required, both show the identity card modal
 * and run themselves again once it completes. Any other code shows the server message as a toast.
 */
package com.elrania.mshk.dialog

import android.app.Activity
import com.elrania.common.result.ResultCode
import com.elrania.common.user.UserCertificateScanFaceOperation
import com.elrania.common.user.UserCertificateScanFacePrerequisite
import com.elrania.mshk.base.view.UniversalModal
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.scan.FaceScan
import com.elrania.mshk.scan.UserCertificateScanFaceClient
import com.elrania.mshk.util.ToastUtil

object RequireCertificateScanFaceModal {

	fun openScan (activity: Activity, reason: String?, isOversea: Boolean, onSuccess: () -> Unit) {
		UserCertificateScanFaceClient.userCertificateScanFacePrerequisite(object : INetworkListener<UserCertificateScanFacePrerequisite> {
			override fun onSuccess(data: UserCertificateScanFacePrerequisite) {
				when (data.code) {
					ResultCode.OK -> {
						UniversalModal(activity)
							.setMsg("系统提示")
							.setDesc(reason ?: "系统检测到您的账号异常，请完成刷脸认证。认证通过后，可申请解封。")
							.setPrimary("去认证") {
								realScanFace(activity, onSuccess)
							}
							.show()
					}
					ResultCode.REQUIRE_ID_CARD_CERTIFICATE -> {
						// Oversea accounts stop here silently, with no toast and no identity
						// modal.
						if (isOversea) return
						ToastUtil.showToast(activity, "请先进行身份认证")
						// After the identity card flow the check repeats with a fixed reason and
						// isOversea set to false, so the retry cannot take the oversea exit.
						IdentityCardModal.open(activity) {
							// FIXME: 这里是可能出现死循环的
							openScan(activity, "请先进行身份认证", false, onSuccess)
						}
					}
					else -> { ToastUtil.showToast(activity, data.msg) }
				}
			}

			// A failed prerequisite request ends the flow with no feedback to the user.
			override fun onError(error: String) { }
		})
	}


	private fun realScanFace (activity: Activity, onSuccess: () -> Unit) {
		// 前置条件已经成功，开始人脸识别
		FaceScan.showLoadingDialog(activity)
		UserCertificateScanFaceClient.userCertificateScanFaceAppStart(object : INetworkListener<UserCertificateScanFaceOperation> {
			override fun onSuccess(data: UserCertificateScanFaceOperation) {
				FaceScan.goToFaceScan(activity, data, object : FaceScan.IFaceScanListener {
					override fun checkScanResult(userCertificateScanFaceOperation: UserCertificateScanFaceOperation) {
						UserCertificateScanFaceClient.userCertificateScanFaceAppConfirm(userCertificateScanFaceOperation.uuid, object : INetworkListener<UserCertificateScanFaceOperation> {
							override fun onSuccess(data: UserCertificateScanFaceOperation) {
								FaceScan.hideLoadingDialog()
								// onSuccess runs only once the server confirms the scan uuid, not
								// when the scan itself finishes.
								onSuccess()
								ToastUtil.showToast(activity, "刷脸成功")
							}
							override fun onError(netError: String) {
								FaceScan.hideLoadingDialog()
								ToastUtil.showToast(activity, "刷脸失败")
							}
						})
					}
					override fun onFail(errorInfo: String) {
						super.onFail(errorInfo)
						FaceScan.hideLoadingDialog()
						ToastUtil.showToast(activity, "刷脸认证失败")
					}
				})
			}
			override fun onError(error: String) {
				FaceScan.hideLoadingDialog()
				ToastUtil.showToast(activity, error)
			}
		})
	}


	fun open (activity: Activity, reason: String, onSuccess: () -> Unit) {
		UserCertificateScanFaceClient.userCertificateScanFacePrerequisite(object : INetworkListener<UserCertificateScanFacePrerequisite> {
			override fun onSuccess(data: UserCertificateScanFacePrerequisite) {
				when (data.code) {
					ResultCode.OK -> {
						// Unlike openScan, an OK result here calls onSuccess without any face
						// scan.
						onSuccess()
					}
					ResultCode.REQUIRE_ID_CARD_CERTIFICATE -> {
						ToastUtil.showToast(activity, "请先进行身份认证")
						IdentityCardModal.open(activity) {
							open(activity, reason) {
								onSuccess()
							}
						}
					}
					else -> { ToastUtil.showToast(activity, data.msg) }
				}
			}
			override fun onError(error: String) { }
		})
	}

}
