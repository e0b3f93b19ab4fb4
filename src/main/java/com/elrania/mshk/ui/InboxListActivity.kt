/*
 * Shows the message inbox as a paged list: page 1 is fetched on create, and later pages are
 * appended when the user scrolls near the bottom or taps the load-more action. All paging state
 * lives in messageInboxPager, which holds the accumulated items, the last loaded page number and
 * an in-flight loading flag. Scroll events go through tryOnLoadMore, which only proceeds once a
 * pager exists and reports more pages. onLoadMore then blocks overlapping requests, and every
 * network reply ends in updateView, which sets the footer groups and refreshes the adapter.
 */
package com.elrania.mshk.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.elrania.common.message.MessageInbox
import com.elrania.common.result.Pager
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.message.MessageInboxClient
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.util.ResUtil
import com.renravan.main.R

@Route(path = "/pages/rest/inbox/List")
class InboxListActivity : BaseActivity() {
    /**
     * Null until the first page arrives. After that, later pages are appended to its data list
     * instead of replacing it.
     */
    var messageInboxPager: Pager<MessageInbox>? = null
    var inBoxMessageAdapter = InBoxMessageAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_inbox_list)

        val llm = LinearLayoutManager(this)

        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = llm
        findViewById<RecyclerView>(R.id.recycler_view).adapter = inBoxMessageAdapter

        // Distance in pixels between the last item's bottom and the scroll offset below which the
        // next page is requested.
        val bottomAutoHeight = ResUtil.dp2Px(150f)

        findViewById<NestedScrollView>(R.id.scroll_view).setOnScrollChangeListener(
            object : NestedScrollView.OnScrollChangeListener {
                override fun onScrollChange(
                    v: NestedScrollView,
                    scrollX: Int,
                    scrollY: Int,
                    oldScrollX: Int,
                    oldScrollY: Int
                ) {

                    val height = findViewById<NestedScrollView>(R.id.scroll_view).measuredHeight
                    val offsetY = findViewById<NestedScrollView>(R.id.scroll_view).scrollY

                    if (inBoxMessageAdapter.itemCount > 0) {
                        // If the layout manager has no child at this index, lastBottom falls back
                        // to -1, and only the canScrollDown test can trigger loading.
                        val lastChild = llm.getChildAt(inBoxMessageAdapter.itemCount - 1)
                        val lastBottom = lastChild?.bottom ?: -1
                        val canScrollDown =
                            findViewById<NestedScrollView>(R.id.scroll_view).canScrollVertically(1)
                        Log.d("InboxListActivity", "height: $height, offsetY: $offsetY, lastBottom: $lastBottom, canScrollDown: $canScrollDown")
                        // Load the next page once the last item nears the visible bottom or the view can't scroll further
                        if ((lastBottom > 0 && ((lastBottom - offsetY) < bottomAutoHeight)) || !canScrollDown) {
                            // For example, with lastBottom 2400 px, offsetY 2300 px and a 450 px
                            // threshold, 100 < 450, so a load is attempted. Repeated scroll events
                            // are absorbed by the loading flag in onLoadMore.
                            tryOnLoadMore()
                        }
                    }
                }
            }
        )

        refresh()
    }

    /**
     * Replaces any existing pager with the reply and forces pageNum to 1, so the next onLoadMore
     * asks for page 2.
     */
    private fun refresh() {
        MessageInboxClient.messageInboxList(
            1,
            object : INetworkListener<Pager<MessageInbox>> {
                override fun onSuccess(data: Pager<MessageInbox>) {
                    messageInboxPager = data
                    messageInboxPager?.pageNum = 1

                    updateView()
                }

                override fun onError(error: String) {
                }
            }
        )
    }

    private fun tryOnLoadMore() {
        if (messageInboxPager != null && messageInboxPager?.hasMore() == true) {
            onLoadMore()
        }
    }

    private fun onLoadMore() {
        // The flag is set here and cleared in both callbacks, so only one page request runs at a
        // time.
        if (messageInboxPager?.loading == true) {
            return
        }

        messageInboxPager?.loading = true

        findViewById<ConstraintLayout>(R.id.load_complete_group).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.loading_group).visibility = View.VISIBLE

        // Computed once and captured by the callback. For example, pageNum 2 requests page 3, and
        // only a successful reply advances pageNum to 3, so after an error the same page is
        // requested again.
        val pageNum = (messageInboxPager?.pageNum ?: 0) + 1
        MessageInboxClient.messageInboxList(
            pageNum,
            object : INetworkListener<Pager<MessageInbox>> {
                override fun onSuccess(data: Pager<MessageInbox>) {
                    messageInboxPager?.loading = false
                    if (messageInboxPager == null) {
                        messageInboxPager = data
                        messageInboxPager?.pageNum = 1
                    } else {
                        messageInboxPager?.data?.addAll(data.data)
                        messageInboxPager?.pageNum = pageNum
                    }

                    updateView()
                }

                override fun onError(error: String) {
                    messageInboxPager?.loading = false
                    updateView()
                }
            }
        )
    }

    private fun updateView() {
        // The click listener is set again on each update and calls onLoadMore directly, skipping
        // the hasMore check but still guarded by the loading flag.
        if (messageInboxPager != null && messageInboxPager?.hasMore() == true) {
            findViewById<ConstraintLayout>(R.id.load_more_group).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.load_complete_group).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.loading_group).visibility = View.GONE
            findViewById<TextView>(R.id.load_complete_action).setOnClickListener {
                onLoadMore()
            }
        } else {
            findViewById<ConstraintLayout>(R.id.load_more_group).visibility = View.GONE
        }

        inBoxMessageAdapter.updateView()
    }
}
