/*
 * Runs the passport real-name form: it loads both certificates and the info-gather flag, keeps the
 * uploaded document photo URLs in imageUrlList, and redraws on each async result. updateView binds
 * the type and birthday pickers and the name and number fields to the held
 * UserCertificatePassport, lays out the photo slots for zero, one or two photos, and wires upload
 * and delete. handleCertificate refuses while either certificate kind is NEW or PASS, validates
 * every input, then submits, with a confirm step when a passed education check meets a name
 * change.
 */
package com.elrania.mshk.user.authentication.realname

import com.elrania.common.user.enums.CertificatePassportStatus
import com.elrania.common.user.enums.PassportType
import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.renravan.main.R
import com.elrania.base.util.GsonDateAdapter
import com.elrania.common.user.UserCertificateIdCard
import com.elrania.common.user.UserCertificatePassport
import com.elrania.common.user.enums.CertificateIdCardStatus
import com.elrania.common.user.enums.EducationStatus
import com.elrania.common.user.enums.VipBit
import com.elrania.mshk.base.view.LoadingDialog
import com.elrania.mshk.base.view.UniversalModal
import com.elrania.mshk.base.view.actionsheet.ActionSheet
import com.elrania.mshk.dialog.IPlainBirthdayPickerListener
import com.elrania.mshk.dialog.ISelectOptionPickerListener
import com.elrania.mshk.dialog.PlainBirthdayPickerModal
import com.elrania.mshk.dialog.RequireCertificateScanFaceModal
import com.elrania.mshk.dialog.SelectOptionPickerModal
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.GlobalRule
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.user.UserCertificateIdCardClient
import com.elrania.mshk.user.UserCertificatePassportClient
import com.elrania.mshk.user.getFormatImageUrls
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.ImageUtil
import com.elrania.mshk.util.ToastUtil
import com.elrania.mshk.util.getOrNull
import com.makeramen.roundedimageview.RoundedImageView
import java.io.File

/**
 * Holds the description of every PassportType, in enum order, for the type picker. onConfirm maps
 * a picked description back to its enum by equality, so if two types shared a description, the
 * later one in enum order would be chosen.
 */
val passportTypeList: List<String> = ArrayList<String>().apply {
    PassportType.values().forEach { type ->
        add(type.description)
    }
}

/**
 * Holds the passport button label for each status. Only the NONE label differs from the ID-card
 * map, and a status not listed gives a null label.
 */
val certificatePassportStatusMap: Map<CertificatePassportStatus, String?> = LinkedHashMap<CertificatePassportStatus, String?>().apply {
    put(CertificatePassportStatus.NONE, "提交认证")
    put(CertificatePassportStatus.NEW, "认证中")
    put(CertificatePassportStatus.PASS, "已通过")
    put(CertificatePassportStatus.REJECT, "认证失败，重新认证")
}

/**
 * isOversea is only forwarded to the face-scan modal after a direct submission, and setIsOverSea
 * lets the host change it later. isAuthGuide changes the NONE button label and turns the face-scan
 * prompt off entirely.
 */
class RealNamePassportWrap(
    val activity: Activity,
    val rootView: View,
    var isOversea: Boolean = false,
    val onChangeMode: () -> Unit,
    val onNext: () -> Unit,
    val isAuthGuide: Boolean
) {

    private var userCertificateIdCard: UserCertificateIdCard = UserCertificateIdCard()
    private var userCertificatePassport: UserCertificatePassport = UserCertificatePassport()
    private var allowInfoGather = true
    /**
     * Holds photo URLs in display order: slot 1 shows index 0 and slot 2 shows index 1. The list
     * is reloaded from the server only by updateView(true); otherwise only uploads and deletes
     * change it, so local edits survive ordinary redraws.
     */
    private val imageUrlList = mutableListOf<String>()


    /**
     * This block runs after the four property initializers above, because Kotlin executes them in
     * declaration order.
     */
    init {
        refresh()
    }

    fun setIsOverSea(isOversea: Boolean) {
        this.isOversea = isOversea
    }

    /**
     * Errors from all three requests are ignored here. Only the passport result redraws with
     * updateView(true), so the ID-card fetch and the info-gather callback never reset the photo
     * list.
     */
    fun refresh() {
        UserCertificateIdCardClient.userCertificateIdCardFetch(object :
            INetworkListener<UserCertificateIdCard> {
            override fun onSuccess(data: UserCertificateIdCard) {
                userCertificateIdCard = data
                updateView()
            }

            override fun onError(error: String) {}
        })
        GlobalRule.allowInfoGather {
            allowInfoGather = it
            updateView()
        }
        UserCertificatePassportClient.userCertificatePassportFetch(object :
            INetworkListener<UserCertificatePassport> {
            override fun onSuccess(data: UserCertificatePassport) {
                userCertificatePassport = data
                // A non-empty profile name overrides the fetched passport name. For example, a
                // fetched name A with profile name B shows and submits B.
                if (!Moon.user.userProfile.realname.isNullOrEmpty()) {
                    userCertificatePassport.realname = Moon.user.userProfile.realname
                }
                // Every refresh that finds a PASS passport runs the face-scan check again. The
                // modal's callback calls refresh, so the prompt repeats until Moon.user.vipBits
                // holds the face-scan bit or guide mode is on.
                if (userCertificatePassport.status == CertificatePassportStatus.PASS) {
                    checkScanFaceCertificate()
                }
                updateView(true)
            }

            override fun onError(error: String) {}
        })
    }

    /**
     * With info gathering off, this hides the form and returns before any binding below. With
     * updateUrl true, it reloads imageUrlList from the formatted URLs, and a null result keeps the
     * current list.
     */
    fun updateView(updateUrl: Boolean = false) {
        if (!allowInfoGather){
            rootView.findViewById<TextView>(R.id.tv_empty_data).visibility = View.VISIBLE
            rootView.findViewById<LinearLayout>(R.id.id_verify_group).visibility = View.GONE
            return
        }
        if (updateUrl) {
            userCertificatePassport.getFormatImageUrls()?.let { urls ->
                imageUrlList.clear()
                imageUrlList.addAll(urls)
            }
        }
        rootView.findViewById<TextView>(R.id.tv_empty_data).visibility = View.GONE
        rootView.findViewById<LinearLayout>(R.id.id_verify_group).visibility = View.VISIBLE
        // The rejection remark shows only when the status is REJECT and the remark is non-empty.
        // For example, REJECT with a null remark hides the tip view.
        if (userCertificatePassport.status == CertificatePassportStatus.REJECT && userCertificatePassport.remark?.isNotEmpty() == true) {
            rootView.findViewById<TextView>(R.id.tv_tips).visibility = View.VISIBLE
            rootView.findViewById<TextView>(R.id.tv_tips).text = userCertificatePassport.remark
        } else {
            rootView.findViewById<TextView>(R.id.tv_tips).visibility = View.GONE
        }

        // Uses the same lock rule as the ID-card form. Here too, controls are only disabled or
        // hidden and never re-enabled. A disabled view does not dispatch clicks, so the type and
        // birthday pickers cannot open once the form is locked.
        val isLocked =
            userCertificateIdCard.status == CertificateIdCardStatus.NEW || userCertificateIdCard.status == CertificateIdCardStatus.PASS
                    || userCertificatePassport.status == CertificatePassportStatus.NEW || userCertificatePassport.status == CertificatePassportStatus.PASS
        if (isLocked) {
            rootView.findViewById<EditText>(R.id.edit_name).isEnabled = false
            rootView.findViewById<EditText>(R.id.edit_id_card).isEnabled = false
            rootView.findViewById<LinearLayout>(R.id.passport_type_group).isEnabled = false
            rootView.findViewById<LinearLayout>(R.id.birthday_group).isEnabled = false
            rootView.findViewById<ImageView>(R.id.iv_image_1_delete).visibility = View.GONE
            rootView.findViewById<ImageView>(R.id.iv_image_2_delete).visibility = View.GONE
        }

        // The picker below is opened with the current description preselected.
        rootView.findViewById<TextView>(R.id.tv_passport_type).text =
            userCertificatePassport.passportType.description
        rootView.findViewById<LinearLayout>(R.id.passport_type_group).setOnClickListener {
            SelectOptionPickerModal.open(
                activity, "选择证件类型", passportTypeList,
                mutableListOf(userCertificatePassport.passportType.description),
                object : ISelectOptionPickerListener {
                    override fun onConfirm(content: String) {
                        rootView.findViewById<TextView>(R.id.tv_passport_type).text = content
                        // If no type matches the picked text, passportType is left unchanged while
                        // the label still shows that text.
                        PassportType.values().forEach {
                            if (it.description == content) {
                                userCertificatePassport.passportType = it
                            }
                        }
                    }
                },
                null
            )
        }
        // The birthday text is written only when a birthday exists, so a null birthday leaves
        // whatever text the view already had.
        if (userCertificatePassport.birthday != null) {
            rootView.findViewById<TextView>(R.id.tv_birthday).text =
                GsonDateAdapter.mDateFormat.format(userCertificatePassport.birthday)
        }
        rootView.findViewById<LinearLayout>(R.id.birthday_group).setOnClickListener {
            PlainBirthdayPickerModal.open(activity, "选择出生日期",
                userCertificatePassport.birthday, object : IPlainBirthdayPickerListener {
                    override fun onConfirm(content: String) {
                        rootView.findViewById<TextView>(R.id.tv_birthday).text = content
                        // The picker's string is parsed back with the same formatter that displays
                        // the stored date, so displayed and stored values stay in step.
                        userCertificatePassport.birthday =
                            GsonDateAdapter.mDateFormat.parse(content)
                    }

                })
        }
        // setText also fires every watcher attached by earlier calls, and those write the same
        // value back into the passport.
        rootView.findViewById<EditText>(R.id.edit_name).setText(userCertificatePassport.realname)
        rootView.findViewById<EditText>(R.id.edit_id_card).setText(userCertificatePassport.idNo)
        // Each updateView call attaches another pair of watchers. Each watcher copies keystrokes
        // into the current passport object, which is what handleCertificate validates and submits.
        rootView.findViewById<EditText>(R.id.edit_name).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                userCertificatePassport.realname = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        rootView.findViewById<EditText>(R.id.edit_id_card).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                userCertificatePassport.idNo = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // Every slot view is reset to GONE first, and the when then shows only the set for the
        // current count. Sizes from two up fall into !in 0..1: both images show and upload hides,
        // so a list of three displays only the first two but submits all three. With one photo,
        // the first image and upload show; with none, upload and both spacers show.
        val size = imageUrlList.size
        val firstUrl = imageUrlList.getOrNull(0)
        val secondUrl = imageUrlList.getOrNull(1)
        rootView.findViewById<LinearLayout>(R.id.iv_upload_photo).visibility = View.GONE
        rootView.findViewById<View>(R.id.empty_view_1).visibility = View.GONE
        rootView.findViewById<View>(R.id.empty_view_2).visibility = View.GONE
        rootView.findViewById<View>(R.id.empty_view_3).visibility = View.GONE
        rootView.findViewById<ConstraintLayout>(R.id.image_group_1).visibility = View.GONE
        rootView.findViewById<ConstraintLayout>(R.id.image_group_2).visibility = View.GONE
        when (size) {
            !in 0..1 -> {
                rootView.findViewById<LinearLayout>(R.id.iv_upload_photo).visibility = View.GONE
                rootView.findViewById<View>(R.id.empty_view_1).visibility = View.VISIBLE
                rootView.findViewById<View>(R.id.empty_view_2).visibility = View.GONE
                rootView.findViewById<ConstraintLayout>(R.id.image_group_1).visibility = View.VISIBLE
                rootView.findViewById<ConstraintLayout>(R.id.image_group_2).visibility = View.VISIBLE
                GlideUtil.with(activity)?.load(firstUrl)
                    ?.into(rootView.findViewById<RoundedImageView>(R.id.iv_image_1))
                GlideUtil.with(activity)?.load(secondUrl)
                    ?.into(rootView.findViewById<RoundedImageView>(R.id.iv_image_2))
            }
            1 -> {
                rootView.findViewById<LinearLayout>(R.id.iv_upload_photo).visibility = View.VISIBLE
                rootView.findViewById<View>(R.id.empty_view_1).visibility = View.VISIBLE
                rootView.findViewById<View>(R.id.empty_view_2).visibility = View.GONE
                rootView.findViewById<ConstraintLayout>(R.id.image_group_1).visibility = View.VISIBLE
                rootView.findViewById<ConstraintLayout>(R.id.image_group_2).visibility = View.GONE
                GlideUtil.with(activity)?.load(firstUrl)
                    ?.into(rootView.findViewById<RoundedImageView>(R.id.iv_image_1))
            }
            0 -> {
                rootView.findViewById<LinearLayout>(R.id.iv_upload_photo).visibility = View.VISIBLE
                rootView.findViewById<View>(R.id.empty_view_1).visibility = View.VISIBLE
                rootView.findViewById<View>(R.id.empty_view_2).visibility = View.VISIBLE
                rootView.findViewById<ConstraintLayout>(R.id.image_group_1).visibility = View.GONE
                rootView.findViewById<ConstraintLayout>(R.id.image_group_2).visibility = View.GONE

            }
        }

        // When the form is locked, the upload button that a count of 0 or 1 would show is swapped
        // for empty_view_3. The delete icons were already hidden above.
        if (rootView.findViewById<LinearLayout>(R.id.iv_upload_photo).visibility == View.VISIBLE && isLocked) {
            rootView.findViewById<LinearLayout>(R.id.iv_upload_photo).visibility = View.GONE
            rootView.findViewById<View>(R.id.empty_view_3).visibility = View.VISIBLE
        }
        // dialog and uploadDone belong to a single tap. The loading dialog appears only if the
        // upload is still running 200 ms after the image is picked. If the upload finishes inside
        // that window, the delayed block sees uploadDone and skips the dialog.
        rootView.findViewById<LinearLayout>(R.id.iv_upload_photo).setOnClickListener {
            var dialog: Dialog? = null
            var uploadDone = false
            ActionSheet(activity)
                .addSheetItem("拍摄", null
                ) {
                    // The two sheet items differ only in the second argument: false here and true
                    // in the second item. Both use the same listener logic.
                    ImageUtil.getImageFromGalleryOrCameraAndUpload(activity, false, object :
                        ImageUtil.ImageGetAndUploadListener {
                        override fun onGetImageSuccess(file: File) {
                            Handler(Looper.getMainLooper()).postDelayed({
                                if (!uploadDone) {
                                    dialog = LoadingDialog.show(
                                        activity
                                    )
                                    dialog?.setCancelable(true)
                                }
                            }, 200)
                        }

                        override fun onUploadImageSuccess(file: File, url: String) {
                            uploadDone = true
                            // The new URL is appended, so it fills the next slot. For example,
                            // with one photo already present, the upload becomes index 1 and shows
                            // in slot 2.
                            imageUrlList.add(url)
                            updateView()
                            dialog?.dismiss()
                        }

                        override fun onFail() {
                            uploadDone = true
                            dialog?.dismiss()
                        }
                    }, null, true)
                }
                .addSheetItem("从相册选择", null
                ) {
                    ImageUtil.getImageFromGalleryOrCameraAndUpload(activity, true, object :
                        ImageUtil.ImageGetAndUploadListener {
                        override fun onGetImageSuccess(file: File) {
                            Handler(Looper.getMainLooper()).postDelayed({
                                if (!uploadDone) {
                                    dialog = LoadingDialog.show(
                                        activity
                                    )
                                    dialog?.setCancelable(true)
                                }
                            }, 200)
                        }

                        override fun onUploadImageSuccess(file: File, url: String) {
                            uploadDone = true
                            imageUrlList.add(url)
                            updateView()
                            dialog?.dismiss()
                        }

                        override fun onFail() {
                            uploadDone = true
                            dialog?.dismiss()
                        }
                    }, null, true)
                }.setCancelable(true)
                .setCanceledOnTouchOutside(true).show()
        }
        // firstUrl and secondUrl are captured at this draw, and remove deletes the first equal
        // string. Deleting slot 1 of [a, b] leaves [b], which the redraw then shows in slot 1.
        rootView.findViewById<ImageView>(R.id.iv_image_1_delete).setOnClickListener {
            imageUrlList.remove(firstUrl)
            updateView()
        }
        rootView.findViewById<ImageView>(R.id.iv_image_2_delete).setOnClickListener {
            imageUrlList.remove(secondUrl)
            updateView()
        }
        var btnText = certificatePassportStatusMap[userCertificatePassport.status]
        // In guide mode, a NONE status shows the next-step text; every other status uses the map's
        // label.
        if (isAuthGuide && userCertificatePassport.status == CertificatePassportStatus.NONE) {
            btnText = "下一步"
        }
        rootView.findViewById<Button>(R.id.btn_verify).text = btnText
        rootView.findViewById<Button>(R.id.btn_verify).setOnClickListener {
            handleCertificate()
        }
        rootView.findViewById<TextView>(R.id.oversea_verify).setOnClickListener {
            onChangeMode()
        }
    }

    /**
     * Only the first failing check shows a toast, in this order: passport NEW, passport PASS, ID
     * NEW, ID PASS, empty name, empty number, missing birthday, no photos. The name is checked
     * before the number here, the reverse of the ID-card form.
     */
    private fun handleCertificate() {

        if (userCertificatePassport.status == CertificatePassportStatus.NEW) {
            ToastUtil.showToast(activity, "认证中，请耐心等待")
        } else if (userCertificatePassport.status == CertificatePassportStatus.PASS) {
            ToastUtil.showToast(activity, "已认证成功")
        } else if (userCertificateIdCard.status == CertificateIdCardStatus.NEW) {
            ToastUtil.showToast(activity, "身份证实名认证认证中，请耐心等待")
        } else if (userCertificateIdCard.status == CertificateIdCardStatus.PASS) {
            ToastUtil.showToast(activity, "身份证实名认证已认证成功")
        } else if (userCertificatePassport.realname.isNullOrEmpty()) {
            ToastUtil.showToast(activity, "请输入姓名")
        } else if (userCertificatePassport.idNo.isNullOrEmpty()) {
            ToastUtil.showToast(activity, "请输入身份证号")
        } else if (userCertificatePassport.birthday == null) {
            ToastUtil.showToast(activity, "请选择出生日期")
        } else if (imageUrlList.isEmpty()) {
            ToastUtil.showToast(activity, "请上传证件照")
        } else {
            // Confirmation is required only when education is PASS and the typed name differs from
            // the profile name; otherwise the submission goes out directly.
            if (Moon.user.userProfile.educationStatus == EducationStatus.PASS && Moon.user.userProfile.realname != userCertificatePassport.realname) {
                UniversalModal(activity).setDesc("您的学历为已认证状态，若修改真实姓名，需重新提交学历认证")
                    .setPrimary("确定") {
                        // This confirmed path differs from the direct one below. It never calls
                        // the face-scan check, and calls onNext only for a status under review. It
                        // closes the activity 2 s after an immediate PASS, and treats any other
                        // status as failure.
                        UserCertificatePassportClient.userCertificatePassportUpdate(
                            userCertificatePassport.idNo, userCertificatePassport.realname,
                            userCertificatePassport.passportType,
                            userCertificatePassport.birthday, imageUrlList,
                            object :
                                INetworkListener<UserCertificatePassport> {
                                override fun onSuccess(data: UserCertificatePassport) {
                                    userCertificatePassport = data
                                    updateView(true)
                                    if (userCertificatePassport.status == CertificatePassportStatus.PASS) {
                                        ToastUtil.showToast(activity, "认证成功")
                                        rootView.findViewById<Button>(R.id.btn_verify)
                                            ?.postDelayed({
                                                activity.finish()
                                            }, 2000)
                                    } else if (userCertificatePassport.status == CertificatePassportStatus.NEW) {
                                        onNext()
                                        ToastUtil.showToast(activity, "认证提交审核")
                                    } else {
                                        ToastUtil.showToast(activity, "认证失败了")
                                    }
                                }

                                // A failed update shows nothing and leaves the form as it was.
                                override fun onError(error: String) {}
                            })
                    }.setMinor("取消", null).show()
            } else {
                // The direct path calls onNext for any returned status, then runs the face-scan
                // check, redraws with the server's photo list, and shows the submitted-for-review
                // toast.
                UserCertificatePassportClient.userCertificatePassportUpdate(
                    userCertificatePassport.idNo, userCertificatePassport.realname,
                    userCertificatePassport.passportType,
                    userCertificatePassport.birthday, imageUrlList,
                    object :
                        INetworkListener<UserCertificatePassport> {
                        override fun onSuccess(data: UserCertificatePassport) {
                            userCertificatePassport = data
                            onNext()
                            // This passes the isOversea property through to the modal.
                            checkScanFaceCertificate(isOversea)
                            updateView(true)
                            ToastUtil.showToast(activity, "认证提交审核")
                        }

                        // As on the confirmed path, a failed update is silent.
                        override fun onError(error: String) {}
                    })
            }
        }
    }

    /**
     * Does nothing in guide mode or when the VIP bit is already set. Otherwise it opens the
     * face-scan modal and refreshes when that completes. Unlike the ID-card form's version, it
     * never calls onNext.
     */
    private fun checkScanFaceCertificate(isOversea: Boolean = false) {
        if (isAuthGuide) return
        if (!VipBit.hasVipBit(Moon.user.vipBits, VipBit.SCAN_FACE_CERTIFICATE)) {
            RequireCertificateScanFaceModal.openScan(activity, "请完成刷脸认证", isOversea) {
                refresh()
            }
        }
    }
}
