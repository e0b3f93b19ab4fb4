/*
 * Displays one application, identified by an injected uuid, as a profile card, a timeline and
 * action buttons. onCreate injects the uuid and then calls refresh. refresh fires two separate
 * requests, one for the detail and one for the event list. Each callback stores its result in a
 * field and redraws the whole page through updateView, so the page can render twice and in either
 * order. Revert asks for confirmation in a modal, sends a cancel request and then calls refresh
 * again.
 */
package com.elrania.mshk.applicant

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.common.applicant.Applicant
import com.elrania.common.applicant.ApplicantEvent
import com.elrania.common.applicant.enums.ApplicantReviewStatus
import com.elrania.common.result.Pager
import com.elrania.common.user.enums.EducationStatus
import com.elrania.common.user.enums.VipBit
import com.elrania.mshk.applicant.view.ApplicantTimeLineItemView
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.base.view.UniversalModal
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.user.educationStatusMap
import com.elrania.mshk.user.getFormatAvatarUrl
import com.elrania.mshk.util.DateUtil
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.ResUtil
import com.elrania.mshk.util.ToastUtil
import com.elrania.mshk.util.getOrNull
import com.renravan.main.R
import com.makeramen.roundedimageview.RoundedImageView

/**
 * 申请信息查看页
 *
 */

@Route(path = "/pages/rest/applicant/Index")
class ApplicantActivity : BaseActivity() {

    // 由 ARouter 注入
    @JvmField
    var uuid: String = ""

    /**
     * Holds an empty placeholder until the detail response arrives, so updateView may run against
     * it if the timeline answers first.
     */
    var applicant: Applicant = Applicant()

    /**
     * Replaced as a whole on each timeline response. Its last element also supplies the reject
     * reason shown in updateView.
     */
    val applicantEventList: MutableList<ApplicantEvent> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_applicant)
        // Must come before refresh, because both requests read uuid.
        ARouter.getInstance().inject(this)
        Log.d("ApplicantActivity", "onCreate")
        // Both network calls are started here, and updateView runs only from their success
        // callbacks.
        refresh()
    }

    // 初始化或刷新
    private fun refresh() {
        // Failures are ignored, so the page keeps whatever it last rendered.
        val statusCallback = object : INetworkListener<Applicant> {
            override fun onSuccess(data: Applicant) {
                applicant = data
                updateView()
            }

            override fun onError(error: String) {
            }
        }
        ApplicantClient.applicantDetail(uuid, statusCallback)

        // 查询申请事件列表
        val timeLineCallback = object : INetworkListener<Pager<ApplicantEvent>> {
            override fun onSuccess(data: Pager<ApplicantEvent>) {
                applicantEventList.clear()
                // Only the items in the returned Pager are kept, and no further pages are
                // requested.
                applicantEventList.addAll(data.data)
                updateView()
            }

            override fun onError(error: String) {
            }
        }
        ApplicantClient.applicantTimeLine(uuid, timeLineCallback)
    }

    // 更新页面显示
    private fun updateView() {
        val guestUser = applicant.guestUser

        // 更新头像
        GlideUtil.with(this)?.load(guestUser.getFormatAvatarUrl())?.into(findViewById<RoundedImageView>(R.id.iv_avatar))

        GlideUtil.with(this)?.load(
                educationStatusMap[guestUser.userProfile?.educationStatus
                        ?: EducationStatus.NONE]?.icon)?.into(findViewById<ImageView>(R.id.iv_education))

        // 昵称
        findViewById<TextView>(R.id.tv_nickname).text = guestUser.nickname

        // 年龄、城市、学校
        val userProfile = guestUser.userProfile
        // The pieces are joined with a dot, and the dot after the city is written before the
        // college is known. With a city but no college, the text therefore ends in a dot.
        var info = userProfile?.birthday?.let { "${DateUtil.formatShortYear(it)}年·" } ?: ""
        if (!userProfile?.city.isNullOrEmpty()) {
            info += "${userProfile?.city}·"
        }
        if (!userProfile?.highestCollege.isNullOrEmpty()) {
            info += "${userProfile?.highestCollege ?: ""}"
        }
        findViewById<TextView>(R.id.tv_info).text = info

        // 申请留言
        findViewById<TextView>(R.id.tv_user_message).text = applicant.userMessage

        // 时间线
        val timeLineGroup = findViewById<LinearLayout>(R.id.time_line_group)
        // updateView runs on every response and on each refresh, so the old rows must be cleared
        // or they would be added twice.
        timeLineGroup.removeAllViews()
        val viewModelList = mutableListOf<Pair<String, String>>()
        for (item in applicantEventList) {
            val title = item.action.description
            val time = DateUtil.format(item.createTime, "yyyy-MM-dd HH:mm")
            viewModelList.add(Pair(title, time))
        }
        // NEW, PENDING and REVIEWING all count as still awaiting the other side.
        val isReviewing = (applicant.reviewStatus == ApplicantReviewStatus.REVIEWING || applicant.reviewStatus == ApplicantReviewStatus.NEW || applicant.reviewStatus == ApplicantReviewStatus.PENDING)

        if (isReviewing) {
            // After 24 elapsed hours the extra row says the other side has not acted. Before that,
            // its title depends on whether the application was viewed. In both cases the row's
            // time text shows remainDay.
            if (applicant.elapseHour() >= 24) {
                val time = "${applicant.remainDay()}天后申请自动过期"
                val title = "对方超过24小时未处理"
                viewModelList.add(Pair(title, time))
            } else {
                // The waiting row is built locally rather than coming from the event list, so it
                // always comes after the server events.
                val title = if (applicant.viewed) {
                    "等待对方处理"
                } else {
                    "等待对方查看"
                }
                val time = "${applicant.remainDay()}天后申请自动过期"
                viewModelList.add(Pair(title, time))
            }
        }

        // Only the final entry gets the highlight, which is the waiting row while under review.
        for (index in viewModelList.indices) {
            val view = ApplicantTimeLineItemView(this)
            val viewModel = viewModelList[index]
            view.title.text = viewModel.first
            view.time.text = viewModel.second

            // 最后一个时间线节点高亮显示
            if (index == viewModelList.size - 1) {
                view.title.setTextColor(ResUtil.getColor(this, R.color.erhua_color))
                view.dotCenter.visibility = View.VISIBLE
                view.dotGroup.setBackgroundResource(R.drawable.bg_applicant_time_line_stroke_selected)
                // A transparent line leaves no connector trailing below the last node.
                view.line.setBackgroundColor(ResUtil.getColor(this, R.color.transparent))
            }
            timeLineGroup.addView(view)
        }

        // 底部按钮组
        if (isReviewing && (applicant.elapseHour() >= 24 || VipBit.hasVipBit(Moon.user.vipBits, VipBit.STAFF))) {
            // Revert shows while under review once 24 hours have passed, or at any time for a user
            // with the STAFF bit.
            findViewById<LinearLayout>(R.id.btn_group).visibility = View.VISIBLE
            findViewById<Button>(R.id.btn_revert).visibility = View.VISIBLE
            findViewById<Button>(R.id.btn_revert).setOnClickListener { revertApplicant() }
        } else {
            findViewById<Button>(R.id.btn_revert).visibility = View.GONE
        }
        if (applicant.reviewStatus == ApplicantReviewStatus.OK) {
            // Chat shows only for OK. It opens the chat page with the uuid that getTargetUserUuid
            // returns for the current user.
            findViewById<Button>(R.id.btn_chat).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.btn_group).visibility = View.VISIBLE
            findViewById<Button>(R.id.btn_chat).setOnClickListener {
                ARouter.getInstance().build("/pages/rest/chat/Index")
                        .withString("targetUserUuid", applicant.getTargetUserUuid(Moon.user.uuid))
                        .navigation()
            }
        } else {
            findViewById<Button>(R.id.btn_chat).visibility = View.GONE
        }
        if (applicant.reviewStatus == ApplicantReviewStatus.REJECT) {
            findViewById<TextView>(R.id.tv_reject_reason).visibility = View.VISIBLE
            // Uses the content of the last event, and falls back to a fixed message when the list
            // is empty or that content is null.
            findViewById<TextView>(R.id.tv_reject_reason).text = applicantEventList.getOrNull(applicantEventList.size - 1)?.content
                    ?: "很高兴认识你，但是我觉得我们不太合适~"
        } else {
            findViewById<TextView>(R.id.tv_reject_reason).visibility = View.GONE
        }
    }

    // 撤回申请
    private fun revertApplicant() {
        // The wording depends on viewed, because the refund terms differ once the other side has
        // seen the application.
        val message = if (applicant.viewed) {
            "对方已查看申请，撤回应征退一半桃花，桃主不退还本次消耗的应征次数，是否确定撤回？"
        } else {
            "对方尚未查看申请，撤回应征退全部桃花，桃主退还本次消耗的应征次数，是否确定撤回？"
        }
        UniversalModal(this)
                .setDesc(message)
                .setPrimary("确定") {
                    val callback = object : INetworkListener<Applicant> {
                        override fun onSuccess(data: Applicant) {
                            applicant = data
                            // refresh reloads both the detail and the timeline, so the page also
                            // picks up new events after the cancel.
                            refresh()
                            ToastUtil.showToast(this@ApplicantActivity, "撤回操作成功！")
                        }

                        override fun onError(error: String) {
                        }
                    }
                    ApplicantClient.applicantStatusCanceled(uuid, "", callback)
                }
                .setMinor("取消", null)
                .show()
    }

}
