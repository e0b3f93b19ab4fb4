/*
 * Pairs an item's kind with its image URL for the custom photo list.
 */
package com.elrania.mshk.user.profile

data class CustomImageData (
    val type : CustomImageType,
    val url : String
)
