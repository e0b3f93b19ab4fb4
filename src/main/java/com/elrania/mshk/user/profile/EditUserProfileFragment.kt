/*
 * Shows the signed-in user's profile for editing as a list, with a pull-to-refresh layout and a
 * completeness bar and percent label. refresh starts the network fetches, and each reply is stored
 * in one of the public fields before updateView redraws. refresh runs when the view is created, on
 * every resume and on each pull. updateView stops the spinner, sets the completeness from
 * Moon.user and asks the adapter to redraw. A reply that arrives after the view is gone still
 * updates its field but draws nothing.
 */
package com.elrania.mshk.user.profile

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.elrania.common.chat.ChatPreference
import com.elrania.common.result.Pager
import com.elrania.common.three.ThreeViewQuestion
import com.elrania.common.user.User
import com.elrania.common.user.UserCertificatePhoto
import com.elrania.common.user.UserEducation
import com.elrania.common.user.UserPoster
import com.elrania.common.user.UserProfile
import com.elrania.common.user.UserProfileScore
import com.elrania.mshk.base.BaseFragment
import com.elrania.mshk.base.view.PlaceHolderHeader
import com.elrania.mshk.chat.ChatPreferenceClient
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.three.ThreeViewClient
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.user.UserCertificatePhotoClient
import com.elrania.mshk.user.UserClient
import com.elrania.mshk.user.UserEducationClient
import com.elrania.mshk.user.UserProfileClient
import com.elrania.mshk.user.poster.UserPosterClient
import com.elrania.mshk.util.ToastUtil
import com.renravan.main.R
import com.yan.pullrefreshlayout.PullRefreshLayout
import kotlinx.android.synthetic.main.fragment_edit_user_profile.*

class EditUserProfileFragment(val userProfileEditActivity: UserProfileEditActivity) : BaseFragment() {


    // Stays null until a certificate photo fetch succeeds, and a failed fetch never clears it.
    var userCertificatePhoto: UserCertificatePhoto? = null
    var userProfileEditAdapter: UserProfileEditAdapter? = null

    var userProfile = UserProfile()
    var userEducation = UserEducation()

    var userProfileScore = UserProfileScore()

    var selfThreeViewQuestionList: MutableList<ThreeViewQuestion> = ArrayList()
    var meChatPreference = ChatPreference()
    // Starts from the shared Moon.userPoster, but a fetched poster only replaces this field, not
    // Moon.userPoster.
    var userPoster = Moon.userPoster

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Turned off, so updateView is the only thing that sets the bar's progress.
        progress_bar_complete.isEnabled = false
        // The adapter receives the fragment itself, and updateView calls the adapter's updateView
        // after every successful reply.
        userProfileEditAdapter = UserProfileEditAdapter(this)

        recycler_view.layoutManager = LinearLayoutManager(userProfileEditActivity)
        recycler_view.adapter = userProfileEditAdapter

        refresh_layout.headerView = PlaceHolderHeader(userProfileEditActivity)
        refresh_layout.setOnRefreshListener(object : PullRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                refresh()
            }

            override fun onLoading() {

            }
        })
        // onResume follows onViewCreated, so the first display sends the whole set of requests
        // twice.
        refresh()

    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_edit_user_profile
    }

    // Starts eight independent requests. Each success stores its result and calls updateView, so
    // the view redraws up to eight times, in whatever order replies arrive. Errors keep the
    // previous value; a failed login also stops the spinner and shows its error.
    fun refresh() {
        // Lets the local profile carry the current uuid until a successful userProfileFetch
        // replaces the object.
        userProfile.userUuid = Moon.user.uuid
        // The returned User is not stored here. Success only triggers a redraw, which reads
        // Moon.user.
        UserClient.httpTinyLogin(object : INetworkListener<User> {
            override fun onSuccess(data: User) {
                updateView()
            }

            override fun onError(error: String) {
                // This skips the layout once the view is destroyed, but the toast is still shown.
                if (view != null) refresh_layout.refreshComplete()
                ToastUtil.showToast(userProfileEditActivity, error)
            }
        })
        UserProfileClient.userProfileFetch(object : INetworkListener<UserProfile> {
            override fun onSuccess(data: UserProfile) {
                // Replaces the whole object, so the uuid set at the top of refresh is kept only if
                // the server's copy has it.
                userProfile = data
                updateView()
            }

            override fun onError(error: String) {

            }
        })


        UserEducationClient.userEducationFetch(Moon.user.uuid, object : INetworkListener<UserEducation> {
            override fun onSuccess(data: UserEducation) {
                userEducation = data
                updateView()
            }

            override fun onError(error: String) {
            }
        })


        UserProfileClient.userProfileScore(object : INetworkListener<UserProfileScore> {
            override fun onSuccess(data: UserProfileScore) {
                userProfileScore = data
                updateView()
            }

            override fun onError(error: String) {

            }
        })

        // The same list object is cleared and refilled rather than replaced, so any reference to
        // it sees the new items. A failed fetch leaves the old entries in place.
        ThreeViewClient.threeViewQuestionList(Moon.user.uuid, object : INetworkListener<Pager<ThreeViewQuestion>> {
            override fun onSuccess(data: Pager<ThreeViewQuestion>) {
                // Each refresh reloads the whole list
                selfThreeViewQuestionList.clear()
                selfThreeViewQuestionList.addAll(data.data)
                updateView()
            }

            override fun onError(error: String) {

            }
        })
        ChatPreferenceClient.chatPreferenceFetch(Moon.user.uuid, object : INetworkListener<ChatPreference> {
            override fun onSuccess(data: ChatPreference) {
                meChatPreference = data
                updateView()
            }

            override fun onError(error: String) {

            }
        })


        UserPosterClient.userPosterFetch(object : INetworkListener<UserPoster> {
            override fun onSuccess(data: UserPoster) {
                // Reassigns only this field. The value read at construction from Moon.userPoster
                // is dropped.
                userPoster = data
                updateView()
            }

            override fun onError(error: String) {

            }
        })


        UserCertificatePhotoClient.userCertificatePhotoFetch(object : INetworkListener<UserCertificatePhoto> {
            override fun onSuccess(data: UserCertificatePhoto) {
                userCertificatePhoto = data
                updateView()
            }

            override fun onError(error: String) {
            }
        })
    }

    private fun updateView() {
        // Replies can outlive the view. Returning here keeps the synthetic view lookups below from
        // running with no view.
        if (view == null) return
        // Called on each reply, so the first success ends the pull spinner even while other
        // requests are still pending.
        refresh_layout.refreshComplete()
        // Completeness is read from Moon.user, not from the fetched userProfile field.
        val oldUser = Moon.user
        // If the completeness is 75, the progress becomes 75 and the label below shows "75%".
        progress_bar_complete.progress = oldUser.getUserProfile().completeness
        tv_complete_num.text = "${oldUser.getUserProfile().completeness}%"
        // The adapter is set in onViewCreated before the first refresh, so it is present whenever
        // a reply reaches here with a live view.
        userProfileEditAdapter?.updateView()
    }
}
