/*
 * Redraws the leave-message holder both when comment data changes and when loading more comments
 * ends.
 */
package com.elrania.mshk.user.detail

class LeaveMessageGuestCommentListener(private val holder: UserProfileAdapter.LeaveMessageViewHolder): UserProfileAdapter.GuestCommentListener {

  override fun onDataChange() {
    holder.updateView()
  }

  override fun onLoadMoreEnd() {
    holder.updateView()
  }
}
