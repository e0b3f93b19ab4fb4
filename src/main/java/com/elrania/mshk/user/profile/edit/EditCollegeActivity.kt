/*
 * Lets the user set the college and major for one degree in three steps held in currentIndex: 0
 * picks a college from a paged search, 1 types a college name, and 2 enters the major and submits.
 * Every click or text change ends in updateText, which derives the title, button labels, visible
 * panels and the right button's enabled state from currentIndex and the entered values. Search
 * typing is debounced through a main-looper Handler. One Disposable is shared by the first-page
 * search and load-more, so starting either cancels the other. The fetched education record decides
 * whether a change is redirected to re-certification.
 */
package com.elrania.mshk.user.profile.edit

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.inputmethod.InputMethodManager

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.common.location.LocationCollege
import com.elrania.common.result.Pager
import com.elrania.common.user.UserEducation
import com.elrania.common.user.enums.EducationDegree
import com.elrania.common.user.enums.EducationStatus
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.base.view.LoadingDialog
import com.elrania.mshk.base.view.UniversalModal
import com.elrania.mshk.location.LocationCollegeClient
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.universal.Sun
import com.elrania.mshk.user.UserEducationClient
import com.elrania.mshk.user.getCollegeStatus
import com.elrania.mshk.util.ToastUtil
import com.renravan.main.R

import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.activity_edit_college.*

@Route(path = "/pages/rest/user/profile/EditCollege")
class EditCollegeActivity : BaseActivity() {

    // Filled from the "degree" extra by EditCollegeActivity$$ARouter$$Autowired
    @JvmField
    var degree: String = ""

    // Guards showLoadingView so repeated submits during one request do not stack dialogs.
    private var isLoading = false
    private var loadingDialog: Dialog? = null

    // Step of the flow: 0 is the search list, 1 the manual college name, 2 the major; other values
    // fall through to the else branches of the when blocks.
    var currentIndex = 0
    var collegeSearchText: String? = null
    var collegeText: String? = null
    var majorText: String? = null
    // When non-null, submit sends this college; when null, a new LocationCollege named from
    // collegeText is sent instead.
    var selectedCollege: LocationCollege? = null
    var educationDegree:EducationDegree = EducationDegree.UNDERGRADUATE

    // Accumulated search results; pageNum records the last page loaded so load-more can request
    // the next one.
    var collegePage: Pager<LocationCollege>? = null

    val searchCollegeAdapter: EditSearchCollegeAdapter = EditSearchCollegeAdapter(this)

    // Runs the college search once typing has paused, replacing any search still in flight
    private val handler: Handler =
            Handler(Looper.getMainLooper(), Handler.Callback { msg ->
                if(msg.what == whatSearchCollege) {
                    // Cancels the previous request so a slow, older response cannot overwrite
                    // results for newer text.
                    disposable?.also { if (!it.isDisposed) it.dispose() }
                    disposable = LocationCollegeClient.locationCountryList(collegeSearchText?:"", 1, object: INetworkListener<Pager<LocationCollege>>{
                        override fun onSuccess(data: Pager<LocationCollege>) {
                            collegePage = data
                            // A fresh search always restarts paging at 1, whatever the response
                            // carries, so load-more next asks for page 2.
                            collegePage?.pageNum = 1
                            updateCollegeUI()
                        }

                        override fun onError(error: String) {
                        }
                    })
                }
                // Returning true marks every message as handled, including other what values,
                // which do nothing.
                return@Callback true
            })

    var userEducation: UserEducation = UserEducation()
    private val whatSearchCollege = 1000

    // Shared by the handler search and searchCollegeLoadMore; only the newest request's callbacks
    // stay alive.
    var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_college)
        // Must run before degree is read below, since the injector fills degree from the launch
        // extras.
        ARouter.getInstance().inject(this)
        // Any value other than the three enum names, including a missing extra, falls back to
        // UNDERGRADUATE.
        educationDegree = when (degree) {
            EducationDegree.UNDERGRADUATE.name -> { EducationDegree.UNDERGRADUATE }
            EducationDegree.MASTER.name -> { EducationDegree.MASTER }
            EducationDegree.PHD.name -> { EducationDegree.PHD }
            else -> { EducationDegree.UNDERGRADUATE }
        }
        this.tv_clear_degree.text = "清空${educationDegree.description}学历"
        this.tv_clear_degree.setOnClickListener {
            handleClearDegree()
        }
        // Fetches the education record asynchronously; until it returns, getEducationPass sees a
        // default UserEducation.
        refresh()

        initView()
    }

    override fun onDestroy() {
        // Drops any pending debounced search and cancels the running request, so no callback
        // touches views after destruction.
        handler.removeCallbacksAndMessages(null)
        disposable?.also { if (!it.isDisposed) it.dispose() }
        super.onDestroy()
    }

    private fun refresh() {
        UserEducationClient.userEducationFetch(Moon.user.uuid, object : INetworkListener<UserEducation>{
            override fun onSuccess(data: UserEducation) {
                userEducation = data
            }

            // A failure leaves userEducation at its previous value.
            override fun onError(error: String) {
            }

        })
    }

    private fun handleClearDegree() {
        // Clearing sends blank uuid, name and major; because they are non-null, they override the
        // selected college and typed text in submit.
        if (getEducationPass()) {
            offerRecertification()
        } else {
            submit("", "", "")
        }
    }

    // An already passed degree is not edited here; the user is offered re-certification instead.
    private fun offerRecertification() {
        UniversalModal(this).setMsg("温馨提示")
                .setDesc("您已完成学历认证，是否重新认证")
                .setPrimary("重新认证", {
                    Sun.navigateTo("/pages/rest/user/education/certificate/Guide")
                })
                .setMinor("取消", null).show()
    }

    private fun getEducationPass() : Boolean {
        // True only when the status getCollegeStatus reports for this degree is PASS; any other
        // status lets editing proceed.
        return EducationStatus.PASS == userEducation.getCollegeStatus(educationDegree)
    }

    private fun initView() {
        // The search box stays hidden behind a tip until tapped; tapping reveals it, focuses it
        // and asks for the soft keyboard.
        this.search_tip_group.setOnClickListener {
            this.search_tip_group.visibility = GONE
            this.search_edit_group.visibility = VISIBLE
            this.edit_college.requestFocus()
            (this.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.let { imm -> imm.showSoftInput(this.edit_college, InputMethodManager.SHOW_IMPLICIT)}
            this.edit_search_close.visibility = GONE
            this.edit_college.addTextChangedListener(object : TextWatcher{
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Each keystroke stores the text and restarts the 200 ms debounce instead of
                    // searching at once.
                    collegeSearchText = s?.toString()
                    this@EditCollegeActivity.edit_search_close.visibility = VISIBLE
                    searchCollege()
                }

            })
            this.btn_search_cancel.setOnClickListener {
                search_tip_group.visibility = VISIBLE
                search_edit_group.visibility = GONE
                // Clearing the text runs the watcher, which makes the close button visible, so the
                // button is hidden again after the clear.
                this.edit_college.setText("")
                this.edit_search_close.visibility = GONE
                (this.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.let { imm -> imm.hideSoftInputFromWindow(this.edit_college.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)}
                // Re-searches with the emptied text so the list matches the cleared box.
                searchCollege()
            }
            this.edit_search_close.setOnClickListener {
                this@EditCollegeActivity.edit_college.setText("")
                this@EditCollegeActivity.edit_search_close.visibility = GONE
                searchCollege()
            }
        }

        this.college_recycler_view.adapter = searchCollegeAdapter
        this.college_recycler_view.layoutManager = LinearLayoutManager(this)
        // Loads the initial list while collegeSearchText is still null, which the request turns
        // into an empty query.
        searchCollege()
        this.btn_left.setOnClickListener {
            handleLeftClick()
        }
        this.btn_right.setOnClickListener {
            handleRightClick()
        }
        this.edit_other_college.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                collegeText = s?.toString()
                // The counter shows the typed length over 200; for example, 12 characters gives
                // "12/200", and a null text counts as 0.
                this@EditCollegeActivity.tv_college_size.text = "${collegeText?.length?:0}/200"
                updateText()
            }
        })
        this.edit_major.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                majorText = s?.toString()
                this@EditCollegeActivity.tv_major_size.text = "${majorText?.length?:0}/200"
                updateText()
            }
        })
        updateText()
    }

    fun updateText() {
        this.tv_title.text = centerTitle()
        this.btn_left.text = getLeftButtonText()
        this.btn_right.text = getRightButtonText()
        // Step 0 shows only the search group, step 1 the manual college input, and step 2 or any
        // other index the major input.
        if(currentIndex == 0) {
            this.search_college_group.visibility = VISIBLE
            this.view_empty_hold.visibility = GONE
            this.input_other_college.visibility = GONE
            this.input_major.visibility = GONE
        } else if (currentIndex == 1) {
            this.search_college_group.visibility = GONE
            this.view_empty_hold.visibility = VISIBLE
            this.input_other_college.visibility = VISIBLE
            this.input_major.visibility = GONE
        } else {
            this.search_college_group.visibility = GONE
            this.view_empty_hold.visibility = VISIBLE
            this.input_other_college.visibility = GONE
            this.input_major.visibility = VISIBLE
        }
        // A disabled button is also faded to 60% opacity so its state is visible.
        if (getRightButtonDisabled()) {
            this.btn_right.isEnabled = false
            this.btn_right.alpha = 0.6f
        } else {
            this.btn_right.isEnabled = true
            this.btn_right.alpha = 1f
        }
    }

    fun updateCollegeUI() {
        // A null pager (no page loaded yet) is treated like false and hides the load-more row.
        if (collegePage?.hasMore() == true) {
            this.load_more_group.visibility = VISIBLE
            this.load_complete_group.visibility = VISIBLE
            this.loading_group.visibility = GONE
            // The listener is set again on each update; tapping swaps the row to its loading state
            // and fetches the next page.
            this.load_complete_action.setOnClickListener {
                this@EditCollegeActivity.load_complete_group.visibility = GONE
                this@EditCollegeActivity.loading_group.visibility = VISIBLE
                searchCollegeLoadMore()
            }
        } else {
            this.load_more_group.visibility = GONE
        }
        // Refreshes the list after every result change, including a failed load-more.
        searchCollegeAdapter.updateData()
    }

    fun searchCollege() {
        // Removing the pending message means only the last call within 200 ms fires, so quickly
        // typing "ab" triggers one search for "ab".
        handler.removeMessages(whatSearchCollege)
        handler.sendEmptyMessageDelayed(whatSearchCollege, 200)
    }

    private fun searchCollegeLoadMore() {
        disposable?.also { if (!it.isDisposed) it.dispose() }
        // Requests the page after the last loaded one, so pageNum 1 asks for page 2; a null pager
        // also asks for page 2.
        disposable = LocationCollegeClient.locationCountryList(collegeSearchText?:"", (collegePage?.pageNum?:1) + 1, object: INetworkListener<Pager<LocationCollege>> {
            override fun onSuccess(data: Pager<LocationCollege>) {
                // With no earlier results, the response becomes the first page with pageNum forced
                // to 1.
                if (collegePage == null) {
                    collegePage = data
                    collegePage?.pageNum = 1
                } else {
                    collegePage?.let { pager ->
                        pager.data?.addAll(data.data)
                    }
                    // After appending, pageNum 1 becomes 2, matching the page just requested.
                    collegePage?.pageNum = (collegePage?.pageNum?:0) + 1
                }
                updateCollegeUI()
            }

            override fun onError(error: String) {
                // Calling updateCollegeUI on failure returns the load-more row to its tappable
                // state.
                updateCollegeUI()
            }
        })
    }

    fun centerTitle(): String {
        return when(currentIndex) {
            0 -> {
                "选择学校"
            }
            1 -> {
                "手动输入学校"
            }
            2 -> {
                "输入专业"
            }
            else -> {
                "选择学校"
            }
        }
    }

    fun getLeftButtonText(): String {
        return when(currentIndex) {
            0 -> {
                "输入其他学校"
            }
            1 -> {
                "选择其他学校"
            }
            2 -> {
                "上一步"
            }
            else -> {
                ""
            }
        }
    }

    fun getRightButtonText(): String {
        return when(currentIndex) {
            0 -> {
                "下一步"
            }
            1 -> {
                "下一步"
            }
            2 -> {
                "提交"
            }
            else -> {
                ""
            }
        }
    }

    fun getRightButtonDisabled(): Boolean {
        // The button is enabled only when the current step has its input: a selected college at 0,
        // non-empty collegeText at 1, non-empty majorText at 2; unknown steps stay enabled.
        when(currentIndex) {
            0 -> {
                if(selectedCollege != null) {
                    return false
                }
            }
            1 -> {
                if(collegeText != null && collegeText?.isNotEmpty() == true) {
                    return false
                }
            }
            2 -> {
                if(majorText != null && majorText?.isNotEmpty() == true) {
                    return false
                }
            }
            else -> {
                return false
            }
        }
        return true
    }

    fun handleLeftClick() {
        when(currentIndex) {
            0 -> {
                currentIndex = 1
                (this.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.let { imm -> imm.hideSoftInputFromWindow(this.edit_other_college.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)}
            }
            1 -> {
                currentIndex = 0
            }
            2 -> {
                // Going back from the major step returns to where the college came from: the list
                // if one is selected, otherwise the manual input.
                if (selectedCollege != null) {
                    currentIndex = 0
                } else {
                    currentIndex = 1
                }
            }
        }
        updateText()
    }

    fun handleRightClick() {
        when(currentIndex) {
            0 -> {
                // Advancing is blocked for a degree already passed: the user gets the
                // re-certification modal and the step does not change.
                if (getEducationPass()) {
                    offerRecertification()
                    return
                } else {
                    currentIndex = 2
                }
            }
            1 -> {
                if (getEducationPass()) {
                    offerRecertification()
                    return
                }
                // Dropping the list selection makes submit send the typed collegeText as the
                // college name.
                selectedCollege = null
                currentIndex = 2
            }
            2 -> {
                // Submits only when a major is typed; an empty major leaves the step unchanged.
                if (!TextUtils.isEmpty(majorText)) {
                    submit()
                }
            }
        }
        updateText()
    }

    fun submit(forceUuid: String? = null, forceName: String? = null, forceMajor: String? = null) {
        // Despite its name, collegeUuid holds the whole LocationCollege to send, either the
        // selection or a new one.
        val collegeUuid = selectedCollege?: LocationCollege()
        if (selectedCollege == null) {
            collegeUuid.name = collegeText
        }
        showLoadingView()
        // Each force argument, when non-null, replaces the matching value; otherwise uuid and name
        // come from collegeUuid and the major from majorText, or a blank.
        UserEducationClient.userEducationChangeInfo(educationDegree, forceUuid?: collegeUuid.uuid, forceName?:collegeUuid.name, forceMajor?: majorText?: "", object : INetworkListener<UserEducation>{
            override fun onSuccess(data: UserEducation) {
                hideLoadingView()
                ToastUtil.showToast(this@EditCollegeActivity, "保存成功")
                // On success the activity closes; on error only the dialog closes, and the inputs
                // stay for another try.
                finish()
            }

            override fun onError(error: String) {
                hideLoadingView()
            }
        })

    }

    fun showLoadingView() {
        if (isLoading) return
        loadingDialog = LoadingDialog.show(this)
        // The dialog is not cancelable, so the user cannot dismiss it while the request runs.
        loadingDialog?.setCancelable(false)
        isLoading = true
    }

    fun hideLoadingView() {
        isLoading = false
        loadingDialog?.dismiss()
    }
}
