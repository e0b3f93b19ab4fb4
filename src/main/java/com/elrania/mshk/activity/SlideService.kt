/*
 * Opens a slide's target according to its jumpType, passing url, or appId, path and extraData, to
 * Sun.
 */
package com.elrania.mshk.activity

import com.elrania.common.slide.Slide
import com.elrania.common.slide.enums.JumpType
import com.elrania.mshk.universal.Sun

object SlideService {
    fun toDetail(slide: Slide) {
        // Any other jump type does nothing.
        when (slide.jumpType) {
            JumpType.WEB -> {
                Sun.navigateToWebView(slide.url)
            }

            JumpType.MINI_PROGRAM -> {
                Sun.deepLinkJump(slide.url)
            }

            JumpType.OTHER_MINI_PROGRAM -> {
                Sun.navigateToAcmpAppId(slide.appId, slide.path, slide.extraData)
            }

            else -> {}

        }
    }


}
