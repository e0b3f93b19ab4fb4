/*
 * Binds the activity's guestVisitList into RecyclerView rows. The adapter keeps no list of its
 * own, so the item count and each row read the activity's current list and platinumVip flag at
 * bind time. Registered users get a poster that opens clickPoster when tapped, and anyone else
 * gets the app logo. Each row then shows or hides the recommend label, the age-and-city line and
 * the highest-college line depending on which values are present.
 */
package com.elrania.mshk.guest.visit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrania.common.user.UserProfile
import com.elrania.mshk.base.recyclerview.BaseViewHolder
import com.elrania.mshk.user.getPlatinumVipPoster
import com.elrania.mshk.util.DateUtil
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.getOrNull
import com.renravan.main.R
import com.makeramen.roundedimageview.RoundedImageView

class VisitAdapter(val guestVisitActivity: GuestVisitActivity) : RecyclerView.Adapter<VisitAdapter.VisitViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VisitAdapter.VisitViewHolder = VisitViewHolder(parent)

    override fun getItemCount(): Int {
        return guestVisitActivity.guestVisitList.size
    }

    override fun onBindViewHolder(holder: VisitViewHolder, position: Int) {
        holder.bind(holder, position)
    }

    inner class VisitViewHolder(parent: ViewGroup) :
        BaseViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.visit_guest_list_item, parent, false)
        ) {
        override fun bind(holder: BaseViewHolder, position: Int) {
            // Nothing is bound when getOrNull yields null for this position.
            guestVisitActivity.guestVisitList.getOrNull(position)?.let {
                val userProfile: UserProfile? = it.user?.userProfile
                // Every branch below sets the click listener and the view visibility explicitly in
                // both directions, because recycled rows would otherwise keep the previous
                // visitor's listener and visibility.
                if (it.user?.hasRegister() == true) {
                    GlideUtil.with(guestVisitActivity)?.load(it.user?.getPlatinumVipPoster(guestVisitActivity.platinumVip))
                        ?.into(itemView.findViewById<RoundedImageView>(R.id.iv_poster))
                    itemView.setOnClickListener { _ ->
                        guestVisitActivity.clickPoster(it.user)
                    }
                } else {
                    // Unregistered visitors show the app logo instead of a poster
                    itemView.setOnClickListener(null)
                    GlideUtil.with(guestVisitActivity)?.load(R.mipmap.ic_logo)
                        ?.into(itemView.findViewById<RoundedImageView>(R.id.iv_poster))
                }
                // Platinum VIP viewers never see the label, whatever recommendLabel holds; for
                // others it shows only when non-empty.
                if (guestVisitActivity.platinumVip) {
                    itemView.findViewById<TextView>(R.id.tv_recommend_label).visibility = View.GONE
                } else if (it.recommendLabel.isNullOrEmpty()) {
                    itemView.findViewById<TextView>(R.id.tv_recommend_label).visibility = View.GONE
                } else {
                    itemView.findViewById<TextView>(R.id.tv_recommend_label).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tv_recommend_label).text = it.recommendLabel
                }
                // Example: age 25 with city "X" gives "25岁 · X", while an age of 0 or below leaves
                // just "X". With no city and age 25 the text is "25岁 · ", which is non-empty and
                // so is shown.
                val age = DateUtil.getAge(userProfile?.birthday)
                var ageCity = userProfile?.city ?: ""
                ageCity = if (age > 0) "${age}岁 · $ageCity" else ageCity
                if (ageCity.isEmpty()) {
                    itemView.findViewById<TextView>(R.id.tv_age_city).visibility = View.GONE
                } else {
                    itemView.findViewById<TextView>(R.id.tv_age_city).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tv_age_city).text = ageCity
                }

                // A null or empty highestCollege hides this line.
                val highestCollege = userProfile?.highestCollege ?: ""
                if (highestCollege.isEmpty()) {
                    itemView.findViewById<TextView>(R.id.tv_highest_college).visibility = View.GONE
                } else {
                    itemView.findViewById<TextView>(R.id.tv_highest_college).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tv_highest_college).text = highestCollege
                }
            }
        }
    }
}
