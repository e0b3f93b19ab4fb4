/*
 * When gallery, storage or camera permissions are permanently denied, shows a modal listing each
 * denied group. The confirm button leads to the inherited goSetting and the other button to
 * cancel.
 */
package com.elrania.mshk.util

import android.app.Activity
import com.elrania.base.easy.EasyPermissions
import com.elrania.base.easy.PermissionAlwaysDenyNotifier
import com.elrania.mshk.base.view.UniversalModal

class MultiImageGalleryDenyNotifier : PermissionAlwaysDenyNotifier() {
    override fun onAlwaysDeny(permissions: Array<String>, activity: Activity) {
        val sb = StringBuilder()
        sb.append("以下部分权限已被默认拒绝，请前往设置页将其打开:\n\n")
        // If the group lookup throws, a fixed label naming album/storage read permission and the
        // camera is shown instead.
        try {
            val permissionGroupInfos = EasyPermissions.getPermissionGroupInfos(permissions, activity)
            permissionGroupInfos.forEach {
                sb.append("${it.label} : ${it.desc} \n")
            }
        } catch (e: Exception) {
            sb.append("读取相册/存储权限，摄像头")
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
