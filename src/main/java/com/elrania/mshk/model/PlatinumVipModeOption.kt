/*
 * A selection option for a platinum VIP mode. Its label and type go to SelectionOption, and it
 * exposes the mode's card types and its bottom icon strings.
 */
package com.elrania.mshk.model

import com.elrania.common.result.SelectionOption
import com.elrania.mshk.vip.PlatinumVipCardModeType

class PlatinumVipModeOption(
    type: String,
    label: String,
    typeList: List<PlatinumVipCardModeType>,
    typeIconList: MutableList<String>
) : SelectionOption(label, type) {
    val cards = typeList
    val bottomIcons = typeIconList
}
