/*
 * Groups user-account actions that mostly open a dialog or modal, call a network client, and then
 * run the caller's callback once the server reports success. Shared state lives in this
 * process-wide object: the pause-reason names and dictionaries filled by initChangeUserStatus, and
 * a main-looper Handler used to delay the loading dialog. Several methods branch on Moon.user's
 * display status, underwater flag or VIP bits, so which dialog or request they pick depends on
 * that user being current. When a network request fails, the callbacks are not run; some paths
 * show a toast or write a log instead.
 */
package com.elrania.mshk.user

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.mshk.main.MainActivity
import com.google.gson.reflect.TypeToken
import com.elrania.base.CookieConfig
import com.elrania.base.DeviceConfig
import com.elrania.base.util.GsonUtil
import com.elrania.common.base.Prerequisite
import com.elrania.common.help.HelpDictionary
import com.elrania.common.help.enums.HelpDictionaryKeyType
import com.elrania.common.result.SelectionOption
import com.elrania.common.underwater.UnderwaterBill
import com.elrania.common.underwater.UnderwaterBillPrerequisite
import com.elrania.common.user.User
import com.elrania.common.user.enums.DisplayStatus
import com.elrania.common.user.enums.VipBit
import com.elrania.mshk.base.ICallBack
import com.elrania.mshk.base.view.LoadingDialog
import com.elrania.mshk.base.view.ToolBarView
import com.elrania.mshk.dialog.HideReasonModal
import com.elrania.mshk.dialog.ImageUniversalModal
import com.elrania.mshk.dialog.Under18YearsOldModal
import com.elrania.mshk.dialog.UnderWaterStatusDialog
import com.elrania.mshk.dialog.UserAttachedStatusMessageDialog
import com.elrania.mshk.dialog.UserChangeOnlineStatusDialog
import com.elrania.mshk.dialog.UserConfirmLogoutModal
import com.elrania.mshk.dialog.UserLogOutDialog
import com.elrania.mshk.help.HelpDictionaryClient
import com.elrania.mshk.model.UserCancelReason
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.page.PageHelp
import com.elrania.mshk.underwater.UnderwaterBillClient
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.universal.Sun
import com.elrania.mshk.util.ImageUtil
import com.elrania.mshk.util.LogUtil
import com.elrania.mshk.util.ToastUtil
import com.elrania.mshk.vip.PlatinumVipCardMode
import com.elrania.mshk.vip.PlatinumVipInfo
import com.elrania.mshk.vip.PlatinumVipListener
import com.elrania.mshk.vip.PlatinumVipNewDialog
import com.elrania.mshk.wxapi.OpenWXClient
import com.elrania.tracker.Tracker
import com.elrania.tracker.model.enums.ActionType
import com.elrania.tracker.model.enums.IntentType
import com.renravan.main.R
import java.io.File

/**
 * As a Kotlin object, its fields exist once per process, so every screen reads the same
 * pauseReasons and dictionaries once initChangeUserStatus has filled them.
 */
object UserHelper {
    /**
     * Bound to the main looper, so the delayed loading dialog is always created on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var loveImage = HelpDictionary()
    /**
     * Filled with the name of each option parsed from the pause-reason dictionary; names are
     * appended and the list is never cleared here, so each successful fetch adds its names after
     * any already present.
     */
    val pauseReasons = mutableListOf<String>()
    /**
     * Replaced on each successful pause-reason fetch, before its content is parsed into
     * pauseReasons.
     */
    var displayPauseReasonsDictionary = HelpDictionary()
    private val prerequisite = UnderwaterBillPrerequisite()

    /**
     * Starts three independent requests whose answers arrive asynchronously, so the fields keep
     * their previous values until the matching success callback runs, and a failed request leaves
     * them unchanged.
     */
    fun initChangeUserStatus() {
        HelpDictionaryClient.helpDictionaryFetch(HelpDictionaryKeyType.DISPLAY_PAUSE_REASON,
            object : INetworkListener<HelpDictionary> {
                override fun onSuccess(data: HelpDictionary) {
                    displayPauseReasonsDictionary = data

                    // The dictionary content is read as a JSON array of SelectionOption; Gson
                    // returns null for null content, which is why the result is nullable and
                    // guarded by let.
                    val selectOptions: List<SelectionOption>? =
                        GsonUtil.gson.fromJson(data.content, object : TypeToken<List<SelectionOption>>() {}.type)

                    selectOptions?.let {
                        for (option in it) {
                            pauseReasons.add(option.name)
                        }
                    }
                }

                override fun onError(error: String) {

                }
            }
        )

        HelpDictionaryClient.helpDictionaryFetch(HelpDictionaryKeyType.DISPLAY_STATUS_PAUSE_LOVE,
            object : INetworkListener<HelpDictionary> {
                override fun onSuccess(data: HelpDictionary) {
                    loveImage = data
                }

                override fun onError(error: String) {
                }
            })

        UnderwaterBillClient.underwaterBillPrerequisite(object : INetworkListener<UnderwaterBillPrerequisite> {
            override fun onSuccess(data: UnderwaterBillPrerequisite) {

            }

            override fun onError(error: String) {
            }
        })
    }

    /**
     * 拍照 - 选一张图片 - 上传 - 网络请求更新用户头像 - 显示头像
     */
    fun uploadAndUpdateAvatar(activity: Activity, avatarUrl: String? = null, callback: (() -> Unit)?) {
        // Both locals are captured and shared by the listener callbacks below: finished records
        // that the flow has ended, and dialog holds the loading dialog if one was created.
        var dialog: Dialog? = null
        var finished = false
        ImageUtil.getImageFromGalleryOrCameraAndUpload(
            activity,
            true,
            listener = object : ImageUtil.ImageGetAndUploadListener {
                override fun onGetImageSuccess(file: File) {
                    // The dialog is created 200 ms after the image is picked, and the finished
                    // check skips it entirely if the flow has already ended. For example, if the
                    // upload and avatar update complete 150 ms after the pick, finished is true
                    // when this runs and no dialog appears.
                    handler.postDelayed({
                        if (finished) return@postDelayed
                        dialog = LoadingDialog.show(activity)
                        // Cancelable so the user can dismiss it; dismissing does not stop the
                        // upload or the avatar request.
                        dialog?.setCancelable(true)
                    }, 200)
                }

                override fun onUploadImageSuccess(file: File, url: String) {

                    // Only the uploaded URL is sent. On success, callback runs before the toast;
                    // on error, only the failure toast appears and callback is skipped.
                    UserClient.userChangeAvatarUrl(url, object : INetworkListener<User> {
                        override fun onSuccess(data: User) {
                            finished = true
                            dialog?.dismiss()
                            callback?.invoke()
                            ToastUtil.showToast(activity, "更新头像成功！")
                        }

                        override fun onError(error: String) {
                            finished = true
                            dialog?.dismiss()
                            ToastUtil.showToast(activity, "更新头像失败！")
                        }
                    })
                }

                override fun onFail() {
                    finished = true
                    dialog?.dismiss()
                    ToastUtil.showToast(activity, "选择图片失败了")
                }
            }
        )
    }

    /**
     * An underwater user gets the status dialog, whose completion runs callback; otherwise
     * doUserUnderWater tries to open underwater mode, which may first require buying platinum VIP.
     */
    fun onUserUnderWaterStatusChanged(activity: Activity, callback: (() -> Unit)?) {
        if (Moon.user.underwater) {
            UnderWaterStatusDialog(activity) {
                callback?.invoke()
            }.show()
        } else {
            doUserUnderWater(activity) {
                callback?.invoke()
            }
        }
    }

    /**
     * A user who is displayed normally and not underwater is first shown UserLogOutDialog before
     * the logout page opens; any other user goes straight to the page.
     */
    fun onUserLogout(activity: Activity) {
        if (Moon.user.displayStatus == DisplayStatus.OK && !Moon.user.underwater) {
            UserLogOutDialog(activity) {
                Sun.navigateTo("/pages/rest/user/logout")
            }.show()
        } else {
            Sun.navigateTo("/pages/rest/user/logout")
        }
    }

    /**
     * After the user confirms, doLogOut runs with an empty callback, so the only visible result is
     * the modal it opens on success.
     */
    fun onConfirmUserLogOut(activity: Activity, reason: String) {
        UserConfirmLogoutModal.open(activity) {
            doLogOut(activity, reason) {}
        }
    }


    /**
     * 用户提交注销申请
     */
    fun doLogOut(activity: Activity, reason: String, callback: (() -> Unit)?) {
        UserClient.userCancel(reason, object : INetworkListener<Any> {
            override fun onSuccess(data: Any) {
                // The callback runs only on success, and before the modal opens. On error a toast
                // is shown and the callback is never called.
                callback?.invoke()
                // The three IN_LOVE checks choose the share variant. For that reason the modal
                // gets a congratulation text, a button label and a listener that shares an image
                // to WeChat. For any other reason, all three stay null.
                val content = if (reason == UserCancelReason.IN_LOVE.description) "祝贺您找到了另一半\n是否愿意把示例应用分享给他人呢？" else null
                val leftText = if (reason == UserCancelReason.IN_LOVE.description) "分享给好友" else null

                var rightListener: ICallBack<Any>? = null

                if (reason == UserCancelReason.IN_LOVE.description) {
                    rightListener = ICallBack<Any> {
                        // The toolbar view is looked up in the activity's layout and passed to the
                        // share call, together with the index page path.
                        OpenWXClient.shareImageToWx(activity.findViewById<ToolBarView>(R.id.toolbar),
                            "示例应用SAMPLE",
                            "https://images.example/mshk/2022/07/16/1657905196987/share-image.png",
                            PageHelp.PAGE_INDEX.pagePath)
                    }
                }

                ImageUniversalModal.open(activity,
                    "https://images.example/mshk/2022/08/09/1660052908278/cancel-bg.png",
                    "您的注销申请已提交",
                    content,
                    leftText,
                    rightListener,
                    false,
                    null) {
                    // In the modal's final callback, authentication is cleared and Moon.user is
                    // reset to an empty User before navigating to the home tab, so the home page
                    // sees a signed-out user.
                    CookieConfig.clearAuthentication()
                    Moon.user = User()
                    ARouter.getInstance().build("/pages/app/index/Index").withInt("key_target_position", MainActivity.POSITION_HOME).navigation()
                }
            }

            override fun onError(error: String) {
                ToastUtil.showToast(activity, error)
            }
        })
    }

    /**
     * 根据当前展示状态切换暂停或上线
     */
    fun onUserPauseStatusChanged(activity: Activity, callback: () -> Unit) {
        // OK opens the hide-reason picker; ATTACHED, PAUSE and REJECT offer to go back online;
        // WAITING only shows a toast; any other status does nothing.
        when (Moon.user.displayStatus) {
            DisplayStatus.OK -> {
                HideReasonModal.open(activity, object : HideReasonModal.IHideReasonListener {
                    override fun onConfirm(index: Int) {
                        // Index 0 skips the extra status message and any positive index shows it.
                        // In both cases callback runs right away, without waiting for that dialog
                        // to close.
                        if (index > 0) {
                            UserAttachedStatusMessageDialog(activity) {
                            }.show()
                        }
                        callback()
                    }

                    override fun onCancel() {}
                })
            }

            DisplayStatus.ATTACHED, DisplayStatus.PAUSE, DisplayStatus.REJECT -> {
                UserChangeOnlineStatusDialog(activity) {
                    callback()
                }.show()
            }

            DisplayStatus.WAITING -> {
                ToastUtil.showToast(activity, "上架审核中，不可修改")
            }

            else -> {}
        }
    }

    fun doUserUnderWater(activity: Activity, callback: (() -> Unit)?) {
        // Without the platinum VIP bit, the purchase dialog is shown and this call returns. After
        // a successful purchase the method calls itself again and re-checks the bit, so it reaches
        // the open request only if Moon.user now carries it.
        if (!VipBit.hasVipBit(Moon.user.vipBits, VipBit.PLATINUM_VIP)) {
            Tracker.report(ActionType.CLICK_BUTTON, IntentType.ENTER_BUY_PLATINUM_UNDERWATER)
            PlatinumVipNewDialog.show(activity, PlatinumVipInfo(object : PlatinumVipListener {
                override fun onPurchaseSuccessCallback() {
                    doUserUnderWater(activity, callback)
                }

                override fun onClickFulfillPrerequisite() {
                }

            }, PlatinumVipCardMode.FIRST, 2))
            return
        }

        UnderwaterBillClient.underwaterBillOpen(object : INetworkListener<UnderwaterBill> {
            override fun onSuccess(data: UnderwaterBill) {
                callback?.invoke()
            }

            override fun onError(error: String) {}
        })
    }

    fun doUserCancelUnderWater(callback: (() -> Unit)?) {
        // Closes underwater mode; callback runs only when the close request succeeds.
        UnderwaterBillClient.underwaterBillClose(object : INetworkListener<UnderwaterBill> {
            override fun onSuccess(data: UnderwaterBill) {
                callback?.invoke()
            }

            override fun onError(error: String) {
            }
        })
    }

    fun doUserOnline(callback: (() -> Unit)?) {
        // The prerequisite check must succeed before display start is requested. Its returned data
        // is not inspected, and an error at either step ends the chain without calling callback.
        UserClient.userDisplayStartPrerequisite(object : INetworkListener<Prerequisite> {
            override fun onSuccess(data: Prerequisite) {
                UserClient.userDisplayStart(object : INetworkListener<User> {
                    override fun onSuccess(data: User) {
                        callback?.invoke()
                    }

                    override fun onError(error: String) {}
                })
            }

            override fun onError(error: String) {}
        })
    }

    fun doUserPaused(callback: (() -> Unit)?) {
        // Sends the PAUSE description as the reason together with the PAUSE status.
        UserClient.userDisplayStatusPause(
            DisplayStatus.PAUSE.description,
            DisplayStatus.PAUSE,
            object : INetworkListener<User> {
                override fun onSuccess(data: User) {
                    callback?.invoke()
                }

                override fun onError(error: String) {}
            }
        )
    }

    fun doUserAttached(callback: (() -> Unit)?) {
        // Same request as doUserPaused but with ATTACHED; here an error is logged as JSON instead
        // of being ignored.
        UserClient.userDisplayStatusPause(
            DisplayStatus.ATTACHED.description,
            DisplayStatus.ATTACHED,
            object : INetworkListener<User> {
                override fun onSuccess(data: User) {
                    callback?.invoke()
                }

                override fun onError(error: String) {
                    LogUtil.printJson(error)
                }
            }
        )
    }

    fun showUnder18YeasOldDialog(activity: Activity, callback: () -> Unit) {
        // The modal appears only when DeviceConfig.isOppo() is true and the notified flag is
        // unset; otherwise callback runs immediately. The flag is set after callback inside the
        // modal's callback, so once that has happened, later calls skip the modal.
        if (!Moon.hasNotifyUnder18YearsOld() && DeviceConfig.isOppo()) {
            Under18YearsOldModal.open(activity, {
                callback()
                Moon.setHasUnder18YearsOldNotified()
            })
        } else {
            callback()
        }
    }

    /**
     * Builds 40 options from 5 to 200 in steps of 5. Each option takes the number as a string for
     * its first argument and a label from UserClient.getDisplayIncome. For example, i = 5 gives
     * the first option with "5", and i = 200 gives the last.
     */
    fun getDisplayIncomeList(): List<SelectionOption> {
        val selections = mutableListOf<SelectionOption>()
        for (i in 5..200 step 5) {
            selections.add(SelectionOption(i.toString(), UserClient.getDisplayIncome(i)))
        }
        return selections
    }

    /**
     * A fixed list of 24 work-sector labels in display order, with the catch-all entry last.
     */
    fun getWorkList(): List<String> {
        return listOf(
            "金融", "咨询", "互联网", "科技", "高校", "教育", "科研", "能源", "化工", "房地产", "建筑",
            "医院", "医疗", "政府部门", "NGO", "交通", "汽车", "航空航天", "零售", "快消", "传媒",
            "国企", "法律", "其他"
        )
    }
}
