/*
 * Walks the current user through the three-view questions that the guest user has answered and
 * they have not. ARouter injects the guest's uuid from the intent. onCreate loads the user's own
 * list, then the guest's, and queues the overlap in unAnswerThreeViewQuestionList. updateView
 * shows the head of that queue in one reused ThreeViewItemView. Picking an option stores a
 * bit-mask answer; submit sends it, drops the question and calls updateView again, which finishes
 * the activity once the queue is empty. A separate request loads the guest's profile to put their
 * nickname in the hint text.
 */
package com.elrania.mshk.three

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.common.result.Pager
import com.elrania.common.three.ThreeViewQuestion
import com.elrania.common.user.User
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.user.UserClient
import com.elrania.mshk.user.profile.view.IThreeViewItemListener
import com.elrania.mshk.user.profile.view.ThreeViewItemView
import com.elrania.mshk.util.ToastUtil
import com.renravan.main.R

@Route(path = "/pages/rest/user/profile/EditThreeViewFlow")
class EditThreeViewFlowActivity : BaseActivity(), IThreeViewItemListener {
    var question: ThreeViewQuestion? = null
    var threeViewItemView: ThreeViewItemView? = null

    @JvmField
    var guestUserUuid: String = ""
    val unAnswerThreeViewQuestionList: MutableList<ThreeViewQuestion> = mutableListOf()


    var guestUser: User = User();


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_three_view_flow)
        // Must run before the requests below, which read guestUserUuid.
        ARouter.getInstance().inject(this);

        findViewById<Button>(R.id.btn_submit).setOnClickListener {
            submit()
        }

        ThreeViewClient.threeViewQuestionList(
            Moon.user.uuid ?: "",
            object : INetworkListener<Pager<ThreeViewQuestion>> {
                override fun onSuccess(selfThreeViewQuestionData: Pager<ThreeViewQuestion>) {
                    // The guest list is fetched only after the user's own list arrives, so both
                    // are in scope for the comparison. If either request fails, updateView never
                    // runs, so no question is shown and the activity stays open.
                    ThreeViewClient.threeViewQuestionList(
                        guestUserUuid,
                        object : INetworkListener<Pager<ThreeViewQuestion>> {
                            override fun onSuccess(guestThreeViewQuestionData: Pager<ThreeViewQuestion>) {
                                val guestThreeViewQuestionMap: MutableMap<String, ThreeViewQuestion> =
                                    mutableMapOf()
                                guestThreeViewQuestionData.data.forEach {
                                    guestThreeViewQuestionMap[it.uuid] = it
                                }

                                selfThreeViewQuestionData.data.forEach {
                                    // Queues a question only when the user has no answer and the
                                    // guest's copy with the same uuid has one; a question missing
                                    // from the guest's list is skipped.
                                    if (!it.hasAnswer() && guestThreeViewQuestionMap[it.uuid]?.hasAnswer() == true) {
                                        unAnswerThreeViewQuestionList.add(it)
                                    }
                                }

                                updateView()
                            }

                            override fun onError(error: String) {
                            }
                        })
                }

                override fun onError(error: String) {
                }
            })

        /** 获取对方用户信息*/
        UserClient.userBrowse(guestUserUuid, "", "", object : INetworkListener<User> {
            override fun onSuccess(user: User) {
                guestUser = user
                findViewById<TextView>(R.id.tv_des).text =
                    "回答后即可看见${guestUser.nickname ?: ""}此题的答案哦"
            }

            override fun onError(error: String) {
            }
        })
    }

    private fun submit() {
        // answer is 0 until an option is picked, and is reset to 0 after each accepted submission.
        if (answer <= 0) {
            ToastUtil.showToast(this, "当前没有作答");
            return
        }
        ThreeViewAnswerClient.threeViewAnswerSubmit(
            question?.uuid ?: "",
            answer,
            object : INetworkListener<Any> {
                override fun onSuccess(data: Any) {
                    // Removing the head lets updateView move on to the next question or finish.
                    unAnswerThreeViewQuestionList.remove(question)
                    answer = 0
                    updateView()
                }

                override fun onError(error: String) {
                }
            })
    }

    private fun updateView() {
        question = unAnswerThreeViewQuestionList.getOrNull(0)

        if (question == null) {
            finish()
            return
        }

        val question = question ?: return

        // The item view is built only on the first call; later calls reuse it through
        // updateThreeViewQuestion.
        if (findViewById<LinearLayout>(R.id.three_view_group).childCount == 0) {//没添加过item
            findViewById<LinearLayout>(R.id.three_view_group).removeAllViews()
            threeViewItemView = ThreeViewItemView(this, question, this)
            findViewById<LinearLayout>(R.id.three_view_group).addView(threeViewItemView)
        }

        threeViewItemView?.updateThreeViewQuestion(question)

        // With one question left the button reads as finishing, otherwise as next question.
        if (unAnswerThreeViewQuestionList.size <= 1) {
            findViewById<Button>(R.id.btn_submit).text = "完成作答"
        } else {
            findViewById<Button>(R.id.btn_submit).text = "下一题"
        }
    }

    var answer = 0
    override fun onThreeViewItemViewClick(
        threeViewQuestion: ThreeViewQuestion,
        selectedPosition: Int
    ) {
        // Encodes the choice as a single set bit, e.g. position 2 gives 1 shl 2 = 4; a negative
        // position resets it to 0.
        answer = if (selectedPosition < 0) {
            0
        } else {
            1 shl selectedPosition
        }
    }
}
