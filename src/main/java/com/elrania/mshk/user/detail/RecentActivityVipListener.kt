/*
 * After a successful platinum VIP purchase, asks the profile wrapper to fetch the user summary
 * again; the prerequisite callback does nothing.
 */
package com.elrania.mshk.user.detail

import com.elrania.mshk.vip.PlatinumVipListener

class RecentActivityVipListener(private val adapter: UserProfileAdapter): PlatinumVipListener {

  override fun onPurchaseSuccessCallback() {
    adapter.userProfileWrap.fetchUserSummary()
  }
  override fun onClickFulfillPrerequisite() {
  }
}
