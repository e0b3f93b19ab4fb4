/*
 * Upload callbacks for adding life photos. A loading dialog is shown shortly after the images are
 * read and closed when the upload ends. The new URLs are then appended to the poster's existing
 * life photos, and the whole list is saved. The dialog is held in a Ref.ObjectRef shared with the
 * creator of this listener, so both sides see the same instance. A main-looper Handler carries the
 * delayed show.
 */
package com.elrania.mshk.user.profile

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import com.elrania.mshk.base.view.LoadingDialog
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.user.poster.UserPosterClient
import com.elrania.mshk.user.poster.getFormatLifeUrls
import com.elrania.mshk.util.ImageUtil
import java.io.File
import kotlin.jvm.internal.Ref

class PosterLivePhotoUploadListener(private val loadingDialog: Ref.ObjectRef<Dialog?>,
                                    private val adapter: UserProfileEditAdapter) : ImageUtil.IMultiImageGetAndUploadListener {
    private val handler = Handler(Looper.getMainLooper())

    override fun onGetImageSuccess(file: List<File>) {
        // The show is delayed by 200 ms. If the upload succeeds or fails first,
        // removeCallbacksAndMessages cancels it and no dialog ever appears.
        handler.postDelayed({
            loadingDialog.element =
                LoadingDialog.show(adapter.editUserProfileFragment.userProfileEditActivity)
            loadingDialog.element?.setCancelable(true)
        }, 200)
    }

    override fun onUploadImageSuccess(urlList: List<String>) {
        // Cancels any pending show first, then dismisses a dialog that was already shown. The
        // element is still null if the dialog never appeared.
        handler.removeCallbacksAndMessages(null)
        loadingDialog.element?.dismiss()
        val list = ArrayList<String>()
        // New URLs go after the existing ones; for example, 2 existing plus 3 new sends 5 in that
        // order. When the existing list is null, only the new URLs are sent.
        val originLivePhotos = adapter.editUserProfileFragment.userPoster.getFormatLifeUrls()
        if (originLivePhotos != null) {
            list.addAll(originLivePhotos)
        }
        list.addAll(urlList)
        UserPosterClient.userPosterChangeLifePhotos(list, object : INetworkListener<Any?> {
            override fun onSuccess(data: Any?) {
                adapter.editUserProfileFragment.refresh()
            }

            override fun onError(error: String) {
            }
        })
    }

    override fun onFail() {
        handler.removeCallbacksAndMessages(null)
        loadingDialog.element?.dismiss()
    }
}
