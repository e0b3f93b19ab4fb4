/*
 * Edits the self-introduction text, hobby text and description image URLs of a profile. It first
 * renders Moon.user.userProfile, then fetches the profile and the score table; each success
 * callback reruns updateView. updateView sets the per-item edit buttons and refills both editors
 * and the image grid. The edited flag decides whether updateView may reload the local fields from
 * the profile: the text watchers and onImageChange set it, so later responses no longer replace
 * the user's input. save sends description and descriptionUrlList; the button saves with a loading
 * dialog and then finishes, while onPause saves without one.
 */
package com.elrania.mshk.user.profile.edit

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.elrania.base.util.getRealLength
import com.elrania.common.user.UserProfile
import com.elrania.common.user.UserProfileDescription
import com.elrania.common.user.UserProfileScore
import com.elrania.common.user.enums.UserProfileItem
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.user.getFormatDescription
import com.elrania.mshk.user.getFormatDescriptionUrls
import com.elrania.mshk.user.UserProfileClient
import com.elrania.mshk.user.profile.getProfileItem
import com.elrania.mshk.util.ToastUtil
import com.renravan.main.R

/**
 * @desciption 个人主页介绍编辑页
 */
@Route(path = "/pages/rest/user/profile/AboutMe")
class EditAboutMeActivity : BaseActivity(), IUploadImageListener {

    /**
     * Starts from the cached profile so the first updateView, which runs before any fetch returns,
     * already has text to show.
     */
    var userProfile: UserProfile? = Moon.user.userProfile
    var userProfileScore: UserProfileScore = UserProfileScore()
    /**
     * Mutable object written in place by the text watchers and sent by save; updateView reloads it
     * from userProfile only while edited is false.
     */
    var description: UserProfileDescription? = null

    var descriptionUrlList: List<String>? = null

    /**
     * Once true, updateView stops reloading description and descriptionUrlList from userProfile,
     * which keeps unsaved input across fetch and save callbacks.
     */
    private var edited = false

    /**
     * updateView runs many times (in onCreate and in each fetch or save callback); this flag stops
     * it from adding another pair of TextWatchers on every pass.
     */
    private var textWatchersAdded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_about_me)
        // refresh only starts asynchronous requests, so the next call renders the cached profile
        // at once.
        refresh()
        updateView()
        findViewById<Button>(R.id.btn_save).setOnClickListener {
            save()
        }
        findViewById<RecyclerView>(R.id.image_recycler_view).layoutManager =
            GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.image_recycler_view).adapter = uploadImageAdapter
    }

    /**
     * A property initializer runs at construction, so the adapter already exists when the first
     * updateView in onCreate calls setData.
     */
    val uploadImageAdapter = UploadImageAdapter(this, 6, this)
    /**
     * Receives the full new list; setting edited stops updateView from resetting it to the
     * profile's URLs.
     */
    override fun onImageChange(urlList: List<String>) {
        edited = true
        descriptionUrlList = urlList
        uploadImageAdapter.setData(urlList)
    }

    private fun refresh() {
        UserProfileClient.userProfileFetch(object : INetworkListener<UserProfile> {
            override fun onSuccess(data: UserProfile) {
                userProfile = data
                updateView()
            }

            // Errors are ignored, and whatever is already shown stays.
            override fun onError(error: String) {
            }
        })
        refreshScore()
    }

    private fun refreshScore() {
        UserProfileClient.userProfileScore(object : INetworkListener<UserProfileScore> {
            override fun onSuccess(data: UserProfileScore) {
                userProfileScore = data
                updateView()
            }

            override fun onError(error: String) {
            }
        })

    }

    private fun updateView() {
        // Each of the three items follows the same rule: the button is shown with the remaining
        // score only when a score entry exists and remainScore is above 0. For example,
        // remainScore 5 shows 编辑+5, and 0 hides the button.
        var item = userProfileScore.getProfileItem(UserProfileItem.DESCRIPTION_MAIN)
        if (item.userProfileItemScore != null && item.remainScore > 0) {
            findViewById<Button>(R.id.btn_introduce_edit).visibility = View.VISIBLE
            findViewById<Button>(R.id.btn_introduce_edit).text = "编辑+" + item.remainScore
        } else {
            findViewById<Button>(R.id.btn_introduce_edit).visibility = View.GONE
        }
        item = userProfileScore.getProfileItem(UserProfileItem.DESCRIPTION_HOBBY)
        if (item.userProfileItemScore != null && item.remainScore > 0) {
            findViewById<Button>(R.id.btn_hobby_edit).visibility = View.VISIBLE
            findViewById<Button>(R.id.btn_hobby_edit).text = "编辑+" + item.remainScore
        } else {
            findViewById<Button>(R.id.btn_hobby_edit).visibility = View.GONE
        }
        item = userProfileScore.getProfileItem(UserProfileItem.PICTURE)
        if (item.userProfileItemScore != null && item.remainScore > 0) {
            findViewById<Button>(R.id.btn_image_edit).visibility = View.VISIBLE
            findViewById<Button>(R.id.btn_image_edit).text = "编辑+" + item.remainScore
        } else {
            findViewById<Button>(R.id.btn_image_edit).visibility = View.GONE
        }
        if (!edited) {
            description = userProfile.getFormatDescription()
            descriptionUrlList = userProfile.getFormatDescriptionUrls()
        }
        // Guarantees that the watchers and save have an object to write into even when the profile
        // has no description.
        if (description == null) {
            description = UserProfileDescription(null, null)
        }
        // On later passes the watcher is already attached, so this setText fires it; the text
        // equals description.main, so edited stays unchanged.
        findViewById<EditText>(R.id.edit_introduce).setText(
            description?.main
        )
        // Shows the plain character count over 1000, e.g. a 37-character text shows 37/1000.
        findViewById<TextView>(R.id.tv_introduce_size).text =
            (description?.main?.length ?: 0).toString() + "/1000"
        if (!textWatchersAdded) findViewById<EditText>(R.id.edit_introduce).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Only text that differs from the stored value marks edited, so setText with the
                // current value does not.
                if (description?.main.orEmpty() != charSequence.toString()) edited = true
                description?.main = charSequence.toString()
                findViewById<TextView>(R.id.tv_introduce_size).text =
                    (description?.main?.length ?: 0).toString() + "/1000"
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
        findViewById<EditText>(R.id.edit_hobby).setText(
            description?.hobby
        )
        findViewById<TextView>(R.id.tv_hobby_size).text =
            (description?.hobby?.length ?: 0).toString() + "/1000"
        if (!textWatchersAdded) findViewById<EditText>(R.id.edit_hobby).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (description?.hobby.orEmpty() != charSequence.toString()) edited = true
                description?.hobby = charSequence.toString()
                findViewById<TextView>(R.id.tv_hobby_size).text =
                    (description?.hobby?.length ?: 0).toString() + "/1000"
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
        // Set after both listeners are attached, so only the first pass adds them.
        textWatchersAdded = true
        uploadImageAdapter.setData(descriptionUrlList)
    }

    /**
     * Saves without a loading dialog whenever the screen pauses; the length check and its toast
     * still apply.
     */
    override fun onPause() {
        super.onPause()
        save(false)
    }

    private fun save(needLoading: Boolean = true) {
        // Both save paths stop here when the intro's getRealLength is under 20; for example, 19
        // shows the toast and sends no request.
        if (description?.main.getRealLength() < 20) {
            ToastUtil.showToast(this, "自我介绍至少保留20字哦")
            return
        }
        if (needLoading) {
            showLoadingDialog()
        }
        UserProfileClient.userProfileChangeSelfIntro(
            description, descriptionUrlList,
            object : INetworkListener<UserProfile> {
                override fun onSuccess(data: UserProfile) {
                    // Called even when needLoading was false and no dialog was shown.
                    hideLoadingDialog()
                    userProfile = data
                    updateView()
                    // Only the button-triggered save closes the screen; a pause save just
                    // refreshes the view from the returned profile.
                    if (needLoading) {
                        finish()
                    }
                }

                override fun onError(error: String) {
                    hideLoadingDialog()
                    ToastUtil.showToast(this@EditAboutMeActivity, error)
                }
            })
    }
}
