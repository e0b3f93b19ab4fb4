/*
 * Lets the user edit a family description text and a grid of images, keeping the working copy in
 * familyIntro and familyDescriptionUrls. onCreate wires the views, starts an asynchronous profile
 * fetch through refresh and fills the views straight away from the cached Moon.user.userProfile
 * through updateView. Typing and the adapter's onImageChange callback change only the local state,
 * which save sends to UserProfileClient. The save button saves and closes the screen, while
 * onPause saves silently.
 */
package com.elrania.mshk.user.profile.edit

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.elrania.common.user.UserProfile
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.base.view.ToolBarView
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.user.UserProfileClient
import com.elrania.mshk.user.getFormatFamilyDescriptionUrls
import com.renravan.main.R

@Route(path = "/pages/rest/user/profile/edit/EditFamilyIntro")
class EditFamilyIntroActivity : BaseActivity(), IUploadImageListener {

    /**
     * Working text, kept in step with every keystroke; null until updateView copies it from the
     * profile, and sent as "" when null.
     */
    private var familyIntro: String? = null
    /**
     * Profile the views were last loaded from; replaced by fetched or saved profiles and used by
     * refresh to detect local edits.
     */
    private var userProfile = Moon.user.userProfile

    private var familyDescriptionUrls: List<String>? = null

    /**
     * updateView runs on create and again after refreshes and saves, so this flag keeps it to a
     * single TextWatcher on the field.
     */
    private var textWatcherAdded = false

    /**
     * This activity is passed as the listener, so image changes come back through onImageChange.
     */
    private val uploadImageAdapter = UploadImageAdapter(this, 6, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_family_intro)

        // Tapping the toolbar or the empty background takes focus off the text field.
        findViewById<ToolBarView>(R.id.toolbar).setOnClickListener {
            findViewById<EditText>(R.id.edit_content).clearFocus()
        }

        findViewById<LinearLayout>(R.id.root_view).setOnClickListener {
            findViewById<EditText>(R.id.edit_content).clearFocus()
        }

        findViewById<Button>(R.id.btn_save).setOnClickListener {
            this.save()
        }


        findViewById<RecyclerView>(R.id.image_recycler_view).layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.image_recycler_view).adapter = uploadImageAdapter

        // refresh answers later, so updateView fills the views now from the cached profile.
        refresh()

        updateView()

    }

    /**
     * The adapter reports the whole new list, which becomes the list to save and is pushed back
     * for display.
     */
    override fun onImageChange(urlList: List<String>) {
        familyDescriptionUrls = urlList
        uploadImageAdapter.setData(urlList)
    }

    private fun refresh() {
        UserProfileClient.userProfileFetch(object : INetworkListener<UserProfile> {
            override fun onSuccess(data: UserProfile) {
                // Computed before userProfile is replaced, because it compares local state with
                // the profile the view was loaded from; if either differs, the fresh profile is
                // stored but the view keeps the user's edits.
                val edited = familyIntro != userProfile.familyDescription ||
                        familyDescriptionUrls != userProfile.getFormatFamilyDescriptionUrls()
                userProfile = data
                if (!edited) {
                    updateView()
                }
            }

            override fun onError(error: String) {}
        })
    }

    private fun updateView() {
        familyIntro = userProfile.familyDescription

        findViewById<EditText>(R.id.edit_content).setText(familyIntro)

        // Counter shows length over 1000, e.g. 12 characters gives "12/1000", and null gives
        // "0/1000".
        findViewById<TextView>(R.id.tv_content_size).text = "${familyIntro?.length ?: 0}/1000"

        if (!textWatcherAdded) {
        textWatcherAdded = true
        findViewById<EditText>(R.id.edit_content).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                familyIntro = s.toString()
                findViewById<TextView>(R.id.tv_content_size).text = "${familyIntro?.length ?: 0}/1000"
            }

        })
        }


        // Images are reset from the profile too, replacing any local image list.
        familyDescriptionUrls = userProfile.getFormatFamilyDescriptionUrls()
        uploadImageAdapter.setData(familyDescriptionUrls)
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen saves without a dialog and without closing.
        save(false)
    }

    // With needLoading a loading dialog is shown and the screen closes after a successful save.
    private fun save(needLoading : Boolean = true) {
        if (needLoading) {
            showLoadingDialog()
        }
        // On success the returned profile becomes the cache and the views reload from it.
        UserProfileClient.userProfileChangeFamilyIntro(familyIntro ?: "", familyDescriptionUrls, object : INetworkListener<UserProfile> {
            override fun onSuccess(data: UserProfile) {
                hideLoadingDialog()
                userProfile = data
                updateView()
                if (needLoading) {
                    finish()
                }
            }

            // On failure the local text and images stay as they are; only the dialog is dismissed.
            override fun onError(error: String) {
                hideLoadingDialog()
            }

        })
    }

}
