/*
 * Copies the "uuid" string extra from the launching intent into a RecentMomentActivity's uuid
 * field when ARouter injects it.
 */
package com.elrania.mshk.user.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this injector by the activity's class name plus "$$ARouter$$Autowired".
class `RecentMomentActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(o: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other type of object throws ClassCastException here.
        val substitute: RecentMomentActivity = o as RecentMomentActivity
        // The current uuid is kept both when the intent has no extras and when it has no "uuid"
        // key, so the field's default of "" survives.
        substitute.uuid = substitute.intent.extras?.getString("uuid", substitute.uuid) ?: substitute.uuid
    }
}
