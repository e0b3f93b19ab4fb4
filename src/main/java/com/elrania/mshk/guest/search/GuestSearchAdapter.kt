/*
 * Renders the guest search results held by the owning fragment as list rows. The adapter stores no
 * data of its own: the item count and every bind read guestSearchFragment.guestPage.data directly.
 * So after the fragment replaces or changes that page, it must call updateView to rebind every
 * row. Each row shows an avatar, nickname, gender icon, number and an age/city line, and a tap
 * opens the guest's user detail page.
 */
package com.elrania.mshk.guest.search

import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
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

class GuestSearchAdapter(val guestSearchFragment: GuestSearchFragment) :
    RecyclerView.Adapter<GuestSearchAdapter.GuestInfoViewHolder>() {

    fun updateView() {
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuestInfoViewHolder {
        return GuestInfoViewHolder(parent)
    }

    override fun getItemCount(): Int {
        // A null page or null data both count as an empty list, so no rows are shown.
        return guestSearchFragment.guestPage?.data?.size ?: 0
    }

    override fun onBindViewHolder(holder: GuestInfoViewHolder, position: Int) {
        holder.bind(holder, position)
    }

    inner class GuestInfoViewHolder(parent: ViewGroup) :
        BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_guest_search_guest_info, parent, false)) {

        override fun bind(holder: BaseViewHolder, position: Int) {
            // When the page, its data or the entry at this position resolves to null, binding
            // stops here and the recycled row keeps whatever it showed before.
            val guest = guestSearchFragment.guestPage?.data?.getOrNull(position) ?: return

            itemView.setOnClickListener {
                Sun.goUserDetail(guest.userUuid, UserDetailExposure.INDEX_HOT_GUEST_SEARCH)
            }

            GlideUtil.with(guestSearchFragment)?.load(guest.user?.userProfile?.getMainPoster())?.into(itemView.findViewById<RoundedImageView>(R.id.iv_avatar))
            itemView.findViewById<TextView>(R.id.tv_nickname).text = guest.user?.nickname
            // Only Gender.MALE gets the male icon; any other value, including a null user or
            // gender, falls through to the female icon.
            if (guest.user?.gender == Gender.MALE) {
                itemView.findViewById<ImageView>(R.id.iv_gender).setImageResource(R.mipmap.ic_male)
            } else {
                itemView.findViewById<ImageView>(R.id.iv_gender).setImageResource(R.mipmap.ic_female)
            }
            // A null wxMpNo still shows the bare prefix "NO.".
            itemView.findViewById<TextView>(R.id.tv_number).text = "NO." + (guest.wxMpNo ?: "")

            // Builds the age and city line with a separator only when both parts exist. With age
            // 25 and city Shanghai the line is "25岁 · Shanghai"; with only the city it is
            // "Shanghai"; with neither it is empty.
            var profile = ""
            if (guest.user?.userProfile?.birthday != null) {
                profile = "" + DateUtil.getAge(guest.user?.userProfile?.birthday) + "岁"
            }
            if (guest.user?.userProfile?.city != null) {
                if (profile.isNotEmpty()) {
                    profile += " · "
                }
                profile += guest.user?.userProfile?.city ?: ""
            }
            itemView.findViewById<TextView>(R.id.tv_birthday_city).text = profile
            itemView.findViewById<TextView>(R.id.tv_college).text = guest.user?.userProfile?.highestCollege

        }

        /**
         * Paints the text with a vertical gradient running from startColor at the top to endColor
         * at the view's current height, clamped beyond that range. The height is read when the
         * call is made, so the gradient matches the view's size at that moment.
         */
        private fun setTextViewStyles(textView: TextView, startColor: Int, endColor: Int) {
            val textShader = LinearGradient(
                0f, 0f, 0f, textView.height.toFloat(),
                startColor, endColor, Shader.TileMode.CLAMP
            )
            textView.paint.shader = textShader
            textView.invalidate()
        }
    }
}
