/*
 * Edits the user's emotional-experience intro: four text fields (history, plan, standard, expect),
 * each with a length counter, plus an image grid. updateView copies userProfile into
 * userProfileEmotional and emotionalExperienceUrls, and the text watchers and onImageChange write
 * user edits back into them and set edited. refresh() fetches the server profile but redraws only
 * while nothing has been edited. save() sends both fields; the button shows a loading dialog and
 * closes the screen on success, while pausing saves silently.
 */
package com.elrania.mshk.user.profile.edit

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.elrania.common.user.UserProfile
import com.elrania.common.user.UserProfileEmotional
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.user.getFormatEmotionalExperience
import com.elrania.mshk.user.getFormatEmotionalExperienceUrls
import com.elrania.mshk.user.UserProfileClient
import com.renravan.main.R
import kotlinx.android.synthetic.main.activity_edit_emotional_experience_intro.*

@Route(path = "/pages/rest/user/profile/edit/EditEmotionalExperienceIntro")
class EditEmotionalExperienceIntroActivity : BaseActivity(), IUploadImageListener {

    // Image URLs that save() sends; replaced wholesale by updateView and onImageChange.
    var emotionalExperienceUrls: List<String>? = null
    // Mutable object the text watchers write into; save() sends it as it stands.
    var userProfileEmotional: UserProfileEmotional? = null
    // Starts from the cached profile so the form can render before the fetch returns.
    var userProfile: UserProfile? = Moon.user.userProfile

    // This activity is passed both as the adapter's context and as the IUploadImageListener that
    // receives onImageChange.
    val uploadImageAdapter = UploadImageAdapter(this, 6, this)

    // updateView runs after onCreate, after a fetch and after each save; this flag gives each
    // EditText a single watcher instead of stacking one more per call.
    private var textWatchersAdded = false

    // Once true, it is never reset, and it stops the fetched profile from overwriting input in
    // progress.
    private var edited = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_emotional_experience_intro)
        btn_save.setOnClickListener {
            save()
        }
        image_recycler_view.layoutManager = GridLayoutManager(this, 3)
        image_recycler_view.adapter = uploadImageAdapter

        // The fetch is asynchronous, so the updateView call just after renders the cached profile
        // first.
        refresh()
        updateView()
    }

    override fun onImageChange(urlList: List<String>) {
        edited = true
        emotionalExperienceUrls = urlList
        uploadImageAdapter.setData(urlList)
    }

    private fun refresh() {
        UserProfileClient.userProfileFetch(object : INetworkListener<UserProfile> {
            override fun onSuccess(data: UserProfile) {
                userProfile = data
                // While edited is true, the fetched profile is kept in userProfile but not shown
                // until a later updateView.
                if (!edited) {
                    updateView()
                }
            }

            override fun onError(error: String) {

            }
        })
    }

    private fun updateView() {

        userProfileEmotional = userProfile.getFormatEmotionalExperience()
        // An all-null fallback gives the watchers an object to write into; otherwise the ?.
        // assignments would be dropped.
        if (userProfileEmotional == null) {
            userProfileEmotional = UserProfileEmotional(null, null, null, null)
        }

        // On later calls, setText fires the existing watcher synchronously. Its comparison then
        // sees equal values, so reloading does not mark an edit: for example, history "abc" set to
        // "abc" leaves edited false.
        edit_history.setText(userProfileEmotional?.history)
        // The counter reads length over 500, e.g. 120 characters shows "120/500".
        tv_history_size.text = "${userProfileEmotional?.history?.length ?: 0}/500"
        if (!textWatchersAdded) edit_history.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // orEmpty makes a null field equal to an empty box, so an empty field stays
                // unedited.
                if (userProfileEmotional?.history.orEmpty() != s.toString()) edited = true
                userProfileEmotional?.history = s.toString()
                tv_history_size.text = "${userProfileEmotional?.history?.length ?: 0}/500"
            }
        })

        edit_plan.setText(userProfileEmotional?.plan)
        tv_plan_size.text = "${userProfileEmotional?.plan?.length ?: 0}/500"
        // Same pattern as history, applied to plan, standard and expect below.
        if (!textWatchersAdded) edit_plan.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (userProfileEmotional?.plan.orEmpty() != s.toString()) edited = true
                userProfileEmotional?.plan = s.toString()
                tv_plan_size.text = "${userProfileEmotional?.plan?.length ?: 0}/500"
            }
        })

        edit_standard.setText(userProfileEmotional?.standard)
        tv_standard_size.text = "${userProfileEmotional?.standard?.length ?: 0}/500"
        if (!textWatchersAdded) edit_standard.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (userProfileEmotional?.standard.orEmpty() != s.toString()) edited = true
                userProfileEmotional?.standard = s.toString()
                tv_standard_size.text = "${userProfileEmotional?.standard?.length ?: 0}/500"
            }
        })

        edit_expect.setText(userProfileEmotional?.expect)
        tv_expect_size.text = "${userProfileEmotional?.expect?.length ?: 0}/500"
        if (!textWatchersAdded) edit_expect.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (userProfileEmotional?.expect.orEmpty() != s.toString()) edited = true
                userProfileEmotional?.expect = s.toString()
                tv_expect_size.text = "${userProfileEmotional?.expect?.length ?: 0}/500"
            }
        })

        // Set only after all four fields, so every watcher registers on the first call.
        textWatchersAdded = true

        // Re-reads the images from userProfile, replacing any list held in memory.
        emotionalExperienceUrls = userProfile.getFormatEmotionalExperienceUrls()
        uploadImageAdapter.setData(emotionalExperienceUrls)
    }

    override fun onPause() {
        super.onPause()
        // Any pause saves in the background, with no dialog and without finishing.
        save(false)
    }

    // needLoading is true for the button: it shows the dialog and finishes on success.
    private fun save(needLoading: Boolean = true) {
        if (needLoading) {
            showLoadingDialog()
        }
        UserProfileClient.userProfileChangeEmotionalExperienceIntro(userProfileEmotional, emotionalExperienceUrls, object : INetworkListener<UserProfile> {
            override fun onSuccess(data: UserProfile) {
                hideLoadingDialog()
                // The server's returned profile becomes the source and redraws the form; the flag
                // keeps the watchers from being added again.
                userProfile = data
                updateView()
                if (needLoading) {
                    finish()
                }
            }

            override fun onError(error: String) {
                // On error, the dialog closes and the edits stay in memory.
                hideLoadingDialog()
            }
        })
    }
}
