/*
 * Runs a registration step in which the user fills in a college and a major through a three-step
 * dialog: pick a college from a searchable, paged list (step 0) or type one by hand (step 1), then
 * enter a major (step 2) and submit. currentIndex drives the dialog: updateText reads it to set
 * the title, the button labels, which input is visible and whether the right button is enabled,
 * and the two button handlers move it between steps. Typing in the search box goes through
 * searchCollege, which debounces through a main-thread Handler that fetches page one. Load-more
 * appends further pages to collegePage, and each change refreshes the adapter. submit sends the
 * chosen or typed college with the major and calls onConfirm on success.
 */
package com.elrania.mshk.register.simple

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elrania.common.location.LocationCollege
import com.elrania.common.result.Pager
import com.elrania.common.user.enums.EducationDegree
import com.elrania.mshk.location.LocationCollegeClient
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.user.UserEducationClient
import com.elrania.mshk.util.ResUtil
import com.renravan.main.R

import io.reactivex.disposables.Disposable

import com.elrania.common.user.UserEducation

class FillCollegeModal : IBaseRegisterModal {
    /**
     * The step counts as done once the profile has a non-empty highestCollege; a missing profile
     * or a null value counts as incomplete.
     */
    override fun isComplete(): Boolean {
        return !Moon.user.userProfile?.highestCollege.isNullOrEmpty()
    }

    override fun open(
        activity: Activity,
        listener: IBaseRegisterListener,
        percent: Int
    ) {
        FillCollegeDialog(listener, percent, activity).show()
    }

    /**
     * A percent of -1 makes initData hide the progress bar, so this overload opens the dialog
     * without one.
     */
    fun open(activity: Activity, listener: IBaseRegisterListener) {
        open(activity, listener, -1)
    }

    inner class FillCollegeDialog(
        listener: IBaseRegisterListener,
        percent: Int,
        activity: Activity,
        ) : BaseRegisterDialog(listener, percent, activity) {

        /**
         * College chosen on step 0. Step 0's next button stays disabled while it is null, and
         * submit prefers it over collegeText. Pressing next on step 1 clears it so the typed name
         * wins.
         */
        var selectedCollege: LocationCollege? = null

        /**
         * Latest text of edit_major; step 2 needs it non-empty to enable submit.
         */
        var  majorText: String? = null

        /**
         * Latest text of edit_other_college, used as the college name when no college is selected.
         */
        var  collegeText: String? = null

        /**
         * Receives this dialog; updateCollegeUI calls updateData on it after every page change.
         */
        val searchCollegeAdapter = SearchCollegeAdapter(this)

        /**
         * Current query of the search box. Null is sent as an empty string, which is also what the
         * first load at dialog start uses.
         */
        var collegeSearchText: String? = null

        /**
         * Tracks only the first-page search request, so a newer search or the view detaching can
         * cancel it; load-more requests are not kept here.
         */
        var disposable: Disposable? = null

        /**
         * Results loaded so far. Its pageNum is the last page fetched: each fresh search resets it
         * to 1 and each load-more raises it.
         */
        var collegePage: Pager<LocationCollege>? = null

        /**
         * Step of the dialog: 0 is the search list, 1 is manual college entry, 2 is the major.
         * Other values fall into the else branches of the when blocks.
         */
        var currentIndex: Int = 0

        override fun getLayoutId(): Int {
            return R.layout.dialog_fill_college
        }

        override fun initData() {
            super.initData()
            // A negative percent means there is no progress to show, so the bar is hidden.
            if (percent < 0) {
                contentView.findViewById<ProgressBar>(R.id.process_bar).visibility = View.GONE
            }
            contentView.findViewById<ProgressBar>(R.id.process_bar).progress = percent
            // Tapping the tip swaps it for the search box, focuses the box and opens the keyboard;
            // the text watcher and the cancel and clear listeners are registered inside this
            // click.
            contentView.findViewById<ConstraintLayout>(R.id.search_tip_group)
                .setOnClickListener {
                    contentView.findViewById<ConstraintLayout>(R.id.search_tip_group).visibility = View.GONE
                    contentView.findViewById<ConstraintLayout>(R.id.search_edit_group).visibility = View.VISIBLE
                    contentView.findViewById<EditText>(R.id.edit_college).requestFocus()

                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE)
                            as? InputMethodManager
                    imm?.showSoftInput(contentView.findViewById<EditText>(R.id.edit_college),
                        InputMethodManager.SHOW_IMPLICIT)
                    contentView.findViewById<LinearLayout>(R.id.edit_search_close)
                        .visibility = View.GONE
                    contentView.findViewById<EditText>(R.id.edit_college)
                        .addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                            }

                            // Every keystroke stores the query, shows the clear button and
                            // restarts the 200 ms debounce, so a request goes out only once typing
                            // pauses.
                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                                collegeSearchText = s?.toString()
                                contentView.findViewById<LinearLayout>(R.id.edit_search_close).visibility = View.VISIBLE
                                searchCollege()
                            }

                            override fun afterTextChanged(s: Editable?) {

                            }
                        })
                    contentView.findViewById<Button>(R.id.btn_search_cancel)
                        .setOnClickListener {
                            contentView.findViewById<ConstraintLayout>(R.id.search_tip_group).visibility = View.VISIBLE
                            contentView.findViewById<ConstraintLayout>(R.id.search_edit_group).visibility = View.GONE
                            // Clearing the text can fire the watcher, which shows the clear button
                            // again, so hiding the button must come after this line.
                            contentView.findViewById<EditText>(R.id.edit_college).setText("")
                            contentView.findViewById<LinearLayout>(R.id.edit_search_close).visibility = View.GONE
                            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE)
                                    as? InputMethodManager
                            imm?.hideSoftInputFromWindow(
                                contentView.findViewById<EditText>(R.id.edit_college).windowToken,
                                InputMethodManager.HIDE_NOT_ALWAYS
                            )
                            // Any search the watcher queued within the same 200 ms is replaced, so
                            // a single request for the cleared query goes out.
                            searchCollege()
                        }
                    contentView.findViewById<LinearLayout>(R.id.edit_search_close)
                        .setOnClickListener {
                            // Same order as cancel: setText may let the watcher show the close
                            // button again, so the button is hidden afterwards.
                            contentView.findViewById<EditText>(R.id.edit_college).setText("")
                            contentView.findViewById<LinearLayout>(R.id.edit_search_close).visibility = View.GONE
                            searchCollege()
                        }
                }
            contentView.findViewById<RecyclerView>(R.id.college_recycler_view).adapter = searchCollegeAdapter
            contentView.findViewById<RecyclerView>(R.id.college_recycler_view).layoutManager = LinearLayoutManager(activity)
            // Initial load with a null query, sent as empty, after the debounce delay.
            searchCollege()
            contentView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                }

                // Drops any pending debounced search and cancels the first-page request, so no
                // callback updates views after the content is detached.
                override fun onViewDetachedFromWindow(v: View) {
                    handler.removeCallbacksAndMessages(null)
                    disposable?.dispose()
                }
            })

            contentView.findViewById<Button>(R.id.btn_left).setOnClickListener {
                handleLeftClick()
            }
            contentView.findViewById<Button>(R.id.btn_right).setOnClickListener {
                handleRightClick()
            }


            contentView.findViewById<EditText>(R.id.edit_other_college)
                .addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    // Re-runs updateText so the next button becomes enabled once the typed college
                    // name is non-empty.
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        collegeText = s?.toString()
                        updateText()
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                })

            contentView.findViewById<EditText>(R.id.edit_major)
                .addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        majorText = s?.toString()
                        updateText()
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                })
            // Applies step 0's title, labels, visible group and disabled next button before any
            // input.
            updateText()
        }

        /**
         * Recomputes all step-dependent UI from currentIndex and the current inputs; it is called
         * after every step change and every edit of the college or major fields.
         */
        fun updateText() {
            contentView.findViewById<TextView>(R.id.tv_title).text = centerTitle()
            contentView.findViewById<Button>(R.id.btn_left).text = getLeftButtonText()
            contentView.findViewById<Button>(R.id.btn_right).text = getRightButtonText()

            // Only one of the three input areas is shown: the search list for step 0, the manual
            // college field for step 1, and the major field otherwise.
            when (currentIndex) {
                0 -> {
                    contentView.findViewById<NestedScrollView>(R.id.search_college_group).visibility = View.VISIBLE
                    contentView.findViewById<EditText>(R.id.edit_other_college).visibility = View.GONE
                    contentView.findViewById<EditText>(R.id.edit_major).visibility = View.GONE
                }
                1 -> {
                    contentView.findViewById<NestedScrollView>(R.id.search_college_group).visibility = View.GONE
                    contentView.findViewById<EditText>(R.id.edit_other_college).visibility = View.VISIBLE
                    contentView.findViewById<EditText>(R.id.edit_major).visibility = View.GONE
                }
                else -> {
                    contentView.findViewById<NestedScrollView>(R.id.search_college_group).visibility = View.GONE
                    contentView.findViewById<EditText>(R.id.edit_other_college).visibility = View.GONE
                    contentView.findViewById<EditText>(R.id.edit_major).visibility = View.VISIBLE
                }
            }

            // The disabled state uses its own background and text colour; enabling the button
            // restores the regular look.
            if (getRightButtonDisabled()) {
                contentView.findViewById<Button>(R.id.btn_right).isEnabled = false
                contentView.findViewById<Button>(R.id.btn_right).setBackgroundResource(R.drawable.bg_button_disable_new)
                contentView.findViewById<Button>(R.id.btn_right).setTextColor(
                    ResUtil.getColor(context, R.color.button_disable_new_text_color))
            } else {
                contentView.findViewById<Button>(R.id.btn_right).isEnabled = true
                contentView.findViewById<Button>(R.id.btn_right).setBackgroundResource(R.drawable.bg_button_linear_3)
                contentView.findViewById<Button>(R.id.btn_right).setTextColor(
                    ResUtil.getColor(context, com.elrania.common.R.color.black))
            }

        }

        /**
         * Message code for the debounced search; searchCollege removes and re-posts only this
         * code.
         */
        private val whatSearchCollege = 1000
        /**
         * Runs on the main thread. Each debounced message cancels a still-running first-page
         * request, then asks for page 1 of the current query. Returning true marks every message
         * as handled.
         */
        private val handler = Handler(Looper.getMainLooper()) {
            if (it.what == whatSearchCollege) {
                if (disposable?.isDisposed == false) {
                    disposable?.dispose()
                }
                disposable = LocationCollegeClient.locationCountryList(collegeSearchText ?: "", 1, object : INetworkListener<Pager<LocationCollege>> {
                    override fun onSuccess(data: Pager<LocationCollege>) {
                        collegePage = data
                        // pageNum is forced to 1 after a fresh search, so load-more always asks
                        // for page 2 next, whatever the response carried.
                        collegePage?.pageNum = 1
                        updateCollegeUI()
                    }

                    // Errors are ignored; the list keeps whatever it showed before.
                    override fun onError(error: String) {

                    }
                })
            }
            true
        }

        /**
         * Shows the load-more footer only while collegePage reports more pages, with its action
         * visible and the spinner hidden, then refreshes the list. A null page hides the footer.
         */
        fun updateCollegeUI() {
            if (collegePage?.hasMore() == true) {
                contentView.findViewById<ConstraintLayout>(R.id.load_more_group).visibility = View.VISIBLE
                contentView.findViewById<ConstraintLayout>(R.id.load_complete_group)
                    .visibility = View.VISIBLE
                contentView.findViewById<ConstraintLayout>(R.id.loading_group)
                    .visibility = View.GONE
                // The click listener is set again on each call. Tapping swaps the action for the
                // spinner before the next page loads.
                contentView.findViewById<TextView>(R.id.load_complete_action)
                    .setOnClickListener {
                        contentView.findViewById<ConstraintLayout>(R.id.load_complete_group)
                            .visibility = View.GONE
                        contentView.findViewById<ConstraintLayout>(R.id.loading_group)
                            .visibility = View.VISIBLE
                        searchCollegeLoadMore()
                    }
            } else {
                contentView.findViewById<ConstraintLayout>(R.id.load_more_group).visibility = View.GONE
            }
            searchCollegeAdapter.updateData()
        }

        // Debounces the search: only the last request within 200 ms is sent.
        fun searchCollege() {
            // Removing the pending message first restarts the delay on each call: calls at 0 ms
            // and 150 ms send one request at 350 ms.
            handler.removeMessages(whatSearchCollege)
            handler.sendEmptyMessageDelayed(whatSearchCollege, 200)
        }


        private fun searchCollegeLoadMore() {
            // The query is captured so that a response for an older query can be recognised and
            // dropped.
            val query = collegeSearchText ?: ""
            // Requests the page after the last one loaded: with pageNum 1 this asks for page 2,
            // and on success pageNum becomes 2.
            LocationCollegeClient.locationCountryList(query,
                (collegePage?.pageNum ?: 1) + 1, object : INetworkListener<Pager<LocationCollege>> {
                    override fun onSuccess(data: Pager<LocationCollege>) {
                        // This request cannot be cancelled through disposable, so a result that
                        // arrives after the query has changed is discarded here instead.
                        if (query != (collegeSearchText ?: "")) return
                        // With no page loaded yet, the response is treated as the first page.
                        if (collegePage == null) {
                            collegePage = data
                            collegePage?.pageNum = 1
                        } else {
                            collegePage?.data?.addAll(data.data)
                            collegePage?.run {
                                pageNum  += 1
                            }
                        }
                        updateCollegeUI()
                    }

                    // Re-running updateCollegeUI restores the load-more action in place of the
                    // spinner, so the user can try again.
                    override fun onError(error: String) {
                        updateCollegeUI()
                    }
                })
        }

        /**
         * Steps 1 and 2 have their own titles; step 0 and any other index share the list title.
         */
        private fun centerTitle(): String {
            return when (currentIndex) {
                1 -> "手动输入学校"
                2 -> "输入专业"
                else -> "选择学校"
            }
        }

        private fun getLeftButtonText(): String {
            return when (currentIndex) {
                0 -> "输入其他学校"
                1 -> "选择其他学校"
                2 -> "上一步"
                else -> ""
            }
        }

        private fun getRightButtonText(): String {
            return when (currentIndex) {
                0, 1 -> "下一步"
                2 -> "提交"
                else -> ""
            }
        }

        /**
         * Mirrors the input each step requires: a selected college, a non-empty typed college, or
         * a non-empty major.
         */
        private fun getRightButtonDisabled(): Boolean {
            return when (currentIndex) {
                0 -> selectedCollege == null
                1 -> collegeText.isNullOrEmpty()
                2 -> majorText.isNullOrEmpty()
                else -> false
            }
        }

        private fun handleLeftClick() {
            when (currentIndex) {
                0 -> {
                    // Moving to manual entry hides any open keyboard, using edit_other_college's
                    // window token.
                    currentIndex = 1
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE)
                            as? InputMethodManager
                    imm?.hideSoftInputFromWindow(
                        contentView.findViewById<EditText>(R.id.edit_other_college).windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                }
                1 -> {
                    currentIndex = 0
                }
                // Going back from the major step returns to the college's source: step 0 if a
                // college is still selected, otherwise step 1.
                2 -> {
                    currentIndex = if (selectedCollege != null) {
                        0
                    } else {
                        1
                    }
                }
            }
            updateText()
        }

        private fun handleRightClick() {
            when (currentIndex) {
                0 -> currentIndex = 2
                // Clears any choice from the list so that submit uses the typed name instead.
                1 -> {
                    selectedCollege = null
                    currentIndex = 2
                }
                // Submit runs only with a non-empty major. currentIndex stays 2, so updateText
                // keeps the same step.
                2 -> if (!TextUtils.isEmpty(majorText)) {
                    this.submit()
                }
            }
            updateText()
        }

        fun submit () {
            showLoading()

            // Without a selection, a new LocationCollege carries only the typed name. The inner
            // check always holds here, because the elvis branch runs only when selectedCollege is
            // null.
            val college = selectedCollege ?: LocationCollege().apply {
                if (selectedCollege == null) {
                    name = collegeText
                }
            }
            // Keeps the degree already in the profile and falls back to UNDERGRADUATE when the
            // profile or its degree is missing.
            val highestDegree = Moon.user.userProfile?.highestDegree ?: EducationDegree.UNDERGRADUATE
            UserEducationClient.userEducationChangeInfo(
                highestDegree,
                college.uuid,
                college.name,
                majorText ?: "",
                object : INetworkListener<UserEducation> {
                    override fun onSuccess(data: UserEducation) {
                        hideLoading()
                        // Only success moves on through onConfirm. On error the loading state is
                        // cleared and the dialog stays open for another try.
                        onConfirm()
                    }

                    override fun onError(error: String) {
                        hideLoading()
                    }
                }
            )
        }
    }
}
