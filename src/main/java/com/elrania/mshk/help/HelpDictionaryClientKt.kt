/*
 * Extension helpers for help dictionaries: one lazily turns the JSON content into selection
 * options, the other unwraps a HelpDictionaryDTO.
 */
@file:JvmName("HelpDictionaryClientKt")

package com.elrania.mshk.help

import com.google.gson.reflect.TypeToken
import com.elrania.base.util.GsonUtil
import com.elrania.common.help.HelpDictionary
import com.elrania.common.help.dto.HelpDictionaryDTO
import com.elrania.common.result.SelectionOption

// Parses the JSON content once and caches the non-null options in contentList
fun HelpDictionary.getFormatRefuseReasons(): List<SelectionOption> {
    contentList ?: run {
        val options: List<SelectionOption?>? = GsonUtil.gson.fromJson(content, object : TypeToken<List<SelectionOption?>?>() {}.type)
        // Even an empty result is cached, so the content is parsed only while contentList is
        // unset. A JSON null parses to null, which orEmpty turns into an empty list.
        contentList = options.orEmpty().filterNotNull()
    }
    return contentList
}

fun HelpDictionaryDTO.toHelpDictionary(): HelpDictionary {
    return helpDictionary
}
