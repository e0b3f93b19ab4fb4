/*
 * Copies route extras into a TweetCreateActivity when its onCreate calls ARouter inject:
 * "attachedStatus" as an int and "tweetTopicUuid" as a string, each keeping the field's current
 * value when the extra is absent.
 */
package com.elrania.mshk.tweet

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TweetCreateActivity$$ARouter$$Autowired` : ISyringe{
    private var serializationService : SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TweetCreateActivity

        substitute.attachedStatus = substitute.intent.getIntExtra("attachedStatus", substitute.attachedStatus)
        // Null extras also leave the uuid unchanged.
        substitute.tweetTopicUuid = substitute.intent.extras?.getString("tweetTopicUuid", substitute.tweetTopicUuid) ?: substitute.tweetTopicUuid
    }
}
