/*
 * Shows a RecyclerView list of inbox messages for InboxListActivity. It reads rows straight from
 * the activity's messageInboxPager data on every count, view-type and bind call, and keeps no copy
 * of its own. Each row's MessageInboxType ordinal becomes its view type, which picks one of four
 * inner view holders; any other type gets the text layout. The holders are inner classes so they
 * can reach the activity for row data, as the Glide context and for navigation through Sun.
 * Callers change the pager data and then call updateView, because the adapter holds no state that
 * would notice the change.
 */
package com.elrania.mshk.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrania.base.util.GsonUtil
import com.elrania.common.message.ExposureMessageInboxContent
import com.elrania.common.message.MessageInbox
import com.elrania.common.message.enums.MessageInboxType
import com.elrania.mshk.base.recyclerview.BaseViewHolder
import com.elrania.mshk.message.getFormatImageUrls
import com.elrania.mshk.universal.Sun
import com.elrania.mshk.user.detail.MultiImageAdapter
import com.elrania.mshk.util.DateUtil
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.getOrNull
import com.renravan.main.R
import com.makeramen.roundedimageview.RoundedImageView

class InBoxMessageAdapter(val inboxListActivity: InboxListActivity) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * A missing row or a null type gives 0, the ordinal of the first MessageInboxType constant, so
     * such rows are built like that constant's rows.
     */
    override fun getItemViewType(position: Int): Int {
        return inboxListActivity.messageInboxPager?.data
            ?.getOrNull(position)
            ?.type?.ordinal ?: 0
    }

    /**
     * Redraws every row with no per-item change events. It must follow any change to the pager
     * data, because size and types are read live from the activity.
     */
    fun updateView() {
        notifyDataSetChanged()
    }

    /**
     * Must stay in step with getItemViewType: both compare ordinals of the same enum, so
     * reordering the constants changes the numbers on both sides together.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when(viewType) {
            MessageInboxType.MINI_PROGRAM.ordinal -> MiniProgramMessageViewHolder(parent)
            MessageInboxType.TEXT.ordinal -> TextInBoxMessageViewHolder(parent)
            MessageInboxType.WEB.ordinal -> WebMessageViewHolder(parent)
            MessageInboxType.EXPOSURE_SUCCESS.ordinal -> ExposureSuccessViewHolder(parent)
            else -> TextInBoxMessageViewHolder(parent)
        }
    }

    override fun getItemCount(): Int {
        return inboxListActivity.messageInboxPager?.data?.size ?: 0
    }

    /**
     * Each holder looks up its own row again by position instead of being handed the message.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(holder, position);
    }

    // -----------ViewHolder 定义 -------------------------------------------------------------------------
    inner class ExposureSuccessViewHolder(parent: ViewGroup) : BaseViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.message_in_box_exposure_success, parent, false)
    ) {
        /**
         * Decodes the row's content string into ExposureMessageInboxContent, then fills the title,
         * exposure count, visitor count, up to three visitor avatars and the date.
         */
        override fun bind(holder: BaseViewHolder, position: Int) {
            inboxListActivity.messageInboxPager?.data?.getOrNull(position)?.apply {
               val content = GsonUtil.gson.fromJson(this.content, ExposureMessageInboxContent::class.java)
                // A title containing "首页" selects that label; any other title, including null,
                // gets "活跃".
                var type = if (this.title?.contains("首页") == true) {
                    "首页"
                } else {
                    "活跃"
                }
                var exposureNum: Number? = content.totalExposureNum

                // When the exposure total is zero but visitors are not, the visitor count is shown
                // instead. For example, a total of 0 with 5 visits displays 5人.
                if (exposureNum != null && (exposureNum == 0)) {
                    val visitedNum = content.visitedNum
                    if (visitedNum != null && visitedNum != 0) {
                        exposureNum = content.visitedNum;
                    }
                }
                itemView.findViewById<TextView>(R.id.tv_title).text ="本次${type}曝光已收到"
                // Counts above 99 collapse to "+99": 150 shows +99人, while 42 shows 42人.
                itemView.findViewById<TextView>(R.id.tv_exposure).text =
                    "${if (exposureNum!!.toInt() > 99) "+99" else exposureNum }人"

                // A null visitedNum counts as 0, both for this text and for the visibility check
                // below.
                itemView.findViewById<TextView>(R.id.tv_visit).text =
                    "${if ((content.visitedNum ?: 0) > 99) "+99" else (content.visitedNum ?: 0)}人"
                // The visitor card appears only when at least one visitor exists; tapping it opens
                // the guest visit page through Sun.
                if ((content.visitedNum ?: 0) > 0) {
                    itemView.findViewById<CardView>(R.id.visit_group).findViewById<CardView>(R.id.visit_group).visibility = View.VISIBLE
                    itemView.findViewById<CardView>(R.id.visit_group).setOnClickListener {
                        Sun.navigateTo("/pages/rest/guest/visit/Index")
                    }
                    // Each avatar slot takes the URL at its index, so a list of two fills slots
                    // one and two and hides the third. Visibility is set in both branches because
                    // RecyclerView reuses holders, and a reused view could otherwise keep an
                    // earlier row's avatar.
                    val visitAvatarUrl1 =  content.visitAvatarUrls?.getOrNull(0)
                    if (visitAvatarUrl1 == null || visitAvatarUrl1.isEmpty()) {
                        itemView.findViewById<RoundedImageView>(R.id.iv_visit_1).visibility = View.GONE
                    } else {
                        itemView.findViewById<RoundedImageView>(R.id.iv_visit_1).visibility = View.VISIBLE
                        GlideUtil.with(inboxListActivity)?.load(visitAvatarUrl1)?.into(itemView.findViewById<RoundedImageView>(R.id.iv_visit_1))
                    }
                    val visitAvatarUrl2 =  content.visitAvatarUrls?.getOrNull(1)
                    if (visitAvatarUrl2 == null || visitAvatarUrl2.isEmpty()) {
                        itemView.findViewById<RoundedImageView>(R.id.iv_visit_2).visibility = View.GONE
                    } else {
                        itemView.findViewById<RoundedImageView>(R.id.iv_visit_2).visibility = View.VISIBLE
                        GlideUtil.with(inboxListActivity)?.load(visitAvatarUrl2)?.into(itemView.findViewById<RoundedImageView>(R.id.iv_visit_2))
                    }
                    val visitAvatarUrl3 =  content.visitAvatarUrls?.getOrNull(2)
                    if (visitAvatarUrl3 == null || visitAvatarUrl3.isEmpty()) {
                        itemView.findViewById<RoundedImageView>(R.id.iv_visit_3).visibility = View.GONE
                    } else {
                        itemView.findViewById<RoundedImageView>(R.id.iv_visit_3).visibility = View.VISIBLE
                        GlideUtil.with(inboxListActivity)?.load(visitAvatarUrl3)?.into(itemView.findViewById<RoundedImageView>(R.id.iv_visit_3))
                    }
                } else {
                    // Hiding the card here stops a recycled view from a row with visitors from
                    // still showing it.
                    itemView.findViewById<CardView>(R.id.visit_group).findViewById<CardView>(R.id.visit_group).visibility = View.GONE
                }
                // The creation time is shown to the minute, the same pattern every holder uses.
                itemView.findViewById<TextView>(R.id.tv_date).text = DateUtil.format(createTime, "yyyy-MM-dd HH:mm")

            }
        }

    }


    inner class WebMessageViewHolder(parent: ViewGroup) : BaseViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.message_in_box_web, parent, false)
    ) {
        /**
         * The click listener is set again on each bind, so it captures the h5Url of the row now
         * bound and not of an earlier row.
         */
        override fun bind(holder: BaseViewHolder, position: Int) {
            inboxListActivity.messageInboxPager?.data?.getOrNull(position)?.apply {
                itemView.findViewById<LinearLayout>(R.id.content_group).setOnClickListener {
                    Sun.navigateToWebView(h5Url)
                }
                itemView.findViewById<TextView>(R.id.tv_title).text = title
                itemView.findViewById<TextView>(R.id.tv_date).text = DateUtil.format(createTime, "yyyy-MM-dd HH:mm")
            }
        }

    }

    inner class MiniProgramMessageViewHolder(parent: ViewGroup) : BaseViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.message_in_box_mini_program, parent, false)
    ) {
        /**
         * Tapping the content passes the row's cardPath to Sun.deepLinkJump. The title, the card
         * text and an optional card image fill the rest.
         */
        override fun bind(holder: BaseViewHolder, position: Int) {
            inboxListActivity.messageInboxPager?.data?.getOrNull(position)?.apply {
                itemView.findViewById<LinearLayout>(R.id.content_group).setOnClickListener {
                    Sun.deepLinkJump(cardPath)
                }
                itemView.findViewById<TextView>(R.id.tv_title).text = title
                itemView.findViewById<TextView>(R.id.tv_des).text = cardContent
                // A null or empty cardImageUrl hides the image instead of leaving a previous row's
                // picture in a reused view.
                if (cardImageUrl == null || cardImageUrl.isEmpty()) {
                    itemView.findViewById<ImageView>(R.id.iv_image).visibility = View.GONE
                } else {
                    itemView.findViewById<ImageView>(R.id.iv_image).visibility = View.VISIBLE
                    GlideUtil.with(inboxListActivity)?.load(this.cardImageUrl)?.into(itemView.findViewById<ImageView>(R.id.iv_image))
                }


                itemView.findViewById<TextView>(R.id.tv_date).text = DateUtil.format(createTime, "yyyy-MM-dd HH:mm")
            }
        }

    }

    inner class TextInBoxMessageViewHolder(parent: ViewGroup) : BaseViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.message_in_box_text, parent, false)
    ) {
        /**
         * Shows the title and the raw content text, plus an image grid when the message yields
         * image URLs.
         */
        override fun bind(holder: BaseViewHolder, position: Int) {
            inboxListActivity.messageInboxPager?.data?.getOrNull(position)?.apply {
                itemView.findViewById<TextView>(R.id.tv_title).text = title
                itemView.findViewById<TextView>(R.id.tv_des).text = content

                // getFormatImageUrls produces the list of images to show; null and empty both hide
                // the grid below.
                val imageUrl: List<String>? = this.getFormatImageUrls()

                if (imageUrl.isNullOrEmpty()) {
                    itemView.findViewById<RecyclerView>(R.id.multi_image_recycler_view).visibility = View.GONE
                } else {
                    // MultiImageAdapter chooses the column count from the number of images, and
                    // that count becomes the GridLayoutManager span.
                    val spanCount = MultiImageAdapter.getMultiImageSpanCount(imageUrl.size)
                    itemView.findViewById<RecyclerView>(R.id.multi_image_recycler_view).visibility = View.VISIBLE
                    // A new adapter and layout manager are attached on each bind, replacing
                    // whatever the recycled view held for its previous row.
                    itemView.findViewById<RecyclerView>(R.id.multi_image_recycler_view).adapter = MultiImageAdapter(imageUrl)
                    itemView.findViewById<RecyclerView>(R.id.multi_image_recycler_view).layoutManager =
                        GridLayoutManager(itemView.context, spanCount)
                }
                itemView.findViewById<TextView>(R.id.tv_date).text = DateUtil.format(createTime, "yyyy-MM-dd HH:mm")
            }
        }
    }
}
