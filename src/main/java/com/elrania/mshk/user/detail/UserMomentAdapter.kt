/*
 * Shows the moments held by a RecentMomentActivity as a list of cards, reading the activity's
 * momentPage on every count and bind rather than keeping a copy. Each bind fills in the date,
 * time, text and pictures of one moment and resets expand controls left over from a recycled view.
 * It then waits for a layout pass to decide whether the text was truncated and needs a toggle. For
 * the current user, each card offers a delete action that asks for confirmation in a modal and
 * calls MomentClient. On success it removes the moment from the activity's list and has the
 * activity refresh.
 */
package com.elrania.mshk.user.detail

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrania.common.moment.Moment
import com.elrania.mshk.base.recyclerview.BaseViewHolder
import com.elrania.mshk.base.view.UniversalModal
import com.elrania.mshk.base.view.actionsheet.ActionSheet
import com.elrania.mshk.moment.MomentClient
import com.elrania.mshk.moment.getFormatPictureUrls
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.util.DateUtil
import com.elrania.mshk.util.ResUtil
import com.elrania.mshk.util.getOrNull
import com.renravan.main.R
import java.util.Calendar

/**
 * The activity serves as the data source, through momentPage and isCurrentUser, and as the context
 * passed to the delete modal.
 */
class UserMomentAdapter(val recentMomentActivity: RecentMomentActivity):
        RecyclerView.Adapter<UserMomentAdapter.MomentViewHolder>() {

    /**
     * Rebinds every visible card, because the adapter keeps no per-item change tracking over the
     * activity's list.
     */
    fun updateView() {
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MomentViewHolder {
        return MomentViewHolder(parent)
    }

    override fun getItemCount(): Int {
        // Counts straight from the activity's list, so any change to that list must be followed by
        // a refresh; a null page or null data gives zero cards.
        return recentMomentActivity.momentPage?.data?.size ?: 0
    }

    override fun onBindViewHolder(holder: MomentViewHolder, position: Int) {
        holder.bind(holder, position)
    }



    inner class MomentViewHolder(parent: ViewGroup) :
            BaseViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.user_detail_moment_item, parent, false)) {

        override fun bind(holder: BaseViewHolder, position: Int) {
            val moment = recentMomentActivity.momentPage?.data.getOrNull(position)
            // When no moment comes back for the position, the whole bind is skipped and a recycled
            // view keeps its previous content.
            moment?.let {
                val calendar: Calendar = Calendar.getInstance()
                calendar.time = moment.createTime
                // Calendar.MONTH is zero-based: a moment created in March yields 2, which becomes
                // 3 after adding one and is shown as 03 after padding to two digits.
                val mouth = calendar.get(Calendar.MONTH) + 1
                itemView.findViewById<TextView>(R.id.tv_mouth).text = "${String.format("%02d", mouth)}月"
                val days = calendar.get(Calendar.DAY_OF_MONTH)
                itemView.findViewById<TextView>(R.id.tv_days).text = String.format("%02d", days)
                itemView.findViewById<TextView>(R.id.tv_time).text = DateUtil.format(moment.createTime, "HH:mm")
                // A null isCurrentUser counts as false; for other users the more button is hidden
                // with INVISIBLE, so it still takes up its space in the row.
                if (recentMomentActivity.isCurrentUser == true) {
                    itemView.findViewById<LinearLayout>(R.id.iv_more).visibility = View.VISIBLE
                    itemView.findViewById<LinearLayout>(R.id.iv_more).setOnClickListener {
                        val activity = itemView.context as? Activity
                        activity?.let {
                            ActionSheet(activity)
                                    .setCancelable(true)
                                    .setCanceledOnTouchOutside(true)
                                    .addSheetItem("删除"){
                                        onDelete(moment)
                                    }
                                    .show()
                        }
                    }
                }
                else {
                    itemView.findViewById<LinearLayout>(R.id.iv_more).visibility = View.INVISIBLE
                }

                // Puts the text back into its collapsed state before rebinding, since a recycled
                // card may have had its limit lifted and its toggle shown by an earlier tap.
                itemView.findViewById<LinearLayout>(R.id.content_expand_group).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tv_content).maxLines = 4
                if (moment.text.isNullOrEmpty()) {
                    itemView.findViewById<TextView>(R.id.tv_content).visibility = View.GONE
                }
                else {
                    itemView.findViewById<TextView>(R.id.tv_content).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tv_content).text = moment.text
                    // Once laid out, offer an expand toggle if the text was ellipsized
                    itemView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // Removes itself on the first layout pass so the truncation check runs
                            // only once per bind.
                            itemView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                            itemView.findViewById<TextView>(R.id.tv_content)?.let { myTextView ->

                              myTextView.layout?.let { myTextViewLayout ->

                                val totalLines = myTextViewLayout.lineCount

                                if (totalLines > 0) {
                                  // An ellipsis on the last laid-out line means the text went past
                                  // maxLines: six lines of text under a limit of four are laid out
                                  // as four lines, with the fourth ellipsized.
                                  val each = myTextViewLayout.getEllipsisCount(totalLines - 1)

                                  if (each > 0) {
                                    // This flag belongs to one bind and is captured by the click
                                    // lambda; true means the next tap expands the text.
                                    var expand: Boolean = true
                                    itemView.findViewById<LinearLayout>(R.id.content_expand_group).visibility = View.VISIBLE
                                    itemView.findViewById<TextView>(R.id.tv_expand).text = "全文"
                                    itemView.findViewById<ImageView>(R.id.iv_content_arrow).setImageResource(R.drawable.ic_arrow_down)
                                    itemView.findViewById<ImageView>(R.id.iv_content_arrow).setColorFilter(ResUtil.getColor(itemView.context, R.color.text_gray))
                                    itemView.findViewById<LinearLayout>(R.id.content_expand_group).setOnClickListener {
                                      if (expand) {
                                        itemView.findViewById<TextView>(R.id.tv_expand).text = "收起"
                                        // Integer.MAX_VALUE removes the line limit entirely.
                                        itemView.findViewById<TextView>(R.id.tv_content).maxLines = Integer.MAX_VALUE
                                        itemView.findViewById<ImageView>(R.id.iv_content_arrow).setImageResource(R.drawable.ic_arrow_up)
                                        itemView.findViewById<ImageView>(R.id.iv_content_arrow).setColorFilter(ResUtil.getColor(itemView.context, R.color.text_gray))
                                      }
                                      else {
                                        // Returns to the four-line limit set during bind, so
                                        // repeated taps switch between the two states.
                                        itemView.findViewById<TextView>(R.id.tv_content).maxLines = 4
                                        itemView.findViewById<TextView>(R.id.tv_expand).text = "全文"
                                        itemView.findViewById<ImageView>(R.id.iv_content_arrow).setImageResource(R.drawable.ic_arrow_down)
                                        itemView.findViewById<ImageView>(R.id.iv_content_arrow).setColorFilter(ResUtil.getColor(itemView.context, R.color.text_gray))
                                      }
                                      expand = !expand
                                    }
                                  }
                                }
                              }
                            }

                        }
                    })
                }

                val picUrls = moment.getFormatPictureUrls()

                // Hidden on every bind so a recycled card starts clean; its views are passed to
                // NewMultiImageAdapter through ExpendViewData.
                itemView.findViewById<LinearLayout>(R.id.image_expand_group).visibility = View.GONE
                if (picUrls.isNullOrEmpty()) {
                    itemView.findViewById<RecyclerView>(R.id.multi_image_recycler_view).visibility = View.GONE
                    itemView.findViewById<LinearLayout>(R.id.image_expand_group).visibility = View.GONE
                }
                else {
                    val data = ExpendViewData(
                      itemView.findViewById<LinearLayout>(R.id.image_expand_group),
                      itemView.findViewById<TextView>(R.id.tv_image_expand),
                      itemView.findViewById<ImageView>(R.id.iv_image_arrow)
                    )
                    val adapter = NewMultiImageAdapter(picUrls, data)
                    itemView.findViewById<RecyclerView>(R.id.multi_image_recycler_view).visibility = View.VISIBLE
                    itemView.findViewById<RecyclerView>(R.id.multi_image_recycler_view).adapter = adapter
                    // A new adapter and a GridLayoutManager with one span are attached on each
                    // bind, which gives a single-column picture list.
                    itemView.findViewById<RecyclerView>(R.id.multi_image_recycler_view).layoutManager =
                      GridLayoutManager(itemView.context, 1)

                    adapter.updateView()

                }

            }
        }


        /**
         * Asks for confirmation first; only the primary button sends the delete request by uuid,
         * and the local list changes only in onSuccess.
         */
        private fun onDelete(moment: Moment) {
            UniversalModal(recentMomentActivity)
                    .setDesc("确定删除这条动态？")
                    .setIcon(R.drawable.ic_warn_triangle)
                    .setPrimary("确定") {
                        MomentClient.momentDelete(moment.uuid, object : INetworkListener<Any?> {
                            override fun onSuccess(data: Any?) {
                                // Removes the moment by equality from the same list that
                                // getItemCount and bind read, then has the activity refresh so the
                                // card disappears.
                                recentMomentActivity.momentPage?.data?.remove(moment)
                                recentMomentActivity.updateMomentView()
                            }
                            override fun onError(error: String) {
                            }
                        })
                    }.setMinor("取消", null)
            .show()
        }

    }

}
