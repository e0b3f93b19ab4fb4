/*
 * Shows and edits the user's message notification subscriptions, along with the push client id and
 * a banner that appears when system notifications are off. There are two rendering paths.
 * updateView draws the local userMessageSubscribeList and changes a subscription by sending new
 * channel bits. updateViewNew draws two server-supplied groups and toggles an item by its code.
 * onResume uses updateView when the local list has entries and otherwise calls refresh, which
 * fetches the groups and renders them with updateViewNew; every server success path ends in a full
 * rebuild of both row containers.
 */
package com.elrania.mshk.user.privacy

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.alibaba.android.arouter.facade.annotation.Route
import com.elrania.base.util.StorageUtil
import com.elrania.common.user.UserMessageSubscribe
import com.elrania.common.user.dto.UserMessageSubscribeGroupDTO
import com.elrania.common.user.dto.UserMessageSubscribeItemDTO
import com.elrania.common.user.enums.UserMessageSubscribeChannel
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.base.view.UniversalModal
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.push.NotificationUtils
import com.elrania.mshk.user.UserMessageSubscribeClient
import com.elrania.mshk.user.privacy.view.MessageNoticeSettingItemView
import com.elrania.mshk.util.LogUtil
import com.renravan.main.R

import java.util.ArrayList

@Route(path = "/pages/rest/user/privacy/message/Index")
class MessageNoticeSettingsActivity : BaseActivity() {
    /**
     * Read by onResume and updateView; when this list is empty, onResume fetches from the server
     * instead.
     */
    val userMessageSubscribeList: MutableList<UserMessageSubscribe> = ArrayList<UserMessageSubscribe>()
    /**
     * Both groups start as empty DTOs so updateViewNew can run before any fetch; server responses
     * replace them whole.
     */
    var userSubscribeMessages = UserMessageSubscribeGroupDTO()
    var userSubscribeImportantMessages = UserMessageSubscribeGroupDTO()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_notice_settings)

        val tv_cid = findViewById<TextView>(com.renravan.main.R.id.tv_cid)
        tv_cid.isLongClickable = true
        // Long-pressing the client id copies its current text to the clipboard and shows a toast;
        // returning true consumes the long press so no click follows.
        tv_cid.setOnLongClickListener { v ->
            val cmb = v.context.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // 将文本内容放到系统剪贴板里。
            cmb.setPrimaryClip(ClipData.newPlainText("text", tv_cid.text))
            Toast.makeText(v.context, "已复制到剪贴板", Toast.LENGTH_SHORT).show()
            true
        }
        // The push client id is read from push storage under "push_cid" with an empty default, and
        // the label keeps its layout text unless the value read is non-empty.
        val cid = StorageUtil.push.decodeString("push_cid", "")
        Log.e("推送 cid:", "${cid}")

        if ("$cid".length > 0) {
            tv_cid.text = cid
        }
        //跳转通知设置
        findViewById<TextView>(com.renravan.main.R.id.tv_setting).setOnClickListener { v ->
            NotificationUtils.openNotificationSettings(this@MessageNoticeSettingsActivity)
        }
    }

    /**
     * Runs on every onResume, so returning from the system notification settings opened by
     * tv_setting re-evaluates whether the ll_ts warning shows.
     */
    private fun setVisibility() {
        //权限
        val ll = findViewById<RelativeLayout>(R.id.ll_ts)
        if (!NotificationUtils.isNotificationEnabled(this@MessageNoticeSettingsActivity)) {
            ll.visibility = View.VISIBLE
        } else {
            ll.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        if (userMessageSubscribeList.isNotEmpty()) {
            updateView()
        } else {
            refresh()
        }
        setVisibility()
    }

    /**
     * Only a group titled exactly "重要消息" goes to the important field, and every other group
     * overwrites userSubscribeMessages, so with two ordinary groups the later one wins. An empty
     * response keeps the previous groups but still re-renders, and errors are only logged.
     */
    private fun refresh() {
        UserMessageSubscribeClient.userMessageSubscribeFetchSetting(object : INetworkListener<List<UserMessageSubscribeGroupDTO>> {
            override fun onSuccess(data: List<UserMessageSubscribeGroupDTO>) {
                LogUtil.printJson(data)
                if (data.isNotEmpty()) {
                    for (itemLoop in data) {
                        if (TextUtils.equals("重要消息", itemLoop.title)) {
                            this@MessageNoticeSettingsActivity.userSubscribeImportantMessages = itemLoop
                        } else {
                            this@MessageNoticeSettingsActivity.userSubscribeMessages = itemLoop
                        }
                    }
                }
                this@MessageNoticeSettingsActivity.updateViewNew()
            }

            override fun onError(error: String) {
                Log.e("获取消息通知设置失败", error)
            }
        })
    }

    private fun updateView() {
        // Rows are split by closeDescription: items without one go to the notice container and
        // items with one go to the important container. Both containers are cleared first so
        // repeated calls don't stack rows.
        findViewById<LinearLayout>(R.id.notice_message_group).removeAllViews()
        for (itemLoop in this.userMessageSubscribeList) {
            if (itemLoop.closeDescription == null || itemLoop.closeDescription.isNullOrEmpty()) {
                val itemView = MessageNoticeSettingItemView(this@MessageNoticeSettingsActivity)
                this@MessageNoticeSettingsActivity.findViewById<LinearLayout>(R.id.notice_message_group).addView(itemView)
                itemView.title.text = itemLoop.title
                itemView.description.text = itemLoop.note
                // isChecked is set before the listener is attached, so filling in the initial
                // state does not fire changeSwitch.
                itemView.switch.isChecked = itemLoop.subscribe
                itemView.switch.setOnCheckedChangeListener { _, isChecked ->
                    changeSwitch(itemLoop,isChecked)
                }
            }
        }
        findViewById<LinearLayout>(R.id.important_message_group).removeAllViews()
        for (itemLoop in this.userMessageSubscribeList) {
            if (itemLoop.closeDescription != null && !itemLoop.closeDescription.isNullOrEmpty()) {
                val itemView = MessageNoticeSettingItemView(this@MessageNoticeSettingsActivity)
                this@MessageNoticeSettingsActivity.findViewById<LinearLayout>(R.id.important_message_group).addView(itemView)
                itemView.title.text = itemLoop.title
                itemView.description.text = itemLoop.note
                itemView.switch.isChecked = itemLoop.subscribe
                itemView.switch.setOnCheckedChangeListener { _, isChecked ->
                    changeSwitch(itemLoop,isChecked)
                }
            }
        }
    }

    private fun updateViewNew() {
        findViewById<LinearLayout>(R.id.notice_message_group).removeAllViews()
        if (this.userSubscribeMessages.items != null && this.userSubscribeMessages.items.size > 0) {
            for (itemLoop in this.userSubscribeMessages.items) {
                val itemView = MessageNoticeSettingItemView(this@MessageNoticeSettingsActivity)
                this@MessageNoticeSettingsActivity.findViewById<LinearLayout>(R.id.notice_message_group).addView(itemView)
                itemView.title.text = itemLoop.title
                itemView.description.text = itemLoop.note
                itemView.switch.isChecked = itemLoop.subscribe
                // The listener passes the inverse of the new checked state, so changeSwitchNew
                // receives true when the user switches a row off: turning it off gives isChecked
                // false, which arrives as isSubscribe true.
                itemView.switch.setOnCheckedChangeListener { _, isChecked ->
                    changeSwitchNew(itemLoop, !isChecked)
                }

            }
        }
        findViewById<LinearLayout>(R.id.important_message_group).removeAllViews()
        if (this.userSubscribeImportantMessages.items != null && this.userSubscribeImportantMessages.items.size > 0) {
            for (itemLoop in this.userSubscribeImportantMessages.items) {
                val itemView = MessageNoticeSettingItemView(this@MessageNoticeSettingsActivity)
                this@MessageNoticeSettingsActivity.findViewById<LinearLayout>(R.id.important_message_group).addView(itemView)
                itemView.title.text = itemLoop.title
                itemView.description.text = itemLoop.note
                itemView.switch.isChecked = itemLoop.subscribe
                itemView.switch.setOnCheckedChangeListener { _, isChecked ->
                    changeSwitchNew(itemLoop, !isChecked)
                }
            }
        }
    }

    /**
     * A prompt appears only when the row was switched off (see the inversion in updateViewNew) and
     * the item has a closeDescription. Choosing to close anyway sends the toggle, while keeping it
     * on rebuilds the rows from the unchanged groups, which puts the switch back to checked. Any
     * other change toggles at once.
     */
    private fun changeSwitchNew(item: UserMessageSubscribeItemDTO, isSubscribe: Boolean) {
        if (!TextUtils.isEmpty(item.closeDescription) && isSubscribe) {
            UniversalModal(this@MessageNoticeSettingsActivity)
                .setMsg("温馨提示")
                .setDesc("${item.closeDescription}")
                .setMinor("仍然关闭") {
                    this@MessageNoticeSettingsActivity.doSwitchActionNew(item)
                }
                .setPrimary("保持开启") {
                    this@MessageNoticeSettingsActivity.updateViewNew()
                }
                .show()
        } else {
            doSwitchActionNew(item)
        }
    }

    /**
     * Only the item code is sent; the request returns the full groups, which are handled as in
     * refresh, so the switch state shown afterwards comes from the server rather than from the
     * tap. Failures are logged and leave the switch where the user moved it.
     */
    private fun doSwitchActionNew(item: UserMessageSubscribeItemDTO) {
        val itemCode = item.code
        UserMessageSubscribeClient.userMessageSubscribeToggleItem(itemCode, object : INetworkListener<List<UserMessageSubscribeGroupDTO>> {
            override fun onSuccess(data: List<UserMessageSubscribeGroupDTO>) {
                LogUtil.printJson(data)
                if (data.isNotEmpty()) {
                    for (itemLoop in data) {
                        if (TextUtils.equals("重要消息", itemLoop.title)) {
                            this@MessageNoticeSettingsActivity.userSubscribeImportantMessages = itemLoop
                        } else {
                            this@MessageNoticeSettingsActivity.userSubscribeMessages = itemLoop
                        }
                    }
                }
                this@MessageNoticeSettingsActivity.updateViewNew()
            }

            override fun onError(error: String) {
                Log.e("获取消息通知设置失败", error)
            }
        })
    }

    /**
     * Writes the new state into the local item before any prompt or request. The prompt appears
     * only when switching off an item that has a closeDescription, and keeping it on restores
     * subscribe to true and redraws via updateView to re-check the switch.
     */
    private fun changeSwitch(userMessageSubscribe: UserMessageSubscribe, isSubscribe: Boolean) {
        userMessageSubscribe.subscribe = isSubscribe
        if (userMessageSubscribe.closeDescription != null && !userMessageSubscribe.closeDescription.isNullOrEmpty() && !isSubscribe) {
            UniversalModal(this@MessageNoticeSettingsActivity)
                .setMsg("温馨提示")
                .setDesc("${userMessageSubscribe.closeDescription}")
                .setMinor("仍然关闭") {
                    this@MessageNoticeSettingsActivity.doSwitchAction(userMessageSubscribe, isSubscribe)
                }
                .setPrimary("保持开启") {
                    userMessageSubscribe.subscribe = true
                    //刷新
                    this@MessageNoticeSettingsActivity.updateView()
                }
                .show()
        } else {
            doSwitchAction(userMessageSubscribe, isSubscribe)
        }
    }

    /**
     * Adds or removes the APP_PUSH channel in the item's channelBits, then sends the category with
     * the bits as an Int. The bits change locally before the request and error callbacks do
     * nothing, so nothing reverts them if the call fails.
     */
    private fun doSwitchAction(userMessageSubscribe: UserMessageSubscribe, isSubscribe: Boolean) {
        if (isSubscribe) {
            //开启该通道
            userMessageSubscribe.channelBits = UserMessageSubscribeChannel.addUserMessageSubscribeChannel(
                userMessageSubscribe.channelBits,
                UserMessageSubscribeChannel.APP_PUSH
            )
            UserMessageSubscribeClient.userMessageSubscribeChange(
                userMessageSubscribe.messageCategory, userMessageSubscribe.channelBits.toInt(),
                object : INetworkListener<Boolean>{
                    override fun onSuccess(data: Boolean) {
                        // On success, refresh fetches the groups and draws them with
                        // updateViewNew, not updateView, so later taps on those rows go through
                        // changeSwitchNew.
                        this@MessageNoticeSettingsActivity.refresh()
                    }
                    override fun onError(error: String) {
                    }
                }
            )
        } else {
            //移除该通道
            userMessageSubscribe.channelBits = UserMessageSubscribeChannel.removeUserMessageSubscribeChannel(
                userMessageSubscribe.channelBits,
                UserMessageSubscribeChannel.APP_PUSH
            )
            UserMessageSubscribeClient.userMessageSubscribeChange(
                userMessageSubscribe.messageCategory, userMessageSubscribe.channelBits.toInt(),
                object : INetworkListener<Boolean>{
                    override fun onSuccess(data: Boolean) {
                        this@MessageNoticeSettingsActivity.refresh()
                    }
                    override fun onError(error: String) {
                    }
                }
            )
        }
    }
}
