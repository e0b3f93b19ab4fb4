/*
 * Shows a one-button prompt with default text when reason is null, and its primary action
 * navigates to the certificate wizard route.
 */
package com.elrania.mshk.dialog

import android.app.Activity
import com.elrania.mshk.base.view.UniversalModal
import com.elrania.mshk.universal.Sun

object RequireCertificateThreeModal {

	fun open (activity: Activity, reason: String?) {
		UniversalModal(activity)
			.setMsg("系统提示")
			.setDesc(reason ?: "您的累积应征/被应征数量已达到100次，还请完成三大认证。认证通过后，可恢复应征权限。")
			.setPrimary("去认证") {
				Sun.navigateTo("/pages/rest/user/certificate/Wizard")
			}
			.show()
	}

}
