/*
 * Renders help as an expandable list of question categories, each with its own nested question
 * list that loads page by page. The outer adapter reads categories from
 * HelpActivity.helpQuestionCategoryList. Each category view holder owns a pager and an inner
 * QuestionItemAdapter that reads that pager's data through the holder. Binding a category fetches
 * page 1, tapping the title flips the open flag, and the more row requests the next page and
 * appends it. Every state change goes through the holder's updateView, which redraws the arrow,
 * the content, the more row and the inner list.
 */
package com.elrania.mshk.help

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrania.common.help.HelpQuestion
import com.elrania.common.help.HelpQuestionCategory
import com.elrania.common.result.Pager
import com.elrania.mshk.base.recyclerview.BaseViewHolder
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.util.ResUtil
import com.elrania.mshk.util.getOrNull
import com.renravan.main.R

class QuestionCategoryItemAdapter(private val helpActivity: HelpActivity) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Rebinds every row, which refetches page 1 and resets the open state of each bound category.
     */
    fun updateView() {
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return QuestionCategoryItemViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return helpActivity.helpQuestionCategoryList.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(holder, position)
    }

    open inner class QuestionCategoryItemViewHolder(parent: ViewGroup) : BaseViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_help_question_category, parent, false)
    ) {

        /**
         * Reset on every bind, so only position 0 starts expanded, and a toggle is lost when the
         * row is rebound.
         */
        private var open = false
        private var helpQuestionCategory: HelpQuestionCategory? = null
        /**
         * Read by the inner adapter; its pageNum records the last page fetched.
         */
        var helpQuestionPager: Pager<HelpQuestion>? = null
        /**
         * One inner adapter per holder, reused across rebinds.
         */
        private val questionItemAdapter = QuestionItemAdapter(this)

        override fun bind(holder: BaseViewHolder, position: Int) {
            // An out-of-range position yields null, which leaves the title empty and makes the
            // request with an empty uuid.
            helpQuestionCategory = helpActivity.helpQuestionCategoryList.getOrNull(position)
            open = position == 0

            itemView.findViewById<TextView>(R.id.tv_title).text = helpQuestionCategory?.name
            // Replaces any listener from an earlier bind.
            itemView.findViewById<LinearLayout>(R.id.title_group).setOnClickListener {
                open = !open
                updateView()
            }
            itemView.findViewById<RecyclerView>(R.id.question_recycler_view).adapter = questionItemAdapter
            itemView.findViewById<RecyclerView>(R.id.question_recycler_view).layoutManager = LinearLayoutManager(helpActivity)
            // The question list updates only when refresh's callback arrives, while updateView
            // applies the new open state right away.
            refresh()
            updateView()
        }

        private fun refresh() {
            // Captures the category at request time, so a reply that arrives after the holder is
            // rebound to another category is dropped by the identity check.
            val requestCategory = helpQuestionCategory
            HelpQuestionClient.helpQuestionList(1, helpQuestionCategory?.uuid ?: "", object : INetworkListener<Pager<HelpQuestion>> {
                override fun onSuccess(data: Pager<HelpQuestion>) {
                    if (requestCategory !== helpQuestionCategory) return
                    helpQuestionPager = data
                    // Forces pageNum to 1 so the next onLoadMore asks for page 2, whatever the
                    // response carried.
                    helpQuestionPager?.pageNum = 1
                    updateView()
                }
                // On failure the previous pager stays in place.
                override fun onError(error: String) { }
            })
        }

        private fun onLoadMore() {
            // Requests one past the last loaded page, or page 1 with no pager; for example,
            // pageNum 2 requests page 3.
            val pageNum = (helpQuestionPager?.pageNum ?: 0) + 1
            HelpQuestionClient.helpQuestionList(pageNum, helpQuestionCategory?.uuid ?: "", object : INetworkListener<Pager<HelpQuestion>> {
                override fun onSuccess(data: Pager<HelpQuestion>) {
                    // With no pager yet, the reply becomes the first page; otherwise its items are
                    // appended and pageNum advances to the requested number.
                    if (helpQuestionPager == null) {
                        helpQuestionPager = data
                        helpQuestionPager?.pageNum = 1
                    } else {
                        helpQuestionPager?.data?.addAll(data.data)
                        helpQuestionPager?.pageNum = pageNum
                    }
                    updateView()
                }
                override fun onError(error: String) {
                    // Redrawing brings back the more row that was hidden on click, so the user can
                    // retry.
                    updateView()
                }
            })
        }

        fun updateView() {
            if (open) {
                itemView.findViewById<ImageView>(R.id.iv_title_arrow).setImageResource(R.drawable.ic_arrow_up)
                itemView.findViewById<ImageView>(R.id.iv_title_arrow).setColorFilter(ResUtil.getColor(itemView.context, com.elrania.common.R.color.black))
                itemView.findViewById<LinearLayout>(R.id.content_group).visibility = View.VISIBLE
            } else {
                itemView.findViewById<ImageView>(R.id.iv_title_arrow).setImageResource(R.drawable.ic_arrow_down)
                itemView.findViewById<LinearLayout>(R.id.content_group).visibility = View.GONE
            }
            // The more row stays hidden when no pager has loaded or hasMore is false.
            if (helpQuestionPager?.hasMore() == true) {
                itemView.findViewById<LinearLayout>(R.id.more_group).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.iv_more_arrow).setColorFilter(ResUtil.getColor(helpActivity, R.color.text_gray))
                itemView.findViewById<LinearLayout>(R.id.more_group).setOnClickListener {
                    // Hidden at once so a second tap cannot send a duplicate request before the
                    // reply.
                    itemView.findViewById<LinearLayout>(R.id.more_group).visibility = View.GONE
                    onLoadMore()
                }
            } else {
                itemView.findViewById<LinearLayout>(R.id.more_group).visibility = View.GONE
            }
            // Redraws the nested list from the current pager.
            questionItemAdapter.updateView()
        }
    }

    /**
     * Holds no list of its own and reads its items through the owning category holder.
     */
    inner class QuestionItemAdapter(private val questionCategoryItemViewHolder: QuestionCategoryItemViewHolder) : RecyclerView.Adapter<BaseViewHolder>() {

        fun updateView() {
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return QuestionItemViewHolder(parent)
        }

        override fun getItemCount(): Int {
            // Reports zero rows until the first page arrives.
            return questionCategoryItemViewHolder.helpQuestionPager?.data?.size ?: 0
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            holder.bind(holder, position)
        }

        open inner class QuestionItemViewHolder(parent: ViewGroup) : BaseViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_help_question, parent, false)
        ) {
            override fun bind(holder: BaseViewHolder, position: Int) {
                questionCategoryItemViewHolder.helpQuestionPager?.data?.getOrNull(position)?.let { helpQuestion ->
                    itemView.findViewById<TextView>(R.id.tv_content).text = helpQuestion.title
                    // The divider is hidden only under the last question; with 3 questions,
                    // position 2 gives 3 == 3 and hides it.
                    itemView.findViewById<View>(R.id.line_view).visibility = if (questionCategoryItemViewHolder.helpQuestionPager?.data?.size ?: 0 == position + 1) View.GONE else View.VISIBLE
                    // Tapping the question text opens its detail through
                    // HelpQuestionService.toDetail.
                    itemView.findViewById<TextView>(R.id.tv_content).setOnClickListener {
                        HelpQuestionService.toDetail(helpQuestion)
                    }
                }
            }
        }
    }

}
