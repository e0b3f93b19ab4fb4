/*
 * Shows the current user's education certification state for the undergraduate, master and PhD
 * rows. Each create and resume fetches the user's UserEducation and stores it in userEducation.
 * updateView then calls setEducationStatus once per degree with that row's views. The row's text,
 * color, icons and tap action all come from the stored record's status and reading progress for
 * that degree.
 */
package com.elrania.mshk.user.education

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.elrania.common.user.UserEducation
import com.elrania.common.user.enums.EducationDegree
import com.elrania.common.user.enums.EducationStatus
import com.elrania.common.user.enums.ReadingStatus
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.base.view.UniversalModal
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.page.PageHelp
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.universal.Sun
import com.elrania.mshk.user.UserEducationClient
import com.elrania.mshk.user.getEducationStatus
import com.elrania.mshk.user.getProgress
import com.elrania.mshk.util.ResUtil
import com.renravan.main.R

/**
 * 学历认证指引页
 * 显示用户的学历认证总览
 */
@Route(path = "/pages/rest/user/education/certificate/Guide")
class EducationCertificateGuideActivity: BaseActivity() {

    /**
     * Starts as an empty record and is replaced on each successful fetch. Rows are rendered only
     * after a fetch succeeds.
     */
    var userEducation: UserEducation = UserEducation()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_certificate_guide)
        val context = this
        // Tints the warning icon gray and the three row arrows black at runtime.
        findViewById<ImageView>(R.id.iv_warn_icon).setColorFilter(ResUtil.getColor(context, R.color.text_light_gray))
        findViewById<ImageView>(R.id.iv_undergraduate_arrow).setColorFilter(ResUtil.getColor(context, com.elrania.common.R.color.black))
        findViewById<ImageView>(R.id.iv_master_arrow).setColorFilter(ResUtil.getColor(context, com.elrania.common.R.color.black))
        findViewById<ImageView>(R.id.iv_phd_arrow).setColorFilter(ResUtil.getColor(context, com.elrania.common.R.color.black))
        refresh()
    }

    /**
     * Refetching here lets the rows show a status changed elsewhere once the user returns. On
     * first launch onCreate and onResume both call refresh, so two fetches run.
     */
    override fun onResume() {
        super.onResume()
        refresh()
    }

    private fun refresh() {
        UserEducationClient.userEducationFetch(Moon.user.uuid, object : INetworkListener<UserEducation> {
            override fun onSuccess(data: UserEducation) {
                userEducation = data
                updateView()
            }

            // On failure nothing is updated and the rows keep their last rendered state.
            override fun onError(error: String) {

            }
        })
    }

    private fun updateView() {
        setEducationStatus(EducationDegree.UNDERGRADUATE,
            findViewById(R.id.undergraduate_group),
            findViewById(R.id.iv_undergraduate_checked),
            findViewById(R.id.tv_undergraduate_des),
            findViewById(R.id.iv_undergraduate_arrow)
        )

        setEducationStatus(EducationDegree.MASTER,
            findViewById(R.id.master_group),
            findViewById(R.id.iv_master_checked),
            findViewById(R.id.tv_master_des),
            findViewById(R.id.iv_master_arrow)
        )

        setEducationStatus(EducationDegree.PHD,
            findViewById(R.id.phd_group),
            findViewById(R.id.iv_phd_checked),
            findViewById(R.id.tv_phd_des),
            findViewById(R.id.iv_phd_arrow)
        )
    }

    /**
     * Every visual property is reset before branching, so a row re-rendered after a status change
     * keeps nothing from its earlier state.
     */
    private fun setEducationStatus(degree: EducationDegree, groupView: View, checkedView: ImageView, desView: TextView, arrowView: ImageView) {
        val status = userEducation.getEducationStatus(degree)
        val isInProgress = userEducation.getProgress(degree) == ReadingStatus.IN_PROGRESS

        // A no-op listener replaces any earlier tap action, so a certified row does nothing when
        // tapped.
        groupView.setOnClickListener { }
        arrowView.visibility = View.GONE
        checkedView.visibility = View.GONE
        desView.setTextColor(ResUtil.getColor(this, R.color.erhua_color))
        // Passed but still in progress shows 重新认证 and asks for confirmation before linking. Passed
        // and not in progress shows 已认证 in black with the check mark and no arrow. Any other
        // status shows 去认证 and links straight away.
        if (status == EducationStatus.PASS) {
            if (isInProgress) {
                desView.text = "重新认证"
                val activity = this
                groupView.setOnClickListener {
                    UniversalModal(activity).apply {
                        setMsg("确定修改${degree.description}学历?")
                        setDesc("您的${degree.description}学历认证目前处于“通过”状态，重新填写学历信息必须重新提交学历认证。")
                        setPrimary("确定") { link(degree) }
                        setMinor("放弃选择", null)
                    }.show()
                }
                arrowView.visibility = View.VISIBLE
            } else {
                desView.text = "已认证"
                desView.setTextColor(ResUtil.getColor(this, com.elrania.common.R.color.black))
                checkedView.visibility = View.VISIBLE
            }
        } else {
            desView.text = "去认证"
            val activity = this
            groupView.setOnClickListener {
                activity.link(degree)
            }
            arrowView.visibility = View.VISIBLE
        }
    }

    /**
     * The degree argument is not used, so all three rows pass the same guide page path to
     * Sun.navigateToMainWeChatProgram.
     */
    private fun link(degree: EducationDegree) {
        Sun.navigateToMainWeChatProgram(PageHelp.PAGE_USER_EDUCATION_CERTIFICATE_GUIDE.pagePath)
    }

}
