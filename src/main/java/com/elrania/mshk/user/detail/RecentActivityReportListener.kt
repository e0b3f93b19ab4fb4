/*
 * Redraws the recent-activity holder whenever the reported user summary data changes.
 */
package com.elrania.mshk.user.detail

class RecentActivityReportListener(private val holder: UserProfileAdapter.RecentActivityViewHolder): UserProfileAdapter.ReportUserSummaryListener {

  override fun onDataChange() {
    holder.updateView()
  }
}
