/*
 * Adapter row kinds, whose ordinals serve as RecyclerView view type ids.
 */
package com.elrania.mshk.user.profile.edit

enum class UploadImageType {
    CUSTOM,
    UPLOAD
}
