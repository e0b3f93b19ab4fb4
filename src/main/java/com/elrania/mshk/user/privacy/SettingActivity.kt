/*
 * Builds the account and privacy settings screen: toggles for the underwater and display-status
 * flags, the personalization-message preference, phone and WeChat binding, navigation rows, and
 * logout. Views are drawn by updateView from the shared Moon.user plus fields cached on this
 * activity, and refresh fires several independent network requests whose success callbacks
 * overwrite those fields and redraw. Because the requests are unordered, updateView may run
 * several times per refresh, each time with whichever fields have arrived. The hide and relist
 * flow runs from onUserHide through a reason modal into confirmHide or waiting, both of which end
 * by redrawing or refreshing.
 */
package com.elrania.mshk.user.privacy

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.mshk.main.MainActivity
import com.google.gson.reflect.TypeToken
import com.elrania.base.util.GsonUtil
import com.elrania.base.util.StorageUtil
import com.elrania.common.help.HelpDictionary
import com.elrania.common.help.enums.HelpDictionaryKeyType
import com.elrania.common.result.ResultCode
import com.elrania.common.result.SelectionOption
import com.elrania.common.result.WebResult
import com.elrania.common.underwater.UnderwaterBillPrerequisite
import com.elrania.common.user.User
import com.elrania.common.user.UserDisplayStatusSheet
import com.elrania.common.user.dto.UserDTO
import com.elrania.common.user.enums.DisplayStatus
import com.elrania.common.user.enums.UserDisplayStatusSheetStatus
import com.elrania.common.wrap.WrapTaboo
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.base.view.UniversalModal
import com.elrania.mshk.dialog.DisplayStatusRejectModal
import com.elrania.mshk.dialog.HideReasonModal
import com.elrania.mshk.dialog.ImageModal
import com.elrania.mshk.help.HelpDictionaryClient
import com.elrania.mshk.network.BaseNetworkException
import com.elrania.mshk.network.IExtendNetworkListener
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.register.simple.FillPhoneModal
import com.elrania.mshk.register.simple.IBaseRegisterListener
import com.elrania.mshk.underwater.UnderwaterBillClient
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.universal.Sun
import com.elrania.mshk.user.UserClient
import com.elrania.mshk.user.UserDisplayStatusSheetClient
import com.elrania.mshk.user.UserHelper
import com.elrania.mshk.util.getOrNull
import com.elrania.mshk.util.ResUtil
import com.elrania.mshk.util.ToastUtil
import com.elrania.mshk.wrap.WrapClient
import com.renravan.main.R

/**
 * ARouter resolves this path to the activity, so other screens open it by path rather than by
 * class.
 */
@Route(path = "/pages/rest/user/privacy/Index")
class SettingActivity : BaseActivity() {

    /**
     * Key in the default key-value store under which the personalization-message switch state is
     * persisted between launches.
     */
    val PERSONALIZATION_MESSAGE_STATUS = "switch_personalization_message"

    /**
     * Filled by refresh; each field starts as a default-constructed object so updateView can run
     * before any response arrives.
     */
    var underwaterBillPrerequisite = UnderwaterBillPrerequisite()
    /**
     * Its content is handed to ImageModal after a pause whose reason mentions love or marriage.
     */
    var displayStatusPauseLoveImage = HelpDictionary()
    var displayPauseReasonsDictionary = HelpDictionary()
    /**
     * Names parsed from the pause-reason dictionary; confirmHide picks from it by the index the
     * hide modal returns.
     */
    val pauseReasons = mutableListOf<String>()
    /**
     * Latest display-status sheet, used only to decide whether to show the review-rejected modal.
     */
    var recentDisplayStatusSheet = UserDisplayStatusSheet()
    var wrapTaboo = WrapTaboo()
    /**
     * Index chosen in HideReasonModal, stored so confirmHide can read it after the modal callback.
     */
    var hideReasonIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_setting)

        // The same tint is applied to each row's arrow icon from a color resource.
        findViewById<ImageView>(R.id.iv_right_arrow_phone).setColorFilter(ResUtil.getColor(this, R.color.setting_item_right_arrow))
        findViewById<ImageView>(R.id.iv_right_arrow_weixin).setColorFilter(ResUtil.getColor(this, R.color.setting_item_right_arrow))
        findViewById<ImageView>(R.id.iv_right_arrow_taboo).setColorFilter(ResUtil.getColor(this, R.color.setting_item_right_arrow))
        findViewById<ImageView>(R.id.iv_right_arrow_message).setColorFilter(ResUtil.getColor(this, R.color.setting_item_right_arrow))
        findViewById<ImageView>(R.id.iv_right_arrow_subscribe).setColorFilter(ResUtil.getColor(this, R.color.setting_item_right_arrow))
        findViewById<ImageView>(R.id.iv_right_arrow_help_article).setColorFilter(ResUtil.getColor(this, R.color.setting_item_right_arrow))
        findViewById<ImageView>(R.id.iv_right_arrow_user_cancel).setColorFilter(ResUtil.getColor(this, R.color.setting_item_right_arrow))
        findViewById<ImageView>(R.id.iv_right_about_app).setColorFilter(ResUtil.getColor(this, R.color.setting_item_right_arrow))

        // UserHelper owns the underwater toggle flow; this screen only redraws through refresh
        // once it calls back.
        findViewById<View>(R.id.switch_underwater).setOnClickListener {
            UserHelper.onUserUnderWaterStatusChanged(this@SettingActivity) {
                refresh()
            }
        }

        // Same pattern for the display (listed or paused) status; the switch background is set in
        // updateView, not by the click.
        findViewById<View>(R.id.switch_display_status).setOnClickListener {
            UserHelper.onUserPauseStatusChanged(this@SettingActivity) {
                refresh()
            }
        }

        // Defaults to true when the key has never been written, so the switch starts on for new
        // installs.
        val state = StorageUtil.defalutKv.decodeBool(PERSONALIZATION_MESSAGE_STATUS, true)
        findViewById<Switch>(R.id.switch_personalization_message).isChecked = state
        // By the time the click listener runs the Switch has already toggled itself, so isChecked
        // is the new state being saved.
        findViewById<Switch>(R.id.switch_personalization_message).setOnClickListener {
            StorageUtil.defalutKv.encode(
                    PERSONALIZATION_MESSAGE_STATUS,
                    findViewById<Switch>(R.id.switch_personalization_message).isChecked
            )
        }


        // Refreshes after the phone modal confirms so the bound number appears in
        // tv_bind_phone_extra.
        findViewById<LinearLayout>(R.id.bind_phone_group).setOnClickListener {
            FillPhoneModal().open(this, object : IBaseRegisterListener {
                override fun onConfirm() {
                    refresh()
                }
            }, 0)
        }

        findViewById<LinearLayout>(R.id.taboo_group).setOnClickListener {
            Sun.navigateTo("/pages/rest/taboo/List")
        }

        findViewById<LinearLayout>(R.id.message_group).setOnClickListener {
            Sun.navigateTo("/pages/rest/user/privacy/message/Index")
        }

        findViewById<LinearLayout>(R.id.subscribe_group).setOnClickListener {
            Sun.navigateTo("/pages/rest/subscribe/Index")
        }

        findViewById<LinearLayout>(R.id.help_article_group).setOnClickListener {
            Sun.navigateTo("/pages/rest/help/article/List")
        }

        // This row calls UserHelper.onUserLogout, which is separate from the logout button below.
        findViewById<LinearLayout>(R.id.user_cancel_group).setOnClickListener {
            UserHelper.onUserLogout(this)
        }

        findViewById<LinearLayout>(R.id.about_group).setOnClickListener {
            Sun.navigateTo("/pages/rest/about")
        }

        // The logout request runs only after the user presses the primary button in the
        // confirmation modal.
        findViewById<Button>(R.id.btn_logout).setOnClickListener {
            UniversalModal(this)
                    .setMsg("温馨提示")
                    .setDesc("确定退出登录吗？")
                    .setIsCancelable(true)
                    .setMinor("取消", null)
                    .setPrimary("确定") {
                        // The loading dialog is hidden in both callbacks so it never stays up
                        // after the request ends.
                        showLoadingDialog()
                        UserClient.userLogout(object : INetworkListener<Any> {
                            override fun onSuccess(data: Any) {
                                hideLoadingDialog()
                                ToastUtil.showToast(this@SettingActivity, "退出登录成功！")
                                // On success, routes to the main index page with the home tab
                                // selected through key_target_position.
                                ARouter.getInstance()
                                        .build("/pages/app/index/Index")
                                        .withInt("key_target_position", MainActivity.POSITION_HOME)
                                        .navigation()
                            }

                            override fun onError(error: String) {
                                hideLoadingDialog()
                            }
                        })
                    }.show()
        }

        // Draws once from cached Moon.user and default field values so the screen is filled before
        // any network response.
        updateView()

        refresh()
    }

    /**
     * Fires five requests without waiting for each other; each success stores its own result and
     * redraws where needed, and errors are ignored, leaving the previous values in place.
     */
    fun refresh() {
        // The returned User is not read here; success only gives
        // DisplayStatusRejectModal.smartOpen a chance to show.
        UserClient.httpTinyLogin(object : INetworkListener<User> {
            override fun onSuccess(data: User) {
                DisplayStatusRejectModal.smartOpen(this@SettingActivity)
            }

            override fun onError(error: String) {
            }

        })

        HelpDictionaryClient.helpDictionaryFetch(HelpDictionaryKeyType.DISPLAY_PAUSE_REASON, object : INetworkListener<HelpDictionary> {
            override fun onSuccess(data: HelpDictionary) {
                displayPauseReasonsDictionary = data
                // The dictionary content is a JSON array of SelectionOption; each option's name
                // becomes one entry in pauseReasons.
                val selectionOption = GsonUtil.gson.fromJson<List<SelectionOption>>(
                        data.content,
                        object : TypeToken<List<SelectionOption>>() {}.type
                )
                // The safe call covers a null parse result, which Gson returns for empty content.
                selectionOption?.forEach {
                    pauseReasons.add(it.name)
                }
            }

            override fun onError(error: String) {
            }
        })

        HelpDictionaryClient.helpDictionaryFetch(HelpDictionaryKeyType.DISPLAY_STATUS_PAUSE_LOVE, object : INetworkListener<HelpDictionary> {
            override fun onSuccess(data: HelpDictionary) {
                // No parsing is needed; the stored content is passed as-is to ImageModal in
                // confirmHide.
                displayStatusPauseLoveImage = data
                updateView()
            }

            override fun onError(error: String) {
            }
        })

        UnderwaterBillClient.underwaterBillPrerequisite(object : INetworkListener<UnderwaterBillPrerequisite> {
            override fun onSuccess(data: UnderwaterBillPrerequisite) {
                underwaterBillPrerequisite = data
                updateView()
            }

            override fun onError(error: String) {
            }
        })

        // Passes null as the first argument and receives the most recent sheet for the current
        // user.
        UserDisplayStatusSheetClient.userDisplayStatusSheetFetchRecent(null, object : INetworkListener<UserDisplayStatusSheet> {
            override fun onSuccess(data: UserDisplayStatusSheet) {
                recentDisplayStatusSheet = data
                // An empty uuid means no sheet exists, and nothing is shown.
                if (!recentDisplayStatusSheet.uuid.isNullOrEmpty()) {
                    // The modal needs both the user and the sheet to be in REJECT, so an older
                    // rejected sheet does not trigger it for a user whose status has since
                    // changed.
                    if (Moon.user.displayStatus == DisplayStatus.REJECT
                            && recentDisplayStatusSheet.status == UserDisplayStatusSheetStatus.REJECT) {
                        val reason = recentDisplayStatusSheet.reason ?: ""
                        // A reason that already contains the label is shown unchanged; otherwise
                        // the label is prefixed, so "photo unclear" becomes "原因：photo unclear".
                        val displayReason = if (reason.contains("原因")) reason else "原因：$reason"
                        UniversalModal(this@SettingActivity)
                                .setMsg("上架审核失败")
                                .setDesc(displayReason)
                                .setIsCancelable(true)
                                .show()
                        updateView()
                    }
                }
            }

            override fun onError(error: String) {
            }
        })

        // Supplies the tabooed and maximum counts shown in the blacklist row title.
        WrapClient.wrapTaboo(object : INetworkListener<WrapTaboo> {
            override fun onSuccess(data: WrapTaboo) {
                wrapTaboo = data
                updateView()
            }

            override fun onError(error: String) {
            }
        })
    }

    /**
     * Reads only Moon.user and cached fields and makes no requests, so it is called freely after
     * any state change.
     */
    private fun updateView() {
        findViewById<View>(R.id.switch_underwater).setBackgroundResource(getSwitchResId(Moon.user.underwater))
        // The display switch reads as on whenever the status is anything other than OK, including
        // PAUSE, REJECT and WAITING.
        findViewById<View>(R.id.switch_display_status).setBackgroundResource(getSwitchResId(Moon.user.displayStatus != DisplayStatus.OK))

        findViewById<TextView>(R.id.tv_bind_phone_extra).text =
                if (Moon.user.phone.isNullOrEmpty()) "未绑定" else Moon.user.phone

        // For example, tabooedNum 3 and maximumTabooNum 20 give the title "黑名单(3/20)".
        findViewById<TextView>(R.id.tv_taboo_title).text = "黑名单(${wrapTaboo.tabooedNum}/${wrapTaboo.maximumTabooNum})"

        // The listener is reassigned on every redraw, so once unionid is set the row's handler
        // becomes a no-op.
        if (Moon.user.unionid.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.bind_weixin_group).setOnClickListener {
                // On success refresh runs again so the new binding state is fetched and the row
                // switches to bound.
                UserClient.userChangeUnionId(object : INetworkListener<WebResult<UserDTO>> {
                    override fun onSuccess(data: WebResult<UserDTO>) {
                        ToastUtil.showToast(this@SettingActivity, "微信绑定成功")
                        refresh()
                    }

                    override fun onError(error: String) {
                    }
                })
            }
            findViewById<TextView>(R.id.tv_bind_weixin_extra).text = "未绑定"
        } else {
            findViewById<LinearLayout>(R.id.bind_weixin_group).setOnClickListener {

            }
            findViewById<TextView>(R.id.tv_bind_weixin_extra).text = "已绑定"
        }
    }

    // Visible users pick a reason to hide; hidden or rejected users apply to be listed again
    private fun onUserHide() {
        // Any status other than OK, PAUSE or REJECT (such as WAITING) does nothing.
        when (Moon.user.displayStatus) {
            DisplayStatus.OK -> {
                // The chosen index is stored first because confirmHide reads it from the field
                // rather than taking a parameter.
                HideReasonModal.open(this@SettingActivity, object : HideReasonModal.IHideReasonListener {
                    override fun onConfirm(index: Int) {
                        hideReasonIndex = index
                        confirmHide()
                    }

                    override fun onCancel() {

                    }
                })
            }
            DisplayStatus.PAUSE, DisplayStatus.REJECT -> {
                // Fetches the reason recorded for the earlier pause to decide which confirmation,
                // if any, comes before the relist request.
                UserClient.userDisplayStatusPauseReason(object : INetworkListener<String> {
                    override fun onSuccess(data: String) {
                        val reason = if (data.isEmpty()) "" else data

                        // Three outcomes: a reason mentioning being in love asks the user to
                        // confirm being single, one mentioning marriage also offers to edit the
                        // profile, and anything else submits directly.
                        if (reason.indexOf("恋爱中") != -1) {
                            val modal = UniversalModal(this@SettingActivity)
                                    .setDesc("前述下架原因为\"恋爱了\"，请确认目前是单身状态再提交申请哦！")
                                    .setIsCancelable(true)
                            modal
                                    .setPrimary("确认是单身状态") {
                                        waiting()
                                    }
                                    .setMinor("取消", null)
                                    .show()
                        } else if (reason.indexOf("结婚啦") != -1) {
                            val modal = UniversalModal(this@SettingActivity)
                                    .setDesc("前述下架原因为\"结婚啦\"，请修改婚史为\"离婚\"或确认前述下架原因错误，确认目前是单身状态再提交申请哦！")
                                    .setIsCancelable(true)
                            modal
                                    .setPrimary("确认是单身状态") {
                                        waiting()
                                    }
                                    .setMinor("去修改") {
                                        // Choosing to edit leaves without submitting; the user
                                        // must return and try again.
                                        Sun.navigateTo("/pages/rest/user/profile/Index")
                                    }
                                    .show()
                        } else {
                            waiting()
                        }
                    }

                    override fun onError(error: String) {
                    }

                })
            }
            else -> {

            }
        }
    }

    private fun waiting() {
        // Submits the relist request and, on success, marks the local user as WAITING before
        // redrawing so the display switch reflects it at once.
        UserClient.userDisplayStatusWaiting(object : IExtendNetworkListener<WebResult<UserDTO>> {
            override fun onSuccess(data: WebResult<UserDTO>) {
                Moon.user.displayStatus = DisplayStatus.WAITING
                UniversalModal(this@SettingActivity)
                        .setMsg("温馨提示")
                        .setDesc("上架申请已提交，请耐心等待审核")
                        .setIsCancelable(true)
                        .setPrimary("审核结果通知我") {
                            // The primary button opens the attention web view so the user can be
                            // notified of the review result.
                            Sun.navigateToAttentionWebView()
                        }
                        .setMinor("知道了", null)
                        .show()
                updateView()
            }

            override fun onError(throwable: Throwable) {
                // Only BaseNetworkException carries a server response; for other throwables no
                // message is shown, but the view is still redrawn.
                if (throwable is BaseNetworkException) {
                    // A USER_VIOLATION code gets a modal the user must acknowledge; other server
                    // errors only show a toast.
                    if (throwable.response.code == ResultCode.USER_VIOLATION.name) {
                        UniversalModal(this@SettingActivity)
                                .setMsg("温馨提示")
                                .setDesc(throwable.response.msg)
                                .setIsCancelable(true)
                                .setPrimary("确认", null)
                                .show()
                    } else {
                        ToastUtil.showToast(this@SettingActivity, throwable.response.msg)
                    }
                }
                updateView()
            }
        })
    }

    private fun confirmHide() {
        // An index outside pauseReasons yields an empty description instead of throwing.
        val pauseDescription = pauseReasons.getOrNull(hideReasonIndex) ?: ""
        // Requests the pause with status ATTACHED; the server response is not used, and refresh
        // fetches fresh state afterwards.
        UserClient.userDisplayStatusPause(pauseDescription, DisplayStatus.ATTACHED, object : INetworkListener<User> {
            override fun onSuccess(data: User) {
                // Reasons mentioning love or marriage show the dictionary image; all others get a
                // toast saying the profile is now hidden.
                if (pauseDescription.indexOf("恋爱") != -1 || pauseDescription.indexOf("结婚") != -1) {
                    ImageModal.open(this@SettingActivity, displayStatusPauseLoveImage.content)
                } else {
                    ToastUtil.showToast(this@SettingActivity, "您目前为下架状态")
                }
                refresh()
            }

            override fun onError(error: String) {
            }

        })
    }

    /**
     * Maps a boolean flag to the on or off drawable used as both switches' backgrounds.
     */
    private fun getSwitchResId(isSelected: Boolean): Int {
        return if (isSelected) R.drawable.ic_switch_on else R.drawable.ic_switch_off
    }

}
