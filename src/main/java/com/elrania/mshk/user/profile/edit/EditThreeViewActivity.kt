/*
 * Shows the current user's three-view questions as item views and submits the answers the user
 * changes. The fetched questions are drawn once. Each item reports a pick through
 * onThreeViewItemViewClick, which stores a bitmask for that question's uuid in
 * threeViewUpdateItem. save sends the whole map in one batch, either from the button, which then
 * closes the screen, or quietly on every pause.
 */
package com.elrania.mshk.user.profile.edit

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.elrania.common.result.Pager
import com.elrania.common.three.ThreeViewQuestion
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.three.ThreeViewAnswerClient
import com.elrania.mshk.three.ThreeViewClient
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.user.profile.view.IThreeViewItemListener
import com.elrania.mshk.user.profile.view.ThreeViewItemView
import com.renravan.main.R

@Route(path = "/pages/rest/user/profile/EditThreeView")
class EditThreeViewActivity : BaseActivity(), IThreeViewItemListener {
    /**
     * refresh appends the fetched page here; since refresh runs only from onCreate, each question
     * is added once.
     */
    var selfThreeViewQuestionList = mutableListOf<ThreeViewQuestion>()

    /**
     * Maps a question uuid to its answer mask; a later pick on the same question replaces the
     * earlier one, and only questions the user touched are sent.
     */
    val threeViewUpdateItem = mutableMapOf<String, Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_edit_three_view)

        refresh()

        findViewById<Button>(R.id.btn_save).setOnClickListener {
            save()
        }
    }

    private fun refresh() {
        ThreeViewClient.threeViewQuestionList(Moon.user.uuid, object : INetworkListener<Pager<ThreeViewQuestion>> {
            override fun onSuccess(data: Pager<ThreeViewQuestion>) {
                selfThreeViewQuestionList.addAll(data.data)
                updateView()
            }

            override fun onError(error: String) {

            }
        })
    }

    private fun updateView() {
        // The save button is made visible here, once the questions have arrived.
        findViewById<Button>(R.id.btn_save).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.three_view_group).removeAllViews()

        selfThreeViewQuestionList.forEach {
            val view = ThreeViewItemView(this, it, this)

            findViewById<LinearLayout>(R.id.three_view_group).addView(view)
        }
    }

    override fun onThreeViewItemViewClick(threeViewQuestion: ThreeViewQuestion, selectedPosition: Int) {
        // A negative position clears the answer to 0; otherwise one bit is set, e.g. position 2
        // gives 1 shl 2 = 4.
        threeViewUpdateItem[threeViewQuestion.uuid] = if (selectedPosition < 0) { 0 } else { 1 shl selectedPosition }
    }

    override fun onPause() {
        super.onPause()

        save(false)
    }

    /**
     * showLoading true is the button path, which shows a dialog and finishes on success; false is
     * the quiet path used on pause.
     */
    private fun save(showLoading: Boolean = true) {
        // With no changes this finishes the screen when called from the button, and does nothing on pause.
        if (threeViewUpdateItem.isEmpty()) {
            if (showLoading) {
                finish()
            }
            return
        }

        if (showLoading) {
            showLoadingDialog()
        }

        ThreeViewAnswerClient.threeViewAnswerBatchSubmit(threeViewUpdateItem, object : INetworkListener<Any> {
            override fun onSuccess(data: Any) {
                if (showLoading) {
                    finish()
                }
            }

            // The map is never cleared, so a later save sends the same answers again.
            override fun onError(error: String) {
                hideLoadingDialog()
            }
        })
    }
}
