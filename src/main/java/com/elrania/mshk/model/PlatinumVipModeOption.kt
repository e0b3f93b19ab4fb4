package com.elrania.mshk.model

import com.elrania.common.result.SelectionOption
import com.elrania.mshk.vip.PlatinumVipCardModeType

/**
 * Selection option that also carries the card mode types and bottom icons.
 */
class PlatinumVipModeOption(
    name: String,
    value: String,
    val cards: List<PlatinumVipCardModeType>,
    val bottomIcons: MutableList<String>
) : SelectionOption(name, value)
