/*
 * When the base notifier reports permissions that are always denied, builds a text listing each
 * permission group's label and description, then shows a modal whose primary button goes to
 * settings and whose minor button cancels.
 */
package com.elrania.mshk.util

import android.app.Activity
import com.elrania.base.easy.EasyPermissions
import com.elrania.base.easy.PermissionAlwaysDenyNotifier
import com.elrania.mshk.base.view.UniversalModal

class DoScanAlwaysDenyNotifier : PermissionAlwaysDenyNotifier() {

    override fun onAlwaysDeny(permissions: Array<String>, activity: Activity) {
        val sb = StringBuilder("以下部分权限已被默认拒绝，请前往设置页将其打开:\n\n")
        try {
            EasyPermissions.getPermissionGroupInfos(permissions, activity).forEach {
                sb.append("${it.label} : ${it.desc} \n")
            }
        } catch (e: Exception) {
            sb.append("拍照权限")
        }

        UniversalModal(activity).setMsg("权限申请提醒").setDesc(sb.toString())
            .setPrimary("确定") {
                this.goSetting(activity)
            }.setMinor("取消") {
                this.cancel(activity)
            }.show()
    }

}
