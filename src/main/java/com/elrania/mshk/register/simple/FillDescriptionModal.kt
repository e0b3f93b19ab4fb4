/*
 * Runs the self-introduction step of registration as a modal. `open` shows a
 * `FillDescriptionDialog`, whose confirm button passes the typed text to `submit`. `submit` checks
 * the length locally, then sends the text together with the profile's existing description image
 * URLs through `UserProfileClient`. `onConfirm` is called only after the server accepts it.
 * `isComplete` reads the cached profile in `Moon.user` rather than asking the server.
 */
package com.elrania.mshk.register.simple

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import com.elrania.common.user.UserProfile
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.user.UserProfileClient
import com.elrania.mshk.util.ToastUtil
import com.renravan.main.R

/**
 * Register step that collects the self introduction, at least 20 characters.
 */
class FillDescriptionModal : IBaseRegisterModal {

    inner class FillDescriptionDialog(listener: IBaseRegisterListener, percent: Int, activity: Activity) :
        BaseRegisterDialog(listener, percent, activity) {

        /**
         * `super.initData` runs first so that the base dialog's own setup is done before this step
         * fills in the progress bar, the title and the button.
         */
        override fun initData() {
            super.initData()
            // A negative percent hides the progress bar.
            if (percent < 0) {
                contentView.findViewById<ProgressBar>(R.id.process_bar).visibility = View.GONE
            }
            // The progress is set even when the bar has just been hidden, so a negative `percent`
            // still reaches it but is not seen.
            contentView.findViewById<ProgressBar>(R.id.process_bar).progress = percent
            contentView.findViewById<TextView>(R.id.tv_title).text = "自我介绍"
            // The button never closes the dialog itself; only the success path of `submit` reaches
            // `onConfirm`.
            contentView.findViewById<Button>(R.id.btn_confirm).setOnClickListener {
                submit(contentView.findViewById<EditText>(R.id.edit_description).text.toString())
            }
        }

        fun submit(description: String) {
            // The length is counted in UTF-16 units with no trimming, so exactly 20 characters,
            // spaces included, pass, while 19 show the toast and send nothing.
            if (description.length < 20) {
                ToastUtil.showToast(activity, "自我介绍内容必须大于20个字")
                return
            }
            // The loading state stays up until one of the two callbacks hides it.
            showLoading()
            // The existing description images are sent back unchanged with the new text.
            UserProfileClient.userProfileChangeSelfIntro(description,
                Moon.user.userProfile?.descriptionUrls ?: "",
                object : INetworkListener<UserProfile> {
                    override fun onSuccess(data: UserProfile) {
                        hideLoading()
                        onConfirm()
                    }

                    // On error the dialog stays open with the text kept and shows no message, so
                    // confirm can simply be pressed again.
                    override fun onError(error: String) {
                        hideLoading()
                    }
                })
        }

        override fun getLayoutId() = R.layout.dialog_fill_description
    }

    /**
     * Complete once any description is stored.
     */
    override fun isComplete(): Boolean {
        // A missing profile yields a null description, which `isNullOrEmpty` treats as incomplete.
        return !Moon.user.userProfile?.description.isNullOrEmpty()
    }

    override fun open(activity: Activity, listener: IBaseRegisterListener, percent: Int) {
        FillDescriptionDialog(listener, percent, activity).show()
    }
}
