/*
 * Installs a fresh first page of college results on the holder, replacing any earlier page,
 * numbering it 1 and redrawing; an error changes nothing.
 */
package com.elrania.mshk.user.profile.improve

import com.elrania.common.location.LocationCollege
import com.elrania.common.result.Pager
import com.elrania.mshk.network.INetworkListener

class CollegePageListener(val holder: UserProfileImproveAdapter.CollegeViewHolder): INetworkListener<Pager<LocationCollege>> {
    override fun onSuccess(data: Pager<LocationCollege>) {
        holder.collegePage = data
        holder.collegePage?.pageNum = 1
        holder.updateCollegeUI()
    }

    override fun onError(error: String) {
    }
}
