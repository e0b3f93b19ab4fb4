/*
 * A selection option for a VIP card. The title and type go to SelectionOption, and each image
 * argument is exposed under an icon name, so displayImageSelect becomes selectedIcon.
 */
package com.elrania.mshk.model

import com.elrania.common.result.SelectionOption

class VipCardOption(
    title: String,
    type: String,
    imageUrl: String,
    systemImage: Int,
    val content: String,
    displayImage: Int,
    displayImageSelect: Int,
    displayImageUnSelect: Int
) : SelectionOption(title, type) {
    val imageIcon = imageUrl
    val centerIcon = systemImage
    val cardIcon = displayImage
    val selectedIcon = displayImageSelect
    val unSelectedIcon = displayImageUnSelect
}
