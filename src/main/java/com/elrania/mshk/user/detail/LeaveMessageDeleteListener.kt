/*
 * Removes a deleted guest comment from the adapter's profile data, then pushes the updated comment
 * list into the holder's nested adapter.
 */
package com.elrania.mshk.user.detail

import com.elrania.common.guest.GuestComment

class LeaveMessageDeleteListener(private val adapter: UserProfileAdapter, private val holder: UserProfileAdapter.LeaveMessageViewHolder): DeleteGuestCommentListener {

  override fun onDelete(guestComment: GuestComment) {
    adapter.userProfileWrap.deleteLeaveMessage(guestComment)
    adapter.userProfileWrap.guestCommentPage?.data?.let { list ->
      holder.leaveMessageAdapter?.setData(list)
    }
  }
}
