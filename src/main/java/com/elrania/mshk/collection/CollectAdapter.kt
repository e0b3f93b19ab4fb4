/*
 * RecyclerView adapter that shows the collected guests held in the owning
 * CollectGuestListActivity's collectGuestPager. The adapter keeps no list of its own: getItemCount
 * and each bind read the activity's pager data directly, so the activity must notify the adapter
 * after it replaces or changes that data. Each row shows the guest's poster, nickname, gender
 * icon, age with city, and highest college. A tap opens the guest's user detail, and a long press
 * hands the guest back to the activity's cancelCollect.
 */
package com.elrania.mshk.collection

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.elrania.common.user.enums.Gender
import com.elrania.common.user.enums.UserDetailExposure
import com.elrania.mshk.base.recyclerview.BaseViewHolder
import com.elrania.mshk.universal.Sun
import com.elrania.mshk.user.getMainPoster
import com.elrania.mshk.util.DateUtil
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.getOrNull
import com.renravan.main.R
import com.makeramen.roundedimageview.RoundedImageView

class CollectAdapter(
    val collectGuestListActivity: CollectGuestListActivity
) : RecyclerView.Adapter<CollectAdapter.CollectViewHolder>() {

    inner class CollectViewHolder(parent: ViewGroup) : BaseViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.collect_guest_list_item, parent, false)
    ) {
        override fun bind(holder: BaseViewHolder, position: Int) {
            // If the pager or its data is null, this block does not run and the row keeps whatever
            // it showed before.
            collectGuestListActivity.collectGuestPager?.data?.getOrNull(position)?.let { collectGuest ->
               itemView.setOnClickListener {
                   Sun.goUserDetail(collectGuest.guestUserUuid, UserDetailExposure.COLLECT)
               }
               // Returning true consumes the long press, so the click listener does not also fire.
               itemView.setOnLongClickListener {
                    collectGuestListActivity.cancelCollect(collectGuest)
                   return@setOnLongClickListener true
               }
                val guestUserProfile = collectGuest.guestUser?.getUserProfile()
                GlideUtil.with(collectGuestListActivity)?.load(guestUserProfile?.getMainPoster())?.into(itemView.findViewById<RoundedImageView>(R.id.iv_poster))
                itemView.findViewById<TextView>(R.id.tv_nickname).text = collectGuest.guestUser?.nickname
                // The icon is made visible first because a recycled row may have hidden it for an
                // earlier guest with no gender.
                itemView.findViewById<ImageView>(R.id.iv_gender).isVisible = true
                if (collectGuest.guestUser?.gender == Gender.MALE) {
                    itemView.findViewById<ImageView>(R.id.iv_gender).setImageResource(R.mipmap.ic_male)
                } else if (collectGuest.guestUser?.gender == Gender.FEMALE) {
                    itemView.findViewById<ImageView>(R.id.iv_gender).setImageResource(R.mipmap.ic_female)
                } else {
                    itemView.findViewById<ImageView>(R.id.iv_gender).isVisible = false
                }
                val age = DateUtil.getAge(guestUserProfile?.birthday)
                val city = guestUserProfile?.city ?: ""
                // For example, age 25 with city "X" gives "25岁 · X". An age of 0 or less shows
                // only the city, and if there is also no city the text is empty and the view is
                // hidden.
                val ageCity = if (age > 0) "${age}岁 · $city" else city
                if (ageCity.isEmpty()) {
                    itemView.findViewById<TextView>(R.id.tv_age_city).isGone = true
                } else {
                    itemView.findViewById<TextView>(R.id.tv_age_city).isVisible = true
                    itemView.findViewById<TextView>(R.id.tv_age_city).text = ageCity
                }
                val highestCollege = guestUserProfile?.highestCollege ?: ""
                // Both branches set visibility so that a recycled row does not keep the previous
                // guest's state.
                if (highestCollege.isEmpty()) {
                    itemView.findViewById<TextView>(R.id.tv_highest_college).isGone = true
                } else {
                    itemView.findViewById<TextView>(R.id.tv_highest_college).isVisible = true
                    itemView.findViewById<TextView>(R.id.tv_highest_college).text = highestCollege
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectViewHolder {
        return CollectViewHolder(parent)
    }

    override fun getItemCount(): Int {
        // Zero while the pager or its data is null.
        return collectGuestListActivity.collectGuestPager?.data?.size ?: 0
    }

    override fun onBindViewHolder(holder: CollectViewHolder, position: Int) {
        holder.bind(holder, position)
    }
}
