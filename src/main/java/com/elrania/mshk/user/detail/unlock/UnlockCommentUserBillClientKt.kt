/*
 * Returns the UnlockCommentUserBill a DTO holds; Java callers see it as a static method of
 * UnlockCommentUserBillClientKt.
 */
@file:JvmName("UnlockCommentUserBillClientKt")

package com.elrania.mshk.user.detail.unlock

import com.elrania.common.unlock.UnlockCommentUserBill
import com.elrania.common.unlock.UnlockCommentUserBillDTO

fun UnlockCommentUserBillDTO.toUnlockCommentUserBill(): UnlockCommentUserBill {
    return unlockCommentUserBill
}
