/*
 * Shows one question as a title over a list of answer views and keeps at most one answer selected.
 * updateThreeViewQuestion rebuilds the list and takes the first selection from the stored answer.
 * Clicking an answer toggles it, redraws all answers through updateAnswers and reports the new
 * position, or -1, to the listener.
 */
package com.elrania.mshk.user.profile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.elrania.common.three.ThreeViewQuestion
import com.elrania.mshk.three.getFormatOption
import com.renravan.main.R

class ThreeViewItemView : FrameLayout{
    /**
     * Property initializers run before this body, so answerViewList and selectedPosition are ready
     * when updateThreeViewQuestion is called here.
     */
    constructor(
        context: Context, attrs: AttributeSet?, defStyle: Int,
        threeViewQuestion: ThreeViewQuestion,
        listener: IThreeViewItemListener
    ) : super(context, attrs, defStyle) {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_edit_three_view_item_view, this, true)
        this.threeViewQuestion = threeViewQuestion
        this.listener = listener
        updateThreeViewQuestion(threeViewQuestion)
    }
    constructor(context: Context, threeViewQuestion: ThreeViewQuestion, listener: IThreeViewItemListener): this(context, null, threeViewQuestion, listener)
    constructor(context: Context, attrs: AttributeSet?, threeViewQuestion: ThreeViewQuestion, listener: IThreeViewItemListener): this(context, attrs, 0, threeViewQuestion, listener)

    private val answerViewList: MutableList<ThreeViewAnswerItemView> = mutableListOf()
    /**
     * This is an index into answerViewList, or -1 for none. Since -1 matches no index,
     * updateAnswers then shows every answer unselected.
     */
    private var selectedPosition: Int = -1
    private var threeViewQuestion: ThreeViewQuestion
    private val listener: IThreeViewItemListener


    fun updateThreeViewQuestion(threeViewQuestion: ThreeViewQuestion) {
        this.threeViewQuestion = threeViewQuestion
        selectedPosition = -1
        findViewById<TextView>(R.id.tv_title).text = threeViewQuestion.name
        findViewById<LinearLayout>(R.id.answer_group).removeAllViews()
        answerViewList.clear()
        // A missing answer becomes -1. Only an answer with exactly one bit set preselects an
        // option: 4 selects index 2, while 6 or 0 selects nothing.
        val answer = threeViewQuestion.userAnswer?.answer?:-1
        threeViewQuestion.getFormatOption()?.let {
            for (i in it.indices) {
                val option = it[i]
                val answerItemView = ThreeViewAnswerItemView(context, selectionOption = option)
                findViewById<LinearLayout>(R.id.answer_group).addView(answerItemView)
                answerViewList.add(answerItemView)
                answerItemView.setOnClickListener{
                    // Clicking the selected answer clears the selection, and clicking any other
                    // answer moves it there. The listener receives the question that this update
                    // was given.
                    if (selectedPosition == i) selectedPosition = -1 else selectedPosition = i
                    updateAnswers()
                    listener.onThreeViewItemViewClick(threeViewQuestion, selectedPosition)
                }
                // the stored answer is a bit mask with one bit per option
                if (answer > 0 && 1.shl(i) == answer) selectedPosition = i
            }
        }
        updateAnswers()
    }

    private fun updateAnswers() {
        for (i in answerViewList.indices) {
            val answerItemView = answerViewList[i]
            answerItemView.setItemSelected(i == selectedPosition)
        }
    }

}
