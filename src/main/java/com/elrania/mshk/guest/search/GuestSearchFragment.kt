/*
 * Shows a searchable, filterable, paged two-column grid of guests, with pull-to-refresh and
 * automatic loading of more rows near the bottom. The search text, selected city and selected
 * gender are shared fields, and every request to GuestClient.guestList sends them. Typing and
 * picker changes go through searchGuest, which debounces via a main-thread Handler. refresh() and
 * the debounced search both replace guestPage with page 1, while guestLoadMore appends the next
 * page to it. updateGuestView then redraws the adapter and chooses the empty, more-to-load or
 * finished footer from guestPage.
 */
package com.elrania.mshk.guest.search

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
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elrania.common.guest.Guest
import com.elrania.common.result.Pager
import com.elrania.common.result.SelectionOption
import com.elrania.common.user.enums.Gender
import com.elrania.mshk.base.view.OptPullRefreshLayout
import com.elrania.mshk.base.view.PlaceHolderHeader
import com.elrania.mshk.dialog.ISelectOptionPickerListener
import com.elrania.mshk.dialog.SelectOptionPickerModal
import com.elrania.mshk.guest.GuestClient
import com.elrania.mshk.main.pages.BaseMainFragment
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.Sun
import com.elrania.mshk.user.profile.toValueList
import com.elrania.mshk.util.ResUtil
import com.renravan.main.R
import com.yan.pullrefreshlayout.PullRefreshLayout

import io.reactivex.disposables.Disposable

class GuestSearchFragment: BaseMainFragment() {

    /**
     * Holds every loaded guest so far: pageNum counts the pages merged into data, and loading
     * stops overlapping next-page requests; it stays null until the first page arrives.
     */
    var guestPage: Pager<Guest>? = null

    /**
     * Filled in place by initCities once its request succeeds; until then the city picker opens
     * with an empty list.
     */
    val countryRegionOptionList: MutableList<SelectionOption> = mutableListOf()

    var guestSearchAdapter: GuestSearchAdapter? = null
    /**
     * Created together with the adapter in updateGuestView; the scroll listener reads its children
     * to find the last item's bottom edge.
     */
    var guestLayoutManager: GridLayoutManager? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_guest_search
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<OptPullRefreshLayout>(R.id.refresh_layout).headerView = PlaceHolderHeader(context)
        // A pull reloads page 1 through refresh(), which ends the spinner in either callback;
        // onLoading only logs.
        view.findViewById<OptPullRefreshLayout>(R.id.refresh_layout).setOnRefreshListener(object :PullRefreshLayout.OnRefreshListener{
            override fun onRefresh() {
                refresh()
                Log.d("GuestSearchFragment","GuestSearchFragment refresh_layout onRefresh")
            }

            override fun onLoading() {
                Log.d("GuestSearchFragment","GuestSearchFragment refresh_layout onLoading")
            }

        })

        view.findViewById<ImageView>(R.id.iv_search).setColorFilter(ResUtil.getColor(context, com.elrania.common.R.color.black))

        // Swaps the tip bar for the edit bar and rebuilds the text watcher and the cancel and
        // close handlers on each tap.
        view.findViewById<ConstraintLayout>(R.id.search_tip_group).setOnClickListener {
            requireView().findViewById<ConstraintLayout>(R.id.search_tip_group).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.search_edit_group).visibility = View.VISIBLE
            // The old watcher is removed before the text is cleared, so clearing here neither
            // fires a search nor leaves two watchers attached.
            searchTextWatcher?.let { requireView().findViewById<EditText>(R.id.edit_user).removeTextChangedListener(it) }
            requireView().findViewById<EditText>(R.id.edit_user).setText("")
            guestSearchText = ""
            requireView().findViewById<EditText>(R.id.edit_user).requestFocus()
            (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(requireView().findViewById<EditText>(R.id.edit_user), InputMethodManager.SHOW_IMPLICIT)
            requireView().findViewById<LinearLayout>(R.id.edit_search_close).visibility = View.GONE

            val watcher = object: TextWatcher{
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    
                }

                // Every change, including one to empty text, stores the text, shows the close
                // button and schedules a debounced search.
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    guestSearchText = p0?.toString()
                    requireView().findViewById<LinearLayout>(R.id.edit_search_close).visibility = View.VISIBLE
                    searchGuest()
                }

                override fun afterTextChanged(p0: Editable?) {
                    
                }

            }
            searchTextWatcher = watcher
            requireView().findViewById<EditText>(R.id.edit_user).addTextChangedListener(watcher)
            // Cancel and close share the same steps: back to the tip bar, clear the query, hide
            // the keyboard and search again with no text.
            requireView().findViewById<Button>(R.id.btn_search_cancel).setOnClickListener {
                requireView().findViewById<ConstraintLayout>(R.id.search_tip_group).visibility = View.VISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.search_edit_group).visibility = View.GONE
                // The watcher is still attached, so this setText runs onTextChanged, which shows
                // the close button and schedules a search. That is why the close button is hidden
                // afterwards. The later searchGuest() call replaces the pending message, so only
                // one request goes out.
                requireView().findViewById<EditText>(R.id.edit_user).setText("")
                guestSearchText = ""
                requireView().findViewById<LinearLayout>(R.id.edit_search_close).visibility = View.GONE

                (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(requireView().findViewById<EditText>(R.id.edit_user).windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                searchGuest()
            }
            // Same reset as the cancel button above, including the order that hides the close
            // button after setText.
            requireView().findViewById<LinearLayout>(R.id.edit_search_close).setOnClickListener {
                requireView().findViewById<ConstraintLayout>(R.id.search_tip_group).visibility = View.VISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.search_edit_group).visibility = View.GONE
                requireView().findViewById<EditText>(R.id.edit_user).setText("")
                guestSearchText = ""
                requireView().findViewById<LinearLayout>(R.id.edit_search_close).visibility = View.GONE

                (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(requireView().findViewById<EditText>(R.id.edit_user).windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                searchGuest()
            }
        }

        view.findViewById<LinearLayout>(R.id.select_city_group).setOnClickListener {
                activity?.let {
                    // The current city is passed as the preselected value; confirming stores it,
                    // updates the labels and searches.
                    SelectOptionPickerModal.open(it, "选择所在地", countryRegionOptionList.toValueList(), mutableListOf(selectCity), object: ISelectOptionPickerListener {
                        override fun onConfirm(content: String) {
                            selectCity = content
                            updateSelectInfo()
                            searchGuest()
                        }
                    })
                }
        }

        view.findViewById<LinearLayout>(R.id.select_gender_group).setOnClickListener {
                activity?.let {
                    SelectOptionPickerModal.open(it, "选择性别", genderList, mutableListOf(selectGender?.description), object: ISelectOptionPickerListener {
                        override fun onConfirm(content: String) {
                            // Only the male description maps to MALE; any other confirmed content
                            // becomes FEMALE.
                            selectGender = if(content == Gender.MALE.description) Gender.MALE else Gender.FEMALE
                            updateSelectInfo()
                            searchGuest()
                        }
                    })
                }
        }
        requireView().findViewById<TextView>(R.id.tv_broker_intro).setOnClickListener {
            Sun.navigateTo("/pages/rest/broker/Intro")
        }

        // Load the next page once the last item comes near the bottom or the list can't scroll further
        val bottomAutoHeight = ResUtil.dp2Px(1000f)
        requireView().findViewById<NestedScrollView>(R.id.scroll_view).setOnScrollChangeListener(object: NestedScrollView.OnScrollChangeListener{
            override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                val height = requireView().findViewById<NestedScrollView>(R.id.scroll_view).measuredHeight
                val offsetY = requireView().findViewById<NestedScrollView>(R.id.scroll_view).scrollY
                if ((guestSearchAdapter?.itemCount?: 0) > 0) {
                    // getChildAt(itemCount - 1) is null unless that many children are attached to
                    // the layout manager, and then lastBottom is -1. In that case only the
                    // can't-scroll-down test below can trigger a load.
                    val lastBottom = guestLayoutManager?.getChildAt((guestSearchAdapter?.itemCount?: 0) - 1)?.bottom?: -1
                    val canScrollDown: Boolean = requireView().findViewById<NestedScrollView>(R.id.scroll_view).canScrollVertically(1)

                    Log.d("GuestSearchFragment","height: $height, offsetY: $offsetY, lastBottom: $lastBottom, canScrollDown: $canScrollDown")
                    // Example: with lastBottom 5000 and offsetY 4300, the gap of 700 px triggers a
                    // load whenever the 1000 dp threshold converts to more than 700 px. Repeated
                    // scroll events are filtered by guestPage.loading inside guestLoadMore.
                    if ((lastBottom > 0 && lastBottom - offsetY < bottomAutoHeight) || !canScrollDown) {
                        tryGuestLoadMore()
                    }
                }
            }
        })

        initData()
        Log.d("GuestSearchFragment","GuestSearchFragment onViewCreated")
    }

    override fun loadingGroupView(): View {
        return requireView().findViewById(R.id.loading_group)
    }

    override fun contentGroupView(): View {
        return requireView().findViewById(R.id.content_group)
    }

    /**
     * Reloads page 1 each time the page becomes visible again, with the filters kept as they are.
     */
    override fun onMainHideChange(hide: Boolean) {
        super.onMainHideChange(hide)
        if (!hide) {
            refresh()
        }
    }

    var guestSearchText: String? = null
    var searchDisposable: Disposable? = null
    private var searchTextWatcher: TextWatcher? = null
    var selectGender: Gender? = null
    var selectCity: String? = null
    private val genderList: MutableList<String> = mutableListOf()
    /**
     * Message code for the debounced search, used by both handler.removeMessages and the Handler
     * callback.
     */
    private val whatSearch = 1000
    /**
     * Clears all three filters before the first refresh, so the first list is unfiltered. The city
     * options load in parallel, and the labels show their placeholder state.
     */
    private fun initData() {
        guestSearchText = null
        selectGender = null
        selectCity = null

        refresh()
        initCities()
        updateSelectInfo()

        // The gender picker reads these two descriptions; the list is cleared first so repeated
        // initData calls don't add duplicates.
        genderList.clear()
        genderList.add(Gender.MALE.description)
        genderList.add(Gender.FEMALE.description)
    }

    /**
     * Errors are ignored and leave the previous options in place.
     */
    private fun initCities() {
        GuestClient.guestCities(object :INetworkListener<List<SelectionOption>>{
            override fun onSuccess(data: List<SelectionOption>) {
                this@GuestSearchFragment.countryRegionOptionList.clear()
                this@GuestSearchFragment.countryRegionOptionList.addAll(data)
            }

            override fun onError(error: String) {
                
            }
        })
    }

    override fun refresh() {
        // Always reloads page 1 with the current filters and replaces guestPage; an error leaves
        // the old list and stops the refresh spinner.
        GuestClient.guestList(1,guestSearchText, selectCity, selectGender, object :INetworkListener<Pager<Guest>>{
            override fun onSuccess(data: Pager<Guest>) {
                this@GuestSearchFragment.guestPage = data
                // pageNum is forced to 1 so that guestLoadMore asks for page 2 next.
                this@GuestSearchFragment.guestPage?.pageNum = 1

                updateGuestView()
            }

            override fun onError(error: String) {
                // The fragment's view may already be destroyed when the response arrives, and
                // requireView() would then throw.
                if (this@GuestSearchFragment.view == null) return
                hideLoading()
                requireView().findViewById<OptPullRefreshLayout>(R.id.refresh_layout).refreshComplete()
            }
        })


    }


    /**
     * Runs on the main looper, so guestPage and the views are only touched from the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper(), Handler.Callback {
        when(it.what){
            whatSearch -> {
                // Disposes a search still in flight, so an older query's result can't overwrite a
                // newer one. refresh() and guestLoadMore are not cancelled this way.
                searchDisposable?.apply {
                    if (!this.isDisposed) {
                        dispose()
                    }
                }
                this.searchDisposable = GuestClient.guestList(1,this.guestSearchText, this.selectCity, this.selectGender, object :INetworkListener<Pager<Guest>>{
                    override fun onSuccess(data: Pager<Guest>) {
                        guestPage = data
                        guestPage?.pageNum = 1
                        updateGuestView()
                    }

                    // A failed search keeps the current list and footer unchanged.
                    override fun onError(error: String) {
                        
                    }
                })
                // Returning true marks the message as handled.
                true
            }
            else -> true
        }
    })

    /**
     * Does nothing before the first page arrives or when guestPage reports no further pages.
     */
    private fun tryGuestLoadMore() {
        guestPage?.apply {
            if (this.hasMore()){
                guestLoadMore()
            }
        }
    }

    private fun guestLoadMore() {
        // One next-page request per page object; the flag is cleared in both callbacks.
        if (guestPage?.loading == true) {
            return
        }

        guestPage?.loading = true
        // Switches the footer from its load-more action to its loading indicator while the request
        // runs.
        requireView().findViewById<ConstraintLayout>(R.id.data_load_complete_group).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.data_loading_group).visibility = View.VISIBLE


        // Captures the page being extended, so a result that arrives after refresh or search
        // replaced guestPage can be recognised.
        val requestPage = this.guestPage
        GuestClient.guestList((this.guestPage?.pageNum?: 1) + 1,guestSearchText, selectCity, selectGender, object : INetworkListener<Pager<Guest>> {
            override fun onSuccess(data: Pager<Guest>) {
                requestPage?.loading = false
                // The loading flag is cleared on the captured page first, then the result is
                // dropped if guestPage has been replaced in the meantime.
                if (this@GuestSearchFragment.guestPage !== requestPage) return
                if (guestPage == null) {
                    guestPage = data
                    guestPage?.pageNum = 1
                } else {
                    // Appends the new rows and advances pageNum. For example, 2 loaded pages
                    // become 3, and the next request asks for page 4.
                    this@GuestSearchFragment.guestPage?.data?.addAll(data.data)

                    this@GuestSearchFragment.guestPage?.pageNum = (this@GuestSearchFragment.guestPage?.pageNum?: 0) + 1
                }
                updateGuestView()
            }

            // Clears the flag on the current page so a later scroll or the footer action can
            // retry, then redraws the footer.
            override fun onError(error: String) {
                this@GuestSearchFragment.guestPage?.loading = false
                updateGuestView()
            }

        })
    }

    /**
     * Each filter label shows its placeholder in gray when unset, and the chosen value in black
     * otherwise.
     */
    fun updateSelectInfo() {
        if (this.selectGender?.description.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.tv_select_gender).setText("性别")
            requireView().findViewById<TextView>(R.id.tv_select_gender).setTextColor(ResUtil.getColor(context, R.color.text_gray))
        } else {
            requireView().findViewById<TextView>(R.id.tv_select_gender).setText(this@GuestSearchFragment.selectGender?.description?: "性别")
            requireView().findViewById<TextView>(R.id.tv_select_gender).setTextColor(ResUtil.getColor(context, com.elrania.common.R.color.black))
        }
        requireView().findViewById<TextView>(R.id.tv_select_gender).setText(this@GuestSearchFragment.selectGender?.description?: "性别")

        if (this.selectCity.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.tv_select_city).setText("城市")
            requireView().findViewById<TextView>(R.id.tv_select_city).setTextColor(ResUtil.getColor(context, R.color.text_gray))
        } else {
            requireView().findViewById<TextView>(R.id.tv_select_city).setText(this@GuestSearchFragment.selectCity?: "城市")
            requireView().findViewById<TextView>(R.id.tv_select_city).setTextColor(ResUtil.getColor(context, com.elrania.common.R.color.black))
        }
    }

    /**
     * Called after each successful load. It ends any loading or refresh state, then picks one
     * footer state from the accumulated data.
     */
    fun updateGuestView() {
        if (view == null) return
        hideLoading()
        requireView().findViewById<OptPullRefreshLayout>(R.id.refresh_layout).refreshComplete()

        // The adapter and grid are created on the first result and reused after that; later calls
        // only ask the adapter to redraw.
        if (this.guestSearchAdapter == null) {
            this.guestLayoutManager = GridLayoutManager(context, 2)
            this.guestSearchAdapter = GuestSearchAdapter(this@GuestSearchFragment)
            requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = this.guestSearchAdapter
            requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager = this.guestLayoutManager
        }

        this.guestSearchAdapter?.updateView()

        // No rows shows the empty view. Rows with more pages show the load-more footer. Otherwise
        // both are hidden.
        if ((guestPage?.data?.size?: 0) == 0) {
            requireView().findViewById<ConstraintLayout>(R.id.no_data_group).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.data_load_more_group).visibility = View.GONE
        } else if (guestPage?.hasMore() == true){
            requireView().findViewById<ConstraintLayout>(R.id.no_data_group).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.data_load_more_group).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.data_load_complete_group).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.data_loading_group).visibility = View.GONE
            // The click handler is set again on each redraw; tapping it loads the next page
            // through the same loading guard.
            requireView().findViewById<TextView>(R.id.data_load_complete_action).setOnClickListener {
                guestLoadMore()
            }
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.no_data_group).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.data_load_more_group).visibility = View.GONE
        }
    }

    // Debounces searches: only the last request within 200 ms is sent
    fun searchGuest() {
        // Removing the pending message first means, for example, that keystrokes 100 ms apart
        // collapse into one search sent 200 ms after the last key.
        handler.removeMessages(whatSearch)
        handler.sendEmptyMessageDelayed(whatSearch, 200)
    }
}
