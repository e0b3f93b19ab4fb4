/*
 * Lets the user pick up to seven profile tags spread over five tab views and sends the chosen list
 * to the profile service. onCreate wires up the tabs, renders the first tab and then fetches the
 * profile. When the profile arrives, its tags fill chosenTagList and the grid is drawn again.
 * Switching tabs rebuilds the grid from chosenTagList, which all tabs share, and tag taps edit
 * that list in place. The list is sent by the save button, which closes the screen on success, and
 * quietly on every pause once the tags have loaded.
 */
package com.elrania.mshk.user.profile.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.flexbox.FlexboxLayout
import com.elrania.common.user.UserProfile
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.user.getFormatTags
import com.elrania.mshk.user.UserProfileClient
import com.elrania.mshk.user.profile.view.TagTabItemView
import com.elrania.mshk.util.getOrNull
import com.elrania.mshk.util.ResUtil
import com.elrania.mshk.util.ToastUtil
import com.renravan.main.R

@Route(path = "/pages/rest/user/profile/EditTags")
class EditTagsActivity : BaseActivity() {

    /**
     * Starts as the cached Moon.user profile and is replaced by the fetched one in refresh; only
     * its formatted tags are read here.
     */
    var userProfile = Moon.user.userProfile

    /**
     * The order of adding in onCreate fixes each tab's index, which is the position given to
     * setCurrentPosition and used to pick a tag group.
     */
    private val tabList = mutableListOf<TagTabItemView>()

    private var currentPosition = 0

    /**
     * All tabs share this list, so a tag chosen on one tab stays chosen after switching tabs; the
     * tap handler caps it at seven entries.
     */
    private val chosenTagList = mutableListOf<String>()

    /**
     * Guards onPause: until the fetch fills chosenTagList it is empty, and saving then would send
     * an empty tag list.
     */
    private var tagsLoaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_edit_tags)

        findViewById<Button>(R.id.btn_save).setOnClickListener {
            save()
        }

        tabList.add(
            findViewById(R.id.tab_character)
        )
        tabList.add(
            findViewById(R.id.tab_hobby)
        )
        tabList.add(
            findViewById(R.id.tab_sport)
        )
        tabList.add(
            findViewById(R.id.tab_footprint)
        )
        tabList.add(
            findViewById(R.id.tab_min_culture)
        )

        tabList.forEachIndexed { index, item ->
            item.setOnClickListener {
                setCurrentPosition(index)
            }
        }

        // Draws the first tab at once with nothing chosen; updateView draws it again when the
        // profile arrives.
        setCurrentPosition(currentPosition)

        refresh()
    }

    private fun refresh() {
        UserProfileClient.userProfileFetch(object : INetworkListener<UserProfile> {
            override fun onSuccess(data: UserProfile) {
                userProfile = data
                updateView()
            }

            // A failed fetch leaves tagsLoaded false, so pausing never sends tags.
            override fun onError(error: String) {
            }
        })
    }

    private fun updateView() {
        // Cleared before refilling so the list mirrors the fetched profile; if getFormatTags
        // returns null the list stays empty.
        chosenTagList.clear()
        userProfile.getFormatTags()?.forEach {
            chosenTagList.add(it)
        }
        tagsLoaded = true

        updateTagList()
    }

    private fun setCurrentPosition(position: Int) {
        currentPosition = position

        tabList.forEachIndexed { index, item ->
            item.setTabSelected(index == position)
        }

        // Rebuilds the grid so it shows the tags of the newly selected tab.
        updateTagList()
    }

    private fun updateTagList() {
        // Each call drops every tag view and inflates new ones, so the selected styling is always
        // worked out again from chosenTagList.
        findViewById<FlexboxLayout>(R.id.tags_group).removeAllViews()

        // Picks the tag group for the current tab; if getOrNull returns null, the grid stays
        // empty.
        tagListInfo.getOrNull(currentPosition)?.forEach {
            val view = LayoutInflater.from(this).inflate(R.layout.user_profile_edit_tags_tag_item, findViewById<FlexboxLayout>(R.id.tags_group), false)

            view.findViewById<TextView>(R.id.tv_tag_item).setTagItemSelected(it in chosenTagList)
            view.findViewById<TextView>(R.id.tv_tag_item).text = it
            view.setOnClickListener { _ ->
                if (!chosenTagList.contains(it)) {
                    // With seven tags chosen, tapping an eighth only shows a toast and changes
                    // nothing, while tapping a chosen tag still removes it.
                    if (chosenTagList.size >= 7) {
                        ToastUtil.showToast(this, "标签最多选择7个")
                    } else {
                        chosenTagList.add(it)
                        view.findViewById<TextView>(R.id.tv_tag_item).setTagItemSelected(true)
                    }
                } else {
                    chosenTagList.remove(it)
                    view.findViewById<TextView>(R.id.tv_tag_item).setTagItemSelected(false)
                }
            }

            findViewById<FlexboxLayout>(R.id.tags_group).addView(view)
        }
    }

    /**
     * Switches a tag between the chosen look and the unchosen look by changing its background and
     * text colour.
     */
    private fun TextView.setTagItemSelected(tip: Boolean) {
        if (tip) {
            this.setBackgroundResource(R.drawable.bg_user_profile_edit_tags_item_tag_selected)
            this.setTextColor(ResUtil.getColor(this@EditTagsActivity, R.color.erhua_color))
        } else {
            this.setBackgroundResource(R.drawable.bg_user_detail_profile_item_tag)
            this.setTextColor(ResUtil.getColor(this@EditTagsActivity, com.elrania.common.R.color.black))
        }
    }

    override fun onPause() {
        super.onPause()

        if (tagsLoaded) {
            save(false)
        }
    }

    /**
     * needLoading true is the button path, which shows a dialog and finishes on success; false is
     * the pause path, which shows no dialog and never finishes.
     */
    private fun save(needLoading: Boolean = true) {
        if (needLoading) {
            showLoadingDialog()
        }

        UserProfileClient.userProfileChangeTags(chosenTagList, object : INetworkListener<UserProfile> {
            override fun onSuccess(data: UserProfile) {
                if (needLoading) {
                    finish()
                }
            }

            // Only the error path hides the dialog; on success the screen finishes instead.
            override fun onError(error: String) {
                hideLoadingDialog()
            }
        })
    }
}
