/*
 * Maps a HelpDogFood entry's jump fields into the JumpPath used for navigation.
 */
@file:JvmName("HelpDogFodActivityKt")

package com.elrania.mshk.help.dog

import com.elrania.common.help.HelpDogFood
import com.elrania.mshk.universal.JumpPath

fun HelpDogFood.toJumpPath(): JumpPath {
    return JumpPath(jumpType, url, appId, extraData, path)
}
