/*
 * Sets ApplicantActivity.uuid from the launching intent's extras under the key "uuid".
 * ApplicantActivity.onCreate runs this through ARouter.inject. With no extras or no such key, uuid
 * keeps its current value.
 */
package com.elrania.mshk.applicant

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter 按类名查找此注入类
open class `ApplicantActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(o: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws for any other target type.
        val substitute = o as ApplicantActivity
        val extras = substitute.intent.extras
        substitute.uuid = if (extras == null) substitute.uuid else extras.getString("uuid", substitute.uuid)
    }
}
