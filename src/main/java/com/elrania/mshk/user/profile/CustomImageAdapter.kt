/*
 * Shows up to five custom photos followed by an upload tile, and handles uploading and deleting
 * them. setData builds the item list, and each holder binds itself, sending taps to
 * handleCustomImageUpload or deleteCustomImage. Both paths build a new URL list and pass it to
 * customImageChange. That method first pushes the list into the activity's lifeUrlList for
 * display, then asks for confirmation before customImageSave sends it to the server. Only a
 * successful save calls the activity's refresh.
 */
package com.elrania.mshk.user.profile

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.elrania.base.easy.EasyCropInfo
import com.elrania.mshk.base.recyclerview.BaseViewHolder
import com.elrania.mshk.base.view.LoadingDialog
import com.elrania.mshk.base.view.UniversalModal
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.user.poster.UserPosterClient
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.ImageUtil
import com.elrania.mshk.util.ToastUtil
import com.renravan.main.R
import com.makeramen.roundedimageview.RoundedImageView
import com.tencent.mm.opensdk.utils.Log
import java.io.File

class CustomImageAdapter(val userEditPosterActivity: UserEditPosterActivity) :
    RecyclerView.Adapter<BaseViewHolder>() {

    companion object {
        // 最多展示5张 自定义照片
        const val maxNum = 5
    }

    /**
     * Backing items for the adapter are the CUSTOM entries in URL order, optionally followed by
     * one UPLOAD entry, and setData rebuilds them all at once.
     */
    private val customImageList = mutableListOf<CustomImageData>()
    fun setData(urls: List<String>) {
        customImageList.clear()
        urls.forEach {
            customImageList.add(CustomImageData(CustomImageType.CUSTOM, it))
        }
        // The upload tile is added only while the list is below the cap: 3 URLs give 4 items
        // ending in UPLOAD, and 5 or more give photos only.
        if (customImageList.size < maxNum) {
            customImageList.add(CustomImageData(CustomImageType.UPLOAD, "upload"))
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // View types are enum ordinals (CUSTOM 0, UPLOAD 1), matching getItemViewType, and any
        // other value falls back to a photo holder.
        if (viewType == CustomImageType.CUSTOM.ordinal) {
            return CustomImageViewHolder(parent)
        } else if (viewType == CustomImageType.UPLOAD.ordinal) {
            return UploadViewHolder(parent)
        }
        return CustomImageViewHolder(parent)
    }

    override fun getItemViewType(position: Int): Int {
        return customImageList[position].type.ordinal
    }

    override fun getItemCount(): Int {
        return customImageList.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(holder, position)
    }

    open inner class CustomImageViewHolder(parent: ViewGroup) :
        BaseViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.user_profile_edit_item_custom_image_item, parent, false)
        ) {
        override fun bind(holder: BaseViewHolder, pos: Int) {
            GlideUtil.with(itemView)
                ?.load(customImageList[pos].url)
                ?.into(itemView.findViewById<RoundedImageView>(R.id.iv_custom_image))
            val imageView = itemView.findViewById<RoundedImageView>(R.id.iv_custom_image)
            // The list entry is read inside each click listener at click time, using the position
            // captured when the holder was bound.
            imageView.setOnClickListener {
                UserProfileImageHelper.showMultiPhoto(
                    customImageList.toUrlList(),
                    customImageList[pos].url
                )
            }
            val deleteImage = itemView.findViewById<ImageView>(R.id.iv_custom_image_delete)
            deleteImage.setOnClickListener {
                deleteCustomImage(customImageList[pos].url)
            }
        }
    }

    open inner class UploadViewHolder(parent: ViewGroup) :
        BaseViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.user_profile_edit_item_custom_image_upload_item, parent, false)
        ) {
        override fun bind(holder: BaseViewHolder, pos: Int) {
            itemView.setOnClickListener {
                handleCustomImageUpload()
            }
        }
    }

    fun handleCustomImageUpload() {
        var dialog: Dialog? = null
        // This main-looper handler only delays the loading dialog. Clearing its queue in both
        // outcomes cancels a dialog that has not appeared yet, so an upload that finishes within
        // 200 ms shows none.
        val handler = Handler(Looper.getMainLooper())
        // 上传图片
        ImageUtil.getImageFromGalleryOrCameraAndUpload(
            userEditPosterActivity,
            true,
            object : ImageUtil.ImageGetAndUploadListener {
                override fun onGetImageSuccess(
                    image: File
                ) {
                    Log.d("UserEditPosterActivity", "camera onGetImageSuccess")
                    // 延迟 200 ms 展示 Loading
                    handler.postDelayed({
                        dialog = LoadingDialog.show(userEditPosterActivity, "上传中")
                        dialog?.setCancelable(true)
                    }, 200)
                }

                override fun onUploadImageSuccess(
                    image: File,
                    url: String
                ) {
                    handler.removeCallbacksAndMessages(null)
                    dialog?.dismiss()
                    ToastUtil.showToast(userEditPosterActivity, "上传成功")
                    // The uploaded URL is appended to the list built by toUrlList and handed on
                    // for display and confirmation.
                    val newUrl = customImageList.toUrlList()
                    newUrl.add(url)
                    customImageChange(newUrl)
                }

                override fun onFail() {
                    Log.d("UserEditPosterActivity", "camera onFail")
                    handler.removeCallbacksAndMessages(null)
                    dialog?.dismiss()
                    ToastUtil.showToast(userEditPosterActivity, "上传失败")
                }
            },
            EasyCropInfo(true, 343, 420)
        )
    }

    /**
     * 用户修改自定义图片
     */
    private fun customImageChange(urlList: MutableList<String>) {
        //  先展示
        userEditPosterActivity.lifeUrlList.clear()
        // The activity is updated before the dialog, so the change shows even if the user picks
        // 取消, and only 保存 submits it.
        userEditPosterActivity.lifeUrlList.addAll(urlList)
        userEditPosterActivity.updateCustomImage()
        // 确认弹窗
        UniversalModal(userEditPosterActivity)
            .setMsg("温馨提示")
            .setDesc("新上传的封面图未保存，是否保存？")
            .setPrimary("保存") {
                // 点击保存 提交服务器
                customImageSave(urlList)
            }
            .setMinor("取消", null)
            .show()
    }

    /**
     * Posts the full replacement URL list. On success the activity reloads through refresh, while
     * on error only the loading dialog is closed.
     */
    private fun customImageSave(urlList: MutableList<String>) {
        val saveDialog = LoadingDialog.show(userEditPosterActivity, "提交中")
        saveDialog.setCancelable(true)
        UserPosterClient.userPosterChangeLifePhotos(urlList,
            object : INetworkListener<Any?> {
                override fun onSuccess(data: Any?) {
                    ToastUtil.showToast(userEditPosterActivity, "保存成功")
                    userEditPosterActivity.refresh()
                    saveDialog.dismiss()
                }

                override fun onError(error: String) {
                    saveDialog.dismiss()
                }
            })
    }

    fun deleteCustomImage(url: String) {
        // Keeps every CUSTOM URL except the one being removed and skips the upload tile by type.
        // With items a, b, upload and url a, the result is [b], and any duplicate copies of a are
        // dropped too.
        val newUrlList = mutableListOf<String>()
        customImageList.forEach { data ->
            if (data.type == CustomImageType.CUSTOM && data.url != url) {
                newUrlList.add(data.url)
            }
        }
        customImageChange(newUrlList)
    }
}
