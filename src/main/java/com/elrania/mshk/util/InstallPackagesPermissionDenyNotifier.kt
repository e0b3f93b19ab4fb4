/*
 * When install permissions are permanently denied, shows a modal that lists each denied permission
 * group. Its buttons lead to the inherited goSetting or cancel handlers.
 */
package com.elrania.mshk.util

import android.app.Activity
import com.elrania.base.easy.EasyPermissions
import com.elrania.base.easy.PermissionAlwaysDenyNotifier
import com.elrania.mshk.base.view.UniversalModal

class InstallPackagesPermissionDenyNotifier : PermissionAlwaysDenyNotifier() {
    override fun onAlwaysDeny(permissions: Array<String>, activity: Activity) {
        val sb = StringBuilder()
        // The header tells the user these permissions were denied by default and asks them to
        // enable them in settings.
        sb.append("以下部分权限已被默认拒绝，请前往设置页将其打开:\n\n")
        // If the group lookup throws, a fixed label for the install-apps permission is shown
        // instead of the list.
        try {
            val permissionGroupInfos = EasyPermissions.getPermissionGroupInfos(permissions, activity)
            permissionGroupInfos.forEach {
                sb.append("${it.label} : ${it.desc} \n")
            }
        } catch (e: Exception) {
            sb.append("安装应用权限")
        }

        UniversalModal(activity)
            .setMsg("权限申请提醒")
            .setDesc(sb.toString())
            .setPrimary("确定") {
                goSetting(activity)
            }
            .setMinor("取消") {
                cancel(activity)
            }.show()
    }
}
