/*
 * Holds one upgrade modal at a time in a singleton. open builds the modal from the UpgradeSuggest
 * texts and shows it, and its primary button calls upgrade, which picks the market page or the
 * download address. Only an optional upgrade gets the minor button and the cancel listener, so a
 * forced one never reports onCancel.
 */
package com.elrania.mshk.dialog

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.elrania.base.util.MarketUtil
import com.elrania.common.version.UpgradeSuggest
import com.elrania.mshk.base.view.UniversalModal
import com.elrania.mshk.util.ToastUtil

/**
 * Offers a new version. "立即更新" opens the app's page in an installed app market, else the
 * download address. A forced upgrade cannot be closed; an optional one can be put off, which the
 * listener hears.
 */
object UpgradeModal {

    interface UpdateListener {
        fun onCancel()
    }

    private var dialog: UniversalModal? = null

    /**
     * Gives false when no modal has been opened yet.
     */
    fun isDialogShowing(): Boolean = dialog?.isShowing == true

    fun open(activity: Activity, force: Boolean, upgradeSuggest: UpgradeSuggest, listener: UpdateListener? = null) {
        val modal = UniversalModal(activity)
            .setMsg("发现新版本 ${upgradeSuggest.latestVersion ?: ""}")
            .setDesc(upgradeSuggest.description ?: "")
            .keepShowOnButtonClick(force)
            .setIsCancelable(!force)
            .setPrimary("立即更新") { upgrade(activity, upgradeSuggest) }
        if (!force) {
            modal.setMinor("以后再说") { listener?.onCancel() }
            modal.setOnCancelListener { listener?.onCancel() }
        }
        dialog = modal
        modal.show()
    }

    private fun upgrade(activity: Activity, upgradeSuggest: UpgradeSuggest) {
        val market = MarketUtil.getPackage(activity)
        val intent = if (market != null) {
            // Limits the market link to the package that MarketUtil found, so only that app can
            // handle it.
            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}")).setPackage(market)
        } else {
            // A null download address makes upgrade return without opening anything.
            Intent(Intent.ACTION_VIEW, Uri.parse(upgradeSuggest.downloadUrl ?: return))
        }
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastUtil.showToast(activity, "未找到可打开下载地址的应用")
        }
    }
}
