/*
 * ARouter injector for EditThreeViewFlowActivity: copies the guestUserUuid string extra into the
 * field of the same name, keeping the field's current value when there are no extras or no such
 * key.
 */
package com.elrania.mshk.three

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EditThreeViewFlowActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as EditThreeViewFlowActivity
        substitute.guestUserUuid = substitute.intent.extras?.getString("guestUserUuid", substitute.guestUserUuid)
            ?: substitute.guestUserUuid
    }
}
