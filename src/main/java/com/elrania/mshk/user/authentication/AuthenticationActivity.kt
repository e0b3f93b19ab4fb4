/*
 * Shows the user's three certification cards (real name, real human, education) and routes taps on
 * each card to the page that card's data points at. Every resume fetches the certificate index,
 * stores it in mCertificateData and redraws the cards from it, so statuses update after returning
 * from a certification page. Click handlers read their path from the same stored data, so taps
 * before the first successful fetch do nothing. The human-photo card checks the real-name status
 * first and asks for confirmation in a modal when it has not passed.
 */
package com.elrania.mshk.user.authentication

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import androidx.cardview.widget.CardView

import com.alibaba.android.arouter.facade.annotation.Route
import com.elrania.common.certificate.enums.CertificateFlowNodeStatus
import com.elrania.common.certificate.enums.CertificateFlowNodeType
import com.elrania.common.certificate.model.CertificateFlowNode
import com.elrania.common.user.CertificateIndexData
import com.elrania.common.user.dto.CertificateIndexDTO
import com.elrania.common.user.enums.CertificateBarStatus
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.base.view.UniversalModal
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.Sun
import com.elrania.mshk.user.UserCertificateClient
import com.elrania.mshk.util.ToastUtil
import com.renravan.main.R

@Route(path = "/pages/rest/user/certificate/Index")
class AuthenticationActivity : BaseActivity() {

    /**
     * Latest certificate index from the server; null until the first fetch succeeds, and left
     * unchanged when a fetch fails.
     */
    private var mCertificateData: CertificateIndexData? = null
    /**
     * Keyed by flow node type and read by reviewStatusText; a type with no entry there gets the
     * fallback label.
     */
    private val mCertificateFlowMap = mutableMapOf<CertificateFlowNodeType, CertificateFlowNode>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_authentication)
        // The activity handles clicks on all three cards itself; onClick tells them apart by
        // comparing the clicked view.
        findViewById<CardView>(R.id.education_group).setOnClickListener(this)
        findViewById<CardView>(R.id.real_name_group).setOnClickListener(this)
        findViewById<CardView>(R.id.real_human_group).setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Refetching on every resume, not only in onCreate, picks up status changes made on the
        // pages this activity navigates to.
        refresh()
    }
    
    private fun refresh() {
        UserCertificateClient.fetchBFFCertificateIndex(object : INetworkListener<CertificateIndexDTO> {
            override fun onSuccess(data: CertificateIndexDTO) {
                // Only a success replaces the stored data; updateView then rebuilds all three
                // cards from it.
                this@AuthenticationActivity.mCertificateData = data.certificateIndexData;
                updateView()
            }

            override fun onError(error: String) {
                // On error the previous data and the current card state stay as they are.
                ToastUtil.showToast(this@AuthenticationActivity, error)
            }
        })
    }

    private fun updateView() {
        // Real-name and real-human cards are forced visible here, while the education card keeps
        // its layout visibility.
        findViewById<CardView>(R.id.real_name_group).visibility = View.VISIBLE
        findViewById<CardView>(R.id.real_human_group).visibility = View.VISIBLE

        // A null index or bar makes the comparison false, so a null anywhere in the chain counts
        // as not passed.
        val educationPass = mCertificateData?.certificateEducationBarData?.status == CertificateBarStatus.PASS
        val realNamePass = mCertificateData?.certificateRealnameBarData?.status == CertificateBarStatus.PASS
        val humanPass = mCertificateData?.certificatePhotoBarData?.status == CertificateBarStatus.PASS

        // Button labels come straight from the server data; a null label leaves the button with
        // empty text.
        findViewById<Button>(R.id.btn_real_human).text = mCertificateData?.certificatePhotoBarData?.button?.text
        findViewById<Button>(R.id.btn_real_name).text = mCertificateData?.certificateRealnameBarData?.button?.text
        findViewById<Button>(R.id.btn_education).text = mCertificateData?.certificateEducationBarData?.button?.text

        // For each bar, PASS hides the button and shows the pass indicator; any other status,
        // including null, shows the button and hides the indicator.
        if (realNamePass) {
            findViewById<Button>(R.id.btn_real_name).visibility = View.GONE
            findViewById<LinearLayout>(R.id.real_name_status_pass).visibility = View.VISIBLE
        } else {
            findViewById<Button>(R.id.btn_real_name).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.real_name_status_pass).visibility = View.GONE
        }

        if (humanPass) {
            findViewById<Button>(R.id.btn_real_human).visibility = View.GONE
            findViewById<LinearLayout>(R.id.real_human_status_pass).visibility = View.VISIBLE
        } else {
            findViewById<Button>(R.id.btn_real_human).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.real_human_status_pass).visibility = View.GONE
        }

        if (educationPass) {
            findViewById<Button>(R.id.btn_education).visibility = View.GONE
            findViewById<LinearLayout>(R.id.education_status_pass).visibility = View.VISIBLE
        } else {
            findViewById<Button>(R.id.btn_education).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.education_status_pass).visibility = View.GONE
        }
    }


    override fun onClick(v: View?) {
        super.onClick(v)
        // Each branch passes that bar's clickAction path, which is null when the data or any field
        // on the way is missing.
        if (v == findViewById<CardView>(R.id.real_name_group)) {
            handleRealNameCertificate(mCertificateData?.certificateRealnameBarData?.button?.clickAction?.path)
        } else if (v == findViewById<CardView>(R.id.real_human_group)) {
            handleRealHumanCertificate(mCertificateData?.certificatePhotoBarData?.button?.clickAction?.path)
        } else if (v == findViewById<CardView>(R.id.education_group)) {
            handleEducationCertificate(mCertificateData?.certificateEducationBarData?.button?.clickAction?.path)
        }
    }

    private fun handleRealNameCertificate(path: String?) {
        // Ignores the tap until the index has loaded; the local value serves only this check.
        val mCertificateData = this.mCertificateData ?: return
        Sun.navigateTo(path)
    }

    private fun handleRealHumanCertificate(path: String?) {
        val mCertificateData = this.mCertificateData ?: return
        // Real-name status gates the human-photo step: PASS navigates at once, anything else shows
        // the modal first.
        val realNameCertificate = mCertificateData.certificateRealnameBarData?.status
        if (realNameCertificate == CertificateBarStatus.PASS) {
            Sun.navigateTo(path)
        } else {
            // The primary action navigates to the same path; the minor action runs an empty
            // callback.
            UniversalModal(this)
                .setMsg("温馨提示")
                .setDesc("请先完成实名认证")
                .setPrimary("确定") { Sun.navigateTo(path) }
                .setMinor("取消") { }
                .show()
        }
    }

    private fun handleEducationCertificate(path: String?) {
        val mCertificateData = this.mCertificateData ?: return
        Sun.navigateTo(path)
    }

    /**
     * OK, REJECT and NEW each map to their own label; a missing node or any other status gets the
     * default call-to-action label.
     */
    private fun reviewStatusText(type: CertificateFlowNodeType): String {
        val node = mCertificateFlowMap[type]
        return when (node?.status) {
            CertificateFlowNodeStatus.OK -> "已通过"
            CertificateFlowNodeStatus.REJECT -> "认证失败"
            CertificateFlowNodeStatus.NEW -> "认证中"
            else -> "去认证"
        }
    }

}
