package com.elrania.mshk.universal

import com.elrania.common.slide.enums.JumpType

/**
 * 跳转路径的信息
 */
data class JumpPath(
    val jumpType: JumpType = JumpType.NONE,
    val url: String?,
    val appId: String?,
    val extraData: String?,
    val path: String?
)
