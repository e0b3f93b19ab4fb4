/*
 * Drives a multi-step certification screen by choosing which of four sections to show: mainland
 * face scan, overseas alternative, poster and status, each run by its own wrap. refresh fetches a
 * certificate photo index and caches it, and updateView picks the visible root views from its
 * step. The showMainland flag matters only in the real-name step. The child wraps get callbacks:
 * the two real-name sections switch modes or forward onNext, the poster section triggers a new
 * refresh, and the status section loads a poster and shows it directly.
 */
package com.elrania.mshk.user.authentication.realhuman

import android.app.Activity
import android.view.View
import com.elrania.common.user.UserPoster
import com.elrania.common.user.dto.CertificatePhotoIndexDTO
import com.elrania.common.user.enums.CertificatePhotoStep
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.user.UserCertificateClient
import com.elrania.mshk.user.authentication.realname.PosterWrap
import com.elrania.mshk.user.authentication.realname.StatusWrap
import com.elrania.mshk.user.poster.UserPosterClient

class RealHumanWrap(
    val activity : Activity,
    val mainlandRootView: View,
    val overseaRootView: View,
    val posterView: View,
    val statusView: View,
    val onNext: (() -> Unit) = {},
    val isAuthGuide: Boolean = false
) {

    var scanFaceWrap: ScanFaceWrap? = null
    var realHumanOverseaWrap: RealHumanOverseaWrap? = null
    var posterWrap: PosterWrap? = null
    var statusWrap: StatusWrap? = null
    var certificatePhotoIndexDTO: CertificatePhotoIndexDTO? = null
    // Defaults to the mainland section; updateOverseaMode, showMainlandMode and showOverseaMode
    // change it and redraw from the cached index.
    private var showMainland = true

    init {
        // The first callback switches to the overseas section and the second forwards onNext; the
        // overseas wrap below is wired the mirror way.
        scanFaceWrap = ScanFaceWrap(activity, mainlandRootView, {
            showOverseaMode()
        }, {
            onNext()
        }, isAuthGuide)

        realHumanOverseaWrap = RealHumanOverseaWrap(activity, overseaRootView, {
            showMainlandMode()
        }, {
            onNext()
        }, isAuthGuide)

        // After the poster section reports back, a full refresh re-reads the step from the server,
        // so the shown section follows whatever step it now reports.
        posterWrap = PosterWrap(activity, posterView, {
            refresh()
        }, isAuthGuide)

        statusWrap = StatusWrap(activity, statusView, {
            reloadPoster()
        }, isAuthGuide)

    }

    // Bypasses the cached index: the poster goes straight to posterWrap, so
    // certificatePhotoIndexDTO keeps its old step and any later updateView redraws from that step.
    private fun reloadPoster(){
        UserPosterClient.userPosterFetch(object : INetworkListener<UserPoster> {
            override fun onSuccess(data: UserPoster) {
                mainlandRootView.visibility = View.GONE
                overseaRootView.visibility = View.GONE
                statusView.visibility = View.GONE
                posterView.visibility = View.VISIBLE

                posterWrap?.userPoster = data
                posterWrap?.refresh()
            }

            override fun onError(error: String) {
            }
        })
    }

    fun refresh() {
        UserCertificateClient.fetchBFFCertificatePhotoIndex(object : INetworkListener<CertificatePhotoIndexDTO> {
            override fun onSuccess(data: CertificatePhotoIndexDTO) {
                // Cached so mode switches can redraw without another network call.
                certificatePhotoIndexDTO = data
                updateView()
            }

            override fun onError(error: String) {
            }
        })
    }

    fun updateOverseaMode(isOverseaMode: Boolean) {
        // If no index has loaded yet, updateView reaches the empty else branch and changes
        // nothing, but the flag is kept and applies once refresh succeeds.
        showMainland = !isOverseaMode
        updateView()
    }

    // Shows the section matching the current certification step
    private fun updateView() {
        // A null index, null data or an unlisted step all fall to the empty else branch, leaving
        // visibility unchanged.
        when(certificatePhotoIndexDTO?.certificatePhotoData?.certificatePhotoStep) {
            CertificatePhotoStep.CERTIFICATE_REALNAME -> {
                posterView.visibility = View.GONE
                statusView.visibility = View.GONE
                if (showMainland) {
                    mainlandRootView.visibility = View.VISIBLE
                    overseaRootView.visibility = View.GONE
                    // Only the mainland section is fed the stored photo; the overseas wrap
                    // refreshes without data from the index.
                    val photo = certificatePhotoIndexDTO?.certificatePhotoData?.userCertificatePhoto
                    scanFaceWrap?.userCertificatePhoto = photo
                    scanFaceWrap?.refresh()
                } else {
                    mainlandRootView.visibility = View.GONE
                    overseaRootView.visibility = View.VISIBLE
                    realHumanOverseaWrap?.refresh()
                }
            }

            CertificatePhotoStep.CERTIFICATE_POSTER -> {
                mainlandRootView.visibility = View.GONE
                overseaRootView.visibility = View.GONE
                posterView.visibility = View.VISIBLE
                val poster = certificatePhotoIndexDTO?.certificatePhotoData?.userPoster
                posterWrap?.userPoster = poster
                posterWrap?.refresh()
            }

            // Both steps show the status section, fed the photo's status, which is null when no
            // userCertificatePhoto is present.
            CertificatePhotoStep.CERTIFICATE_PHOTO,
                CertificatePhotoStep.FINISH -> {
                mainlandRootView.visibility = View.GONE
                overseaRootView.visibility = View.GONE
                posterView.visibility = View.GONE
                statusView.visibility = View.VISIBLE
                statusWrap?.let {
                    val status = certificatePhotoIndexDTO?.certificatePhotoData?.userCertificatePhoto?.status
                    it.status = status
                    it.bindViews()
                }
            }

            else -> {

            }
        }
    }

    private fun showMainlandMode() {
        showMainland = true
        updateView()
    }

    private fun showOverseaMode() {
        showMainland = false
        updateView()
    }
}
