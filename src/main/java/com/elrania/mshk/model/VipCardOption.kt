package com.elrania.mshk.model

import com.elrania.common.result.SelectionOption

/**
 * Selection option for one VIP card; four icons are Int, imageIcon String.
 */
class VipCardOption(
    name: String,
    value: String,
    val imageIcon: String,
    val centerIcon: Int,
    val content: String,
    val cardIcon: Int,
    val selectedIcon: Int,
    val unSelectedIcon: Int
) : SelectionOption(name, value)
