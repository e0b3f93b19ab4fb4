/*
 * Asks the version service for an upgrade suggestion and shows the upgrade modal according to its
 * strategy. Compulsory upgrades always open the modal. Optional ones open it only while a flag in
 * upgradeKv, keyed by the current and latest version, is unset or true. Cancelling the optional
 * modal writes false, so the same version pair is not offered again.
 */
package com.elrania.mshk.universal

import android.app.Activity
import com.elrania.base.util.StorageUtil
import com.elrania.common.version.UpgradeSuggest
import com.elrania.common.version.enums.UpgradeStrategy
import com.elrania.mshk.dialog.UpgradeModal
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.version.VersionClient

object UpgradeManager {

    fun checkUpdate(activity: Activity) {
        VersionClient.versionSuggest(object : INetworkListener<UpgradeSuggest> {
            override fun onSuccess(data: UpgradeSuggest) {
                when (data.upgradeStrategy) {
                    // 可选更新
                    UpgradeStrategy.OPTIONAL -> {
                        if (needShowOptionalUpdate(data)) {
                            UpgradeModal.open(
                                activity, false, data,
                                object : UpgradeModal.UpdateListener {
                                    override fun onCancel() {
                                        // This suppresses the prompt only for this version pair. A
                                        // newer latest version produces a new key, so the modal
                                        // shows again.
                                        setShowOptionalUpdate(data, false)
                                    }
                                }
                            )
                        }
                    }
                    // 强制更新
                    UpgradeStrategy.COMPULSORY -> {
                        // No listener is passed, so a compulsory prompt never writes the
                        // suppression flag.
                        UpgradeModal.open(activity, true, data)
                    }
                    else -> {}
                }
            }

            override fun onError(error: String) {
                // 可添加 Toast 提示错误信息
            }
        })
    }

    private fun needShowOptionalUpdate(upgradeSuggest: UpgradeSuggest): Boolean {
        // Defaults to true, so a version pair that was never cancelled is shown.
        return StorageUtil.upgradeKv
            .decodeBool(getVersionUpdateTag(upgradeSuggest.latestVersion, upgradeSuggest.version), true)
    }

    fun setShowOptionalUpdate(upgradeSuggest: UpgradeSuggest, needUpdate: Boolean) {
        StorageUtil.upgradeKv
            .encode(getVersionUpdateTag(upgradeSuggest.latestVersion, upgradeSuggest.version), needUpdate)
    }

    private fun getVersionUpdateTag(latestVersion: String, currentVersion: String): String {
        // The current version comes first even though the parameters list latest first. For
        // example, current 1.2.0 and latest 1.3.0 give upgrade_1.2.0_1.3.0.
        return "upgrade_${currentVersion}_${latestVersion}"
    }
}
