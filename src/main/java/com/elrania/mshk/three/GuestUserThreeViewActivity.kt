/*
 * Shows the three-view questions that both the current user and a guest user have answered, side
 * by side. It also offers a shortcut into EditThreeViewFlow when the guest has answered questions
 * the user has not. refresh runs on every resume and fires two independent list requests; each
 * success replaces its own list and calls updateView. updateView rebuilds the guest map by uuid
 * and derives both the shared list and the first unanswered question from scratch.
 */
package com.elrania.mshk.three

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.common.result.Pager
import com.elrania.common.three.ThreeViewQuestion
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.three.view.GuestThreeViewItemView
import com.elrania.mshk.universal.Moon
import com.renravan.main.R

@Route(path = "/pages/rest/user/profile/GuestUserThreeView")
class GuestUserThreeViewActivity : BaseActivity() {
    @JvmField
    var guestUserUuid: String = ""
    val selfThreeViewQuestionList: MutableList<ThreeViewQuestion> = mutableListOf()
    val guestThreeViewQuestionList: MutableList<ThreeViewQuestion> = mutableListOf()
    val allAnswerQuestionList: MutableList<ThreeViewQuestion> = mutableListOf() //做过且对方也做过的题
    var firstUnAnswerQuestion: ThreeViewQuestion? = null
    val guestAnswer: MutableMap<String, ThreeViewQuestion> = mutableMapOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guest_user_three_view)
        ARouter.getInstance().inject(this);
        Log.d("GuestUserThreeViewActivity", "onCreate")
    }

    override fun onResume() {
        super.onResume()
        // Reloading on resume picks up answers submitted in EditThreeViewFlow when the user comes
        // back.
        refresh()
    }

    private fun refresh() {
        // The two responses can arrive in either order, so the first updateView runs with the
        // other list still empty or left from the previous refresh; the screen is complete only
        // after both.
        ThreeViewClient.threeViewQuestionList(
            Moon.user.uuid,
            object : INetworkListener<Pager<ThreeViewQuestion>> {
                override fun onSuccess(data: Pager<ThreeViewQuestion>) {
                    selfThreeViewQuestionList.clear()
                    selfThreeViewQuestionList.addAll(data.data)
                    updateView()
                }

                override fun onError(error: String) {
                }
            })

        ThreeViewClient.threeViewQuestionList(
            guestUserUuid,
            object : INetworkListener<Pager<ThreeViewQuestion>> {
                override fun onSuccess(data: Pager<ThreeViewQuestion>) {
                    guestThreeViewQuestionList.clear()
                    guestThreeViewQuestionList.addAll(data.data)
                    updateView()
                }

                override fun onError(error: String) {
                }
            })
    }

    private fun updateView() {
        guestAnswer.clear()
        guestThreeViewQuestionList.forEach {
            guestAnswer[it.uuid] = it
        }

        allAnswerQuestionList.clear()
        selfThreeViewQuestionList.forEach {
            if (it.hasAnswer() && guestAnswer[it.uuid]?.hasAnswer() == true) {
                allAnswerQuestionList.add(it)
            }
        }

        firstUnAnswerQuestion = null
        selfThreeViewQuestionList.forEach {
            // The null check keeps the earliest match in list order; later matches are ignored.
            if (!it.hasAnswer() && guestAnswer[it.uuid]?.hasAnswer() == true && firstUnAnswerQuestion == null) {
                firstUnAnswerQuestion = it
            }
        }

        if (firstUnAnswerQuestion != null) {
            findViewById<LinearLayout>(R.id.first_unanswer_group).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_first_unanswer_title).text = firstUnAnswerQuestion?.name
            // The opened flow queues every such question, not just the one named here.
            findViewById<Button>(R.id.btn_first_unanswer).setOnClickListener {
                ARouter.getInstance()
                    .build("/pages/rest/user/profile/EditThreeViewFlow")
                    .withString("guestUserUuid", guestUserUuid)
                    .navigation()
            }
        } else {
            findViewById<LinearLayout>(R.id.first_unanswer_group).visibility = View.GONE
        }

        if (allAnswerQuestionList.size > 0) {
            findViewById<LinearLayout>(R.id.answer_tip_group).visibility = View.VISIBLE

        } else {
            findViewById<LinearLayout>(R.id.answer_tip_group).visibility = View.GONE
        }

        // Clearing first keeps repeated updateView calls from stacking duplicate rows.
        findViewById<LinearLayout>(R.id.three_view_group).removeAllViews()
        allAnswerQuestionList.forEach {
            val guestThreeViewItemView = GuestThreeViewItemView(this)
            // Passes the user's question together with the guest's copy of the same uuid, so the
            // row receives both sides.
            guestThreeViewItemView.updateThreeViewQuestion(it, guestAnswer[it.uuid])
            findViewById<LinearLayout>(R.id.three_view_group).addView(guestThreeViewItemView)
        }
    }

}
