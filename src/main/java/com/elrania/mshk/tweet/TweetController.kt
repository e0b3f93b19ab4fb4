/*
 * Builds tag chips from a user profile into a FlowLayout, toggles a tweet's agree state, and shows
 * the action sheets for reporting, blocking and deleting. The object holds no state of its own:
 * each call works only on the views, DTOs and callbacks passed in, and the network listeners
 * capture those same objects. A tap on agree changes the view and the tweetDTO before TweetService
 * answers, and only an error undoes it. Blocking runs as a chain: clickTaboo opens a sheet, its
 * block item calls addTaboo, WrapClient.wrapTaboo checks the block quota, and a confirm modal then
 * calls TabooClient.tabooSave.
 */
package com.elrania.mshk.tweet

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.base.util.GsonUtil
import com.elrania.common.taboo.Taboo
import com.elrania.common.tweet.dto.TweetAgreeDTO
import com.elrania.common.tweet.dto.TweetDTO
import com.elrania.common.user.UserProfile
import com.elrania.common.wrap.WrapTaboo
import com.elrania.mshk.base.view.UniversalModal
import com.elrania.mshk.base.view.actionsheet.ActionSheet
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.taboo.TabooClient
import com.elrania.mshk.tweet.ui.FlowLayout
import com.elrania.mshk.tweet.ui.TweetCustomUserTagView
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.util.ToastUtil
import com.elrania.mshk.wrap.WrapClient
import java.util.Calendar
import java.util.Date

object TweetController {
    /**
     * Passes 0 as backgroundResId.
     */
    fun displayUserTags(context: Context, tagContainer: FlowLayout, userProfile: UserProfile?) {
        displayUserTags(context, tagContainer, userProfile, 0)
    }

    fun displayUserTags(context: Context, tagContainer: FlowLayout, userProfile: UserProfile?, backgroundResId: Int) {
        // Clearing first keeps a reused container from piling up tags from an earlier profile.
        // With no profile the container is left empty.
        tagContainer.removeAllViews()
        userProfile ?: return

        val tags = mutableListOf<String>()
        // Tags are added in a fixed order: birth-year tag, then city, then highest college. Any
        // null field is skipped, so a profile with none of them adds no chips.
        val birthdayTag = userProfile.birthday?.let { convertBirthdayToYearTag(it) }
        if (null != birthdayTag){
            tags.add(birthdayTag)
        }
        userProfile.city?.let { tags.add(it) }
        userProfile.highestCollege?.let { tags.add(it) }
        for (tag in tags) {
            val tagView = TweetCustomUserTagView(context)
            tagView.setName(tag)
            tagView.setBackground(backgroundResId)

            val params = ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT
            )
            // MarginLayoutParams margins are in pixels, so the right and bottom gaps between chips
            // do not scale with screen density.
            params.rightMargin = 16
            params.bottomMargin = 16

            tagContainer.addView(tagView, params)
        }
    }

    /**
     * Unlike displayUserTags, this takes a non-null profile and reads its tags string, which
     * GsonUtil turns into a list of strings. Each string becomes one chip, in list order.
     */
    fun displayUserSimpleTags(context: Context, tagContainer: FlowLayout, userProfile: UserProfile, backgroundResId: Int) {
        tagContainer.removeAllViews()

        val tags = GsonUtil.getListFromString(userProfile.tags)
        for (tag in tags) {
            val tagView = TweetCustomUserTagView(context)
            tagView.setName(tag)
            tagView.setBackground(backgroundResId)

            val params = ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT
            )
            params.rightMargin = 16
            params.bottomMargin = 16

            tagContainer.addView(tagView, params)
        }
    }

    private fun convertBirthdayToYearTag(birthday: Date): String {
        val calendar = Calendar.getInstance()
        calendar.time = birthday
        // Only the last two digits of the year are kept, with no zero padding. A 1995 birthday
        // gives 95 and the tag "95年", and a 2003 birthday gives "3年".
        val year = calendar.get(Calendar.YEAR) % 100
        return "${year}年"
    }

    /**
     * Toggles the agree shown on [agreeView] for [tweetDTO] and sends the matching request. The
     * tweet's agree flag and count change with the view, so a later bind from the same tweetDTO
     * (a feed row scrolled back, the detail page redrawn) shows the tap too. A null tweetDTO
     * toggles the view only, for the uuid "".
     */
    fun handleAgree(agreeView: TextView, tweetDTO: TweetDTO?) {
        val tweetUuid = tweetDTO?.tweet?.uuid ?: ""
        val oldText = agreeView.text.toString()
        val oldAgree = tweetDTO?.agree
        val oldAgreeNum = tweetDTO?.tweet?.agreeNum
        // A failed request puts the tweet's flag and count back, if no later tap changed them.
        fun restore(tapAgree: Boolean) {
            if (tweetDTO != null && tweetDTO.agree == tapAgree) {
                tweetDTO.agree = oldAgree
                tweetDTO.tweet?.agreeNum = oldAgreeNum
            }
        }
        if (agreeView.isSelected) { // 取消点赞
            agreeView.isSelected = false
            // The label is parsed as a count. The non-numeric "点赞" label gives null, and from a
            // count of 1 the label returns to "点赞".
            val num = agreeView.text.toString().toIntOrNull()
            val numStr = if (null == num) {
                "点赞"
            } else {
                if (num == 1) {
                    "点赞"
                } else if (num in 2..Int.MAX_VALUE) {
                    (num - 1).toString()
                } else {
                    "点赞"
                }
            }
            // The label is updated before the request is sent. A failed cancel puts the label
            // back, while the view still shows what this tap set.
            agreeView.text = numStr
            // The "点赞" label stands for a count of 0.
            tweetDTO?.agree = false
            tweetDTO?.tweet?.agreeNum = numStr.toIntOrNull() ?: 0

            TweetService.httpAgreeCancel(tweetUuid, object : INetworkListener<TweetAgreeDTO>{
                override fun onSuccess(data: TweetAgreeDTO) {
                }

                override fun onError(error: String) {
                    if (!agreeView.isSelected && agreeView.text.toString() == numStr) {
                        agreeView.isSelected = true
                        agreeView.text = oldText
                    }
                    restore(false)
                    ToastUtil.showToast(agreeView.context, error)
                }

            })
        } else { // 推文点赞
            agreeView.isSelected = true

            // A non-numeric label such as "点赞" counts as 0, so the first agree shows "1". A label
            // of "5" shows "6".
            val num = agreeView.text.toString().toIntOrNull()
            val numStr = if (null == num) {
                "1"
            } else {
                (num + 1).toString()
            }
            agreeView.text = numStr
            tweetDTO?.agree = true
            // numStr is always a number built just above, which is why toInt is used here and not
            // toIntOrNull.
            tweetDTO?.tweet?.agreeNum = numStr.toInt()

            // The count is updated before the request is sent. A failure puts it back, as for a
            // cancel.
            TweetService.httpAgree(tweetUuid, object : INetworkListener<TweetAgreeDTO>{
                override fun onSuccess(data: TweetAgreeDTO) {
                }

                override fun onError(error: String) {
                    if (agreeView.isSelected && agreeView.text.toString() == numStr) {
                        agreeView.isSelected = false
                        agreeView.text = oldText
                    }
                    restore(true)
                    ToastUtil.showToast(agreeView.context, error)
                }

            })
        }
    }

    /**
     * 点击拉黑事件
     */
    fun clickTaboo(context: Activity, guestUserUuid: String) {
        // The sheet has two items: report and block. Report opens the complaint page through
        // ARouter and passes the guest's uuid as "uuid". Block goes through addTaboo, so the quota
        // check comes before any confirm dialog.
        val sheet = ActionSheet(context)
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .addSheetItem(
                "举报", null
            ) {
                ARouter.getInstance()
                    .build("/pages/rest/guest/complain/Create")
                    .withString("uuid", guestUserUuid)
                    .navigation()
            }

        sheet.addSheetItem(
            "拉黑", null
        ) {
            addTaboo(context, guestUserUuid)
        }

        // 显示
        sheet.show()
    }

    /**
     * 点击删除
     */
    fun clickDelete(context: Activity, uuid: String, onSuccess: () -> Unit = {}) {
        val sheet = ActionSheet(context)
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .addSheetItem(
                "删除", null
            ) {
                // Nothing is deleted until the user picks the sheet item. On success a toast shows
                // and then the caller's onSuccess runs. An error gives the user no feedback.
                TweetService.httpTweetDelete(
                    uuid,
                    object : INetworkListener<String?> {
                        override fun onSuccess(data: String?) {
                            ToastUtil.showToast(context, "删除成功")
                            onSuccess()
                        }

                        override fun onError(error: String) {
                        }

                    }
                )
            }

        // 显示
        sheet.show()
    }

    /**
     * 点击删除
     */
    fun clickDelete(context: Activity, onSuccess: () -> Unit = {}) {
        // This overload makes no request. Picking the item only runs onSuccess, so the caller must
        // do the deletion itself.
        val sheet = ActionSheet(context)
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .addSheetItem(
                "删除", null
            ) {
                onSuccess()
            }

        // 显示
        sheet.show()
    }

    /**
     * 拉黑操作, 该接口首先会调用包裹余量接口
     */
    private fun addTaboo(context: Context, guestUserUuid: String) {
        // 从服务端获取到的最大允许拉黑用户数, 才能拉黑用户, 避免超限
        // 如果没有达到限制条件, 则执行拉黑用户操作
        WrapClient.wrapTaboo(
            object : INetworkListener<WrapTaboo> {
                override fun onSuccess(data: WrapTaboo) {
                    // The quota check uses values from the server. With a maximum of 50 and 50
                    // already blocked, only the limit notice shows and no save is sent. With 49
                    // blocked, the confirm dialog opens.
                    if (data.maximumTabooNum <= data.tabooedNum) {
                        UniversalModal(context)
                            .setMsg("温馨提示")
                            .setDesc("拉黑人数已达到上限，请前往我的-设置-黑名单进行管理")
                            .setPrimary("知道了", null)
                            .show()
                        return
                    }

                    val modal = UniversalModal(context)
                        .setMsg("温馨提示")
                        .setDesc("加入黑名单后，你将不再收到对方的消息，你的主页也不再向对方展示。")
                    modal.setPrimary(
                        "确定"
                    ) {
                        // 拉黑当前用户
                        val taboo = Taboo()
                        // The block record pairs the current Moon.user uuid, as the one blocking,
                        // with the guest being blocked.
                        taboo.userUuid = Moon.user.uuid
                        taboo.guestUserUuid = guestUserUuid
                        // The save starts only when the user taps the primary button. Tapping the
                        // minor "取消" button closes the modal without a request.
                        TabooClient.tabooSave(
                            taboo,
                            object : INetworkListener<Taboo> {
                                override fun onSuccess(data: Taboo) {
                                    ToastUtil.showToast(context, "已将对方加入黑名单")
                                }

                                override fun onError(error: String) {
                                }

                            }
                        )
                    }.setMinor("取消", null).show()
                }

                // A failed quota lookup shows the error as a toast and no dialog opens, so a block
                // can't go ahead without a quota answer.
                override fun onError(error: String) {
                    ToastUtil.showToast(context, error)
                }

            }
        )
    }

    /**
     * Unlike addTaboo, unblocking asks for no confirmation and checks no quota: the delete is sent
     * at once. A success shows a toast, and an error gives the user no feedback.
     */
    fun delTaboo(context: Context, guestUserUuid: String) {
        // 将对方移出黑名单
        TabooClient.tabooDelete(guestUserUuid, object : INetworkListener<Any> {
            override fun onSuccess(data: Any) {
                ToastUtil.showToast(context, "已将对方移出黑名单")
            }

            override fun onError(error: String) {
            }
        })
    }
}
