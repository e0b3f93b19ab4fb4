package com.elrania.mshk.help

import com.elrania.common.help.HelpQuestion
import com.elrania.common.help.dto.HelpQuestionDTO
import com.elrania.common.result.Pager

fun HelpQuestionDTO.toHelpQuestion(): HelpQuestion {
    // Writes the DTO's category onto its embedded question in place, then returns that same
    // question object.
    return helpQuestion.also { it.category = category }
}

fun List<HelpQuestionDTO>.toHelpQuestionList(): List<HelpQuestion> {
    return map { it.toHelpQuestion() }
}

fun Pager<HelpQuestionDTO>.toHelpQuestionPager(): Pager<HelpQuestion> {
    return Pager(
        page,
        pageSize,
        totalItems,
        data.toHelpQuestionList()
    )
}
