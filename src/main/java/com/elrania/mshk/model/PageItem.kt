/*
 * Describes a page by its path, name, image URL, login requirement and path parameters.
 */
package com.elrania.mshk.model

data class PageItem(
    var pagePath: String,

    var auth: Boolean, // 是否需要已登录

    var name: String, // 页面名字

    var params: MutableList<PathParam>,

    var imageUrl: String
)
