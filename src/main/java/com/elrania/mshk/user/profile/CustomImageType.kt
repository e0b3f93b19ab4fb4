/*
 * Item kinds whose ordinals serve as RecyclerView view types.
 */
package com.elrania.mshk.user.profile

enum class CustomImageType{
    CUSTOM, UPLOAD
}
