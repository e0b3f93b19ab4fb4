/*
 * Copies the justFortPoster and nextPagePath extras from the launch intent into the activity's
 * fields. Each field keeps its current value when its extra is missing.
 */
package com.elrania.mshk.user.profile.improve

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `UserProfileImproveActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a UserProfileImproveActivity; any other object, or null, makes the
        // cast throw.
        val substitute = target as UserProfileImproveActivity
        substitute.justFortPoster =
            substitute.intent.getBooleanExtra(
                "justFortPoster",
                substitute.justFortPoster
            )
        // Null extras fall through the elvis operator to the current value.
        substitute.nextPagePath = substitute.intent.extras?.getString(
            "nextPagePath",
            substitute.nextPagePath
        ) ?: substitute.nextPagePath
    }
}
