/*
 * Single-method callback that receives the GuestComment passed to onDelete.
 */
package com.elrania.mshk.user.detail

import com.elrania.common.guest.GuestComment

interface DeleteGuestCommentListener {
  fun onDelete(guestComment: GuestComment)
}
