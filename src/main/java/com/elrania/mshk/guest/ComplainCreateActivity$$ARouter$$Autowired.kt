package com.elrania.mshk.guest

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name and fills in the "uuid" extra
class `ComplainCreateActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ComplainCreateActivity
    // Missing extras or a missing key leave uuid unchanged. The cast throws if the target is
    // another class.
    substitute.uuid = substitute.intent.extras?.getString("uuid", substitute.uuid)?: substitute.uuid
  }
}
