/*
 * Reads the "guestUserUuid" string extra from the activity's intent into its field. When the
 * extras bundle is missing, or the key is absent or null, the field keeps its current value.
 */
package com.elrania.mshk.cheerleader

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name.
class `CheerleaderListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CheerleaderListActivity
        substitute.guestUserUuid = substitute.intent.extras?.getString("guestUserUuid", substitute.guestUserUuid)
            ?: substitute.guestUserUuid
    }
}
