/*
 * Copies the "tweetUuid" string extra from the launching intent into TweetDetailActivity's field
 * when inject is called, keeping the current value if the extra or the extras bundle is absent.
 */
package com.elrania.mshk.tweet

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TweetDetailActivity$$ARouter$$Autowired` : ISyringe {
     private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        var substitute = `object` as TweetDetailActivity
        substitute.tweetUuid = substitute.intent.extras?.getString("tweetUuid",substitute.tweetUuid)?:substitute.tweetUuid
    }
}
