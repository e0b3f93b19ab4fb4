/*
 * Shows one card per Activity from a pager that the subclass supplies through getActivityPager.
 * The pager is read again on every count and bind, so the list follows whatever the subclass
 * currently returns, and updateView redraws all rows after that pager changes. Every row uses the
 * same view holder, which fills in the poster, status badge, name, tag chips, date, city and
 * address. A tap on the card passes the activity's uuid to the fragment's toAcMp.
 */
package com.elrania.mshk.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.elrania.common.activity.Activity
import com.elrania.common.activity.enums.ActivityStatus
import com.elrania.common.result.Pager
import com.elrania.mshk.base.recyclerview.BaseViewHolder
import com.elrania.mshk.util.DateUtil
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.ResUtil
import com.elrania.mshk.util.getOrNull
import com.renravan.main.R
import com.makeramen.roundedimageview.RoundedImageView

abstract class BaseActivityAdapter(
    private val activeFragment: ActiveFragment
) : RecyclerView.Adapter<BaseViewHolder>() {
    fun updateView() {
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // viewType is ignored, so every row is inflated from the same layout.
        return ActiveApplyingViewHolder(parent)
    }

    override fun getItemCount(): Int {
        // A null pager or a null data list yields zero rows.
        return getActivityPager()?.data?.size ?: 0
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Binding is delegated to the holder, which looks up its own item by position.
        holder.bind(holder, position)
    }

    abstract fun getActivityPager(): Pager<Activity>?

    inner class ActiveApplyingViewHolder(parent: ViewGroup) :
        BaseViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.item_activity_active_applying,
                    parent,
                    false
                )
        ) {

        override fun bind(holder: BaseViewHolder, position: Int) {
            // If the pager or its data is missing, or getOrNull yields nothing for this position,
            // the bind stops early and the row keeps whatever it showed before.
            val active: Activity = getActivityPager()?.data?.getOrNull(position) ?: return
            itemView.findViewById<ConstraintLayout>(R.id.root_view).setOnClickListener {
                activeFragment.toAcMp(active.uuid)
            }
            GlideUtil.with(activeFragment)
                ?.load(active.posterUrl)
                ?.into(itemView.findViewById<RoundedImageView>(R.id.iv_main_image))
            // Both branches set alpha, text, color and background, because a recycled view would
            // otherwise keep the previous row's look; an ended activity is dimmed to half opacity.
            if (active.status == ActivityStatus.OVER) {
                itemView.findViewById<ConstraintLayout>(R.id.root_view).alpha = 0.5f
                itemView.findViewById<TextView>(R.id.tv_status).text = "已结束"
                itemView.findViewById<TextView>(R.id.tv_status)
                    .setTextColor(ResUtil.getColor(itemView.context, R.color.activity_active_status_end))
                itemView.findViewById<TextView>(R.id.tv_status)
                    .setBackgroundResource(R.drawable.bg_activity_active_status_end)
            } else {
                itemView.findViewById<ConstraintLayout>(R.id.root_view).alpha = 1f
                itemView.findViewById<TextView>(R.id.tv_status).text = "报名中"
                itemView.findViewById<TextView>(R.id.tv_status)
                    .setTextColor(ResUtil.getColor(itemView.context, R.color.erhua_color))
                itemView.findViewById<TextView>(R.id.tv_status)
                    .setBackgroundResource(R.drawable.bg_activity_active_status_in)
            }
            itemView.findViewById<TextView>(R.id.tv_activity_name).text = active.name
            if ((active.getFormatTags()?.size ?: 0) > 0) {
                // Old chips are cleared first so a recycled row does not pile up tags from earlier
                // binds; the second getFormatTags call reads the cached list instead of parsing
                // again.
                itemView.findViewById<FlexboxLayout>(R.id.tags_group)
                    .removeAllViews()
                itemView.findViewById<FlexboxLayout>(R.id.tags_group)
                    .visibility = View.VISIBLE
                for (tag in active.getFormatTags().orEmpty()) {
                    // Each chip is inflated against the tag group with attachToRoot false, so it
                    // gets FlexboxLayout layout params, and is then added explicitly.
                    val i = LayoutInflater.from(activeFragment.context)
                        .inflate(
                            R.layout.activity_active_appling_tags_tag_item,
                            itemView.findViewById<FlexboxLayout>(R.id.tags_group),
                            false
                        )
                    i.findViewById<TextView>(R.id.tv_tag_item).text = tag
                    itemView.findViewById<FlexboxLayout>(R.id.tags_group).addView(i)
                }
            } else {
                itemView.findViewById<FlexboxLayout>(R.id.tags_group)
                    .visibility = View.GONE
            }
            // The start time is shown with the year/month/day pattern passed to DateUtil.format.
            itemView.findViewById<TextView>(R.id.tv_time).text =
                DateUtil.format(active.startTime, "yyyy/MM/dd")
            val city = active.city
            // The city view is hidden when no city is set and shown with its description
            // otherwise, and visibility is reset in both branches because views are recycled.
            if (city != null) {
                itemView.findViewById<TextView>(R.id.tv_city).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_city).text = city.description
            } else {
                itemView.findViewById<TextView>(R.id.tv_city).visibility = View.GONE
            }
            itemView.findViewById<TextView>(R.id.tv_address).text = active.address
        }
    }
}
