/*
 * Drives a chat list screen: a horizontal strip of active guests, a vertical list of recent chat
 * bars merged from paged server queries, and a debounced friend search that temporarily replaces
 * that list. Network clients report through INetworkListener callbacks, which store results in the
 * pager fields and in recentFriendList and then push them to chatListAdapter through setData
 * together with a load-more callback. refresh() runs on every resume and reloads all sources,
 * while a 20-second interval started in onViewCreated and disposed in onDestroy keeps pulling
 * newer chats. Leaving search mode always hands recentFriendList back to the adapter with the
 * search flag false.
 */
package com.elrania.mshk.message.chat

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.common.config.CustomerServiceDTO
import com.elrania.common.friend.Friend
import com.elrania.common.friend.FriendBar
import com.elrania.common.friend.enums.FriendBarType
import com.elrania.common.guest.dto.GuestRecentAgreeDTO
import com.elrania.common.message.MessageInbox
import com.elrania.common.result.Pager
import com.elrania.common.user.User
import com.elrania.mshk.applicant.ApplicantClient
import com.elrania.mshk.base.view.OptPullRefreshLayout
import com.elrania.mshk.base.view.PlaceHolderHeader
import com.elrania.mshk.config.ConfigClient
import com.elrania.mshk.dialog.CustomerServiceModal
import com.elrania.mshk.friend.FriendClient
import com.elrania.mshk.friend.MessagePageClient
import com.elrania.mshk.guest.GuestClient
import com.elrania.mshk.main.pages.BaseMainFragment
import com.elrania.mshk.main.pages.MessageFragment
import com.elrania.mshk.message.MessageInboxClient
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.universal.Sun
import com.elrania.mshk.util.getOrNull
import com.elrania.mshk.util.ResUtil
import com.renravan.main.R
import com.yan.pullrefreshlayout.PullRefreshLayout

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * Keeps the owning MessageFragment so each polling tick can also refresh its wrapped messages;
 * both adapters are constructed with this fragment as their argument.
 */
class ChatFragment(val messageFragment: MessageFragment) : BaseMainFragment() {

    /**
     * Replaced wholesale by each refresh; recentActiveGuestAdapter is told to update right after
     * the assignment.
     */
    var activeUserPager: Pager<User>? = null

    var inboxPager: Pager<MessageInbox>? = null

    private var intervalDisposable: Disposable? = null

    /**
     * Its pageNum is forced to 1 after a fresh fetch and grows by one on each successful merged
     * load-more.
     */
    var manualRecentFriendPager: Pager<FriendBar>? = null

    /**
     * After the first page, later pages are appended into this same pager's data list, so it holds
     * every search row loaded so far.
     */
    var searchRecentFriendPager: Pager<FriendBar>? = null

    /**
     * Kept unique by uuid; every merge rebuilds it with clear and addAll, so the same list
     * instance stays shared with the adapter.
     */
    val recentFriendList: MutableList<FriendBar> = mutableListOf()

    /**
     * Read when the debounced search fires, not when it is scheduled, so the newest text is what
     * gets sent.
     */
    var userSearchText: String? = null

    private var searchDisposable: Disposable? = null

    /**
     * Held so the watcher can be detached before a new one is attached on the next entry into
     * search mode.
     */
    private var searchTextWatcher: TextWatcher? = null

    val recentActiveGuestAdapter: RecentActiveGuestAdapter = RecentActiveGuestAdapter(this)

    val chatListAdapter: ChatListAdapter = ChatListAdapter(this)

    /**
     * Starts as an empty User and is replaced only when refreshRecentAgreeUser succeeds.
     */
    var recentAgreeUser: User = User()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<OptPullRefreshLayout>(R.id.refresh_layout).setHeaderView(
            PlaceHolderHeader(requireContext())
        )

        view.findViewById<OptPullRefreshLayout>(R.id.refresh_layout).setOnRefreshListener(object : PullRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                refresh()
                Log.d("ChatFragment", "ChatFragment refresh_layout onRefresh")
            }

            override fun onLoading() {
                Log.d("ChatFragment", "ChatFragment refresh_layout onLoading")
            }
        })


        // Horizontal layout manager makes the active guests scroll sideways, unlike the vertical
        // chat list.
        view.findViewById<RecyclerView>(R.id.recent_user_recycler_view).adapter = recentActiveGuestAdapter
        view.findViewById<RecyclerView>(R.id.recent_user_recycler_view).layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)

        view.findViewById<ImageView>(R.id.iv_search).setColorFilter(ResUtil.getColor(requireContext(), R.color.chat_search_icon_color))
        view.findViewById<ImageView>(R.id.iv_edit_search).setColorFilter(ResUtil.getColor(requireContext(), R.color.chat_search_icon_color))

        // Tapping the search tip switches to search mode and rebuilds the watcher and both exit
        // listeners on every tap.
        view.findViewById<ConstraintLayout>(R.id.search_tip_group).setOnClickListener {
            Log.d("ChatFragment", "search_tip_group onClick")

            view.findViewById<ConstraintLayout>(R.id.search_tip_group).visibility = View.GONE
            view.findViewById<ConstraintLayout>(R.id.search_edit_group).visibility = View.VISIBLE
            // Detaching the previous watcher before clearing the text keeps setText("") from
            // scheduling a search and stops watchers from stacking up across repeated taps.
            searchTextWatcher?.let { view.findViewById<EditText>(R.id.edit_user).removeTextChangedListener(it) }
            view.findViewById<EditText>(R.id.edit_user).setText("")
            userSearchText = ""
            view.findViewById<EditText>(R.id.edit_user).requestFocus()
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.showSoftInput(view.findViewById(R.id.edit_user), InputMethodManager.SHOW_IMPLICIT)


            // The close button stays hidden until the first text change, when onTextChanged shows
            // it.
            view.findViewById<LinearLayout>(R.id.edit_search_close).visibility = View.GONE

            val watcher = object :
                TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    userSearchText = s?.toString()

                    view.findViewById<LinearLayout>(R.id.edit_search_close).visibility = View.VISIBLE

                    // Only schedules the request; the real search runs later through the handler.
                    searchUser()
                }

                override fun afterTextChanged(s: Editable?) {
                }
            }
            searchTextWatcher = watcher
            view.findViewById<EditText>(R.id.edit_user).addTextChangedListener(watcher)

            // Cancel and the close button run the same steps: leave search mode, clear the text,
            // drop any pending search, hide the keyboard and restore the recent list.
            view.findViewById<Button>(R.id.btn_search_cancel).setOnClickListener {
                Log.d("ChatFragment", "btn_search_cancel onClick")

                view.findViewById<ConstraintLayout>(R.id.search_tip_group).visibility = View.VISIBLE
                view.findViewById<ConstraintLayout>(R.id.search_edit_group).visibility = View.GONE
                // setText fires the text watcher, which sets the close button visible and
                // schedules a search. The close button is hidden and the pending search dropped
                // after that call so neither takes effect.
                view.findViewById<EditText>(R.id.edit_user).setText("")
                handler.removeMessages(whatSearch)
                userSearchText = ""
                view.findViewById<LinearLayout>(R.id.edit_search_close).visibility = View.GONE

                val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.hideSoftInputFromWindow(view.findViewById<EditText>(R.id.edit_user).windowToken, InputMethodManager.HIDE_NOT_ALWAYS)

                // Passing the manual pager and manualRecentLoadMore makes the load-more footer
                // continue the recent list rather than the search results.
                chatListAdapter.setData(recentFriendList, false, manualRecentFriendPager, { manualRecentLoadMore() })
            }

            view.findViewById<LinearLayout>(R.id.edit_search_close).setOnClickListener {
                Log.d("ChatFragment", "edit_search_close onClick")

                view.findViewById<ConstraintLayout>(R.id.search_tip_group).visibility = View.VISIBLE
                view.findViewById<ConstraintLayout>(R.id.search_edit_group).visibility = View.GONE
                view.findViewById<EditText>(R.id.edit_user).setText("")
                // setText fires the still-attached watcher here too, so the pending search is
                // removed and the close button hidden only after that call.
                handler.removeMessages(whatSearch)
                userSearchText = ""
                view.findViewById<LinearLayout>(R.id.edit_search_close).visibility = View.GONE

                val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.hideSoftInputFromWindow(view.findViewById<EditText>(R.id.edit_user).windowToken, InputMethodManager.HIDE_NOT_ALWAYS)

                chatListAdapter.setData(recentFriendList, false, manualRecentFriendPager, { manualRecentLoadMore() })
            }
        }

        view.findViewById<RecyclerView>(R.id.chat_recycler_view).layoutManager = LinearLayoutManager(activity)
        view.findViewById<RecyclerView>(R.id.chat_recycler_view).adapter = chatListAdapter

        // The list is empty until the first recent-chat response arrives.
        chatListAdapter.setData(mutableListOf())

        showLoading()

        // Polling starts with the view; the first data load comes from refresh() in onResume.
        registerInterval()
    }

    // Polls recent chats and wrapped messages every 20 seconds
    private fun registerInterval() {
        // Disposing any earlier subscription first prevents two timers from running if the view is
        // created again.
        intervalDisposable?.dispose()

        // interval emits its first tick only after 20 seconds, then every 20 seconds after that.
        intervalDisposable = Observable.interval(20, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                autoRecentRefresh()

                messageFragment.refreshWrapMessage()
            }, {
            })
    }

    /**
     * Ends both the initial loading state and the pull-to-refresh animation.
     */
    fun refreshComplete() {
        hideLoading()

        requireView().findViewById<OptPullRefreshLayout>(R.id.refresh_layout).refreshComplete()
    }

    /**
     * Footer state for an empty list: the no-data group is shown and the load-more group hidden.
     */
    fun onNoData() {
        requireView().findViewById<ConstraintLayout>(R.id.no_data_group).visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.load_more_group).visibility = View.GONE
    }

    fun onNoLoadMore() {
        requireView().findViewById<ConstraintLayout>(R.id.load_more_group).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.no_data_group).visibility = View.GONE
    }

    /**
     * Each call replaces the click listener on load_complete_action, so the callback from the
     * latest setData is the one that runs.
     */
    fun onLoadMoreComplete(onLoadMore: (() -> Unit)? = null) {
        requireView().findViewById<ConstraintLayout>(R.id.no_data_group).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.load_more_group).visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.load_complete_group).visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.on_loading_group).visibility = View.GONE

        requireView().findViewById<TextView>(R.id.load_complete_action).setOnClickListener {
            // The footer switches to its loading state before the callback runs, so the spinner
            // shows while the request is in flight.
            onStartLoadMore()

            onLoadMore?.invoke()
        }
    }

    fun onStartLoadMore() {
        requireView().findViewById<ConstraintLayout>(R.id.no_data_group).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.load_more_group).visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.load_complete_group).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.on_loading_group).visibility = View.VISIBLE
    }

    override fun loadingGroupView(): View {
        return requireView().findViewById(R.id.loading_group)
    }

    override fun contentGroupView(): View {
        return requireView().findViewById(R.id.content_group)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_message_chat
    }

    /**
     * Every time the fragment becomes visible, all sources are reloaded, including the first time
     * after onViewCreated.
     */
    override fun onResume() {
        super.onResume()

        refresh()

        Log.d("ChatFragment", "ChatFragment onResume")
    }

    override fun onDestroy() {
        super.onDestroy()

        intervalDisposable?.dispose()
    }

    /**
     * Five requests are fired back to back without waiting for one another; each callback updates
     * only its own state, and both recent-chat merges dedupe by uuid, so their results can arrive
     * in any order.
     */
    override fun refresh() {
        ApplicantClient.applicantActiveGuests(object : INetworkListener<Pager<User>> {
            override fun onSuccess(data: Pager<User>) {
                activeUserPager = data

                recentActiveGuestAdapter.updateView()
            }

            override fun onError(error: String) {
            }
        })

        manualRecentRefresh()

        refreshRecentMessageInbox()

        // reset true sends no newest-chat time, so this fetch is not limited by what the list
        // already holds.
        autoRecentRefresh(true)

        refreshRecentAgreeUser()
    }

    private fun refreshRecentAgreeUser() {
        // Uses the current user's uuid from Moon.user; a failed request leaves recentAgreeUser
        // unchanged.
        GuestClient.guestAgreeUnreadRecent(Moon.user.uuid, object : INetworkListener<GuestRecentAgreeDTO> {
            override fun onSuccess(data: GuestRecentAgreeDTO) {
                recentAgreeUser = data.user
            }

            override fun onError(error: String) {
            }
        })
    }

    private fun manualRecentRefresh() {
        // The second argument carries the lastChatTime of the list's last entry, or null when
        // getOrNull yields no entry.
        MessagePageClient.messagePageFriendRecent(null, recentFriendList.getOrNull(recentFriendList.size - 1)?.lastChatTime, object : INetworkListener<Pager<FriendBar>> {
            override fun onSuccess(data: Pager<FriendBar>) {
                this@ChatFragment.manualRecentFriendPager = data
                // pageNum is set to 1 no matter what the server returned, restarting load-more
                // counting from this fetch.
                this@ChatFragment.manualRecentFriendPager?.pageNum = 1

                val newList: MutableList<FriendBar> = mutableListOf()
                val friendUuidMap: MutableMap<String, FriendBar> = mutableMapOf()
                // Existing rows go first, so they keep their position and object: existing [A,B]
                // with fetched [B,C] gives [A,B,C], and the older B is the one kept.
                for (row in recentFriendList) {
                    if (!friendUuidMap.containsKey(row.uuid)) {
                        newList.add(row)

                        friendUuidMap[row.uuid] = row
                    }
                }
                data.data?.forEach { row ->
                    if (!friendUuidMap.containsKey(row.uuid)) {
                        newList.add(row)

                        friendUuidMap[row.uuid] = row
                    }
                }
                recentFriendList.clear()
                recentFriendList.addAll(newList)

                chatListAdapter.setData(this@ChatFragment.recentFriendList, false, manualRecentFriendPager, { manualRecentLoadMore() })
            }

            override fun onError(error: String) {
            }
        })
    }

    fun manualRecentLoadMore() {
        MessagePageClient.messagePageFriendRecent(null, recentFriendList.getOrNull(recentFriendList.size - 1)?.lastChatTime, object : INetworkListener<Pager<FriendBar>> {
            override fun onSuccess(data: Pager<FriendBar>) {
                // With no pager yet, this response only becomes the first page; recentFriendList
                // is left as it was.
                if (manualRecentFriendPager == null) {
                    this@ChatFragment.manualRecentFriendPager = data
                    this@ChatFragment.manualRecentFriendPager?.pageNum = 1
                } else {
                    val newList: MutableList<FriendBar> = mutableListOf()
                    val friendUuidMap: MutableMap<String, FriendBar> = mutableMapOf()
                    for (row in recentFriendList) {
                        if (!friendUuidMap.containsKey(row.uuid)) {
                            newList.add(row)

                            friendUuidMap[row.uuid] = row
                        }
                    }
                    data.data?.forEach { row ->
                        if (!friendUuidMap.containsKey(row.uuid)) {
                            newList.add(row)

                            friendUuidMap[row.uuid] = row
                        }
                    }
                    recentFriendList.clear()
                    recentFriendList.addAll(newList)

                    // Counts successful load-mores: after a refresh pageNum is 1, and one
                    // load-more makes it 2.
                    manualRecentFriendPager?.pageNum = (manualRecentFriendPager?.pageNum ?: 0) + 1
                }

                chatListAdapter.setData(this@ChatFragment.recentFriendList, false, manualRecentFriendPager, { manualRecentLoadMore() })
            }

            override fun onError(error: String) {
                // Resending the unchanged list and pager on failure gives the adapter the same
                // load-more callback again.
                chatListAdapter.setData(this@ChatFragment.recentFriendList, false, manualRecentFriendPager, { manualRecentLoadMore() })
            }
        })
    }

    private fun autoRecentRefresh(reset: Boolean = false) {
        // Unless reset, the first argument is the lastChatTime of the newest entry (index 0); the
        // second is always null here.
        MessagePageClient.messagePageFriendRecent(if (reset) null else (recentFriendList.getOrNull(0)?.lastChatTime), null, object : INetworkListener<Pager<FriendBar>> {
            override fun onSuccess(data: Pager<FriendBar>) {
                val newList: MutableList<FriendBar> = mutableListOf()
                val friendUuidMap: MutableMap<String, FriendBar> = mutableMapOf()
                // Fetched rows are placed before existing ones: existing [A,B] with fetched [B',C]
                // gives [B',C,A], so the fetched B' replaces the old B and moves to the front.
                data.data?.forEach { row ->
                    // 新的聊天吧优先顺序更高
                    if (!friendUuidMap.containsKey(row.uuid)) {
                        newList.add(row)

                        friendUuidMap[row.uuid] = row
                    }
                }
                for (row in recentFriendList) {
                    if (!friendUuidMap.containsKey(row.uuid)) {
                        newList.add(row)

                        friendUuidMap[row.uuid] = row
                    }
                }
                recentFriendList.clear()
                recentFriendList.addAll(newList)

                // The safe calls cover ticks that arrive while the fragment has no view; the list
                // is still updated but not shown while search mode is open, and leaving search
                // mode shows it.
                if (this@ChatFragment.view?.findViewById<ConstraintLayout>(R.id.search_edit_group)?.visibility != View.VISIBLE) {
                    chatListAdapter.setData(this@ChatFragment.recentFriendList, false, manualRecentFriendPager, { manualRecentLoadMore() })
                }
            }

            override fun onError(error: String) {
            }
        })
    }

    private fun refreshRecentMessageInbox() {
        MessageInboxClient.messageInboxRecent(object : INetworkListener<Pager<MessageInbox>> {
            override fun onSuccess(data: Pager<MessageInbox>) {
                // Only the inbox pager changes here, so the adapter is redrawn without a new
                // setData call.
                inboxPager = data

                chatListAdapter.notifyDataSetChanged()
            }

            override fun onError(error: String) {
            }
        })
    }

    /**
     * Message code shared by searchUser, both exit listeners and the handler callback to post,
     * cancel and recognise the debounced search.
     */
    private val whatSearch = 1000

    /**
     * Bound to the main looper, so the search callback and its adapter updates run on the UI
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper(), Handler.Callback {
        when (it.what) {
            whatSearch -> {
                // Only the latest query's request stays subscribed, since the previous search's
                // Disposable is disposed first.
                searchDisposable?.let { disposable ->
                    if (!disposable.isDisposed) {
                        disposable.dispose()
                    }
                }

                // A new query always asks for page 1; a null search text is sent as an empty
                // string.
                searchDisposable = MessagePageClient.messagePageFriendSearch(userSearchText
                    ?: "", 1, object : INetworkListener<Pager<FriendBar>> {
                    override fun onSuccess(data: Pager<FriendBar>) {
                        searchRecentFriendPager = data
                        searchRecentFriendPager?.pageNum = 1

                        // The adapter is updated only when the response carries a data list; the
                        // search flag true marks these rows as search results.
                        searchRecentFriendPager?.data?.let { dataList ->
                            chatListAdapter.setData(dataList, true, searchRecentFriendPager, {
                                searchUserLoadMore()
                            })
                        }
                    }

                    override fun onError(error: String) {
                    }
                })
            }
        }

        // Returning true tells the Handler the message was consumed.
        return@Callback true
    })

    // Debounces search input by 200 ms
    fun searchUser() {
        // Removing the pending message before posting again means only the last change within 200
        // ms runs: typing "a" then "b" 100 ms apart sends one search for "ab", 200 ms after the
        // "b".
        handler.removeMessages(whatSearch)
        handler.sendEmptyMessageDelayed(whatSearch, 200)
    }

    fun searchUserLoadMore() {
        // Requests the page after the current pageNum: 2 after the first page, or 1 when no search
        // pager exists yet.
        searchDisposable = MessagePageClient.messagePageFriendSearch(userSearchText ?: "", (searchRecentFriendPager?.pageNum
            ?: 0) + 1, object : INetworkListener<Pager<FriendBar>> {
            override fun onSuccess(data: Pager<FriendBar>) {
                if (searchRecentFriendPager == null) {
                    searchRecentFriendPager = data
                    searchRecentFriendPager?.pageNum = 1
                } else {
                    // Appends into the first page's list, so the adapter gets the growing combined
                    // list.
                    searchRecentFriendPager?.data?.addAll(data.data)

                    searchRecentFriendPager?.pageNum = (searchRecentFriendPager?.pageNum
                        ?: 0) + 1
                }

                searchRecentFriendPager?.data?.let { dataList ->
                    chatListAdapter.setData(dataList, true, searchRecentFriendPager, {
                        searchUserLoadMore()
                    })
                }
            }

            override fun onError(error: String) {
                // On failure the rows loaded so far are resent with the same load-more callback.
                searchRecentFriendPager?.data?.let { dataList ->
                    chatListAdapter.setData(dataList, true, searchRecentFriendPager, {
                        searchUserLoadMore()
                    })
                }
            }
        })
    }

    /**
     * FRIEND bars need a detail request before navigating; APPLICANT_INTENTION bars navigate at
     * once; any other type does nothing.
     */
    fun goTalk(friendBar: FriendBar) {
        if (friendBar.friendBarType == FriendBarType.FRIEND) {
            FriendClient.friendDetail(friendBar.friend.uuid, object : INetworkListener<Friend> {
                override fun onSuccess(data: Friend) {
                    // Chooses the other party: if the current user is the friend record's
                    // userUuid, the target is guestUserUuid; otherwise it is userUuid.
                    val targetUserUuid = if (Moon.user.uuid == data.userUuid) {
                        data.guestUserUuid
                    } else {
                        data.userUuid
                    }
                    ARouter.getInstance().build("/pages/rest/chat/Index").withString("targetUserUuid", targetUserUuid).navigation()
                }

                override fun onError(error: String) {
                }
            })
        } else if (friendBar.friendBarType == FriendBarType.APPLICANT_INTENTION) {
            // The applicant intention uuid may be null and is passed through as is.
            ARouter.getInstance().build("/pages/rest/chat/fake/Index").withString("applicantIntentionUuid", friendBar.applicantIntention?.uuid).navigation()
        }
    }

    /**
     * Fetches the customer service config each time the dialog is requested, so the modal shows
     * the current URL and description.
     */
    fun showWeChatServiceDialog() {
        ConfigClient.configService(object : INetworkListener<CustomerServiceDTO> {
            override fun onSuccess(data: CustomerServiceDTO) {
                CustomerServiceModal.open(requireActivity(), data.customerServiceUrl, data.description)
            }
            override fun onError(error: String) {
                // fallback to WeChat navigation
                Sun.navigateToCustomerServiceWeChat()
            }
        })
    }
}
