/*
 * Fills ArticleActivity's uuid and type fields from the string extras of its launching intent;
 * this is the injector ARouter runs for those @Autowired fields.
 */
package com.elrania.mshk.help

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this injector by the name "<target class>$$ARouter$$Autowired"
class `ArticleActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ArticleActivity
        // When the extras are absent or a key is missing, each field keeps its current value.
        substitute.uuid = substitute.intent.extras?.getString("uuid", substitute.uuid)
                ?: substitute.uuid
        substitute.type = substitute.intent.extras?.getString("type", substitute.type)
                ?: substitute.type
    }
}
