/*
 * Processor whose single path is the badge update path.
 */
package com.elrania.im.biz.badge

import com.elrania.im.base.BaseProcessor

object BadgeProcessor : BaseProcessor() {

    const val URL_UPDATE = "/client/im/message/badge/update"

    override fun paths(): List<String> {
        return listOf(URL_UPDATE)
    }
}
