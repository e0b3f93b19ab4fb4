/*
 * Shows the signed-in user's detail view inside this fragment's loading and content groups.
 * onViewCreated shows the loading state, then builds a UserDetailWrap from Moon.user.uuid, the
 * owning activity and the root view. The hideLoading lambda lets the wrap end the loading state
 * itself.
 */
package com.elrania.mshk.user.profile

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.elrania.mshk.base.BaseFragment
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.user.detail.UserDetailWrap
import com.renravan.main.R

/**
 * The activity is passed in through the constructor and then handed on to UserDetailWrap.
 */
class UserProfileDetailFragment(val userProfileEditActivity: UserProfileEditActivity) : BaseFragment() {
    override fun getLayoutId(): Int = R.layout.fragment_user_profile_detail

    override fun loadingGroupView(): View = requireView().findViewById<ConstraintLayout>(R.id.loading_group)

    override fun contentGroupView(): View = requireView().findViewById<ConstraintLayout>(R.id.content_group)

    var userDetailWrap: UserDetailWrap? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showLoading()

        userDetailWrap = UserDetailWrap(
            uuid = Moon.user.uuid,
            activity = userProfileEditActivity,
            rootView = requireView().findViewById<RelativeLayout>(R.id.root_view),
            hideLoading = {
                hideLoading()
            }
        )
        userDetailWrap?.onCreate()
    }

    override fun onResume() {
        super.onResume()
        // Safe-called because the wrap does not exist until onViewCreated has run.
        userDetailWrap?.onResume()
    }
}
