/*
 * Dispatches a tapped help question to Sun according to its jump type: web and mini-program types
 * pass the url, and the other-mini-program type passes appId, path and extraData.
 */
package com.elrania.mshk.help

import com.elrania.common.help.HelpQuestion
import com.elrania.common.slide.enums.JumpType
import com.elrania.mshk.universal.Sun

object HelpQuestionService {

    fun toDetail(helpQuestion: HelpQuestion) {
        // Any jump type not listed falls into the empty else, so nothing opens.
        when (helpQuestion.jumpType) {
            JumpType.WEB -> {
                Sun.navigateToWebView(helpQuestion.url)
            }
            JumpType.MINI_PROGRAM -> {
                Sun.deepLinkJump(helpQuestion.url)
            }
            JumpType.OTHER_MINI_PROGRAM -> {
                Sun.navigateToAcmpAppId(helpQuestion.appId, helpQuestion.path, helpQuestion.extraData)
            }
            else -> { }
        }
    }

}
