/*
 * Shows the current user's cheerleader records as a paged, pull-to-refresh list, and lets the user
 * delete entries or share an invite. refresh() loads page 1 and replaces cheerleaderPager, while
 * cheerleaderLoadMore() loads the next page and appends it into the same pager. Both paths end in
 * updateView(), which stops the refresh animation, switches the footer groups and redraws the
 * adapter. handleDelete confirms through a modal and, on success, reloads from page 1.
 */
package com.elrania.mshk.user.profile.edit

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.elrania.common.cheerleader.Cheerleader
import com.elrania.common.result.Pager
import com.elrania.common.user.enums.UserDetailExposure
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.base.view.PlaceHolderHeader
import com.elrania.mshk.base.view.UniversalModal
import com.elrania.mshk.cheerleader.CheerleaderClient
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.page.PageHelp
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.user.getMainPoster
import com.elrania.mshk.util.ToastUtil
import com.elrania.mshk.wxapi.OpenWXClient
import com.renravan.main.R
import com.yan.pullrefreshlayout.PullRefreshLayout
import kotlinx.android.synthetic.main.activity_edit_cheerleader.*

@Route(path = "/pages/rest/user/profile/EditCheerleader")
class EditCheerleaderActivity : BaseActivity() {

    // Holds all list state and stays null until the first successful fetch; pageNum records the
    // last page merged into data.
    var cheerleaderPager: Pager<Cheerleader>? = null

    // Created with this activity and notified after every fetch by updateView.
    val cheerleaderAdapter = CheerleaderAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_cheerleader)

        refresh_layout.setHeaderView(PlaceHolderHeader(this))
        refresh_layout.setOnRefreshListener(object : PullRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                refresh()
            }

            // Pull-up loading does nothing, so further pages come only from the footer click set
            // in updateView.
            override fun onLoading() {

            }
        })
        recycler_view.adapter = cheerleaderAdapter
        recycler_view.layoutManager = LinearLayoutManager(this)
        btn_invite.setOnClickListener {
            handleShare()
        }
        refresh()
    }

    fun refresh() {
        // Requests page 1 with 10 items for the current user; on success the whole pager is
        // replaced, dropping appended pages. On error the old pager stays, but updateView still
        // runs so the spinner stops.
        CheerleaderClient.cheerleaderList(1, 10, null, Moon.user.uuid, object : INetworkListener<Pager<Cheerleader>> {
            override fun onSuccess(data: Pager<Cheerleader>) {
                cheerleaderPager = data
                // Forcing pageNum to 1 makes the next load-more ask for page 2.
                cheerleaderPager?.pageNum = 1
                updateView()
            }

            override fun onError(error: String) {
                updateView()
            }
        })
    }

    private fun cheerleaderLoadMore() {
        // For example, a null pager gives 0 + 1 = page 1, and after refresh pageNum 1 gives page
        // 2.
        val nextPageNum = (cheerleaderPager?.pageNum ?: 0) + 1
        CheerleaderClient.cheerleaderList(nextPageNum, 10, null, Moon.user.uuid, object : INetworkListener<Pager<Cheerleader>> {
            override fun onSuccess(data: Pager<Cheerleader>) {
                // With no pager yet, nextPageNum is 1, so this page becomes the base list.
                if (cheerleaderPager == null) {
                    cheerleaderPager = data
                    cheerleaderPager?.pageNum = 1
                } else {
                    cheerleaderPager?.data?.addAll(data.data)
                    // pageNum advances only on success, so a failed request retries the same page
                    // on the next click.
                    cheerleaderPager?.pageNum = nextPageNum
                }
                updateView()
            }

            override fun onError(error: String) {
                updateView()
            }
        })
    }

    private fun updateView() {
        refresh_layout.refreshComplete()

        // The click listener is set again on each update; it swaps the footer to the loading group
        // before requesting.
        if (cheerleaderPager != null && cheerleaderPager!!.hasMore()) {

            load_more_group.visibility = View.VISIBLE
            no_data_group.visibility = View.GONE
            load_complete_group.visibility = View.VISIBLE
            loading_group.visibility = View.GONE

            load_complete_action.setOnClickListener {
                load_complete_group.visibility = View.GONE
                loading_group.visibility = View.VISIBLE
                cheerleaderLoadMore()
            }
        } else {
            // The empty-state group shows only when there are zero items, including when no fetch
            // has ever succeeded.
            val dataSize = cheerleaderPager?.data?.size ?: 0

            if (dataSize == 0) {
                no_data_group.visibility = View.VISIBLE
            } else {
                no_data_group.visibility = View.GONE
            }
            load_more_group.visibility = View.GONE
        }
        cheerleaderAdapter.notifyDataSetChanged()
    }

    fun handleDelete(cheerleader: Cheerleader) {

        // Deletion runs only from the modal's primary button; success shows a toast and reloads
        // from page 1, which also resets paging, and an error leaves the list unchanged.
        UniversalModal(this)
                .setMsg("确定删除这条亲友团记录吗？")
                .setPrimary("确定") {
                    CheerleaderClient.cheerleaderDelete(cheerleader.uuid, object : INetworkListener<Any> {
                        override fun onSuccess(data: Any) {
                            ToastUtil.showToast(this@EditCheerleaderActivity, "删除成功")
                            refresh()
                        }

                        override fun onError(error: String) {

                        }
                    })
                }.show()
    }


    private fun handleShare() {

        // Passes btn_invite, a text containing the user's nickname, the poster URL, and a
        // user-detail page path that carries the user's uuid and the CHEERLEADER_MESSAGE exposure
        // description as query parameters.
        OpenWXClient.shareImageToWx(btn_invite,
                "我是" + Moon.user.nickname + "，邀请你当亲友团助我脱单",
                shareImageUrl(),
                PageHelp.PAGE_USER_DETAIL.pagePath + "?uuid=" + Moon.user.uuid + "&exposure=${UserDetailExposure.CHEERLEADER_MESSAGE.description}")
    }

    // Returns the user's main poster, or the fixed default when the poster is null or empty.
    fun shareImageUrl(): String {
        val url = Moon.user.userProfile.getMainPoster()

        // Users without a main poster share a default image
        if (url.isNullOrEmpty()) {
            return "https://images.example/poster/default.jpg"
        }

        return Moon.user.userProfile.getMainPoster() ?: ""
    }

}
