/*
 * Fills MultiImageActivity's routed fields from its launching intent when ARouter injection runs
 * on that activity.
 */
package com.elrania.mshk.image

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MultiImageActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MultiImageActivity
        // Sets imageUrls to null when the extra is missing. Index, by contrast, keeps its current
        // value as the default.
        substitute.imageUrls = substitute.intent.getSerializableExtra("imageUrls") as ArrayList<String>?
        substitute.index = substitute.intent.getIntExtra("index", substitute.index)
    }
}
