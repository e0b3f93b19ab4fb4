/*
 * Copies the "tweetTopicUuid" string extra from the launching intent into
 * TweetTopicDetailActivity's field. The target is cast, so any other object throws
 * ClassCastException. When there are no extras, no key, or a null value, the field keeps its
 * current value.
 */
package com.elrania.mshk.tweet

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TweetTopicDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TweetTopicDetailActivity

        val extras = substitute.intent.extras
        substitute.tweetTopicUuid = extras?.getString("tweetTopicUuid", substitute.tweetTopicUuid)
            ?: substitute.tweetTopicUuid
    }
}
