/*
 * Shows a list of PopularGuest entries as RecyclerView cards, each with an avatar, a gender icon,
 * a nickname, a birthday-and-city line and the highest college. onCreateViewHolder inflates the
 * item layout, and the view holder looks up its five child views once. onBindViewHolder then fills
 * those views from the guest at that position and makes the whole card open that user's detail
 * page.
 */
package com.elrania.mshk.recommend

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elrania.common.popular.PopularGuest
import com.elrania.common.user.enums.Gender
import com.elrania.common.user.enums.UserDetailExposure
import com.elrania.mshk.universal.Sun
import com.elrania.mshk.util.DateUtil
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.getOrNull
import com.renravan.main.R

class PopularGuestAdapter(
    private val popularGuestList: List<PopularGuest>,
    val context: Context
) : RecyclerView.Adapter<PopularGuestAdapter.PopularGuestViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopularGuestViewHolder {
        return PopularGuestViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.recommend_popular_guest_item, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return popularGuestList.size
    }

    override fun onBindViewHolder(holder: PopularGuestViewHolder, position: Int) {
        // The result is treated as nullable, and every read below uses safe calls, so a missing
        // guest, user or profile does not throw.
        val popularGuest = popularGuestList.getOrNull(position)
        GlideUtil.with(context)
            ?.load(popularGuest?.user?.avatarUrl)
            ?.placeholder(R.drawable.ic_avatar_default)
            ?.into(holder.avatar)
        // The else branch clears the icon. Holders are recycled, so without it a card whose user
        // has no known gender would keep the previous guest's icon.
        if (popularGuest?.user?.gender == Gender.MALE) {
            holder.genderCircle.setImageResource(R.mipmap.ic_male)
        } else if (popularGuest?.user?.gender == Gender.FEMALE) {
            holder.genderCircle.setImageResource(R.mipmap.ic_female)
        } else {
            holder.genderCircle.setImageDrawable(null)
        }
        holder.nickName.text = popularGuest?.user?.nickname
        // This uses a string template, so a null date result or a null city appears as the literal
        // text null.
        holder.ageCity.text =
            "${DateUtil.format(popularGuest?.user?.userProfile?.birthday, "YY")}年 ${popularGuest?.user?.userProfile?.city}"
        holder.school.text = popularGuest?.user?.userProfile?.highestCollege
        // The listener is replaced on each bind, so it always carries the uuid of the guest
        // currently shown in this holder.
        holder.itemView.setOnClickListener {
            Sun.goUserDetail(popularGuest?.user?.uuid, UserDetailExposure.INDEX_HOT_GUEST)
        }
    }

    class PopularGuestViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatar: ImageView = itemView.findViewById(R.id.iv_avatar)
        val genderCircle: ImageView = itemView.findViewById(R.id.iv_gender_circle)
        val nickName: TextView = itemView.findViewById(R.id.tv_nick_name)
        val ageCity: TextView = itemView.findViewById(R.id.tv_age_city)
        val school: TextView = itemView.findViewById(R.id.tv_school)
    }
}
