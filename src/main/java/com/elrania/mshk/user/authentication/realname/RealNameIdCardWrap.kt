/*
 * Runs the mainland ID-card real-name form inside the given root view. refresh starts three async
 * loads: the ID-card certificate, the passport certificate and the info-gather flag. Each load
 * redraws the form through updateView as it arrives. updateView copies the ID card into two edit
 * texts, writes edits back into the held UserCertificateIdCard, and labels the verify button from
 * certificateIdCardStatusMap. The button runs handleCertificate, which refuses while either
 * certificate kind is NEW or PASS, validates input, then submits after a confirm dialog or after a
 * prerequisite check.
 */
package com.elrania.mshk.user.authentication.realname

import android.app.Activity
import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.elrania.common.base.Prerequisite
import com.elrania.common.result.ResultCode
import com.elrania.common.user.UserCertificateIdCard
import com.elrania.common.user.UserCertificatePassport
import com.elrania.common.user.enums.CertificateIdCardStatus
import com.elrania.common.user.enums.CertificatePassportStatus
import com.elrania.common.user.enums.EducationStatus
import com.elrania.common.user.enums.VipBit
import com.elrania.mshk.base.view.LoadingDialog
import com.elrania.mshk.base.view.UniversalModal
import com.elrania.mshk.dialog.RequireCertificateScanFaceModal
import com.elrania.mshk.help.PrerequisiteHelper
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.GlobalRule
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.user.UserCertificateIdCardClient
import com.elrania.mshk.user.UserCertificatePassportClient
import com.elrania.mshk.util.ToastUtil
import com.renravan.main.R

/**
 * isAuthGuide only changes the button label for a NONE status. onNext runs after a
 * prerequisite-path submission returns PASS, and from checkScanFaceCertificate. onChangeMode runs
 * when oversea_verify is tapped.
 */
class RealNameIdCardWrap(val activity: Activity, val rootView: View, val onChangeMode: () -> Unit, val onNext: () -> Unit, val isAuthGuide: Boolean = false) {

    /**
     * Holds at most one loading dialog. showLoading dismisses any previous one before replacing
     * it, and hideLoading dismisses the dialog but keeps the reference.
     */
    var loadingDialog: Dialog? = null

    /**
     * Kotlin runs initializers and init blocks in declaration order, so this block runs before the
     * three property initializers declared below it.
     */
    init {
        refresh()
    }

    /**
     * Each successful fetch or update replaces this instance. The text watchers read this property
     * when they fire, so they write into whichever instance is current.
     */
    private var userCertificateIdCard: UserCertificateIdCard = UserCertificateIdCard()
    /**
     * Only its status is read in this form: a NEW or PASS passport locks the inputs and blocks
     * submission.
     */
    private var userCertificatePassport: UserCertificatePassport = UserCertificatePassport()
    /**
     * Starts as true, so the form is shown until GlobalRule reports otherwise.
     */
    private var allowInfoGather: Boolean = true

    /**
     * The three requests are independent, and each completion calls updateView. The view can
     * therefore be drawn up to three times, in any order, each time from whatever state has
     * arrived so far.
     */
    fun refresh() {

        UserCertificateIdCardClient.userCertificateIdCardFetch(object : INetworkListener<UserCertificateIdCard> {
            override fun onSuccess(data: UserCertificateIdCard) {
                userCertificateIdCard = data
                // A non-empty profile name overrides the fetched one. For example, a fetched name
                // A with profile name B puts B in the name field and in the certificate that gets
                // submitted.
                if (Moon.user.userProfile.realname.isNullOrEmpty().not()) {
                    userCertificateIdCard.realname = Moon.user.userProfile.realname
                }
                updateView()
                // Only the ID-card fetch controls the verify button: it is enabled after that
                // fetch succeeds and disabled, with a toast, when it fails.
                rootView.findViewById<Button>(R.id.btn_verify).isEnabled = true
            }

            override fun onError(error: String) {
                rootView.findViewById<Button>(R.id.btn_verify).isEnabled = false
                ToastUtil.showToast(activity, error)
            }
        })


        GlobalRule.allowInfoGather { allow ->
            allowInfoGather = allow
            updateView()
        }

        UserCertificatePassportClient.userCertificatePassportFetch(object : INetworkListener<UserCertificatePassport> {
            override fun onSuccess(data: UserCertificatePassport) {
                userCertificatePassport = data
                updateView()
            }

            // A failed passport fetch is ignored, and the previous passport object, the default
            // one at first, stays in place.
            override fun onError(error: String) {

            }
        })
    }

    /**
     * Without the SCAN_FACE_CERTIFICATE VIP bit, this opens the face-scan modal, then reloads and
     * continues from the modal's callback. With the bit set, it reloads and continues at once.
     */
    private fun checkScanFaceCertificate() {
        if (!VipBit.hasVipBit(Moon.user.vipBits, VipBit.SCAN_FACE_CERTIFICATE)) {
            RequireCertificateScanFaceModal.openScan(activity, "请完成刷脸认证", false) {
                refresh()
                onNext()
            }
        } else {
            refresh()
            onNext()
        }
    }

    /**
     * Redraws the form from the current state after every fetch and update. The visibility of the
     * empty view and the form group is set both ways on each call. The edit texts, however, are
     * only ever disabled here and never re-enabled.
     */
    fun updateView() {
        if (!allowInfoGather) {
            rootView.findViewById<TextView>(R.id.tv_empty_data).visibility = View.VISIBLE
            rootView.findViewById<LinearLayout>(R.id.id_verify_group).visibility = View.GONE
        } else {
            rootView.findViewById<TextView>(R.id.tv_empty_data).visibility = View.GONE
            rootView.findViewById<LinearLayout>(R.id.id_verify_group).visibility = View.VISIBLE
        }
        // Both inputs lock when either certificate kind is NEW or PASS, which matches the cases
        // handleCertificate refuses.
        if (userCertificateIdCard!!.status == CertificateIdCardStatus.NEW || userCertificateIdCard!!.status == CertificateIdCardStatus.PASS || userCertificatePassport!!.status == CertificatePassportStatus.NEW || userCertificatePassport!!.status == CertificatePassportStatus.PASS) {
            rootView.findViewById<EditText>(R.id.edit_name).isEnabled = false
            rootView.findViewById<EditText>(R.id.edit_id_card).isEnabled = false
        }
        // setText also fires every watcher attached by earlier calls, and those write the same
        // value back into the certificate.
        rootView.findViewById<EditText>(R.id.edit_name).setText(userCertificateIdCard.realname)
        rootView.findViewById<EditText>(R.id.edit_id_card).setText(userCertificateIdCard!!.idNo)

        // Each updateView call attaches another watcher. Every watcher copies each keystroke into
        // the current certificate, so handleCertificate always reads the typed text rather than
        // the fetched text.
        rootView.findViewById<EditText>(R.id.edit_name).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                userCertificateIdCard!!.realname = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })

        rootView.findViewById<EditText>(R.id.edit_id_card).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                userCertificateIdCard!!.idNo = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })

        // A status with no entry in the map gives a null label. In guide mode, NONE shows the
        // next-step text instead; REJECT, for example, still shows the retry label from the map.
        var statusDesc = certificateIdCardStatusMap[userCertificateIdCard!!.status]

        if (isAuthGuide && userCertificateIdCard!!.status == CertificateIdCardStatus.NONE) {
            statusDesc = "下一步"
        }

        rootView.findViewById<Button>(R.id.btn_verify).text = statusDesc
        // setOnClickListener replaces the previous listener, so repeated redraws leave exactly one
        // click handler.
        rootView.findViewById<Button>(R.id.btn_verify).setOnClickListener {
            handleCertificate()
        }

        rootView.findViewById<TextView>(R.id.oversea_verify).setOnClickListener {
            onChangeMode()
        }
    }

    /**
     * Checks run in a fixed order and stop at the first hit: ID NEW, ID PASS, passport NEW,
     * passport PASS, empty ID number, then empty name. A user with a passed passport therefore
     * cannot submit an ID card, and a missing number is reported before a missing name.
     */
    private fun handleCertificate() {


        if (userCertificateIdCard!!.status == CertificateIdCardStatus.NEW) {
            ToastUtil.showToast(activity, "认证中，请耐心等待")
            return

        }

        if (userCertificateIdCard!!.status == CertificateIdCardStatus.PASS) {
            ToastUtil.showToast(activity, "已认证成功")
            return

        }

        if (userCertificatePassport!!.status == CertificatePassportStatus.NEW) {
            ToastUtil.showToast(activity, "外籍实名认证中，请耐心等待")
            return

        }

        if (userCertificatePassport!!.status == CertificatePassportStatus.PASS) {
            ToastUtil.showToast(activity, "外籍实名已认证成功")
            return

        }

        val idNo = userCertificateIdCard!!.idNo
        val name = userCertificateIdCard!!.realname

        if (idNo.isNullOrEmpty()) {
            ToastUtil.showToast(activity, "请输入身份证")
            return
        }

        if (name.isNullOrEmpty()) {
            ToastUtil.showToast(activity, "请输入姓名")
            return
        }

        val userProfile = Moon.user.userProfile

        // Confirmation is required only when education is PASS and the typed name differs from the
        // profile name. A null profile or a matching name takes the prerequisite path instead.
        if (userProfile != null && userProfile.educationStatus == EducationStatus.PASS && userProfile.realname != userCertificateIdCard.realname) {

            UniversalModal(activity)
                    .setDesc("您的学历为已认证状态，若修改真实姓名，需重新提交学历认证")
                    .setPrimary("确定") {

                        // This confirmed path submits without the prerequisite check and without a
                        // loading dialog. A PASS result closes the activity instead of calling
                        // onNext.
                        UserCertificateIdCardClient.userCertificateIdCardUpdate(userCertificateIdCard!!.idNo, userCertificateIdCard!!.realname, object : INetworkListener<UserCertificateIdCard> {
                            override fun onSuccess(data: UserCertificateIdCard) {
                                userCertificateIdCard = data
                                updateView()
                                if (userCertificateIdCard!!.status == CertificateIdCardStatus.PASS) {
                                    ToastUtil.showToast(activity, "认证成功")

                                    // The finish is posted on the button 2000 ms later, so the
                                    // success toast is seen first. The ?. skips the post if the
                                    // button cannot be found.
                                    rootView.findViewById<Button>(R.id.btn_verify)?.postDelayed({ activity.finish() }, 2000)
                                } else {
                                    ToastUtil.showToast(activity, "认证失败了")
                                }
                            }

                            override fun onError(error: String) {
                                ToastUtil.showToast(activity, error)
                            }
                        })

                    }
                    .setMinor("取消", null)
                    .show()

        } else {


            // The loading dialog covers only the prerequisite request; the update that follows
            // runs without it.
            showLoading()

            UserCertificateIdCardClient.httpPrerequisite(object : INetworkListener<Prerequisite> {
                override fun onSuccess(data: Prerequisite) {
                    hideLoading()

                    if (data.code == ResultCode.OK) {

                        // A PASS result calls onNext. Any other returned status, NEW included, is
                        // reported as a failure toast.
                        UserCertificateIdCardClient.userCertificateIdCardUpdate(userCertificateIdCard!!.idNo, userCertificateIdCard!!.realname, object : INetworkListener<UserCertificateIdCard> {
                            override fun onSuccess(data: UserCertificateIdCard) {
                                userCertificateIdCard = data
                                updateView()
                                if (userCertificateIdCard!!.status == CertificateIdCardStatus.PASS) {
                                    ToastUtil.showToast(activity, "认证成功")
                                    onNext()
                                } else {
                                    ToastUtil.showToast(activity, "认证失败了")
                                }
                            }

                            override fun onError(error: String) {
                                ToastUtil.showToast(activity, error)
                            }
                        })

                    } else {
                        //前置条件未满足，处理后重新提交
                        PrerequisiteHelper.handle(activity, data) { handleCertificate() }
                    }
                }

                // A failed prerequisite request only clears the loading dialog; no message is
                // shown.
                override fun onError(error: String) {
                    hideLoading()
                }
            })
        }
    }

    /**
     * Replacing rather than stacking dialogs means repeated taps leave one loading dialog.
     * setCancelable(true) lets the user dismiss it with back.
     */
    private fun showLoading() {
        loadingDialog?.dismiss()
        loadingDialog = LoadingDialog.show(activity)
        loadingDialog?.setCancelable(true)
    }

    private fun hideLoading() {
        loadingDialog?.dismiss()
    }
}

/**
 * Holds the button label for each ID-card status, with LinkedHashMap keeping insertion order. A
 * lookup of a status not listed returns null.
 */
val certificateIdCardStatusMap: Map<CertificateIdCardStatus, String?> = LinkedHashMap<CertificateIdCardStatus, String?>().apply {
    put(CertificateIdCardStatus.NONE, "立即认证")
    put(CertificateIdCardStatus.NEW, "认证中")
    put(CertificateIdCardStatus.PASS, "已通过")
    put(CertificateIdCardStatus.REJECT, "认证失败，重新认证")
}
