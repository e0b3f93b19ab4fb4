/*
 * Callback that passes on the current list of image URLs after a change.
 */
package com.elrania.mshk.user.profile.edit

interface IUploadImageListener {
    fun onImageChange(urlList: List<String>)
}
