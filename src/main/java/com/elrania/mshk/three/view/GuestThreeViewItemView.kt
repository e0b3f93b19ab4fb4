/*
 * Renders one question's title and only the options chosen by the own answer or the guest's
 * answer, each as a GuestThreeViewAnswerItemView with matching markers. updateThreeViewQuestion
 * clears answer_group before adding items, so it can be called again on the same view. Each answer
 * is compared as a whole with each option's single bit.
 */
package com.elrania.mshk.three.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.elrania.common.three.ThreeViewQuestion
import com.elrania.mshk.three.getFormatOption
import com.renravan.main.R

// 十三观的一个选项列 View
// 包含了标题以及可选项
class GuestThreeViewItemView : FrameLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {

        LayoutInflater.from(context)
            .inflate(R.layout.layout_edit_three_view_item_view, this, true)
    }

    fun updateThreeViewQuestion(threeViewQuestion: ThreeViewQuestion, guestThreeViewQuestion: ThreeViewQuestion?) {

        findViewById<TextView>(R.id.tv_title).text = threeViewQuestion.name
        findViewById<LinearLayout>(R.id.answer_group).removeAllViews()

        // A missing answer becomes -1, which equals no value of 1 shl index, so it selects
        // nothing.
        var selfAnswer: Int = threeViewQuestion.userAnswer?.answer ?: -1
        var guestAnswer: Int = guestThreeViewQuestion?.userAnswer?.answer ?: -1
        // A null option list leaves the group empty.
        val selectionOptionList = threeViewQuestion.getFormatOption()
        selectionOptionList?.forEachIndexed { index, selectionOption ->

            val itemView = GuestThreeViewAnswerItemView(context, selectionOption)
            // 答案按位存储，第 index 个选项对应 1 << index
            val optionBit: Int = 1 shl index
            // Example: options A, B, C have bits 1, 2, 4; with self 2 and guest 4, B gets the own
            // marker, C the guest marker, and A is not added. The guest branch also needs
            // selfAnswer > 0, so with no own answer no option is added.
            if (selfAnswer > 0 && optionBit == selfAnswer && selfAnswer == guestAnswer) {
               itemView.setItemSelected(true, true)
                findViewById<LinearLayout>(R.id.answer_group).addView(itemView)
            } else if (selfAnswer > 0 && optionBit == selfAnswer) {
                itemView.setItemSelected(true, false)
                findViewById<LinearLayout>(R.id.answer_group).addView(itemView)
            } else if (selfAnswer > 0 && optionBit == guestAnswer) {
                itemView.setItemSelected(false, true)
                findViewById<LinearLayout>(R.id.answer_group).addView(itemView)
            }
        }
    }
}
