/*
 * Lets the user edit an "other" description text and a grid of images, with otherDescription and
 * otherDescriptionUrls as the working copy. onCreate sets up the views, fires refresh for a fresh
 * profile and immediately fills the screen from the cached Moon.user.userProfile through
 * updateView. Keystrokes and onImageChange update only the local fields; save posts them with
 * UserProfileClient and reloads from the returned profile. The save button also closes the screen,
 * and onPause saves quietly.
 */
package com.elrania.mshk.user.profile.edit

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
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
import com.elrania.mshk.user.getFormatOtherDescriptionUrls
import com.renravan.main.R

@Route(path = "/pages/rest/user/profile/edit/EditOtherIntro")
class EditOtherIntroActivity : BaseActivity(), IUploadImageListener {

    /**
     * Working text; null until loaded from the profile and sent as "" when null.
     */
    var otherDescription: String? = null
    /**
     * Last profile the views were filled from, replaced after each fetch or successful save.
     */
    var userProfile = Moon.user.userProfile

    var otherDescriptionUrls: List<String>? = null

    /**
     * Current listener on the text field, kept so updateView can detach it before attaching a new
     * one.
     */
    private var contentWatcher: TextWatcher? = null

    /**
     * Registers this activity as listener, so image edits arrive through onImageChange.
     */
    val uploadImageAdapter = UploadImageAdapter(this, 6, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_other_intro)

        findViewById<ToolBarView>(R.id.toolbar).setOnClickListener {
            findViewById<EditText>(R.id.edit_content).clearFocus()
        }

        findViewById<Button>(R.id.btn_save).setOnClickListener {
            this.save()
        }


        findViewById<RecyclerView>(R.id.image_recycler_view).layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.image_recycler_view).adapter = uploadImageAdapter

        // The fetch completes later; updateView shows the cached profile until then.
        refresh()

        updateView()

    }

    /**
     * Stores the adapter's full new list as the one to save and redisplays it.
     */
    override fun onImageChange(urlList: List<String>) {
        otherDescriptionUrls = urlList
        uploadImageAdapter.setData(urlList)
    }

    private fun refresh() {
        UserProfileClient.userProfileFetch(object : INetworkListener<UserProfile> {
            override fun onSuccess(data: UserProfile) {
                // The view is only reloaded if the text and images still match the cached profile.
                val unchanged = (otherDescription ?: "") == (userProfile.otherDescription ?: "") &&
                        otherDescriptionUrls == userProfile.getFormatOtherDescriptionUrls()
                // The comparison must run before this assignment; null and "" texts count as
                // equal, so a null local text with an empty profile text still allows a reload.
                userProfile = data
                if (unchanged) {
                    updateView()
                }
            }

            override fun onError(error: String) {}
        })
    }

    private fun updateView() {
        otherDescription = userProfile.otherDescription

        findViewById<EditText>(R.id.edit_content).setText(otherDescription)

        // Shows length against 1000, e.g. 40 characters gives "40/1000"; null shows 0.
        findViewById<TextView>(R.id.tv_content_size).text = "${otherDescription?.length ?: 0}/1000"

        // setText above runs while the previous watcher is still attached, so otherDescription is
        // set again to the loaded text; swapping watchers keeps exactly one on the field.
        contentWatcher?.let { findViewById<EditText>(R.id.edit_content).removeTextChangedListener(it) }
        contentWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                otherDescription = s.toString()
                findViewById<TextView>(R.id.tv_content_size).text = "${otherDescription?.length ?: 0}/1000"
            }

        }
        findViewById<EditText>(R.id.edit_content).addTextChangedListener(contentWatcher)


        // Local image edits are replaced by the profile's list.
        otherDescriptionUrls = userProfile.getFormatOtherDescriptionUrls()
        uploadImageAdapter.setData(otherDescriptionUrls)
    }

    override fun onPause() {
        super.onPause()
        // Saves on every pause without a dialog and without finishing.
        save(false)
    }

    // With needLoading a loading dialog is shown and the screen closes after a successful save.
    private fun save(needLoading : Boolean = true) {
        if (needLoading) {
            showLoadingDialog()
        }
        // A successful response becomes the cached profile and the views reload from it.
        UserProfileClient.userProfileChangeOtherIntro(otherDescription ?: "", otherDescriptionUrls, object : INetworkListener<UserProfile> {
            override fun onSuccess(data: UserProfile) {
                hideLoadingDialog()
                userProfile = data
                updateView()
                if (needLoading) {
                    finish()
                }
            }

            // Failure leaves local edits in place and only hides the dialog.
            override fun onError(error: String) {
                hideLoadingDialog()
            }

        })
    }

}
