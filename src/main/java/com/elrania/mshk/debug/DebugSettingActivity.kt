/*
 * Builds a debug settings screen that lets the user pick one of four environments, view the
 * current host, edit the dev host, clear stored data and, from a hidden row, switch login
 * identity. The four radio buttons are mapped to EnvUtil indices in envButtonMap, and each index
 * is looked up in EnvUtil.envInfoMap to get the envKey that is stored. currentRadioButton and
 * envButtonMap are shared state, and updateHostInfo reads both. For that reason,
 * currentRadioButton must be set before each updateHostInfo call.
 */
package com.elrania.mshk.debug

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.elrania.base.network.EnvUtil
import com.elrania.base.network.HostConfig
import com.elrania.base.util.StorageUtil
import com.elrania.common.user.User
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.dialog.ChangeTextModal
import com.elrania.mshk.dialog.IChangeTextListener
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.user.UserClient
import com.elrania.mshk.util.ToastUtil
import com.renravan.main.R

@Route(path = "/pages/debug/setting/test")
class DebugSettingActivity : BaseActivity() {

    /**
     * Holds the button of the environment now in effect, and starts as the pre button.
     * updateHostInfo compares it with the dev button to decide whether the host row can be edited.
     */
    internal var currentRadioButton: RadioButton? = null
    /**
     * Links each environment radio button to its EnvUtil index, which is the key into
     * EnvUtil.envInfoMap.
     */
    private val envButtonMap: MutableMap<RadioButton, Int> = mutableMapOf()

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_debug_setting)

        val transformGroup = findViewById<LinearLayout>(R.id.transform_group)
        // The row is hidden, so showChangeIdentity runs only if this row is made visible
        // elsewhere.
        transformGroup.visibility = View.GONE
        transformGroup.setOnClickListener(::showChangeIdentity)

        // 设置环境选择
        currentRadioButton = findViewById(R.id.pre_radio_button)

        envButtonMap[findViewById(R.id.dev_radio_button)] = EnvUtil.ENV_DEV_INDEX
        envButtonMap[findViewById(R.id.pre_radio_button)] = EnvUtil.ENV_PRE_INDEX
        envButtonMap[findViewById(R.id.prod_radio_button)] = EnvUtil.ENV_PROD_INDEX
        envButtonMap[findViewById(R.id.local_radio_button)] = EnvUtil.ENV_LOCAL_INDEX

        // If no envKey in the map equals the stored environment, the pre button chosen above stays
        // selected.
        val currentEnv = EnvUtil.getCurrentEnv()
        envButtonMap.forEach { button, index ->
            val info = EnvUtil.envInfoMap[index]
            if (info?.envKey == currentEnv) {
                currentRadioButton = button
            }
        }

        // The button is checked before the change listener is attached, so this first check does
        // not call setCurrentEnv.
        currentRadioButton?.isChecked = true

        updateHostInfo()

        val envRadioGroup = findViewById<RadioGroup>(R.id.env_radio_group)

        // Finds the button whose id was checked and stores its envKey, falling back to "env_prod"
        // when envInfoMap has no entry for that index. It then records the button as current and
        // refreshes the host row.
        envRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            envButtonMap.forEach { button, index ->
                val info = EnvUtil.envInfoMap[index]

                if (button.id == checkedId) {
                    val envKey = info?.envKey ?: "env_prod"
                    EnvUtil.setCurrentEnv(envKey)
                    currentRadioButton = button
                }
            }
            updateHostInfo()
        }

        findViewById<LinearLayout>(R.id.crash_test_group).setOnClickListener {

        }
        findViewById<TextView>(R.id.tv_version).apply {
            text = "当前版本：1.1.7"
        }

        val clearDataGroup = findViewById<LinearLayout>(R.id.clear_data_group)
        clearDataGroup.setOnClickListener {
            // The toast is shown right after clearAllData returns.
            StorageUtil.clearAllData()
            ToastUtil.showToast(this, "清除成功")
        }
    }

    private fun showChangeIdentity(view: View) {
        // The dialog is prefilled with the current user's phone.
        ChangeTextModal.open(this, "请输入手机号或者uuid来变身", null, Moon.user.phone, object : IChangeTextListener {
            override fun onConfirm(content: String) {
                // 长度超过 11 位按 uuid 登录，否则按手机号登录
                if (content?.length!! > 11) {
                    UserClient.httpLocalLoginByUUID(content ?: "", object : INetworkListener<User> {
                        override fun onSuccess(data: User) {
                            ToastUtil.showToast(this@DebugSettingActivity, "变身成功！")
                        }

                        // Failures show nothing; only success gives a toast.
                        override fun onError(error: String) {
                        }
                    })
                } else {
                    UserClient.httpLocalLogin(content ?: "", object : INetworkListener<User> {
                        override fun onSuccess(data: User) {
                            ToastUtil.showToast(this@DebugSettingActivity, "变身成功！")
                        }

                        override fun onError(error: String) {
                        }
                    })
                }
            }
        })
    }

    @SuppressLint("SetTextI18n")
    internal fun updateHostInfo() {
        // 展示当前环境的域名
        envButtonMap.forEach { button, index ->
            val info = EnvUtil.envInfoMap[index]
            if (button == currentRadioButton) {
                findViewById<TextView>(R.id.tv_host_name).text = "当前域名: ${HostConfig.host}"

            }
        }

        // Only the dev environment makes the host row editable. Confirming saves devHostPre and
        // calls this method again to refresh the label.
        if (currentRadioButton == findViewById<RadioButton>(R.id.dev_radio_button)) {
            findViewById<ImageView>(R.id.iv_arrow_host).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.host_group).setOnClickListener {
                ChangeTextModal.open(this, "请输入 dev 域名", null, HostConfig.devHostPre, object : IChangeTextListener {
                    override fun onConfirm(content: String) {
                        HostConfig.devHostPre = content ?: ""
                        updateHostInfo()
                        ToastUtil.showToast(this@DebugSettingActivity, "设置成功！")
                    }
                })
            }
        } else {
            findViewById<ImageView>(R.id.iv_arrow_host).visibility = View.GONE
            // The empty listener replaces the dev editor set on an earlier call, so the host row
            // stops opening the dialog.
            findViewById<LinearLayout>(R.id.host_group).setOnClickListener {}
        }
    }

    companion object
}
