/*
 * SIMPLE selects the gallery upload flow; any other value opens the picker modal.
 */
package com.elrania.mshk.user.profile.edit

enum class UploadImageDialogType {
    DEFAULT,
    SIMPLE,
}
