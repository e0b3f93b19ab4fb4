/*
 * Decides what tapping a task item does and what its button says. doTaskMetaTask either claims the
 * reward through TaskClient.taskAward and shows a result modal, or, when the task cannot be
 * claimed yet, sends the user to the page or dialog that completes it. getTaskMetaButtonText picks
 * the label by branching on the same fields: isFinished, isAwarded, remainAwardTimes and taskType.
 * onAwarded is how the caller learns that something was granted, and TaskDTO.toTask unwraps the
 * task it holds.
 */
package com.elrania.mshk.task

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.common.help.HelpDictionary
import com.elrania.common.help.enums.HelpDictionaryKeyType
import com.elrania.common.marketing.MarketingSignPrerequisite
import com.elrania.common.result.WebResult
import com.elrania.common.task.Task
import com.elrania.common.task.TaskDTO
import com.elrania.common.task.TaskMeta
import com.elrania.common.task.enums.TaskType
import com.elrania.common.user.dto.UserDTO
import com.elrania.mshk.base.view.UniversalModal
import com.elrania.mshk.dialog.CustomerServiceModal
import com.elrania.mshk.dialog.ImageUniversalModal
import com.elrania.mshk.dialog.SignCoinModal
import com.elrania.mshk.help.HelpDictionaryClient
import com.elrania.mshk.main.MainActivity
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.page.PageHelp
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.universal.Sun
import com.elrania.mshk.user.UserClient
import com.elrania.mshk.util.LogUtil
import com.elrania.mshk.util.ToastUtil

/**
 * Nothing is returned, and results appear only as toasts, modals or navigation; prerequisite is
 * used only by the sign modal.
 */
fun doTaskMetaTask(
    taskMeta: TaskMeta,
    activity: Activity?,
    onAwarded: () -> Unit,
    prerequisite: MarketingSignPrerequisite?
) {
    // Every branch needs an activity to host toasts and modals, so a null activity makes the whole
    // call do nothing.
    if (activity == null) return
    // Because && binds tighter than ||, this reads: isFinished, or an INVITE_CHEERLEADER or
    // SUBSCRIBE_FWH task with remainAwardTimes above zero. An unfinished cheerleader task with
    // remainAwardTimes 2 goes to claiming, while with 0 it falls to navigation; any other type
    // claims only once isFinished is true.
    if (taskMeta.isFinished || (taskMeta.taskType == TaskType.INVITE_CHEERLEADER || taskMeta.taskType == TaskType.SUBSCRIBE_FWH) && taskMeta.remainAwardTimes > 0) {
        // A task that was already claimed gets a toast and no network call.
        if (taskMeta.isAwarded) {
            ToastUtil.showToast(activity, "已经领取过了~")
            return;
        }
        TaskClient.taskAward(taskMeta.taskType, object : INetworkListener<Any> {
            override fun onSuccess(data: Any) {
                // A RED_HEART reward gets its own image modal, whose button opens the coupon card
                // page; all other types share the generic success modal.
                if (taskMeta.taskType == TaskType.RED_HEART) {
                    ImageUniversalModal.open(
                        activity,
                        "https://cdn.example/2022/03/23/1648039206292/red_heart_modal.png",
                        "恭喜获得7天金桃主体验",
                        "可享15次免桃花应征权益",
                        "查看详情"
                    ) { v -> Sun.navigateTo("/pages/rest/coupon/card/Index") }
                } else {
                    var desc = "${taskMeta.name} ${taskMeta.description}"
                    // The cheerleader text is rebuilt from the remaining count at 20 per award, so
                    // remainAwardTimes 3 shows 60 in the message; other types show the name and
                    // description.
                    if (taskMeta.taskType == TaskType.INVITE_CHEERLEADER) {
                        desc = "${taskMeta.name} " + "获得" + (taskMeta.remainAwardTimes * 20) + "限时桃花"
                    }
                    ImageUniversalModal.open(
                        activity,
                        "https://cdn.example/2022/03/20/1647785802233/task_finish.png",
                        "领取成功",
                        desc,
                        "我知道了"
                    )
                }
                // This runs after the modal is opened, for every type that claims successfully.
                onAwarded()
            }

            override fun onError(error: String) {
            }
        })
    } else {
        // For tasks that cannot be claimed yet, each type routes to the flow that completes it;
        // PROFILE_COMPLETE and any type not listed here do nothing.
        if (taskMeta.taskType == TaskType.REGISTER) {
            Sun.navigateTo("/pages/rest/register/Fill")
        } else if (taskMeta.taskType == TaskType.EDUCATION_CERTIFICATE) {
            Sun.navigateTo("/pages/rest/user/certificate/Wizard")
        } else if (taskMeta.taskType == TaskType.ID_CARD_CERTIFICATE) {
            Sun.navigateTo("/pages/rest/user/certificate/realname/Index")
        } else if (taskMeta.taskType == TaskType.REAL_PERSON_CERTIFICATE) {
            // Real-person verification needs profile completeness of at least 60. At 59, a modal
            // offers the profile page and the method returns without navigating; at 60, it goes on
            // to the mini program page.
            if (Moon.user.userProfile.completeness < 60) {
                UniversalModal(activity)
                    .setMsg("温馨提示")
                    .setDesc("您当前的资料完成度低于60%\n请完善资料后再申请真人认证哦~")
                    .setPrimary("完善资料") { view ->
                        Sun.navigateTo("/pages/rest/user/profile/Index")
                    }
                    .show()
                return
            }
            Sun.navigateToMainWeChatProgram(PageHelp.PAGE_USER_AUTHENTICATION_REAL_HUMAN_INDEX.pagePath)
        } else if (taskMeta.taskType == TaskType.RED_HEART) {
            Sun.navigateTo("/pages/rest/user/profile/Index")
        } else if (taskMeta.taskType == TaskType.PROFILE_COMPLETE) {
            // no action for profile completion
        } else if (taskMeta.taskType == TaskType.FIRST_APPLY) {
            // FIRST_APPLY and GUEST_COMMENT both open the main index page on the home tab, passing
            // the position under key_target_position.
            ARouter.getInstance().build("/pages/app/index/Index")
                .withInt("key_target_position", MainActivity.POSITION_HOME)
                .navigation();
        } else if (taskMeta.taskType == TaskType.INVITE_NEW_USER) {
            Sun.navigateTo("/pages/rest/marketing/fission/Invite")
        } else if (taskMeta.taskType == TaskType.INVITE_CHEERLEADER) {
            Sun.navigateTo("/pages/rest/user/profile/EditCheerleader")
        } else if (taskMeta.taskType == TaskType.SIGN) {
            // The sign flow is handed off entirely; the modal receives onAwarded and prerequisite
            // and decides when to call back.
            SignCoinModal.open(activity, onAwarded, prerequisite)
        } else if (taskMeta.taskType == TaskType.GUEST_COMMENT) {
            ARouter.getInstance().build("/pages/app/index/Index")
                .withInt("key_target_position", MainActivity.POSITION_HOME)
                .navigation();
        } else if (taskMeta.taskType == TaskType.THREE_VIEWS) {
            Sun.navigateTo("/pages/rest/user/profile/EditThreeView")
        } else if (taskMeta.taskType == TaskType.VISIT_ACTIVITY) {
            Sun.navigateToAcmp(null)
        } else if (taskMeta.taskType == TaskType.INVITE_REGISTER) {
            Sun.navigateTo("/pages/rest/marketing/fission/Invite")
        } else if (taskMeta.taskType == TaskType.SUBSCRIBE_FWH) {
            Sun.navigateToAttentionWebView();
        } else if (taskMeta.taskType == TaskType.ADD_OFFICIAL_RECOMMENDER) {
            // Fetches the recommender QR code entry and opens the customer service modal with its
            // content; a failure is only logged.
            HelpDictionaryClient.helpDictionaryFetch(
                HelpDictionaryKeyType.OFFICIAL_RECOMMENDER_QRCODE,
                object : INetworkListener<HelpDictionary> {
                    override fun onSuccess(data: HelpDictionary) {
                        LogUtil.printJson(data)
                        CustomerServiceModal.open(activity, data.content, "")
                    }

                    override fun onError(error: String) {
                        LogUtil.printJson(error)
                    }
                }
            )
        } else if (taskMeta.taskType == TaskType.BIND_WEIXIN) {
            // Binding goes through a user call instead of taskAward; on success, a toast confirms
            // it and onAwarded lets the caller refresh.
            UserClient.userChangeUnionId(object : INetworkListener<WebResult<UserDTO>> {
                override fun onSuccess(data: WebResult<UserDTO>) {
                    ToastUtil.showToast(activity, "微信绑定成功");
                    onAwarded()
                }

                override fun onError(error: String) {
                }
            })
        }
    }
}

/**
 * Finished tasks get a claimed or claim label, and unfinished ones get a call to action for their
 * type, falling back to a generic label.
 */
fun getTaskMetaButtonText(taskMeta: TaskMeta): String {
    val buttonText = if (taskMeta.isFinished) {
        if (taskMeta.isAwarded) {
            // Once claimed, SIGN shows a signed-in label and every other type shows a claimed
            // label.
            if (taskMeta.taskType == TaskType.SIGN) {
                "已签到"
            } else "已领取"
        } else if (taskMeta.taskType == TaskType.RED_HEART) {
            "去领取"
        } else "领桃花"
    } else if (taskMeta.taskType == TaskType.INVITE_CHEERLEADER) {
        // An unfinished cheerleader task shows the claim label while remainAwardTimes is above 0,
        // the same condition under which doTaskMetaTask claims it; at 0 it shows the invite label.
        if (taskMeta.remainAwardTimes > 0) {
            "领桃花"
        } else "去邀请"
    } else if (taskMeta.taskType == TaskType.INVITE_NEW_USER || taskMeta.taskType == TaskType.INVITE_REGISTER) {
        "去邀请"
    } else {
        if (taskMeta.taskType == TaskType.REGISTER) {
            "去注册"
        } else if (taskMeta.taskType == TaskType.FIRST_APPLY) {
            "去应征"
        } else if (taskMeta.taskType == TaskType.ID_CARD_CERTIFICATE || taskMeta.taskType == TaskType.EDUCATION_CERTIFICATE) {
            "去认证"
        } else if (taskMeta.taskType == TaskType.RED_HEART) {
            "去完善"
        } else if (taskMeta.taskType == TaskType.SIGN) {
            "去签到"
        } else if (taskMeta.taskType == TaskType.GUEST_COMMENT) {
            "去留言"
        } else if (taskMeta.taskType == TaskType.VISIT_ACTIVITY) {
            "去浏览"
        } else if (taskMeta.taskType == TaskType.SUBSCRIBE_FWH) {
            // The subscribe label reads the live subscribeCwp flag on the user, whereas
            // doTaskMetaTask decides whether to claim from remainAwardTimes.
            if (Moon.user.subscribeCwp) {
                "领桃花"
            } else "去开启"
        } else "去完成"
    }
    return buttonText
}

/**
 * Returns the wrapped task as is, with no conversion.
 */
fun TaskDTO.toTask(): Task {
    return this.task
}
