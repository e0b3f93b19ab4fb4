/*
 * Fills a UserDetailActivity's uuid, exposure, expire and customizeBillUuid fields from its
 * launching intent when ARouter injects it. Each string field takes the matching string extra and
 * keeps its current value when the intent has no extras or lacks that key.
 */
package com.elrania.mshk.user.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this injector by the activity's class name plus "$$ARouter$$Autowired".
class `UserDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(o: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: UserDetailActivity = o as UserDetailActivity
        substitute.uuid = substitute.intent.extras?.getString("uuid", substitute.uuid) ?: substitute.uuid
        substitute.exposure = substitute.intent.extras?.getString("exposure", substitute.exposure) ?: substitute.exposure
        // The field's own value is the default, so without an "expire" extra it keeps
        // Long.MAX_VALUE unless already changed.
        substitute.expire = substitute.intent.getLongExtra("expire", substitute.expire)
        substitute.customizeBillUuid = substitute.intent.extras?.getString("customizeBillUuid", substitute.customizeBillUuid) ?: substitute.customizeBillUuid
    }
}
