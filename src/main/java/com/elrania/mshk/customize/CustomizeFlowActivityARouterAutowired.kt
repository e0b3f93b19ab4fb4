/*
 * Fills CustomizeFlowActivity.customizeBillUuid from the launching intent's extras when ARouter
 * injects the activity; the target must be that activity, and a missing bundle or key leaves the
 * field's current value.
 */
package com.elrania.mshk.customize

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `CustomizeFlowActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CustomizeFlowActivity
        substitute.customizeBillUuid = substitute.intent.extras?.getString("customizeBillUuid", substitute.customizeBillUuid)?:substitute.customizeBillUuid
    }

}
