/*
 * One adapter row; for UPLOAD rows, url holds only a placeholder string.
 */
package com.elrania.mshk.user.profile.edit

data class UploadImageData(
    val type: UploadImageType,
    val url: String
)
