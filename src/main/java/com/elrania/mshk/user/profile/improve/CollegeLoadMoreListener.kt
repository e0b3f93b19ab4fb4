/*
 * Merges a page of college results into the CollegeViewHolder: the first response becomes the
 * holder's page, later responses append their entries to it, and both success and error end by
 * redrawing the college list.
 */
package com.elrania.mshk.user.profile.improve

import com.elrania.common.location.LocationCollege
import com.elrania.common.result.Pager
import com.elrania.mshk.network.INetworkListener

class CollegeLoadMoreListener(private val holder: UserProfileImproveAdapter.CollegeViewHolder) : INetworkListener<Pager<LocationCollege>> {
    override fun onSuccess(data: Pager<LocationCollege>) {
        if (holder.collegePage == null) {
            holder.collegePage = data
            // pageNum is set here rather than taken from the server, so the first response counts
            // as page 1 and each later response adds one, for example 1 then 2.
            holder.collegePage?.pageNum = 1
        } else {
            holder.collegePage?.data?.addAll(data.data)
            holder.collegePage?.pageNum = (holder.collegePage?.pageNum ?: 0) + 1
        }
        holder.updateCollegeUI()
    }

    override fun onError(error: String) {
        holder.updateCollegeUI()
    }
}
