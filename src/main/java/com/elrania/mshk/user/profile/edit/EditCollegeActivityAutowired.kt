/*
 * Injects route arguments into EditCollegeActivity: inject casts its target to that class and
 * copies the "degree" string extra from the launch intent into its degree field.
 */
package com.elrania.mshk.user.profile.edit

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
public class `EditCollegeActivity$$ARouter$$Autowired`:ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as EditCollegeActivity

        // Without extras or a "degree" key, degree keeps its current value.
        if(substitute.intent.extras == null) { substitute.degree = substitute.degree} else {  substitute.degree = substitute.intent.extras!!.getString("degree", substitute.degree)}
    }
}
