/*
 * Handles the permanently-denied case of a storage permission request by showing a modal. The
 * modal lists the denied permission groups and offers a path to settings.
 */
package com.elrania.mshk.util

import android.app.Activity
import com.elrania.base.easy.EasyPermissions
import com.elrania.base.easy.PermissionAlwaysDenyNotifier
import com.elrania.mshk.base.view.UniversalModal

/**
 *
 * 保存图片权限通知器
 *
 *
 **/

class SaveImagePermissionNotifier : PermissionAlwaysDenyNotifier() {
    override fun onAlwaysDeny(permissions: Array<out String>, activity: Activity) {
        val descBuilder = java.lang.StringBuilder("以下部分权限已被默认拒绝，请前往设置页将其打开:\n\n")
        try {
            // Each group contributes one "label : desc" line. If the lookup throws, a fixed
            // storage-permission label replaces the list.
            EasyPermissions.getPermissionGroupInfos(permissions, activity).forEach {
                descBuilder.append("${it.label} : ${it.desc} \n")
            }
        } catch (e: Exception) {
            descBuilder.append("存储权限")
        }
        UniversalModal(activity)
            .setMsg("权限申请提醒")
            .setDesc(descBuilder.toString())
            .setPrimary("确定") {
                // The primary button passes the activity to goSetting and the minor one to cancel.
                goSetting(activity)
            }
            .setMinor("取消") {
                cancel(activity)
            }
            .show()
    }
}
