/*
 * Lists one user's approved moments, newest first, five per request, and switches between a list
 * view and an empty-state view. onCreate injects the routed uuid, copies it into guestUserUuid and
 * loads page one; each onResume loads page one again. momentPage is the shared state: refresh
 * replaces it, load-more appends to it, and both view-update methods read it to decide visibility.
 * isCurrentUser is recomputed in updateUI and decides whether the owner's add and edit controls
 * appear.
 */
package com.elrania.mshk.user.detail

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.common.moment.Moment
import com.elrania.common.moment.enums.MomentReviewStatus
import com.elrania.common.result.Pager
import com.elrania.common.result.SortDirection
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.moment.MomentClient
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.util.GlideUtil
import com.renravan.main.R

@Route(path = "/pages/rest/user/Moment")
class RecentMomentActivity : BaseActivity() {

    @JvmField
    var uuid = ""

    /**
     * Holds whatever Moon.user was when this activity object was constructed; the methods below
     * read Moon.user afresh.
     */
    val currentUser = Moon.user

    var userMomentAdapter: UserMomentAdapter? = null
    /**
     * Holds every moment loaded so far, and pageNum is the last page fetched, which is reset to 1
     * on each refresh.
     */
    var momentPage: Pager<Moment>? = null
    var isCurrentUser: Boolean = false

    /**
     * An empty value makes momentViewRefresh send no request.
     */
    var guestUserUuid: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recent_moment)
        // Injection has to run before the next line, or guestUserUuid would copy the empty
        // default.
        ARouter.getInstance().inject(this)
        guestUserUuid = uuid
        // The loading state is cleared only in updateUI, so with an empty guestUserUuid it stays
        // shown.
        showLoading()
        momentViewRefresh()
    }

    override fun onResume() {
        super.onResume()
        momentViewRefresh()
    }

    fun momentViewRefresh() {
        if (guestUserUuid.isEmpty()) {
            return
        }
        MomentClient.momentList(pageNum = 1,
            pageSize = 5,
            orderCreateTime = SortDirection.DESC,
            guestUserUuid = guestUserUuid,
            reviewStatus = MomentReviewStatus.OK,
            networkListener = object : INetworkListener<Pager<Moment>> {
                override fun onSuccess(data: Pager<Moment>) {
                    // Replaces everything appended by load-more, and forcing pageNum to 1 makes
                    // the next load-more ask for page 2.
                    this@RecentMomentActivity.momentPage = data
                    this@RecentMomentActivity.momentPage?.pageNum = 1
                    updateUI()
                }

                override fun onError(error: String) {
                    // Even on failure the loading state is hidden, and the views are redrawn from
                    // whatever momentPage already held.
                    updateUI()
                }

            })
    }

    private fun updateUI() {
        // If no user is signed in, null never equals the uuid string, so the viewer is treated as
        // a guest.
        isCurrentUser = Moon.user?.uuid == guestUserUuid
        hideLoading()
        updateMovableView()
        updateMomentView()
    }

    private fun updateMovableView() {
        val momentCount = momentPage?.data?.size ?: 0
        // The floating add button appears only for the owner with at least one moment; an empty
        // owner list gets the edit button in the empty state instead.
        if (isCurrentUser && momentCount > 0) {
            findViewById<CardView>(R.id.add_moment_group).visibility = View.VISIBLE
            findViewById<CardView>(R.id.add_moment_group).setOnClickListener {
                ARouter.getInstance().build("/pages/rest/moment/EditMoment").navigation()
            }
        } else {
            findViewById<CardView>(R.id.add_moment_group).visibility = View.GONE
        }
    }

    fun momentViewLoadMore() {
        // Requests the page after the last loaded one: pageNum 1 asks for page 2, and a missing
        // momentPage also yields page 2.
        MomentClient.momentList(pageNum = ((momentPage?.pageNum ?: 1) + 1),
            pageSize = 5,
            orderCreateTime = SortDirection.DESC,
            guestUserUuid = guestUserUuid,
            reviewStatus = MomentReviewStatus.OK,
            networkListener = object : INetworkListener<Pager<Moment>> {
                override fun onSuccess(data: Pager<Moment>) {
                    if (momentPage == null) {
                        // With nothing loaded yet, the response becomes the whole list and is
                        // numbered page 1.
                        this@RecentMomentActivity.momentPage = data
                        this@RecentMomentActivity.momentPage?.pageNum = 1
                    } else {
                        // Appends to the existing list: 5 items plus a page of 5 gives 10, and
                        // pageNum goes from 1 to 2.
                        momentPage?.data?.addAll(data.data)
                        momentPage?.pageNum = (momentPage?.pageNum ?: 0) + 1
                    }
                    updateMovableView()
                    updateMomentView()
                }

                override fun onError(error: String) {
                    // Redrawing restores the tap-to-load row and hides the spinner, so the user
                    // can retry.
                    updateMomentView()
                }

            })
    }

    fun updateMomentView() {
        val momentCount = momentPage?.data?.size ?: 0
        // With no moments, the list and load-more row are hidden and the empty-state group is
        // shown.
        if (momentCount == 0) {
            findViewById<LinearLayout>(R.id.empty_moment_group).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.moment_recycler_view).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.load_more_group).visibility = View.GONE
            GlideUtil.with(this)
                ?.load("https://cdn.example/2023/08/27/1693115673454/empty_box.png")
                ?.into(findViewById<ImageView>(R.id.iv_empty_moment_icon))

            // The owner gets a start-recording prompt and an edit button; other viewers get a
            // not-shared-yet notice with the button hidden.
            if (isCurrentUser) {
                findViewById<TextView>(R.id.tv_empty_moment_title).text = "从此刻开始记录..."
                findViewById<Button>(R.id.btn_empty_moment_edit).visibility = View.VISIBLE
                findViewById<Button>(R.id.btn_empty_moment_edit).setOnClickListener {
                    ARouter.getInstance().build("/pages/rest/moment/EditMoment").navigation()
                }
            } else {
                findViewById<TextView>(R.id.tv_empty_moment_title).text = "TA近期暂未分享生活~"
                findViewById<Button>(R.id.btn_empty_moment_edit).visibility = View.GONE
            }

        } else {
            findViewById<LinearLayout>(R.id.empty_moment_group).visibility = View.GONE
            findViewById<RecyclerView>(R.id.moment_recycler_view).visibility = View.VISIBLE

            // The adapter and layout manager are attached once, and later calls only ask the
            // existing adapter to update.
            if (userMomentAdapter == null) {
                userMomentAdapter = UserMomentAdapter(this)
                findViewById<RecyclerView>(R.id.moment_recycler_view).adapter = userMomentAdapter
                findViewById<RecyclerView>(R.id.moment_recycler_view).layoutManager =
                    LinearLayoutManager(this)
            }
            userMomentAdapter?.updateView()

            // While more pages exist, the load-more row is reset to its tap state on every redraw.
            if (momentPage?.hasMore() == true) {
                findViewById<ConstraintLayout>(R.id.load_more_group).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.load_complete_group).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.loading_group).visibility = View.GONE
                // A tap swaps the tap row for a loading row and fetches the next page; the result
                // or error redraws and resets these rows.
                findViewById<TextView>(R.id.load_complete_action).setOnClickListener {
                    findViewById<ConstraintLayout>(R.id.load_complete_group).visibility = View.GONE
                    findViewById<ConstraintLayout>(R.id.loading_group).visibility = View.VISIBLE
                    momentViewLoadMore()
                }
            } else {
                findViewById<ConstraintLayout>(R.id.load_more_group).visibility = View.GONE
            }
        }
    }


}
