/*
 * Decides whether info gathering is allowed, based on two help-dictionary entries fetched one
 * after the other. The answer comes through the callback rather than a return value.
 */
package com.elrania.mshk.universal

import com.elrania.base.AppInfo
import com.elrania.common.help.HelpDictionary
import com.elrania.common.help.enums.HelpDictionaryKeyType
import com.elrania.mshk.help.HelpDictionaryClient
import com.elrania.mshk.network.INetworkListener

/**
 * 全局规则管理器
 */
object GlobalRule {
    /**
     * 是否允许信息采集
     */
    fun allowInfoGather(callback: (Boolean) -> Unit) {
        val allowInfoGather =
            HelpDictionaryKeyType.ALLOW_INFO_GATHER
        HelpDictionaryClient.helpDictionaryFetch(
            allowInfoGather,
            object : INetworkListener<HelpDictionary> {
                override fun onSuccess(data: HelpDictionary) {
                    // Content of exactly "1" allows gathering immediately. Any other value falls
                    // back to comparing the app's version code with the configured build version.
                    if (data.content == "1") {
                        callback(true)
                    } else {
                        // 当前版本号高于配置的构建版本号时不允许
                        HelpDictionaryClient.helpDictionaryFetch(
                            HelpDictionaryKeyType.MP_BUILD_VERSION,
                            object : INetworkListener<HelpDictionary> {
                                override fun onSuccess(data: HelpDictionary) {
                                    // Non-numeric content counts as 0. For example, with a
                                    // configured value of 120, versionCode 121 gives false and 120
                                    // or lower gives true. With content "abc", any versionCode
                                    // above 0 gives false.
                                    val gRuleVersionCode = data.content.toIntOrNull() ?: 0
                                    if (AppInfo.versionCode > gRuleVersionCode) {
                                        callback(false)
                                    } else {
                                        callback(true)
                                    }

                                }

                                override fun onError(error: String) {

                                }
                            }
                        )
                    }
                }

                override fun onError(error: String) {

                }
            }
        )
    }
}
