/*
 * Tells whether a FriendBar counts as sent by the given user.
 */
@file:JvmName("MessagePageClientKt")

package com.elrania.mshk.friend

import com.elrania.common.friend.FriendBar
import com.elrania.common.friend.enums.FriendBarType

fun FriendBar.isSender(userUuid: String?): Boolean {
    if (friendBarType != FriendBarType.FRIEND) return true
    // A null friend equals only a null userUuid.
    return friend?.userUuid == userUuid
}
