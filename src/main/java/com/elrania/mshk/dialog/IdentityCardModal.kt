/*
 * Bottom sheet for real-name identity verification that calls onSuccess only when the server
 * returns status PASS. The dialog holds one UserCertificateIdCard, which the two text watchers
 * write into as the user types. refresh replaces that record with the fetched one, preferring the
 * profile's real name when it is non-empty, and updateView pushes it back into the fields. A
 * separate GlobalRule lookup decides whether the fields are visible. submit checks both values,
 * shows a non-cancelable loading dialog and sends them, then either closes the sheet or stays open
 * for another try.
 */
package com.elrania.mshk.dialog

import android.app.Activity
import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.elrania.common.user.UserCertificateIdCard
import com.elrania.common.user.enums.CertificateIdCardStatus
import com.elrania.mshk.base.view.LoadingDialog
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.picker.dialog.BottomDialog
import com.elrania.mshk.universal.GlobalRule
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.user.UserCertificateIdCardClient
import com.elrania.mshk.util.ToastUtil
import com.renravan.main.R

object IdentityCardModal {
    fun open(activity: Activity, onSuccess: () -> Unit) {
        val dialog = IdentityCardDialog(activity, onSuccess)
        dialog.show()
    }

    class IdentityCardDialog(
        activity: Activity,
        val onSuccess: () -> Unit
    ) : BottomDialog(activity) {

        val layoutId: Int
            get() = R.layout.dialog_identify_real_name

        override fun createContentView(): View {
            return LayoutInflater.from(activity).inflate(layoutId, null)
        }

        /**
         * Replaced whole by the fetch and update responses; the watchers read this property on
         * every keystroke, so they always write into the current instance.
         */
        private var userCertificateIdCard = UserCertificateIdCard()
        /**
         * Starts as true so the fields are visible before GlobalRule answers.
         */
        private var allowInfoGather = true

        override fun initData() {
            super.initData()

            findViewById<EditText>(R.id.edit_name).addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    userCertificateIdCard.realname = s.toString()
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })

            findViewById<EditText>(R.id.edit_id_card).addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    userCertificateIdCard.idNo = s.toString()
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })

            contentView.findViewById<Button>(R.id.btn_submit).setOnClickListener {
                submit()
            }

            // Runs after the watchers are attached, so the values refresh puts into the fields
            // also pass back through the watchers.
            refresh()
        }

        private fun refresh() {
            UserCertificateIdCardClient.userCertificateIdCardFetch(object :
                INetworkListener<UserCertificateIdCard> {
                override fun onSuccess(data: UserCertificateIdCard) {
                    this@IdentityCardDialog.userCertificateIdCard = data

                    // A real name already on the user profile takes precedence
                    if (!Moon.user.userProfile.realname.isNullOrEmpty()) {
                        this@IdentityCardDialog.userCertificateIdCard.realname =
                            Moon.user.userProfile.realname
                    }

                    updateView()
                }

                override fun onError(error: String) {

                }
            })
            // Runs independently of the fetch; both callbacks call updateView, so the one that
            // arrives last sets the final view.
            GlobalRule.allowInfoGather {
                allowInfoGather = it
                updateView()
            }
        }

        private fun updateView() {
            findViewById<EditText>(R.id.edit_name).visibility =
                if (allowInfoGather) View.VISIBLE else View.GONE
            findViewById<EditText>(R.id.edit_id_card).visibility =
                if (allowInfoGather) View.VISIBLE else View.GONE

            // setText fires the watchers above, so a null realname or idNo comes back into the
            // record as an empty string.
            findViewById<EditText>(R.id.edit_name).setText(userCertificateIdCard.realname)
            findViewById<EditText>(R.id.edit_id_card).setText(userCertificateIdCard.idNo)
        }

        fun submit() {
            // Checks the stored record rather than the fields; the watchers keep the two in step.
            if (userCertificateIdCard.realname.isNullOrEmpty()) {
                ToastUtil.showToast(activity, "请输入姓名")
                return
            }

            if (userCertificateIdCard.idNo.isNullOrEmpty()) {
                ToastUtil.showToast(activity, "请输入身份证")
                return
            }

            // Both network callbacks call hideLoading, so the loading dialog goes away on success
            // and on error.
            showLoading()
            UserCertificateIdCardClient.userCertificateIdCardUpdate(
                userCertificateIdCard.idNo,
                userCertificateIdCard.realname,
                object : INetworkListener<UserCertificateIdCard> {
                    override fun onSuccess(data: UserCertificateIdCard) {
                        // The server's record replaces local state and is shown again through
                        // updateView.
                        userCertificateIdCard = data
                        updateView()

                        hideLoading()

                        // Any status other than PASS keeps the sheet open so the user can edit and
                        // submit again.
                        if (userCertificateIdCard.status == CertificateIdCardStatus.PASS) {
                            ToastUtil.showToast(activity, "认证成功")
                            onSuccess.invoke()
                            dismissSafe()
                        } else {
                            ToastUtil.showToast(activity, "认证失败了")
                        }
                    }

                    override fun onError(error: String) {
                        hideLoading()
                    }
                }
            )
        }

        /**
         * Makes showLoading do nothing while a loading dialog is already up, so repeated submits
         * do not stack several of them.
         */
        private var isLoading = false
        private var loadingDialog: Dialog? = null

        fun showLoading() {
            if (isLoading) {
                return
            }
            loadingDialog = LoadingDialog.show(activity)
            // Not cancelable, so the user cannot dismiss it while waiting; only hideLoading
            // removes it.
            loadingDialog?.setCancelable(false)
            isLoading = true
        }

        fun hideLoading() {
            // Reset even when no dialog exists, so a later showLoading can open one again.
            isLoading = false
            loadingDialog?.dismiss()
        }
    }
}
