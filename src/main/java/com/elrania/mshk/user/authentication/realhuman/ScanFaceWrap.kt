/*
 * Runs a face-scan verification panel inside rootView, showing its status and starting the scan
 * flow from its button. Callers assign userCertificatePhoto and call refresh, which renders the
 * title, tip, success icon and button from that photo and from the SCAN_FACE_CERTIFICATE bit in
 * Moon.user.vipBits. Pressing the button first asks the server for prerequisites, which may route
 * the user through identity-card modals. It then opens a server scan session, hands it to
 * FaceScan, and confirms the result by its uuid. Successful paths re-render and call onNext, and a
 * loading dialog shown before the session request is hidden on each outcome.
 */
package com.elrania.mshk.user.authentication.realhuman

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.elrania.common.result.ResultCode
import com.elrania.common.user.UserCertificatePhoto
import com.elrania.common.user.UserCertificateScanFace
import com.elrania.common.user.UserCertificateScanFaceOperation
import com.elrania.common.user.UserCertificateScanFacePrerequisite
import com.elrania.common.user.enums.CertificatePhotoStatus
import com.elrania.common.user.enums.VipBit
import com.elrania.mshk.dialog.IdentityCardModal
import com.elrania.mshk.dialog.RequireCertificateScanFaceModal
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.scan.FaceScan
import com.elrania.mshk.scan.UserCertificateScanFaceClient
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.user.UserCertificatePhotoClient
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.ToastUtil
import com.renravan.main.R

/**
 * onChangeMode is invoked from the tv_oversea link, onNext after a successful submit or confirmed
 * scan, and isAuthGuide only selects the button label while the badge is absent.
 */
class ScanFaceWrap(
        val activity: Activity,
        val rootView: View,
        val onChangeMode: () -> Unit,
        val onNext: () -> Unit,
        val isAuthGuide: Boolean
) {

    /**
     * Assigned from outside and read at render or click time; a NEW or PASS status blocks
     * switching mode, and a REJECT status supplies the tip text.
     */
    var userCertificatePhoto: UserCertificatePhoto? = null

    private var userCertificateScanFace: UserCertificateScanFace? = null
    private val imgUrls = mutableListOf<String>()
    private var isRejectFirstDisplay = false

    /**
     * Runs once per instance, so the click handler is installed only here; it reads
     * userCertificatePhoto when clicked, so later assignments take effect without re-registering.
     */
    init {
        GlideUtil.with(activity)
                ?.load("https://cdn.example/dev/2024/02/25/93da46b7c211422f807425b8615f7554/scan-face.png")
                ?.into(rootView.findViewById(R.id.iv_scan))
        rootView.findViewById<TextView>(R.id.tv_oversea).setOnClickListener {
            // A null photo or any status other than NEW or PASS falls through to onChangeMode.
            if (CertificatePhotoStatus.NEW == userCertificatePhoto?.status) {
                ToastUtil.showToast(activity, "您已提交认证")
                return@setOnClickListener
            }
            if (CertificatePhotoStatus.PASS == (userCertificatePhoto?.status ?: null)) {
                ToastUtil.showToast(activity, "认证已通过")
                return@setOnClickListener
            }
            onChangeMode()
        }
    }

    fun refresh() {
        updateView()
    }


    @SuppressLint("SetTextI18n")
    private fun updateView() {

        // The remark is used only for a REJECT status; a null photo or null remark gives an empty
        // string, which hides the tip below.
        val remark = if (userCertificatePhoto?.status == CertificatePhotoStatus.REJECT) {
            userCertificatePhoto?.remark ?: ""
        } else {
            ""
        }

        // The VIP bit decides the passed state, so once it is set any rejection remark is hidden
        // even if the photo status is still REJECT.
        val hasBadge = VipBit.hasVipBit(Moon.user.vipBits, VipBit.SCAN_FACE_CERTIFICATE)
        if (!hasBadge) {
            if (remark.isNotEmpty()) {
                rootView.findViewById<TextView>(R.id.tv_tip).text = remark
                rootView.findViewById<TextView>(R.id.tv_tip).visibility = View.VISIBLE
            } else {
                rootView.findViewById<TextView>(R.id.tv_tip).visibility = View.GONE
            }
        } else {
            rootView.findViewById<TextView>(R.id.tv_tip).visibility = View.GONE
        }

        if (hasBadge) {
            rootView.findViewById<ImageView>(R.id.iv_scan_success).visibility = View.VISIBLE
            GlideUtil.with(activity)
                    ?.load("https://cdn.example/dev/2023/06/04/1685837678482/success-icon.png")
                    ?.into(rootView.findViewById(R.id.iv_scan_success))
            rootView.findViewById<TextView>(R.id.tv_title).text = "实名认证通过"
        } else {
            rootView.findViewById<ImageView>(R.id.iv_scan_success).visibility = View.GONE
            rootView.findViewById<TextView>(R.id.tv_title).text = "请先完成刷脸认证"
        }

        // Alpha is reset here on every render because the badge branch dims the button to 0.6, and
        // a later render without the badge would otherwise stay dimmed.
        rootView.findViewById<Button>(R.id.btn_verify_real_human).alpha = 1F
        if (!hasBadge) {
            rootView.findViewById<Button>(R.id.btn_verify_real_human).text = if (this.isAuthGuide) {
                "下一步"
            } else {
                "立即认证"
            }
            rootView.findViewById<Button>(R.id.btn_verify_real_human).isEnabled = true
            // setOnClickListener replaces any earlier listener, so repeated refresh calls do not
            // stack handlers.
            rootView.findViewById<Button>(R.id.btn_verify_real_human).setOnClickListener {
                handleScanFaceCertificate()
            }
        } else {
            rootView.findViewById<Button>(R.id.btn_verify_real_human).text = "认证已通过"
            rootView.findViewById<Button>(R.id.btn_verify_real_human).isEnabled = false
            rootView.findViewById<Button>(R.id.btn_verify_real_human).alpha = 0.6F
        }
    }


    /**
     * 提交认证信息
     */
    private fun submitCertificatePhoto() {
        // On success this toasts, advances through onNext and re-renders the panel.
        UserCertificatePhotoClient.userCertificatePhotoSubmit(object : INetworkListener<UserCertificatePhoto> {
            override fun onSuccess(data: UserCertificatePhoto) {
                ToastUtil.showToast(activity, "刷脸已提交，请等待审核")
                this@ScanFaceWrap.onNext()
                this@ScanFaceWrap.refresh()
                this@ScanFaceWrap.updateView()
            }

            override fun onError(error: String) {
            }
        })
    }

    /**
     * 处理刷脸认证
     */
    private fun handleScanFaceCertificate() {
        UserCertificateScanFaceClient.userCertificateScanFacePrerequisite(object : INetworkListener<UserCertificateScanFacePrerequisite> {
            override fun onSuccess(data: UserCertificateScanFacePrerequisite) {
                // OK starts the scan directly. REQUIRE_ID_CARD_CERTIFICATE opens the identity-card
                // modal, and its callback opens a second modal whose callback starts the scan. Any
                // other code shows the server message.
                when (data.code) {
                    ResultCode.OK -> {
                        realScanFace()
                    }

                    ResultCode.REQUIRE_ID_CARD_CERTIFICATE -> {
                        ToastUtil.showToast(activity, "请先进行身份认证")
                        IdentityCardModal.open(activity = activity) {
                            RequireCertificateScanFaceModal.open(activity, "请先进行身份认证") {
                                this@ScanFaceWrap.realScanFace()
                            }
                        }
                    }

                    else -> {
                        ToastUtil.showToast(activity, data.msg)
                    }
                }
            }

            override fun onError(error: String) {
                ToastUtil.showToast(activity, error)
            }
        })
    }

    private fun realScanFace() {
        // The dialog stays up across the session request, the external scan and the confirm
        // request, and is hidden only when one of those ends.
        FaceScan.showLoadingDialog(activity)
        UserCertificateScanFaceClient.userCertificateScanFaceAppStart(object : INetworkListener<UserCertificateScanFaceOperation> {
            override fun onSuccess(userCertificateScanFaceOperation: UserCertificateScanFaceOperation) {
                FaceScan.goToFaceScan(activity = activity, userCertificateScanFaceOperation = userCertificateScanFaceOperation, faceScanListener = object : FaceScan.IFaceScanListener {
                    override fun checkScanResult(userCertificateScanFaceOperation: UserCertificateScanFaceOperation) {
                        // The uuid of the finished scan identifies the session the server
                        // confirms. On confirmation the panel is re-rendered from
                        // Moon.user.vipBits as it stands then.
                        val uuid = userCertificateScanFaceOperation.uuid
                        UserCertificateScanFaceClient.userCertificateScanFaceAppConfirm(uuid, object : INetworkListener<UserCertificateScanFaceOperation> {
                            override fun onSuccess(userCertificateScanFaceOperation: UserCertificateScanFaceOperation) {
                                FaceScan.hideLoadingDialog()
                                this@ScanFaceWrap.refresh()
                                this@ScanFaceWrap.onNext()
                                ToastUtil.showToast(activity, "刷脸成功")
                            }

                            override fun onError(netError: String) {
                                FaceScan.hideLoadingDialog()
                                ToastUtil.showToast(activity, "刷脸失败")
                            }
                        })
                    }

                    // super.onFail runs first, then the dialog is hidden and a failure toast
                    // shown.
                    override fun onFail(errorInfo: String) {
                        super.onFail(errorInfo)
                        FaceScan.hideLoadingDialog()
                        ToastUtil.showToast(activity, "刷脸认证失败")
                    }
                })
            }

            // A failed session request hides the dialog without a toast, so the user sees no
            // message.
            override fun onError(error: String) {
                FaceScan.hideLoadingDialog()
            }

        })
    }

}
