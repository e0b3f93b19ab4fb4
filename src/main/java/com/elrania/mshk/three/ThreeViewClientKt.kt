/*
 * Extension helpers that turn ThreeViewQuestionDTO into ThreeViewQuestion by attaching the user's
 * answer. They also check whether a question has been answered and parse a question's options JSON
 * lazily.
 */
@file:JvmName("ThreeViewClientKt")

package com.elrania.mshk.three

import com.google.gson.reflect.TypeToken
import com.elrania.base.util.GsonUtil
import com.elrania.common.result.Pager
import com.elrania.common.result.SelectionOption
import com.elrania.common.three.ThreeViewQuestion
import com.elrania.common.three.ThreeViewQuestionDTO

fun List<ThreeViewQuestion>.findFirstHasAnswer() : ThreeViewQuestion? {
    return firstOrNull {
        it.hasAnswer()
    }
}

fun ThreeViewQuestion.hasAnswer() : Boolean {
    // A null userAnswer or null answer counts as 0, so only positive values mean answered. For
    // example, an answer of 0 gives false.
    return (userAnswer?.answer ?: 0) > 0
}

fun ThreeViewQuestion.getFormatOption() : List<SelectionOption>? {
    // The parsed result is cached in optionList, so the options JSON is parsed only once. Null
    // array entries are dropped, and if fromJson returns null an empty list is cached.
    return optionList ?: run {
        val result = mutableListOf<SelectionOption>()
        GsonUtil.gson.fromJson<List<SelectionOption>>(
            options, object : TypeToken<List<SelectionOption?>?>() {}.type
        )?.forEach {
            it?.let { result.add(it) }
        }
        optionList = result
        optionList
    }
}

fun ThreeViewQuestionDTO.toThreeViewQuestion() : ThreeViewQuestion {
    // The DTO's embedded question is changed in place and returned, so the DTO itself also ends up
    // holding the userAnswer.
    val entity = threeViewQuestion
    entity.userAnswer = userAnswer
    return entity
}

fun List<ThreeViewQuestionDTO>.toThreeViewQuestionList() : List<ThreeViewQuestion> {
    return mutableListOf<ThreeViewQuestion>().let { list ->
        forEach {
            list.add(it.toThreeViewQuestion())
        }
        list
    }
}

fun Pager<ThreeViewQuestionDTO>.toThreeViewQuestionPager() : Pager<ThreeViewQuestion> {
    // Page, pageSize and totalItems are copied unchanged; only the data list is converted.
    return Pager(this.page, this.pageSize, this.totalItems, this.data.toThreeViewQuestionList())
}
