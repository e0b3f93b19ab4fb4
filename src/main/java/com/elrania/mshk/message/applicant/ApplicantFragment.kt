/*
 * Shows the current user's applicants in four tabs (unhandled, in-apply, OK, reject). Choosing a
 * tab stores its position, restyles the tab backgrounds and calls refresh. refresh updates the
 * parent message fragment, reloads the tab counts and reloads the first page of applicants. Some
 * tabs also fetch a list of intentions, and the adapter redraws from both pagers. Network
 * callbacks compare the position captured at request time with currentPosition, so answers for a
 * tab the user has left are dropped. Accept and reject go through modals, and their outcomes
 * trigger a full refresh.
 */
package com.elrania.mshk.message.applicant

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.common.applicant.Applicant
import com.elrania.common.applicant.ApplicantIntention
import com.elrania.common.applicant.enums.ApplicantIntentionReviewStatus
import com.elrania.common.applicant.enums.ApplicantReviewStatus
import com.elrania.common.result.Pager
import com.elrania.common.wrap.WrapApplicant
import com.elrania.mshk.applicant.ApplicantClient
import com.elrania.mshk.applicant.ApplicantIntentClient
import com.elrania.mshk.applicant.getTargetUserUuid
import com.elrania.mshk.base.view.PlaceHolderHeader
import com.elrania.mshk.base.view.UniversalModal
import com.elrania.mshk.dialog.ApplyRefuseModal
import com.elrania.mshk.main.pages.BaseMainFragment
import com.elrania.mshk.main.pages.MessageFragment
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.util.LogUtil
import com.elrania.mshk.util.ToastUtil
import com.elrania.mshk.wrap.WrapClient
import com.renravan.main.R
import com.yan.pullrefreshlayout.PullRefreshLayout
import kotlinx.android.synthetic.main.fragment_message_applicant.*

class ApplicantFragment(val messageFragment: MessageFragment) : BaseMainFragment() {
    // The adapter is built with this fragment, and updateView is called on it whenever either
    // pager is replaced, cleared or extended.
    val applicantListAdapter = ApplicantListAdapter(this)
    // Starts at the unhandled tab. Because it is a field, a recreated view reopens the last chosen
    // tab. Each response in refreshPage is checked against it.
    var currentPosition = UNHANDLED_POSITION
    // Null means no applicants are loaded. Its pageNum is overwritten locally to count how many
    // pages have been appended, and the next request number is derived from it.
    var applicantPager: Pager<Applicant>? = null
    // Cleared on every refreshPage call, including load-more. It is only filled on tabs whose
    // filter has intention statuses, which are in-apply and reject.
    var applicantIntentionPager: Pager<ApplicantIntention>? = null

    // These values are the branches of the when in refreshPage. Any other position produces no
    // applicant or intention request.
    companion object {
        const val UNHANDLED_POSITION = 0
        const val IN_APPLY_POSITION = 1
        const val OK_POSITION = 2
        const val REJECT_POSITION = 3
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_message_applicant
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pulling down runs a full refresh. onLoading only logs, because further pages are
        // requested through the footer button instead.
        refresh_layout.setHeaderView(PlaceHolderHeader(context))
        refresh_layout.setOnRefreshListener(object : PullRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                refresh()
                Log.d("ChatFragment", "ChatFragment refresh_layout onRefresh")
            }

            override fun onLoading() {
                Log.d("ChatFragment", "ChatFragment refresh_layout onLoading")
            }
        })

        tv_unhandled.setOnClickListener {
            setPosition(UNHANDLED_POSITION)
        }
        tv_in_apply.setOnClickListener {
            setPosition(IN_APPLY_POSITION)
        }
        tv_ok.setOnClickListener {
            setPosition(OK_POSITION)
        }
        tv_reject.setOnClickListener {
            setPosition(REJECT_POSITION)
        }
        // Applies the stored tab and, through refresh, starts the first load. The callbacks are
        // asynchronous, so the adapter set below is in place before any data arrives.
        setPosition(currentPosition)
        recycler_view.setAdapter(applicantListAdapter)
        recycler_view.setLayoutManager(LinearLayoutManager(activity))
    }

    private fun setPosition(position: Int) {
        currentPosition = position
        setSelected(tv_unhandled, currentPosition == UNHANDLED_POSITION)
        setSelected(tv_in_apply, currentPosition == IN_APPLY_POSITION)
        setSelected(tv_ok, currentPosition == OK_POSITION)
        setSelected(tv_reject, currentPosition == REJECT_POSITION)
        // The recent-data tip belongs only to the reject tab. onNoData hides it again when that
        // tab comes back empty.
        if (currentPosition == REJECT_POSITION) {
            recent_data_tip.visibility = View.VISIBLE
        } else {
            recent_data_tip.visibility = View.GONE
        }
        refresh()
    }

    private fun setSelected(textView: TextView, selected: Boolean) {
        if (selected) {
            textView.setBackgroundResource(R.drawable.bg_applicant_tab_selected)
        } else {
            textView.setBackgroundResource(R.drawable.bg_applicant_tab_unselected)
        }
    }

    // Sends three independent requests: the parent's message summary, the tab counts, then page 1
    // of the current tab.
    override fun refresh() {
        messageFragment.refreshWrapMessage()
        refreshTabsTotalNum()
        refreshPage()
    }

    fun refreshTabsTotalNum() {
        WrapClient.wrapApplicant(object : INetworkListener<WrapApplicant> {
            override fun onSuccess(data: WrapApplicant) {
                // The callback can arrive after the view is destroyed, and the synthetic view
                // properties need a live view.
                if (view == null) {
                    return
                }
                LogUtil.printJson(data)
                // Each count is capped by getNumberString. The reject tab shows a single count
                // that covers both rejected and auto-rejected applicants.
                tv_unhandled.text = "待处理(${getNumberString(data.applicantPendingNum)})"
                tv_in_apply.text = "申请中(${getNumberString(data.applicantWaitingNum)})"
                tv_ok.text = "通过(${getNumberString(data.applicantOkNum)})"
                tv_reject.text =
                    "拒绝(${getNumberString(data.applicantRejectAndAutoRejectNum)})"
            }

            override fun onError(error: String) {

            }

        })
    }

    // For example, 100 gives "99+" and 99 gives "99".
    fun getNumberString(num: Int): String {
        if (num > 99) {
            return "99+"
        }
        return num.toString()
    }

    fun refreshPage(onLoadMore: Boolean = false) {
        // On a fresh load the old list is cleared and redrawn at once, so items from the previous
        // tab do not linger while the request runs.
        if (!onLoadMore) {
            applicantPager = null
            applicantListAdapter.updateView()
        }
        applicantIntentionPager = null
        onStartLoadMore()

        // Each tab puts the current user's uuid in exactly one of selfUserUuid, userUuid or
        // guestUserUuid, and picks its own review statuses. In-apply and reject also ask for
        // intentions, with NEW and REJECT respectively.
        val info: ApplicantFetchInfo? = when (currentPosition) {
            IN_APPLY_POSITION -> {
                ApplicantFetchInfo(
                    selfUserUuid = null,
                    userUuid = Moon.user.uuid,
                    guestUserUuid = null,
                    reviewStatuses = listOf(
                        ApplicantReviewStatus.NEW,
                        ApplicantReviewStatus.PENDING,
                        ApplicantReviewStatus.REVIEWING
                    ),
                    intentionReviewStatuses = listOf(ApplicantIntentionReviewStatus.NEW)
                )
            }
            OK_POSITION -> {
                ApplicantFetchInfo(
                    selfUserUuid = Moon.user.uuid,
                    userUuid = null,
                    guestUserUuid = null,
                    reviewStatuses = listOf(
                        ApplicantReviewStatus.OK
                    ),
                    intentionReviewStatuses = listOf()
                )
            }
            REJECT_POSITION -> {
                ApplicantFetchInfo(
                    selfUserUuid = Moon.user.uuid,
                    userUuid = null,
                    guestUserUuid = null,
                    reviewStatuses = listOf(
                        ApplicantReviewStatus.REJECT,
                        ApplicantReviewStatus.CANCELED,
                        ApplicantReviewStatus.AUTO_REJECT
                    ),
                    intentionReviewStatuses = listOf(ApplicantIntentionReviewStatus.REJECT)
                )
            }
            UNHANDLED_POSITION -> {
                ApplicantFetchInfo(
                    selfUserUuid = null,
                    userUuid = null,
                    guestUserUuid = Moon.user.uuid,
                    reviewStatuses = listOf(ApplicantReviewStatus.NEW, ApplicantReviewStatus.PENDING),
                    intentionReviewStatuses = listOf()
                )
            }
            else -> {
                null
            }
        }
        if (info == null) {
            return
        }
        // Captured so that late callbacks can tell whether the user has switched tabs since the
        // request was sent.
        val requestPosition = currentPosition
        // A fresh load always asks for page 1. A load-more asks for the local pageNum plus one: a
        // pager at pageNum 2 requests 3, and a null pager requests 2.
        ApplicantClient.applicantList(
            if (onLoadMore) (applicantPager?.pageNum ?: 1) + 1 else 1,
            info.selfUserUuid,
            info.userUuid,
            info.guestUserUuid,
            info.reviewStatuses,
            object : INetworkListener<Pager<Applicant>> {
                override fun onSuccess(data: Pager<Applicant>) {
                    if (requestPosition != currentPosition || view == null) {
                        return
                    }
                    // If the pager was cleared by a same-tab refresh while a load-more was in
                    // flight, the returned page becomes the whole list and is counted as page 1.
                    if (onLoadMore) {
                        if (applicantPager == null) {
                            applicantPager = data
                            applicantPager?.pageNum = 1
                        } else {
                            // Appends the new page to the existing list and advances the local
                            // page counter by one.
                            applicantPager?.data?.addAll(data.data)
                            applicantPager?.pageNum = (applicantPager?.pageNum ?: 1) + 1
                        }
                    } else {
                        applicantPager = data
                        applicantPager?.pageNum = 1
                    }
                    applicantListAdapter.updateView()
                    refreshComplete()
                    // An empty adapter shows the no-data group. Otherwise the load-more button
                    // appears while the pager reports more pages, and the footer is hidden when it
                    // does not.
                    if (applicantListAdapter.itemCount == 0) {
                        onNoData()
                    } else {
                        if (applicantPager?.hasMore() == true) {
                            onLoadMoreComplete { refreshPage(true) }
                        } else {
                            onNoLoadMore()
                        }
                    }
                    // Runs last so that, on the unhandled tab, the remaining-count tip can replace
                    // the footer chosen above.
                    updateUnhandledLoadMore()
                }

                // The tab is not re-checked here. The footer is rebuilt from whatever pager is
                // currently held.
                override fun onError(error: String) {
                    if (view == null) {
                        return
                    }
                    refreshComplete()
                    if (applicantListAdapter.itemCount == 0) {
                        onNoData()
                    } else {
                        if (applicantPager?.hasMore() == true) {
                            onLoadMoreComplete { refreshPage(true) }
                        } else {
                            onNoLoadMore()
                        }
                    }
                    updateUnhandledLoadMore()
                }

            })
        if (info.intentionReviewStatuses.isNotEmpty()) {
            ApplicantIntentClient.applicantIntentionList(
                info.intentionReviewStatuses,
                object : INetworkListener<Pager<ApplicantIntention>> {
                    // Only the tab is checked, not the view. The intention pager is replaced whole
                    // and is never paged further.
                    override fun onSuccess(data: Pager<ApplicantIntention>) {
                        if (requestPosition != currentPosition) {
                            return
                        }
                        applicantIntentionPager = data
                        applicantListAdapter.updateView()
                    }

                    override fun onError(error: String) {

                    }

                })
        }
    }

    // On the unhandled tab, shows how many applicants remain beyond the loaded items
    internal fun updateUnhandledLoadMore() {
        val showMore: Boolean
        val replaceMore: Long
        if (currentPosition == UNHANDLED_POSITION) {
            // totalItems is the server's total and data.size is how many are loaded. For example,
            // 25 total with 10 loaded gives 15, so the tip says 15 remain.
            replaceMore = (applicantPager?.totalItems ?: 0L) - (applicantPager?.data?.size ?: 0)
            showMore = replaceMore > 0
        } else {
            showMore = false
            replaceMore = 0
        }
        if (showMore) {
            // Hides the load-more footer. On this tab the tip's click only shows a toast and loads
            // nothing.
            onNoLoadMore()
            btn_load_more_tip?.visibility = View.VISIBLE
            btn_load_more_tip?.text = "还有${replaceMore}位应征待处理，别让他们等太久喔~"
            btn_load_more_tip?.setOnClickListener {
                activity?.let {
                    ToastUtil.showToast(it, "本页处理完会自动再进入下一页喔~")
                }
            }
        } else {
            btn_load_more_tip?.visibility = View.GONE
        }
    }

    // Hides the fragment's loading state and stops the pull-to-refresh header.
    fun refreshComplete() {
        hideLoading()
        refresh_layout.refreshComplete()
    }

    fun onNoData() {
        no_data_group.visibility = View.VISIBLE
        load_more_group.visibility = View.GONE
        recent_data_tip.visibility = View.GONE
    }

    fun onNoLoadMore() {
        load_more_group.visibility = View.GONE
        no_data_group.visibility = View.GONE
    }

    // The callback runs only after the footer has switched to its loading state. In this fragment
    // the callback is always refreshPage(true).
    fun onLoadMoreComplete(onLoadMore: () -> Unit) {
        no_data_group.visibility = View.GONE
        load_more_group.visibility = View.VISIBLE
        load_complete_group.visibility = View.VISIBLE
        on_loading_group.visibility = View.GONE
        load_complete_action.setOnClickListener {
            onStartLoadMore()
            onLoadMore.invoke()
        }
    }

    fun onStartLoadMore() {
        // refreshPage calls this and can run from modal or network callbacks after the fragment is
        // detached or its view is gone.
        if (!isAdded || isDetached || view == null) {
            return
        }
        no_data_group.visibility = View.GONE
        load_more_group.visibility = View.VISIBLE
        load_complete_group.visibility = View.GONE
        on_loading_group.visibility = View.VISIBLE
    }

    fun onClickReject(applicant: Applicant) {
        val activity = activity ?: return
        // The list is refreshed and the toast shown only when the modal reports a confirm.
        ApplyRefuseModal.open(activity, applicant, object : ApplyRefuseModal.IApplyRefuseListener {
            override fun onConfirm() {
                refresh()
                ToastUtil.showToast(activity, "已拒绝对方应征")
            }

        })
    }

    fun onClickAccept(applicant: Applicant) {
        val activity = activity ?: return
        UniversalModal(activity)
            .setDesc("确认接受对方的好友申请吗")
            .setPrimary("确认", object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // A null applicant uuid is sent as an empty string. On success the app opens
                    // the chat page for the other party, resolved against the current user's uuid,
                    // then refreshes. On error it only refreshes.
                    ApplicantClient.applicantStatusOk(applicant.uuid ?: "", "",
                        object : INetworkListener<Applicant> {
                            override fun onSuccess(data: Applicant) {
                                ARouter.getInstance().build("/pages/rest/chat/Index")
                                    .withString(
                                        "targetUserUuid",
                                        applicant.getTargetUserUuid(Moon.user.uuid)
                                    )
                                    .navigation()
                                refresh()
                            }

                            override fun onError(error: String) {
                                refresh()
                            }
                        })
                }

            })
            .setMinor("再等等", null)
            .show()
    }
}
