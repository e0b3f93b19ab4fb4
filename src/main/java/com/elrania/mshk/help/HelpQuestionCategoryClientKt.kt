/*
 * Converts category DTOs into domain categories, working up from a single DTO to a list and then
 * to a whole Pager.
 */
@file:JvmName("HelpQuestionCategoryClientKt")

package com.elrania.mshk.help

import com.elrania.common.help.HelpQuestionCategory
import com.elrania.common.help.dto.HelpQuestionCategoryDTO
import com.elrania.common.result.Pager

fun HelpQuestionCategoryDTO.toHelpQuestionCategory(): HelpQuestionCategory {
    return helpQuestionCategory
}

fun List<HelpQuestionCategoryDTO>.toHelpQuestionCategoryList():List<HelpQuestionCategory>{
    val helpQuestionCategoryList = mutableListOf<HelpQuestionCategory>()
    this.forEach {
        helpQuestionCategoryList.add(it.toHelpQuestionCategory())
    }
    return helpQuestionCategoryList
}

fun Pager<HelpQuestionCategoryDTO>.toHelpQuestionCategoryPager():Pager<HelpQuestionCategory>{
    // Only the item list is converted. page, pageSize and totalItems are copied into the new Pager
    // unchanged.
    return Pager(page, pageSize, totalItems, data.toHelpQuestionCategoryList())
}
