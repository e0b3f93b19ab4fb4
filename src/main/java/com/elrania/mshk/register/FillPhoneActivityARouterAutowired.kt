/*
 * Copies two boolean intent extras into a FillPhoneActivity when ARouter injects it. Each read
 * defaults to the field's current value, so an absent extra leaves disabledAutoAuth false and
 * closeable true.
 */
package com.elrania.mshk.register

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FillPhoneActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(obj: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = obj as FillPhoneActivity
        substitute.disabledAutoAuth =
            substitute.intent.getBooleanExtra("disabledAutoAuth", substitute.disabledAutoAuth)
        substitute.closeable =
            substitute.intent.getBooleanExtra("closeable", substitute.closeable)
    }
}
