/*
 * Binds engagement rows for a RecyclerView whose data comes from whatever Pager a subclass returns
 * in getEngagementPager, so replacing or appending to that pager and calling updateView is how the
 * list changes. Every row uses one layout and ActiveApplyingViewHolder, which reads the engagement
 * at its position and fills avatar, gender icon, nickname, over badge, title, time, location,
 * poster grid and interest count. Row taps go back to the owning EngagementFragment. Each optional
 * view is set to shown in one branch and hidden in the other, because holders are recycled between
 * rows.
 */
package com.elrania.mshk.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elrania.common.engagement.Engagement
import com.elrania.common.engagement.enums.EngagementStatus
import com.elrania.common.result.Pager
import com.elrania.common.user.enums.Gender
import com.elrania.mshk.base.recyclerview.BaseViewHolder
import com.elrania.mshk.engagement.getFormatPosterUrls
import com.elrania.mshk.user.getFormatAvatarUrl
import com.elrania.mshk.user.detail.MultiImageAdapter
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.getOrNull
import com.renravan.main.R
import com.makeramen.roundedimageview.RoundedImageView

/**
 * engagementFragment serves both as the Glide lifecycle owner for images and as the receiver of
 * row taps through toAcMp.
 */
abstract class BaseEngagementAdapter(private val engagementFragment: EngagementFragment) :
    RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Read afresh on every count and every bind, so the adapter keeps no copy of the list; a null
     * pager or null data counts as zero rows.
     */
    abstract fun getEngagementPager(): Pager<Engagement>?
    fun updateView() {
        // Rebinds all rows, which covers both a pager replaced outright by a refresh and new pages
        // appended to the current pager's data.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // viewType is ignored: every row in both subclasses uses the same holder and layout.
        return ActiveApplyingViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return getEngagementPager()?.data?.size ?: 0
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(holder, position)
    }

    inner class ActiveApplyingViewHolder(parent: ViewGroup) :
        BaseViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.item_activity_engagement_applying, parent, false
                )
        ) {
        override fun bind(holder: BaseViewHolder, position: Int) {

            // The lookup goes through the pager on every bind, so a row always shows the pager's
            // current entry for that position.
            val engagement = getEngagementPager()?.data?.getOrNull(position)
            // All view updates sit inside this let, so a null entry leaves a recycled holder
            // showing whatever its previous row put there.
            engagement?.let { engagement ->

                itemView.findViewById<ConstraintLayout>(R.id.root_view).setOnClickListener {
                    // The listener captures the engagement from this bind, so a rebound holder
                    // opens the newly bound row's uuid.
                    engagementFragment.toAcMp(engagement.uuid)
                }

                GlideUtil.with(engagementFragment)
                    ?.load(engagement.user?.getFormatAvatarUrl())
                    ?.into(itemView.findViewById<RoundedImageView>(R.id.iv_poster))


                // Made visible first because an earlier row bound to this holder may have hidden
                // it; only a gender that is neither FEMALE nor MALE, or a null user, ends GONE.
                itemView.findViewById<ImageView>(R.id.iv_gender).visibility = View.VISIBLE
                if (engagement.user?.gender == Gender.FEMALE) {
                    itemView.findViewById<ImageView>(R.id.iv_gender)
                        .setImageResource(R.drawable.ic_activity_female)
                } else if (engagement.user?.gender == Gender.MALE) {
                    itemView.findViewById<ImageView>(R.id.iv_gender)
                        .setImageResource(R.drawable.ic_activity_male)
                } else {
                    itemView.findViewById<ImageView>(R.id.iv_gender).visibility = View.GONE
                }

                itemView.findViewById<TextView>(R.id.tv_nickname).setText(engagement.user?.nickname)


                // Only an OVER engagement shows the badge image; the else branch hides it so a
                // recycled holder does not keep it.
                if (engagement.status == EngagementStatus.OVER) {
                    itemView.findViewById<ImageView>(R.id.iv_over).visibility =
                        View.VISIBLE

                    GlideUtil.with(engagementFragment)
                        ?.load("https://cdn.example/dev/2024/03/25/f1284070502d43e0aae38d28831dd7ed/engagement_over_bg.png")
                        ?.into(itemView.findViewById<ImageView>(R.id.iv_over))


                } else {
                    itemView.findViewById<ImageView>(R.id.iv_over).visibility = View.GONE

                }

                itemView.findViewById<TextView>(R.id.tv_title).setText(engagement.name)

                // A non-empty range means start and end fall on one calendar day, e.g. 14:00 to
                // 16:30 gives the single text 'date week 14:00-16:30' and hides the end view and
                // range icon; otherwise start and end dates go into separate views, either one
                // empty when its time is null.
                val timeRange = getFormattedTimeRange(engagement)
                if (timeRange.isEmpty()) {
                    itemView.findViewById<TextView>(R.id.tv_start_time)
                        .setText(getFormatStartDate(engagement).toString())
                    itemView.findViewById<TextView>(R.id.tv_end_time)
                        .setText(getFormatEndDate(engagement).toString())
                    itemView.findViewById<ImageView>(R.id.iv_time_range).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tv_end_time).visibility =
                        View.VISIBLE
                } else {
                    itemView.findViewById<TextView>(R.id.tv_start_time).setText(timeRange)
                    itemView.findViewById<TextView>(R.id.tv_end_time).setText("")

                    itemView.findViewById<ImageView>(R.id.iv_time_range).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tv_end_time).visibility =
                        View.GONE
                }

                // A null address shows '---'.
                itemView.findViewById<TextView>(R.id.tv_location)
                    .setText((engagement.address ?: "---").toString())

                // With no poster URLs the grid is hidden; otherwise a new MultiImageAdapter and a
                // three-column GridLayoutManager are installed on every bind.
                val formatPosterUrls = engagement.getFormatPosterUrls()
                if (formatPosterUrls.isEmpty()) {
                    itemView.findViewById<RecyclerView>(R.id.multi_image_recycler_view).visibility =
                        View.GONE
                } else {
                    itemView.findViewById<RecyclerView>(R.id.multi_image_recycler_view).visibility =
                        View.VISIBLE
                    itemView.findViewById<RecyclerView>(R.id.multi_image_recycler_view).visibility =
                        View.VISIBLE
                    itemView.findViewById<RecyclerView>(R.id.multi_image_recycler_view).adapter =
                        MultiImageAdapter(formatPosterUrls)
                    itemView.findViewById<RecyclerView>(R.id.multi_image_recycler_view).layoutManager =
                        GridLayoutManager(itemView.context, 3)
                }

                // A missing portrait or visit count shows 0 before the fixed label.
                itemView.findViewById<TextView>(R.id.tv_visited_num)
                    .setText("${engagement.engagementPortrait?.visitedNum ?: 0}人感兴趣")


            }
        }

    }
}
