/*
 * Shows a user's image URLs as rows, followed by a single upload tile while fewer than maxNum
 * images are present. Tapping the upload tile opens either the gallery-and-upload helper or the
 * picker modal, depending on uploadImageDialogType. Adding or deleting an image never edits the
 * adapter's own list. Instead, the full new URL list goes to listener.onImageChange, so the caller
 * must pass it back through setData to refresh the rows. Each row's view type is the ordinal of
 * its UploadImageType.
 */
package com.elrania.mshk.user.profile.edit

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.elrania.mshk.base.recyclerview.BaseViewHolder
import com.elrania.mshk.base.view.LoadingDialog
import com.elrania.mshk.dialog.IUserImagePickerModalListener
import com.elrania.mshk.dialog.UserImagePickerModalModal
import com.elrania.mshk.user.profile.UserProfileImageHelper
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.ImageUtil
import com.renravan.main.R
import com.makeramen.roundedimageview.RoundedImageView
import java.io.File

class UploadImageAdapter(
    val activity: Activity,
    private val maxNum: Int,
    val listener: IUploadImageListener
) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Image entries come first, in input order, and at most one UPLOAD placeholder is appended
     * last; only setData changes this list.
     */
    private val uploadImageList = mutableListOf<UploadImageData>()

    var uploadImageDialogType: UploadImageDialogType = UploadImageDialogType.DEFAULT

    /**
     * Example: with maxNum 3, two URLs give three rows (two images plus the upload tile), while
     * three URLs give three image rows and no tile; null URLs are treated as an empty list.
     */
    fun setData(urls: List<String>?) {
        uploadImageList.clear()
        urls?.forEach {
            uploadImageList.add(
                UploadImageData(
                    UploadImageType.CUSTOM,
                    it
                )
            )
        }
        if(uploadImageList.size < maxNum) {
            uploadImageList.add(
                UploadImageData(
                    UploadImageType.UPLOAD,
                    "upload"
                )
            )
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // viewType is the ordinal returned by getItemViewType; any other value falls back to an
        // image holder.
        if (viewType == UploadImageType.CUSTOM.ordinal) {
            return CustomImageViewHolder(parent)
        } else if (viewType == UploadImageType.UPLOAD.ordinal) {
            return UploadViewHolder(parent)
        }
        return CustomImageViewHolder(parent)
    }

    override fun getItemViewType(position: Int): Int {
        return uploadImageList[position].type.ordinal
    }

    override fun getItemCount() = uploadImageList.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Each holder reads its own data from uploadImageList by position.
        holder.bind(holder, position)
    }


    inner class UploadViewHolder(parent: ViewGroup) : BaseViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.user_profile_edit_item_upload_image_upload_item,
            parent,
            false
        )
    ) {

        override fun bind(holder: BaseViewHolder, position: Int) {
            itemView.setOnClickListener {
                handleImageUpload()
            }
        }

    }


    /**
     * The pick limit is maxNum minus the current image count, so with maxNum 6 and 4 images the
     * user may pick 2 more.
     */
    private fun handleImageUpload() {
        if (uploadImageDialogType == UploadImageDialogType.SIMPLE) {
            var loadingDialog: Dialog? = null
            val handler = Handler(Looper.getMainLooper())
            ImageUtil.getMultiImageFromGalleryAndUpload(
                activity,
                object : ImageUtil.IMultiImageGetAndUploadListener {
                    override fun onGetImageSuccess(file: List<File>) {
                        // The loading dialog is delayed 200 ms, so an upload that finishes sooner
                        // cancels the pending show and no dialog appears.
                        handler.postDelayed({
                            loadingDialog = LoadingDialog.show(activity)
                            loadingDialog?.setCancelable(true)
                        }, 200)
                    }

                    override fun onUploadImageSuccess(urlList: List<String>) {
                        // Drops any pending dialog show before dismissing one that is already
                        // visible.
                        handler.removeCallbacksAndMessages(null)
                        loadingDialog?.dismiss()
                        // New URLs are appended after the existing ones, and the conversion leaves
                        // out the upload placeholder.
                        val list = uploadImageList.toUploadImageDataUrlList()
                        list.addAll(urlList)
                        listener.onImageChange(list)
                    }

                    override fun onFail() {
                        handler.removeCallbacksAndMessages(null)
                        loadingDialog?.dismiss()
                    }

                },
                maxNum - uploadImageList.toUploadImageDataUrlList().size
            )
        } else {
            UserImagePickerModalModal.open(
                activity,
                null,
                maxNum - uploadImageList.toUploadImageDataUrlList().size,
                object : IUserImagePickerModalListener {
                    override fun onChange(urlList: MutableList<String>) {
                        val list = uploadImageList.toUploadImageDataUrlList()
                        list.addAll(urlList)
                        listener.onImageChange(list)
                    }

                    override fun onCancel() {
                    }

                })
        }
    }

    /**
     * Every entry equal to url is removed, so duplicates of that URL all go.
     */
    private fun deleteImage(url: String) {
        val list = uploadImageList.toUploadImageDataUrlList()
        val copy = mutableListOf<String>()
        list.forEach {
            if (it != url) copy.add(it)
        }
        listener.onImageChange(copy)
    }

    inner class CustomImageViewHolder(parent: ViewGroup) : BaseViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.user_profile_edit_item_upload_custom_image_item,
            parent,
            false
        )
    ) {

        override fun bind(holder: BaseViewHolder, position: Int) {
            // The click handlers capture the bind-time position and look it up in uploadImageList
            // when tapped.
            GlideUtil.with(itemView)?.load(uploadImageList[position].url)
                ?.into(itemView.findViewById<RoundedImageView>(R.id.iv_custom_image))
            itemView.findViewById<RoundedImageView>(R.id.iv_custom_image).setOnClickListener {
                UserProfileImageHelper.showMultiPhoto(
                    uploadImageList.toUploadImageDataUrlList(),
                    url = uploadImageList[position].url
                )
            }
            itemView.findViewById<ImageView>(R.id.iv_custom_image_delete).setOnClickListener {
                deleteImage(uploadImageList[position].url)
            }
        }

    }
}

/**
 * Keeps only CUSTOM entries' URLs, in order, dropping the upload placeholder.
 */
fun MutableList<UploadImageData>.toUploadImageDataUrlList(): MutableList<String> {
    val list = mutableListOf<String>()
    this.forEach {
        if (it.type == UploadImageType.CUSTOM) {
            list.add(it.url)
        }
    }
    return list
}
