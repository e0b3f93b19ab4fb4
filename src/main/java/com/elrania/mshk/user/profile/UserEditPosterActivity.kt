/*
 * Lets the user view and replace the first cover image of their poster and shows their other
 * poster images in a three-column grid. refresh fetches the poster through UserPosterClient, then
 * reads the shared Moon.userPoster rather than the callback's data to fill lifeUrlList, nowImg and
 * reviewImg. updateView redraws every section from those fields. Tapping the empty cell starts
 * handleFirstPosterUpload; a finished upload goes to fistPostUploadSuccess, which asks for
 * confirmation before fistPostSave submits the cover and refetches. The delete icons only clear
 * nowImg or reviewImg locally and redraw, without calling the server.
 */
package com.elrania.mshk.user.profile

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.elrania.base.easy.EasyCropInfo
import com.elrania.common.user.UserPoster
import com.elrania.common.user.enums.UserPosterStatus
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.base.view.LoadingDialog
import com.elrania.mshk.base.view.OptPullRefreshLayout
import com.elrania.mshk.base.view.PlaceHolderHeader
import com.elrania.mshk.base.view.UniversalModal
import com.elrania.mshk.dialog.FirstPosterRejectReasonModal
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.user.getRegisterPosterDemoImg
import com.elrania.mshk.user.poster.UserPosterClient
import com.elrania.mshk.user.poster.getFormatLifeUrls
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.ImageUtil
import com.elrania.mshk.util.ToastUtil
import com.renravan.main.R
import com.makeramen.roundedimageview.RoundedImageView
import com.tencent.mm.opensdk.utils.Log
import com.yan.pullrefreshlayout.PullRefreshLayout

import java.io.File

@Route(path = "/pages/rest/user/profile/EditPosterUrls")
class UserEditPosterActivity: BaseActivity() {
    companion object {
        const val TAG = "UserEditPosterActivity"
    }

    /**
     * Cleared and refilled from getFormatLifeUrls on each successful fetch, then handed to
     * customImageAdapter by updateCustomImage.
     */
    val lifeUrlList = mutableListOf<String>()
    /**
     * Approved cover URL; an empty string means there is none and hides the approved-image group.
     */
    var nowImg: String = ""
    /**
     * Cover awaiting review; set from draftCoverUrl only when the status is not PASS, or by an
     * upload, and emptied by its delete icon.
     */
    var reviewImg: String = ""

    val customImageAdapter = CustomImageAdapter(this)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_edit_poster)

        findViewById<OptPullRefreshLayout>(R.id.refresh_layout).setHeaderView(PlaceHolderHeader(this))
        findViewById<OptPullRefreshLayout>(R.id.refresh_layout).setOnRefreshListener(object : PullRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                refresh()
            }

            override fun onLoading() {
            }

        })
        findViewById<RecyclerView>(R.id.custom_image_recycler_view).adapter = customImageAdapter
        findViewById<RecyclerView>(R.id.custom_image_recycler_view).layoutManager = GridLayoutManager(this, 3)
        // Initial load; pulling the refresh layout later calls refresh again, while onLoading does
        // nothing.
        refresh()
    }

    fun refresh() {
        UserPosterClient.userPosterFetch(object : INetworkListener<UserPoster> {
            override fun onSuccess(data: UserPoster) {
                val lifeUrl = Moon.userPoster.coverUrl
                lifeUrlList.clear()
                Moon.userPoster.getFormatLifeUrls()?.let { lifeUrlList.addAll(it) }
                // A null coverUrl is stored as an empty string, so the emptiness checks in
                // updateFirstPoster treat it as no cover.
                nowImg = lifeUrl ?: ""

                // This redraw runs before the empty-uuid return, so the refresh indicator stops
                // and the grid fills even when the user has no poster yet.
                updateView()

                if (Moon.userPoster.uuid.isNullOrEmpty()) {
                    return
                }

                // On PASS this branch leaves reviewImg untouched, so it keeps whatever an earlier
                // fetch or upload put there.
                if (Moon.userPoster.status != UserPosterStatus.PASS) {
                    reviewImg = Moon.userPoster.draftCoverUrl ?: ""
                }

                // A rejected poster opens the reject-reason modal; appealing fetches again, while
                // confirming does nothing further.
                if (Moon.userPoster.status == UserPosterStatus.REJECT) {
                    FirstPosterRejectReasonModal.open(this@UserEditPosterActivity, Moon.userPoster, object : FirstPosterRejectReasonModal.IFirstPosterRejectReason {
                        override fun onAppeal(userPoster: UserPoster) {
                            refresh()
                        }

                        override fun onConfirm() {

                        }
                    })
                }
                // Second redraw so the reviewImg set above becomes visible.
                updateView()
            }

            // On failure the fields keep their previous values; only the refresh indicator stops
            // and the error text is shown.
            override fun onError(error: String) {
                findViewById<OptPullRefreshLayout>(R.id.refresh_layout).refreshComplete()
                ToastUtil.showToast(this@UserEditPosterActivity, error)
            }

        })
    }

    /**
     * Stops the refresh indicator, redraws the cover sections, refills the grid and reloads the
     * demo image, all from the current fields.
     */
    private fun updateView() {
        findViewById<OptPullRefreshLayout>(R.id.refresh_layout).refreshComplete()

        updateFirstPoster()

        updateCustomImage()

        GlideUtil.with(this)?.load(Moon.user.getRegisterPosterDemoImg())
            ?.into(findViewById<ImageView>(R.id.iv_poster_demo))
    }

    private fun updateFirstPoster() {
        // 当前已审核的封面
        if (nowImg.isNullOrEmpty()) {
            findViewById<ConstraintLayout>(R.id.now_image_group).visibility = View.GONE
            findViewById<View>(R.id.first_poster_now_empty).visibility = View.VISIBLE
        } else {
            findViewById<ConstraintLayout>(R.id.now_image_group).visibility = View.VISIBLE
            findViewById<View>(R.id.first_poster_now_empty).visibility = View.GONE
            GlideUtil.with(this)?.load(nowImg)?.into(findViewById<RoundedImageView>(R.id.iv_now_image))
            findViewById<RoundedImageView>(R.id.iv_now_image).setOnClickListener {
                UserProfileImageHelper.showMultiPhoto(mutableListOf(nowImg), nowImg)
            }

            // The approved cover can only be deleted while nothing is awaiting review and the
            // poster is in process; deleting clears nowImg locally and redraws.
            if (reviewImg.isNullOrEmpty() && Moon.userPoster.inProcess()) {
                findViewById<ImageView>(R.id.iv_now_image_delete).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_now_image_delete).setOnClickListener {
                    nowImg = ""
                    updateView()
                }
            } else {
                findViewById<ImageView>(R.id.iv_now_image_delete).visibility = View.GONE
            }
        }

        // 审核中的封面
        if (reviewImg.isNullOrEmpty()) {
            // With no review image the empty cell is shown, and tapping it is the only path into
            // handleFirstPosterUpload.
            findViewById<ConstraintLayout>(R.id.review_image_group).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.empty_cell_group).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.empty_cell_group).setOnClickListener {
                 handleFirstPosterUpload()
            }
        } else {
            findViewById<ConstraintLayout>(R.id.review_image_group).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.empty_cell_group).visibility = View.GONE
            GlideUtil.with(this)?.load(reviewImg)?.into(findViewById<RoundedImageView>(R.id.iv_review_image))
            findViewById<RoundedImageView>(R.id.iv_review_image).setOnClickListener {
                UserProfileImageHelper.showMultiPhoto(mutableListOf(reviewImg), reviewImg)
            }

            // While the poster is in process the review image cannot be removed; otherwise its
            // delete icon clears reviewImg locally.
            if (Moon.userPoster.inProcess()) {
                findViewById<ImageView>(R.id.iv_review_image_delete).visibility = View.GONE
            } else {
                findViewById<ImageView>(R.id.iv_review_image_delete).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_review_image_delete).setOnClickListener {
                    reviewImg = ""
                    updateView()
                }
            }

            // 审核结果
            findViewById<TextView>(R.id.tv_review_image_tag).text =
                if (Moon.userPoster.status == UserPosterStatus.REJECT && reviewImg == Moon.userPoster.coverUrl) {
                    "审核失败"
                } else {
                    "审核后生效"
                }

            // 提示
            if (Moon.userPoster.isFail) {
                // Shows the server's reason whenever isFail is set, regardless of which image is
                // displayed.
                findViewById<TextView>(R.id.tv_first_poster_tip).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_first_poster_tip).text = "审核失败：${Moon.userPoster.reason}"
            } else {
                findViewById<TextView>(R.id.tv_first_poster_tip).visibility = View.GONE
            }

        }
    }

    /**
     * The loading dialog is posted 200 ms after the image is picked and appears only if neither
     * upload callback has set uploadDone yet, so a fast upload never flashes it; both callbacks
     * dismiss it if it exists.
     */
    private fun handleFirstPosterUpload() {
        var loadingDialog: Dialog? = null
        var uploadDone = false
        ImageUtil.getImageFromGalleryOrCameraAndUpload(
            this,
            true,
            object: ImageUtil.ImageGetAndUploadListener {
                override fun onGetImageSuccess(file: File) {
                    Log.d(TAG, "camera onGetImageSuccess")
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        if (!uploadDone) {
                            loadingDialog = LoadingDialog.show(this@UserEditPosterActivity, "上传中")
                            loadingDialog?.setCancelable(true)
                        }
                    }, 200)
                }

                override fun onUploadImageSuccess(file: File, url: String) {
                    uploadDone = true
                    loadingDialog?.dismiss()
                    // The dialog is dismissed before the confirmation modal opens.
                    fistPostUploadSuccess(url)
                }

                override fun onFail() {
                    Log.d(TAG, "camera onFail")
                    uploadDone = true
                    loadingDialog?.dismiss()
                    ToastUtil.showToast(this@UserEditPosterActivity, "上传失败")
                }

            },
            cropInfo = EasyCropInfo(true, 343, 420)
        )
    }

    /**
     * The URL becomes reviewImg when that is empty; otherwise it replaces nowImg and reviewImg is
     * kept. Choosing cancel in the modal leaves the fields changed locally without submitting
     * them.
     */
    private fun fistPostUploadSuccess(url: String) {
        if (reviewImg.isNullOrEmpty()) {
            reviewImg = url
        } else {
            nowImg = url
        }
        ToastUtil.showToast(this, "上传成功")
        UniversalModal(this)
            .setMsg("温馨提示")
            .setDesc("新上传的封面图首图将在审核通过后生效，是否提交审核？")
            .setMinor("取消", null)
            .setPrimary("提交审核") {
                fistPostSave()
            }
            .show()
    }

    /**
     * The candidate is reviewImg when present, otherwise nowImg. For example, after deleting an
     * empty review slot with nowImg equal to coverUrl, the two URLs match, so the user sees
     * "unchanged" and the screen is refetched instead of submitting.
     */
    private fun fistPostSave() {
        val lifeUrl = Moon.userPoster.coverUrl
        val newFirstPostUrl = if (reviewImg.isNullOrEmpty()) { nowImg } else { reviewImg }
        if (lifeUrl == newFirstPostUrl) {
            ToastUtil.showToast(this, "首图没有修改")
            refresh()
            return
        }

        val loadingDialog = LoadingDialog.show(this, "提交中")
        loadingDialog.setCancelable(true)

        // An empty candidate is never sent to the server.
        if (newFirstPostUrl.isNullOrEmpty()) {
            ToastUtil.showToast(this, "首图不能为空")
            return
        }

        // On success a notice modal is shown and the screen is refetched; on error the loading
        // dialog is only dismissed, with no message.
        UserPosterClient.userPosterChangeCoverPhoto(newFirstPostUrl, object: INetworkListener<UserPoster> {
            override fun onSuccess(data: UserPoster) {
                UniversalModal(this@UserEditPosterActivity)
                    .setMsg("资料已提交审核")
                    .setDesc("为了给大家提供一个真实安全的交友环境，平台将对您的资料进行审核，审核通过后即可获得推荐和曝光")
                    .setPrimary("好的", null)
                    .show()
                loadingDialog.dismiss()
                refresh()
            }

            override fun onError(error: String) {
                loadingDialog.dismiss()
            }
        })
    }

    /**
     * Passes the same list instance on every call, so the adapter sees whatever lifeUrlList holds
     * at that moment.
     */
    fun updateCustomImage() {
        customImageAdapter.setData(lifeUrlList)
    }
}
