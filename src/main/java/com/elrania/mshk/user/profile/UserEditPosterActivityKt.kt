/*
 * Collects the URLs of the CUSTOM-type entries, keeping their order and skipping every other type.
 */
@file:JvmName("UserEditPosterActivityKt")

package com.elrania.mshk.user.profile

fun MutableList<CustomImageData>.toUrlList(): MutableList<String> {
    val urls = mutableListOf<String>()
    this.forEach {
        if (it.type == CustomImageType.CUSTOM) {
            urls.add(it.url)
        }
    }
    return urls
}
