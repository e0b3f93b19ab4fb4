/*
 * Shows the four-stage progress of one customize bill, identified by the uuid taken from the route
 * extras. onCreate labels the four index headers and calls refresh, which sends two separate
 * requests: one for the match list and one for the bill detail. Each success replaces its own
 * state and calls updateView. updateView turns the bill's procedure into a step from 0 to 3, dims
 * the later headers and shows the panel for that step. Step 3 filters the shared
 * customizeMatchList in place and lists it through an inner adapter that reads that list directly.
 * Step 4 either edits the bill's comment fields and submits them, or shows the stored comment
 * read-only.
 */
package com.elrania.mshk.customize

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.common.coupon.enums.ContactResult
import com.elrania.common.customize.CustomizeBill
import com.elrania.common.customize.CustomizeMatch
import com.elrania.common.customize.enums.CustomizeBillCommentRepurchase
import com.elrania.common.customize.enums.CustomizeBillProcedure
import com.elrania.common.result.Pager
import com.elrania.common.user.enums.UserDetailExposure
import com.elrania.common.user.enums.UserStatus
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.base.recyclerview.BaseViewHolder
import com.elrania.mshk.customize.view.YellowRateView
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.Sun
import com.elrania.mshk.user.getFormatAvatarUrl
import com.elrania.mshk.util.DateUtil
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.ImageUtil
import com.elrania.mshk.util.ResUtil
import com.elrania.mshk.util.ToastUtil
import com.elrania.mshk.util.getOrNull
import com.renravan.main.R
import com.makeramen.roundedimageview.RoundedImageView

/**
 * Other screens open this activity through this route path; the customizeBillUuid extra passed
 * with it is copied into the field by CustomizeFlowActivity$$ARouter$$Autowired.
 */
@Route(path = "/pages/rest/customize/Flow")
class CustomizeFlowActivity : BaseActivity() {

    @JvmField
    var customizeBillUuid = ""

    /**
     * Step index from 0 to 3, set by updateView from the procedure; it decides which index headers
     * are lit and which panel is shown. Procedures that are not listed, such as HALT, leave the
     * previous value in place.
     */
    var step = 0

    /**
     * updateView always sets this to the same value as step.
     */
    var currentStep = 0

    /**
     * An empty bill until the detail request returns. Step 4 writes its comment fields directly
     * while the user edits, and a successful submit replaces it with the bill returned by the
     * server.
     */
    var customizeBill = CustomizeBill()

    /**
     * Shared by refresh, updateStep3 and the adapter, which reads it by position; updateStep3
     * rewrites it so that it holds only accepted matches.
     */
    val customizeMatchList = mutableListOf<CustomizeMatch>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customize_flow)
        // Injection has to run before refresh so that customizeBillUuid already holds the route
        // extra when the requests are built.
        ARouter.getInstance().inject(this@CustomizeFlowActivity)

        // The four headers stand for steps 0 to 3 in order, and their labels come from
        // customizeBillProcedureMap.
        findViewById<TextView>(R.id.tv_index_title_1).text = customizeBillProcedureMap[CustomizeBillProcedure.NEW]
        findViewById<TextView>(R.id.tv_index_title_2).text = customizeBillProcedureMap[CustomizeBillProcedure.WAIT_RECOMMEND]
        findViewById<TextView>(R.id.tv_index_title_3).text = customizeBillProcedureMap[CustomizeBillProcedure.WAIT_CONFIRM_MEETING]
        findViewById<TextView>(R.id.tv_index_title_4).text = customizeBillProcedureMap[CustomizeBillProcedure.WAIT_COMMENT]

        refresh()
    }

    private fun refresh() {
        // The two requests run independently and can finish in either order. Each success calls
        // updateView, so the screen may be drawn twice, and the later draw is what remains.
        CustomizeMatchClient.customizeMatchList(customizeBillUuid, object : INetworkListener<Pager<CustomizeMatch>> {
            override fun onSuccess(data: Pager<CustomizeMatch>) {
                // Clearing before adding replaces the earlier result instead of appending to it,
                // so a repeated refresh does not duplicate rows.
                customizeMatchList.clear()
                customizeMatchList.addAll(data.data)
                updateView()
            }

            // Errors are ignored, so the current state and view stay as they were.
            override fun onError(error: String) {

            }

        })
        // Until this returns, customizeBill is the empty default, and an updateView triggered by
        // the match list draws from that default.
        CustomizeBillClient.customizeBillDetail(customizeBillUuid, object : INetworkListener<CustomizeBill> {
            override fun onSuccess(data: CustomizeBill) {
                customizeBill = data
                updateView()
            }

            override fun onError(error: String) {

            }

        })
    }

    private fun updateView() {
        // Worked example: WAIT_REVIEW and FINISH fall into step 3 together with WAIT_COMMENT.
        // HALT, or any other value, takes the else branch and keeps the previous step, which is 0
        // on the first draw.
        when (customizeBill.procedure) {

            CustomizeBillProcedure.NEW -> {
                step = 0
                currentStep = 0
            }

            CustomizeBillProcedure.WAIT_RECOMMEND -> {
                step = 1
                currentStep = 1
            }

            CustomizeBillProcedure.WAIT_CONFIRM_MEETING -> {
                step = 2
                currentStep = 2
            }

            CustomizeBillProcedure.WAIT_COMMENT,
            CustomizeBillProcedure.WAIT_REVIEW,
            CustomizeBillProcedure.FINISH -> {
                step = 3
                currentStep = 3
            }

            else -> {
            }

        }

        // With step = 2, headers 0, 1 and 2 become fully opaque and header 3 gets 0.3 alpha. With
        // step = 3, the second loop's range 4..3 is empty.
        for (i in 0..step) {
            getIndexGroup(i).alpha = 1.0f
        }
        for (i in step + 1..3) {
            getIndexGroup(i).alpha = 0.3f
        }

        // Panels 1 and 2 are hidden first, so that only the panel picked below is shown; each
        // update function makes its own group visible again.
        findViewById<LinearLayout>(R.id.step_group_1).visibility = View.GONE
        findViewById<LinearLayout>(R.id.step_group_2).visibility = View.GONE
        when (step) {
            0 -> updateStep1()
            1 -> updateStep2()
            2 -> updateStep3()
            3 -> updateStep4()
        }
    }

    /**
     * Maps a 0-based step to its header view; any index outside 0 to 3 falls back to the first
     * header.
     */
    private fun getIndexGroup(index: Int): View {
        return when (index) {
            0 -> findViewById(R.id.index_group_1)
            1 -> findViewById(R.id.index_group_2)
            2 -> findViewById(R.id.index_group_3)
            3 -> findViewById(R.id.index_group_4)
            else -> findViewById(R.id.index_group_1)
        }
    }

    /**
     * 第一步：展示图片，长按可保存到相册
     */
    private fun updateStep1() {
        findViewById<LinearLayout>(R.id.step_group_1).visibility = View.VISIBLE

        // The safe calls skip loading the image when GlideUtil.with returns null.
        GlideUtil.with(this)?.load("https://images.example/customize/step_1.png")
            ?.into(findViewById<ImageView>(R.id.iv_step_1_picture))
        // A long press saves the image currently shown in this ImageView, and the listener shows a
        // toast for success or failure.
        findViewById<ImageView>(R.id.iv_step_1_picture).setOnLongClickListener {
            ImageUtil.saveImageToGallery(
                this,
                findViewById<ImageView>(R.id.iv_step_1_picture),
                object : ImageUtil.ImageSaveListener {
                    override fun onSuccess() {
                        ToastUtil.showToast(this@CustomizeFlowActivity, "保存成功")
                    }

                    override fun onFail() {
                        ToastUtil.showToast(this@CustomizeFlowActivity, "保存失败")
                    }

                })
            // Returning true marks the long press as consumed.
            true
        }
    }

    /**
     * 第二步：等待推荐，展示图片
     */
    private fun updateStep2() {
        findViewById<LinearLayout>(R.id.step_group_2).visibility = View.VISIBLE
        // Step 2 shows only a fixed picture.
        GlideUtil.with(this)?.load("https://images.example/customize/step_2.png")
            ?.into(findViewById<ImageView>(R.id.iv_step_2_picture))
    }

    /**
     * 第三步：只保留已接受的匹配，列出可约见的嘉宾
     */
    private fun updateStep3() {
        // Only matches whose contactResult is ACCEPT are kept. For example, 5 matches with 2
        // accepted leave 2 rows, and the title then reads 2.
        val list = mutableListOf<CustomizeMatch>()
        for (e in customizeMatchList) {
            if (e.contactResult == ContactResult.ACCEPT) {
                list.add(e)
            }
        }
        // The list is changed in place because the adapter reads customizeMatchList itself and
        // holds no copy of it. A later refresh reloads every match, and this filter then runs
        // again.
        customizeMatchList.clear()
        customizeMatchList.addAll(list)
        findViewById<LinearLayout>(R.id.step_group_3).visibility = View.VISIBLE

        // The count is read after filtering, so it equals the number of rows shown.
        findViewById<TextView>(R.id.tv_step_3_title).text =
            "可以从${customizeMatchList.size}位人选中，选择一位想要深入了解的嘉宾告诉红娘或者在嘉宾详情页面，点击约见面按钮！"
        // The adapter and the layout manager are attached only once; later calls just tell the
        // adapter to rebind.
        if (step3UserAdapter == null) {
            step3UserAdapter = Step3UserAdapter(this)
            findViewById<RecyclerView>(R.id.recycler_view_step_3).adapter = step3UserAdapter
            findViewById<RecyclerView>(R.id.recycler_view_step_3).layoutManager = LinearLayoutManager(this)
        }
        step3UserAdapter?.updateView()
    }

    /**
     * Stays null until step 3 is first shown.
     */
    private var step3UserAdapter: Step3UserAdapter? = null

    /**
     * Reads the activity's list on every count and every bind, so any change to customizeMatchList
     * has to be followed by updateView to keep the RecyclerView in step with it.
     */
    inner class Step3UserAdapter(private val customizeFlowActivity: CustomizeFlowActivity) :
        RecyclerView.Adapter<BaseViewHolder>() {

        fun updateView() {
            // Rebinds every row, because the list may have been replaced as a whole.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return Step3UserViewHolder(parent)
        }

        override fun getItemCount(): Int {
            return customizeFlowActivity.customizeMatchList.size
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            // The holder fills itself from the position in Step3UserViewHolder.bind.
            holder.bind(holder, position)
        }

        open inner class Step3UserViewHolder(parent: ViewGroup) :
            BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_customize_flow_step_3_user, parent, false)) {

            override fun bind(holder: BaseViewHolder, position: Int) {
                // getOrNull covers a position past the end of the list; in that case bind returns
                // early and the row keeps whatever it showed before.
                val customizeMatch = customizeFlowActivity.customizeMatchList.getOrNull(position) ?: return
                val targetUser = customizeMatch.targetUser
                GlideUtil.with(this@Step3UserAdapter.customizeFlowActivity)?.load(targetUser.getFormatAvatarUrl())
                    ?.into(itemView.findViewById<RoundedImageView>(R.id.iv_avatar))
                itemView.findViewById<TextView>(R.id.tv_nickname).text = targetUser.nickname
                // Canceled users show only their avatar and nickname. Because rows are recycled,
                // each detail view is hidden explicitly whenever its value is absent, so that
                // another user's value cannot stay on screen.
                if (targetUser.status != UserStatus.CANCELED) {
                    if (targetUser.userProfile?.birthday != null) {
                        itemView.findViewById<TextView>(R.id.tv_birthday).visibility = View.VISIBLE
                        // Shows the year formatted by DateUtil.formatShortYear, followed by 年 and
                        // a space.
                        itemView.findViewById<TextView>(R.id.tv_birthday).text = "${DateUtil.formatShortYear(targetUser.userProfile?.birthday)}年 "
                    } else {
                        itemView.findViewById<TextView>(R.id.tv_birthday).visibility = View.GONE
                    }
                    // isNullOrEmpty().not() treats a missing profile, a null city and an empty
                    // city all as absent.
                    if (targetUser.userProfile?.city.isNullOrEmpty().not()) {
                        itemView.findViewById<TextView>(R.id.tv_city).visibility = View.VISIBLE
                        itemView.findViewById<TextView>(R.id.tv_city).text = "${targetUser.userProfile?.city} "
                    } else {
                        itemView.findViewById<TextView>(R.id.tv_city).visibility = View.GONE
                    }
                    if (targetUser.userProfile?.highestCollege.isNullOrEmpty().not()) {
                        itemView.findViewById<TextView>(R.id.tv_highest_college).visibility = View.VISIBLE
                        itemView.findViewById<TextView>(R.id.tv_highest_college).text = targetUser.userProfile?.highestCollege
                    } else {
                        itemView.findViewById<TextView>(R.id.tv_highest_college).visibility = View.GONE
                    }
                } else {
                    itemView.findViewById<TextView>(R.id.tv_birthday).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tv_city).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tv_highest_college).visibility = View.GONE
                }
                // A tap opens that user's detail page with the CUSTOMIZE_FLOW exposure and this
                // bill's uuid.
                itemView.setOnClickListener {
                    Sun.goUserDetail(targetUser.uuid, UserDetailExposure.CUSTOMIZE_FLOW, this@CustomizeFlowActivity.customizeBill.uuid)
                }
            }

        }

    }

    /**
     * 第四步：待评价时可填写评价，否则只展示评价结果
     */
    private fun updateStep4() {
        val stepGroup = findViewById<LinearLayout>(R.id.step_group_4)
        stepGroup.visibility = View.VISIBLE
        // Only WAIT_COMMENT can be edited; WAIT_REVIEW and FINISH, which also map to this step,
        // get the read-only view.
        val isComment = customizeBill.procedure == CustomizeBillProcedure.WAIT_COMMENT
        // In both modes the stars start from the values stored on the bill.
        findViewById<YellowRateView>(R.id.step_4_rate_overall).setStarPosition(customizeBill.commentOverallStar)
        findViewById<YellowRateView>(R.id.step_4_rate_broker).setStarPosition(customizeBill.commentBrokerStar)
        findViewById<YellowRateView>(R.id.step_4_rate_target).setStarPosition(customizeBill.commentTargetStar)
        if (isComment) {
            // 待评价，填写反馈
            findViewById<TextView>(R.id.tv_step_4_tip).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.tv_step_4_header_group).visibility = View.GONE

            findViewById<YellowRateView>(R.id.step_4_rate_overall).starEnable = true
            findViewById<YellowRateView>(R.id.step_4_rate_broker).starEnable = true
            findViewById<YellowRateView>(R.id.step_4_rate_target).starEnable = true

            findViewById<Button>(R.id.btn_step_4_yes).visibility = View.VISIBLE
            findViewById<Button>(R.id.btn_step_4_no).visibility = View.VISIBLE

            // Selects the button that matches an existing repurchase answer; when
            // commentRepurchase is null, both buttons look unselected.
            setStep4ButtonSelected(customizeBill.commentRepurchase == CustomizeBillCommentRepurchase.YES, findViewById(R.id.btn_step_4_yes))
            setStep4ButtonSelected(customizeBill.commentRepurchase == CustomizeBillCommentRepurchase.NO, findViewById(R.id.btn_step_4_no))

            // These handlers keep the two buttons mutually exclusive and record the answer on the
            // bill at once, but it is only sent by step4Submit.
            findViewById<Button>(R.id.btn_step_4_yes).setOnClickListener {
                setStep4ButtonSelected(true, findViewById(R.id.btn_step_4_yes))
                setStep4ButtonSelected(false, findViewById(R.id.btn_step_4_no))
                customizeBill.commentRepurchase = CustomizeBillCommentRepurchase.YES
            }
            findViewById<Button>(R.id.btn_step_4_no).setOnClickListener {
                setStep4ButtonSelected(false, findViewById(R.id.btn_step_4_yes))
                setStep4ButtonSelected(true, findViewById(R.id.btn_step_4_no))
                customizeBill.commentRepurchase = CustomizeBillCommentRepurchase.NO
            }

            findViewById<LinearLayout>(R.id.step_4_feedback_edit_group).visibility = View.VISIBLE
            findViewById<TextView>(R.id.step_4_feedback_content).visibility = View.GONE

            // Each keystroke copies the text into commentDescription and updates the counter; for
            // example, 12 characters show "12/200".
            findViewById<EditText>(R.id.step_4_feedback_edit_content).addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    customizeBill.commentDescription = text.toString()
                    findViewById<TextView>(R.id.tv_step_4_feedback_content_size).text = "${customizeBill.commentDescription?.length ?: 0}/200"
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })
            findViewById<Button>(R.id.btn_step_4_feedback).visibility = View.VISIBLE
            findViewById<Button>(R.id.btn_step_4_feedback).setOnClickListener {
                step4Submit()
            }

        } else {
            // 只展示评价详情
            findViewById<TextView>(R.id.tv_step_4_tip).visibility = View.GONE
            findViewById<LinearLayout>(R.id.tv_step_4_header_group).visibility = View.VISIBLE
            GlideUtil.with(this)?.load("https://images.example/customize/step_4_header.png")
                ?.into(findViewById<ImageView>(R.id.tv_step_4_header_icon))

            findViewById<YellowRateView>(R.id.step_4_rate_overall).starEnable = false
            findViewById<YellowRateView>(R.id.step_4_rate_broker).starEnable = false
            findViewById<YellowRateView>(R.id.step_4_rate_target).starEnable = false

            // In read-only mode the yes button serves as a label: its text is 有 for YES and 没有 for
            // anything else, null included, and the no button is hidden.
            findViewById<Button>(R.id.btn_step_4_yes).visibility = View.VISIBLE
            findViewById<Button>(R.id.btn_step_4_no).visibility = View.GONE

            // The label is forced to the unselected style so that it does not look like a chosen
            // option.
            setStep4ButtonSelected(false, findViewById(R.id.btn_step_4_yes))
            findViewById<Button>(R.id.btn_step_4_yes).text = if (customizeBill.commentRepurchase == CustomizeBillCommentRepurchase.YES) "有" else "没有"

            findViewById<LinearLayout>(R.id.step_4_feedback_edit_group).visibility = View.GONE
            findViewById<TextView>(R.id.step_4_feedback_content).visibility = View.VISIBLE
            // A null or empty description is shown as 无.
            findViewById<TextView>(R.id.step_4_feedback_content).text =
                if (customizeBill.commentDescription.isNullOrEmpty()) "无" else customizeBill.commentDescription

            findViewById<Button>(R.id.btn_step_4_feedback).visibility = View.GONE
        }
    }

    /**
     * Copies the current star positions into the bill and then checks them. Every star count must
     * be above 0, a repurchase answer must be set and the description must not be empty. Any
     * failure shows the same toast and stops; for example, overall 4 with broker 0 sends no
     * request.
     */
    private fun step4Submit() {
        customizeBill.commentOverallStar = findViewById<YellowRateView>(R.id.step_4_rate_overall).starPositionIndex
        customizeBill.commentBrokerStar = findViewById<YellowRateView>(R.id.step_4_rate_broker).starPositionIndex
        customizeBill.commentTargetStar = findViewById<YellowRateView>(R.id.step_4_rate_target).starPositionIndex

        val popTip = "有未评分的项，请检查后重试"

        if (customizeBill.commentOverallStar <= 0) {
            ToastUtil.showToast(this, popTip)
            return
        }
        if (customizeBill.commentBrokerStar <= 0) {
            ToastUtil.showToast(this, popTip)
            return
        }
        if (customizeBill.commentTargetStar <= 0) {
            ToastUtil.showToast(this, popTip)
            return
        }
        if (customizeBill.commentRepurchase == null) {
            ToastUtil.showToast(this, popTip)
            return
        }
        if (customizeBill.commentDescription.isNullOrEmpty()) {
            ToastUtil.showToast(this, popTip)
            return
        }
        // On success, the server's bill replaces the local one and updateView redraws the screen
        // from its new procedure.
        CustomizeBillClient.customizeBillComment(
            customizeBill.uuid,
            customizeBill.commentOverallStar ?: 0,
            customizeBill.commentBrokerStar ?: 0,
            customizeBill.commentTargetStar ?: 0,
            5,
            customizeBill.commentRepurchase ?: return,
            customizeBill.commentDescription ?: return,
            object : INetworkListener<CustomizeBill> {
                override fun onSuccess(data: CustomizeBill) {
                    customizeBill = data
                    updateView()
                }

                // Failures are ignored; the edited values stay on the local bill, so the user can
                // press submit again.
                override fun onError(error: String) {

                }

            }
        )
    }

    /**
     * Switches the button between the selected style (selected background, white text) and the
     * unselected style (unselected background, black text).
     */
    private fun setStep4ButtonSelected(selected: Boolean, button: Button) {
        if (selected) {
            button.setBackgroundResource(R.drawable.bg_customize_flow_step_4_button_selected)
            button.setTextColor(ResUtil.getColor(this, com.elrania.common.R.color.white))
        } else {
            button.setBackgroundResource(R.drawable.bg_customize_flow_step_4_button_unselected)
            button.setTextColor(ResUtil.getColor(this, com.elrania.common.R.color.black))
        }
    }
}

/**
 * linkedMapOf keeps the entries in declaration order. WAIT_REVIEW, FINISH and HALT map to empty
 * strings, and onCreate reads only the first four keys.
 */
val customizeBillProcedureMap: Map<CustomizeBillProcedure, String> = linkedMapOf(
    CustomizeBillProcedure.NEW to "等待红娘测评",
    CustomizeBillProcedure.WAIT_RECOMMEND to "候选人沟通中",
    CustomizeBillProcedure.WAIT_CONFIRM_MEETING to "选择见面的嘉宾",
    CustomizeBillProcedure.WAIT_COMMENT to "服务反馈",
    CustomizeBillProcedure.WAIT_REVIEW to "",
    CustomizeBillProcedure.FINISH to "",
    CustomizeBillProcedure.HALT to ""
)
