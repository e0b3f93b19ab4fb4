package com.elrania.mshk.user.profile.edit

/**
 * The tag lists by tab, the same lists EditTagsActivity offers.
 */
fun getTagListInfo(): List<List<String>> = tagListInfo
