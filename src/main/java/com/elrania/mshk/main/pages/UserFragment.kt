/*
 * Renders the user's personal page from server data and keeps it current. Each time the fragment
 * resumes or the user pulls to refresh, refresh() starts three independent requests: a login
 * refresh, the page payload and the marketing-sign prerequisite. Their success callbacks store
 * results in mineIndexDTO and marketingSignPrerequisite and then redraw, through updateView() or
 * updateMyTask(). Every panel method reads only those shared fields, resets its own views first
 * and then shows what the payload contains, so it can run again after each response. Most taps
 * pass the payload's click action to Sun.onClickAction, and the follow-up callbacks call refresh()
 * so the page redraws with new data.
 */
package com.elrania.mshk.main.pages

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import com.elrania.base.util.StorageUtil
import com.elrania.common.base.enums.MHLabelType
import com.elrania.common.daily.enums.ModalType
import com.elrania.common.marketing.MarketingSignPrerequisite
import com.elrania.common.mine.MineIndexDTO
import com.elrania.common.task.enums.TaskType
import com.elrania.common.user.User
import com.elrania.common.user.enums.DisplayStatus
import com.elrania.common.user.enums.VipBit
import com.elrania.mshk.base.view.PlaceHolderHeader
import com.elrania.mshk.dialog.CoinTaskModal
import com.elrania.mshk.dialog.NewBieTaskModal
import com.elrania.mshk.dialog.NoticePhoneValidateModal
import com.elrania.mshk.dialog.UserVipExpiredDialog
import com.elrania.mshk.help.PrerequisiteHelper
import com.elrania.mshk.markting.MarketingSignClient
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.task.doTaskMetaTask
import com.elrania.mshk.task.getTaskMetaButtonText
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.universal.Sun
import com.elrania.mshk.user.UserClient
import com.elrania.mshk.user.UserHelper
import com.elrania.mshk.util.DateUtil
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.ImageUtil
import com.elrania.mshk.util.ResUtil
import com.renravan.main.R
import com.yan.pullrefreshlayout.PullRefreshLayout
import com.yxing.ScanCodeActivity
import com.yxing.ScanCodeConfig
import kotlinx.android.synthetic.main.fragment_user.*
import java.util.Date
import kotlin.math.max

/**
 * Personal page fragment; the layout comes from getLayoutId() and views are reached through
 * synthetic properties, so panel methods may only run while the view exists.
 */
class UserFragment : BaseMainFragment() {

    private val TAG = "UserFragment"
    /**
     * Latest page payload, shared by every update method and click listener; it stays null until
     * the first successful fetch, and each panel then hides or shows empty values.
     */
    private var mineIndexDTO: MineIndexDTO? = null
    /**
     * Latest marketing-sign prerequisite, passed into every task action and task modal; it is null
     * until its request succeeds.
     */
    private var marketingSignPrerequisite: MarketingSignPrerequisite? = null


    override fun getLayoutId(): Int {
        return R.layout.fragment_user
    }

    /**
     * Draws the page once with whatever data is already cached, before any request answers, then
     * wires the toolbar scanner, pull-to-refresh and the name row.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateView()
        toolbar.getRightIconView().visibility = View.VISIBLE
        toolbar.getRightIconView().setOnClickListener {
            activity?.let {
                // The scanner starts only inside the permission callback; this fragment is passed
                // to the scan config, and onActivityResult below reads the scanned code.
                ImageUtil.doScanAfterPermission(it) {
                    ScanCodeConfig.create(it, this@UserFragment)
                        .setStyle(1001)
                        .setPlayAudio(false)
                        .buidler()
                        .start(ScanCodeActivity::class.java)
                }
            }
        }
        // refresh() starts the requests; updateView() or an error callback later calls
        // refreshComplete() to stop the spinner.
        refresh_layout.headerView = PlaceHolderHeader(context)
        refresh_layout.setOnRefreshListener(object : PullRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                refresh()
                Log.d(TAG, "refresh_layout onRefresh")
            }

            override fun onLoading() {
                Log.d(TAG, "refresh_layout onLoading")
            }
        })
        llName.setOnClickListener {
            mTimes++
            Sun.onClickAction(mineIndexDTO?.userInfoPanelData?.caretButton?.clickAction)
        }

    }

    private var lastClickTime = System.currentTimeMillis()

    /**
     * Fetches again on every resume, so the page also redraws after returning from screens opened
     * by click actions.
     */
    override fun onResume() {
        super.onResume()
        refresh()
    }

    /**
     * The three requests are not ordered against each other, and each callback redraws from
     * whichever fields are set at that moment. Every error path only ends the refresh animation
     * and keeps the old data on screen.
     */
    override fun refresh() {
        UserClient.httpTinyLogin(object : INetworkListener<User> {
            override fun onSuccess(data: User) {
                // The response may arrive after the view is destroyed; without this guard the
                // synthetic view lookups in updateView() would fail.
                if (view == null) return
                updateView()
            }

            override fun onError(error: String) {
                refresh_layout?.refreshComplete()
            }
        })

        MinePageClient.fetchBFFMineIndex(object : INetworkListener<MineIndexDTO> {
            override fun onSuccess(data: MineIndexDTO) {
                // The payload is stored before the guard, so a response that arrives while the
                // view is gone is still used on the next updateView().
                mineIndexDTO = data
                // isAdded is checked as well because requireActivity() below throws when the
                // fragment is detached.
                if (!isAdded || view == null) return
                updateView()
                // 处理推荐的前置条件
                mineIndexDTO?.suggestedPrerequisite?.let {
                    // The suggested prerequisite is handled after every successful fetch; the
                    // completion callback does nothing.
                    PrerequisiteHelper.handle(requireActivity(), it) {

                    }
                }
            }

            override fun onError(error: String) {
                refresh_layout?.refreshComplete()
            }
        })


        MarketingSignClient.marketingSignPrerequisite(object : INetworkListener<MarketingSignPrerequisite> {
            override fun onSuccess(data: MarketingSignPrerequisite) {
                marketingSignPrerequisite = data
                // Only the task panels use this value, so only they are redrawn.
                if (view == null) return
                updateMyTask()
            }
            override fun onError(error: String) {
                refresh_layout?.refreshComplete()
            }
        })
    }

    /**
     * Redraws every panel from mineIndexDTO. Each step resets its own views, so calling this
     * repeatedly does not stack state, except that the expired-VIP dialog may be shown again,
     * subject to its stored-date check.
     */
    fun updateView() {
        refresh_layout.refreshComplete()
        updateDisplayInfo()
        updateAvatarInfo()
        updateUserIcons()
        showVipInfo()
        updateSocialInfo()
        updateMyTask()
        updateMenuInfo()
        showVipExpiredDialog()
    }

    /**
     * Rebuilds the badge icons and then shows one of two states: the error label row, or the
     * status and underwater rows. The label takes priority, so both are never visible together.
     */
    private fun updateUserIcons() {
        // Views are removed first because this runs on every redraw; without it, icons would pile
        // up.
        icon_container.removeAllViews()
        mineIndexDTO?.userInfoPanelData?.icons?.forEach {
            val imageView = ImageView(context)
            // Each icon is a fixed 16dp square with a 4dp end margin, and Glide loads its URL into
            // it.
            val layoutParams = LinearLayout.LayoutParams(ResUtil.dp2Px(16F), ResUtil.dp2Px(16F))
            layoutParams.setMargins(0, 0, ResUtil.dp2Px(4F), 0)
            imageView.layoutParams = layoutParams
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            GlideUtil.with(this)?.load(it.url)?.into(imageView)
            icon_container.addView(imageView)
        }

        val label = mineIndexDTO?.userInfoPanelData?.label
        user_error_info_group.visibility = View.GONE
        if (label != null) {
            user_error_info_group.visibility = View.VISIBLE
            rlUserStatus.visibility = View.GONE
            llUnderWater.visibility = View.GONE
            tv_error_info.text = label.text
            user_error_info_group.setOnClickListener {
                Sun.onClickAction(mineIndexDTO?.userInfoPanelData?.label?.clickAction)
            }
        } else {
            val displayStatus = mineIndexDTO?.userInfoPanelData?.displayStatus
            if (displayStatus != null) {
                rlUserStatus.visibility = View.VISIBLE
                llUnderWater.visibility = View.VISIBLE
                val status = mineIndexDTO?.userInfoPanelData?.displayStatus?.text
                tvUserStatus.text = status
                val params = rlUserStatus.layoutParams as LinearLayout.LayoutParams
                // The two literal online labels get a -2.5dp start margin and every other status
                // gets 1.5dp; the value is read again on each redraw, so the margin follows status
                // changes.
                if (status == "Online" || status == "营业中") {
                    params.marginStart = ResUtil.dp2Px(-2.5F)
                } else {
                    params.marginStart = ResUtil.dp2Px(1.5F)
                }
                rlUserStatus.layoutParams = params

                GlideUtil.with(this)?.load(mineIndexDTO?.userInfoPanelData?.displayStatus?.iconUrl)?.into(ivUserStatus)

                val statusText = mineIndexDTO?.userInfoPanelData?.underwaterStatus?.text
                tvUnderWater.text = statusText
                // The switch image is on only when the underwater text equals the UNDER_WATER
                // description exactly; any other text, null included, shows it off.
                if (statusText == DisplayStatus.UNDER_WATER.description) {
                    ivUnderWater.setImageResource(R.drawable.ic_switch_on)
                } else {
                    ivUnderWater.setImageResource(R.drawable.ic_switch_off)
                }
                rlUserStatus.setOnClickListener {
                    UserHelper.onUserPauseStatusChanged(requireActivity()) {
                        refresh()
                    }
                }
                // Debounced: a tap within 1500 ms of the previous accepted tap is dropped. The
                // timestamp starts at construction time, so the same window applies right after
                // the fragment is created.
                llUnderWater.setOnClickListener {
                    if (System.currentTimeMillis() - lastClickTime < 1500) return@setOnClickListener
                    lastClickTime = System.currentTimeMillis()

                    UserHelper.onUserUnderWaterStatusChanged(requireActivity()) {
                        refresh()
                    }
                }
            } else {
                rlUserStatus.visibility = View.GONE
                llUnderWater.visibility = View.GONE
            }
        }
    }

    /**
     * Hides the notice card and its related views, then shows the card only when the notify panel
     * carries a label.
     */
    private fun updateDisplayInfo() {
        card_display_none_tip.visibility = View.GONE
        tv_display_none_tip.visibility = View.GONE
        display_none_reject_group.visibility = View.GONE
        btn_reject_tip_close.visibility = View.GONE
        mineIndexDTO?.notifyPanelData?.let { notifyPanelData ->
            mineIndexDTO?.notifyPanelData?.label?.let { label ->
                if (label.labelType == MHLabelType.ERROR) {
                    tv_display_none_tip.setBackgroundResource(R.drawable.bg_linear_error)
                    tv_display_none_tip.setTextColor(Color.WHITE)
                } else {
                    tv_display_none_tip.setBackgroundResource(R.drawable.bg_linear_white)
                    tv_display_none_tip.setTextColor(Color.BLACK)
                }
                tv_display_none_tip.visibility = View.VISIBLE
                card_display_none_tip.visibility = View.VISIBLE
                tv_display_none_tip.text = label.text
                tv_display_none_tip.setOnClickListener {
                    // A label whose click action has an actionType is routed to Sun; otherwise the
                    // tap opens the pause-status flow and refreshes afterwards.
                    if (label.clickAction?.actionType != null) {
                        Sun.onClickAction(label.clickAction)
                    } else {
                        UserHelper.onUserPauseStatusChanged(requireActivity()) {
                            refresh()
                        }
                    }
                }
            }
        }
    }

    private var mTimes = 1

    /**
     * Loads the avatar and nickname, shows the value-added row when it has a customize or coin
     * button, and shows the header arrow only when a caret button exists.
     */
    private fun updateAvatarInfo() {
        GlideUtil.with(this)?.load(mineIndexDTO?.userInfoPanelData?.avatarUrl)?.into(iv_avatar)

        avatar_group.setOnClickListener {
            activity?.let {
                // smartOpen returning true means a phone-validation modal took over, so the avatar
                // upload is skipped for this tap.
                if (NoticePhoneValidateModal.smartOpen(it, null)) return@let
                UserHelper.uploadAndUpdateAvatar(it, null) {
                    updateView()
                }
            }
        }

        tv_nickname.text = mineIndexDTO?.userInfoPanelData?.nickname
        // Hidden first; either of the two buttons below makes it visible again, so the row stays
        // hidden only when both are missing.
        all_coin_group.visibility = View.GONE
        if (mineIndexDTO?.valueAddPanelData?.customizeButton != null) {
            all_coin_group.visibility = View.VISIBLE
            my_1v1_group.setOnClickListener {
                Sun.onClickAction(mineIndexDTO?.valueAddPanelData?.customizeButton?.clickAction)
            }
        }

        if (mineIndexDTO?.valueAddPanelData?.coinButton != null) {
            all_coin_group.visibility = View.VISIBLE
            tv_my_coin_num.text = mineIndexDTO?.valueAddPanelData?.coinButton?.badge
            my_coin_group.setOnClickListener {
                Sun.onClickAction(mineIndexDTO?.valueAddPanelData?.coinButton?.clickAction)
            }
        }

        if (mineIndexDTO?.userInfoPanelData?.caretButton == null) {
            iv_header_right_arrow.visibility = View.GONE
        } else {
            iv_header_right_arrow.visibility = View.VISIBLE
        }
    }

    /**
     * Shows one card: the coupon card takes priority over the fill-profile card, and with neither
     * the group is hidden.
     */
    private fun showVipInfo() {
        complete_info_group.visibility = View.VISIBLE
        if (mineIndexDTO?.couponCardPanelData != null) {
            val isPlatinum = VipBit.hasVipBit(
                Moon.user.vipBits,
                VipBit.PLATINUM_VIP
            )
            val isSilver = VipBit.hasVipBit(
                Moon.user.vipBits,
                VipBit.NORMAL_VIP
            )

            // Platinum is checked before silver, so a user with both bits gets the golden look.
            // With neither bit, the drawables set by an earlier redraw remain.
            if (isPlatinum) {
                complete_info_group.setBackgroundResource(R.drawable.bg_user_fragment_complete_info)
                v_vip_bg.setBackgroundResource(R.drawable.ic_golden_bg)
                iv_vip_type.setImageResource(R.drawable.ic_complete_info_icon)
            } else if (isSilver) {
                complete_info_group.setBackgroundResource(R.drawable.bg_user_fragment_complete2_info)
                v_vip_bg.setBackgroundResource(R.drawable.ic_silver_bg)
                iv_vip_type.setImageResource(R.drawable.ic_coupon_icon)
            }

            tv_fill_name.text = mineIndexDTO?.couponCardPanelData?.name
            tv_fill_message.text = mineIndexDTO?.couponCardPanelData?.message

            // A non-empty expireTip replaces the message set just above it.
            if (!TextUtils.isEmpty(mineIndexDTO?.couponCardPanelData?.expireTip)) {
                tv_fill_message.text = mineIndexDTO?.couponCardPanelData?.expireTip
            }
            tv_fill_next.visibility = View.GONE
            complete_info_group.setOnClickListener {
                Sun.onClickAction(mineIndexDTO?.couponCardPanelData?.clickAction)
            }
        } else if (mineIndexDTO?.fillProfilePanelData != null) {
            complete_info_group.setBackgroundResource(R.drawable.bg_user_fragment_complete_info)
            v_vip_bg.setBackgroundResource(R.drawable.ic_golden_bg)
            iv_vip_type.setImageResource(R.drawable.ic_complete_info_icon)
            tv_fill_name.text = mineIndexDTO?.fillProfilePanelData?.name
            tv_fill_message.text = mineIndexDTO?.fillProfilePanelData?.message

            tv_fill_next.visibility = View.VISIBLE
            complete_info_group.setOnClickListener {
                Sun.onClickAction(mineIndexDTO?.fillProfilePanelData?.clickAction)
            }
        } else {
            complete_info_group.visibility = View.GONE
        }
    }

    /**
     * The counts fall back to 0 when a button or its text is missing, so a null entry shows "0"
     * and not "null".
     */
    private fun updateSocialInfo() {
        tv_my_friend_num.text = (mineIndexDTO?.userInfoPanelData?.friendButton?.text ?: 0).toString()
        tv_my_collect_num.text = (mineIndexDTO?.userInfoPanelData?.collectButton?.text ?: 0).toString()
        tv_recent_visit_num.text = (mineIndexDTO?.userInfoPanelData?.visitButton?.text ?: 0).toString()

        // The red dot shows the badge text and is hidden when there is no badge.
        if (mineIndexDTO?.userInfoPanelData?.visitButton?.badge == null) {
            tv_recent_visit_red_dot.visibility = View.GONE
        } else {
            tv_recent_visit_red_dot.visibility = View.VISIBLE
            tv_recent_visit_red_dot.text = mineIndexDTO?.userInfoPanelData?.visitButton?.badge
        }

        my_friend_group.setOnClickListener {
            Sun.onClickAction(mineIndexDTO?.userInfoPanelData?.friendButton?.clickAction)
        }

        my_collect_group.setOnClickListener {
            Sun.onClickAction(mineIndexDTO?.userInfoPanelData?.collectButton?.clickAction)
        }
        recent_visit_group.setOnClickListener {
            Sun.onClickAction(mineIndexDTO?.userInfoPanelData?.visitButton?.clickAction)
        }
    }

    /**
     * This one key holds a yyyy/MM/dd date. It is written both when the expired-VIP dialog is
     * shown and when the task panel is closed, and hasShowVipExpiredDialog() reads it.
     */
    private val KEY_SHOW_MY_TASK = "key_show_my_task"

    /**
     * Shows a dialog for each UNDERWATER_WILL_EXPIRE entry in the modal list. Each showing stores
     * today's date before show() is called.
     */
    private fun showVipExpiredDialog() {
        if (hasShowVipExpiredDialog()) {
            return
        }

        mineIndexDTO?.modalDataList?.forEach {
            val modalType = it.modalType

            if (modalType == ModalType.UNDERWATER_WILL_EXPIRE) {
                UserVipExpiredDialog(requireActivity(), {

                }).apply {
                    StorageUtil.defalutKv?.encode(KEY_SHOW_MY_TASK, DateUtil.format(Date(), "yyyy/MM/dd"))
                    show()
                }
            }
        }
    }


    /**
     * Returns true when no date is stored or the stored date equals today. Example: stored
     * "2024/01/01" and today "2024/01/02" returns false, so the dialog may show. The dialog
     * therefore appears only after a date has already been written under this key on an earlier
     * day.
     */
    private fun hasShowVipExpiredDialog(): Boolean {
        val lastShowTime = StorageUtil.defalutKv?.getString(KEY_SHOW_MY_TASK, null)
        if (lastShowTime.isNullOrEmpty()) {
            return true
        }
        return lastShowTime == DateUtil.format(Date(), "yyyy/MM/dd")
    }

    private fun saveLastSHowForbiddenRegisterTip() {
        StorageUtil.defalutKv?.putString(KEY_SHOW_MY_TASK, DateUtil.format(Date(), "yyyy/MM/dd"))
    }

    /**
     * Draws the guide-task panel and the coin-task panel independently; both start hidden and are
     * shown only when their task data exists.
     */
    private fun updateMyTask() {
        // Closing the task panel hides it for now and stores today's date under the shared key.
        me_task_close.setOnClickListener {
            saveLastSHowForbiddenRegisterTip()
            me_task_group.visibility = View.GONE
        }

        ll_guide_task_group.visibility = View.GONE
        val todoTask = mineIndexDTO?.guideTaskPanelData?.getTodoTask()
        if (todoTask != null) {
            ll_guide_task_group.visibility = View.VISIBLE
            tv_guide_task_title.text = mineIndexDTO?.guideTaskPanelData?.todoTask?.getName()
            btn_guide_todo_task.text = mineIndexDTO?.guideTaskPanelData?.todoTask?.buttonText
            tv_guide_task_tip.text = mineIndexDTO?.guideTaskPanelData?.todoTask?.getDescription()

            // A missing completeness counts as 0; the value is shown as a percentage and also
            // drives the bar.
            val progress = mineIndexDTO?.guideTaskPanelData?.completeness ?: 0
            tv_guide_task_progress.text = "$progress%"
            seekbar_guide_task_progress.let {
                tv_guide_task_tip.let { targetView ->
                    showProgressView(it, targetView, progress)
                }
            }

            btn_guide_todo_task.setOnClickListener {
                // The task runs with the current marketing prerequisite, and the page refreshes
                // when it completes.
                doTaskMetaTask(mineIndexDTO?.guideTaskPanelData?.todoTask!!, activity, {
                    refresh()
                }, marketingSignPrerequisite)
            }
        }


        me_task_group.visibility = View.GONE
        if (mineIndexDTO?.coinTaskPanelData != null) {
            mineIndexDTO?.coinTaskPanelData?.todoTask?.let { todoTask ->
                me_task_group.visibility = View.VISIBLE

                task_title_group.setOnClickListener {
                    clickTask()
                }

                iv_task_title_arrow.setColorFilter(
                    ResUtil.getColor(
                        activity as Context,
                        R.color.user_fragment_task_group_arrow
                    )
                )

                // RED_HEART tasks hide the close button and title row and show a progress bar,
                // driven by the user's profile completeness, that cannot be dragged. Other tasks
                // show the title row and close button and hide the bar.
                if (todoTask?.taskType == TaskType.RED_HEART) {
                    me_task_close.visibility = View.GONE
                    tv_task_title_content.setText("完成新手任务，解锁7天金桃，享15次免桃花应征")
                    task_title_group.visibility = View.GONE
                    task_title_line.visibility = View.GONE

                    me_task_progress_group.visibility = View.VISIBLE
                    seekbar_me_task_progress.isEnabled = false

                    // Profile completeness defaults to 0 when the profile or its value is null.
                    val progress = Moon.user.userProfile?.completeness ?: 0
                    tv_me_task_progress.text = "$progress%"
                    seekbar_me_task_progress.let {
                        tv_me_task_tip.let { targetView ->
                            showProgressView(it, targetView, progress)
                        }
                    }
                } else {
                    tv_task_title_content.text = "完成桃花任务，开启满满桃花运"
                    me_task_close.visibility = View.VISIBLE
                    task_title_group.visibility = View.VISIBLE
                    task_title_line.visibility = View.VISIBLE

                    me_task_progress_group.visibility = View.GONE
                }

                val todoTask = mineIndexDTO?.coinTaskPanelData?.todoTask
                val todoTaskMeta = todoTask!!
                // Only SIGN tasks show the description and icon under the task name.
                if (todoTaskMeta.taskType == TaskType.SIGN) {
                    tv_todo_task_des.visibility = View.VISIBLE
                    iv_todo_task_icon.visibility = View.VISIBLE
                } else {
                    tv_todo_task_des.visibility = View.GONE
                    iv_todo_task_icon.visibility = View.GONE
                }

                todo_task_group.visibility = View.VISIBLE
                tv_todo_task_name.text = todoTaskMeta.getName()
                tv_todo_task_des.text = todoTaskMeta.getDescription()
                btn_todo_task.text = getTaskMetaButtonText(todoTaskMeta)

                btn_todo_task.setOnClickListener {
                    doTaskMetaTask(todoTaskMeta, activity, {
                        refresh()
                    }, marketingSignPrerequisite)
                }

                // This tip is the view that showProgressView positions above the bar.
                tv_me_task_tip.text = todoTaskMeta.getDescription()
            }
        }
    }

    /**
     * Runs nothing when the fragment has no activity or when phone validation takes over.
     * Otherwise it opens the newbie modal for RED_HEART tasks and the coin modal for all others,
     * and both refresh the page through their listener.
     */
    private fun clickTask() {
        val context = activity ?: return
        if (NoticePhoneValidateModal.smartOpen(context, null)) {
            return
        }

        if (mineIndexDTO?.coinTaskPanelData?.todoTask?.taskType == TaskType.RED_HEART) {
            NewBieTaskModal.open(context, mineIndexDTO?.coinTaskPanelData?.taskMetas, object : NewBieTaskModal.INewBieTaskListener {
                override fun onRefresh() {
                    refresh()
                }
            })
        } else {
            CoinTaskModal.open(context, mineIndexDTO?.coinTaskPanelData?.taskMetas, marketingSignPrerequisite, object : CoinTaskModal.ICoinTaskListener {
                override fun onRefresh() {
                    refresh()
                }
            })
        }
    }

    // 将提示视图按进度位置对齐到进度条上方
    private fun showProgressView(seekBar: SeekBar, targetView: View, progress: Int = 0) {
        // The progress is set at once, but the tip can only be placed after layout, when measured
        // widths are known.
        seekBar.progress = progress
        seekBar.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself on the first callback, so the tip is placed once per
                // call and not on every later layout pass.
                seekbar_me_task_progress.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val seekBarWidth = seekBar.measuredWidth
                val targetViewWidth = targetView.measuredWidth

                // Centres the tip over the thumb, clamped to the bar. Example: bar 400px, tip
                // 100px. At 50% it is 200-50=150. At 10% it is 40-50=-10, clamped to 0. At 95%
                // only 20px remain, less than half the tip, so it is 400-100=300, keeping the
                // tip's right edge flush with the bar.
                val progressWidth = seekBarWidth * progress / 100f
                var deltaWidth = progressWidth - targetViewWidth / 2f
                deltaWidth = max(0f, deltaWidth)
                if (seekBarWidth - progressWidth < targetViewWidth / 2f) {
                    deltaWidth = max(0, (seekBarWidth - targetViewWidth)).toFloat()
                }
                // The cast requires the tip's parent to be a LinearLayout.
                val params = targetView.layoutParams as LinearLayout.LayoutParams
                params.marginStart = deltaWidth.toInt()
                targetView.layoutParams = params
            }
        })
    }

    /**
     * Rebuilds the menu on every redraw and marks only the last item, so that one row can be
     * styled as the end of the list.
     */
    private fun updateMenuInfo() {
        my_menu_list.removeAllViews()
        val menuItems = mineIndexDTO?.menuPanelData?.menuItemList
        menuItems?.forEachIndexed { index, mhMenuItem ->
            val view = UserProfileMenuItemView(my_menu_list.context)
            view.setItemInfo(mhMenuItem, index == menuItems.size - 1)
            my_menu_list.addView(view)
        }
    }

    /**
     * Handles scanner results only for a successful result with data and request code 16; any
     * other result does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) return
        if (data == null) return
        if (requestCode == 16) {
            val bundle = data.extras
            if (bundle != null) {
                bundle.getInt("code_type")
                val result = bundle.getString("code")
                // When the scanned text contains the link prefix, everything after the prefix's
                // first occurrence goes to Sun.deepLinkJump. Example: "xyz" + prefix + "abc"
                // passes "abc"; text without the prefix is ignored.
                if (!result.isNullOrEmpty()) {
                    val DEEP_LINK_HOST = "app.example/download/app.html?mshk="
                    if (result.contains(DEEP_LINK_HOST)) {
                        val startIndex = result.indexOf(DEEP_LINK_HOST, 0)
                        Sun.deepLinkJump(result.substring(startIndex + DEEP_LINK_HOST.length))
                    }
                }
            }
        }
    }
}
