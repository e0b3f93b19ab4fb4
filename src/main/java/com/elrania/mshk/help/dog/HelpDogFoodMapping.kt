/*
 * Maps help-dog-food DTOs to domain objects, one at a time, as lists, and inside a Pager whose
 * paging fields are copied unchanged.
 */
@file:JvmName("HelpDogFoodClientKt")

package com.elrania.mshk.help.dog

import com.elrania.common.help.HelpDogFood
import com.elrania.common.help.dto.HelpDogFoodDTO
import com.elrania.common.result.Pager

/**
 * Returns the DTO's helpDogFood property as it is.
 */
fun HelpDogFoodDTO.toHelpDogFood(): HelpDogFood {
    return helpDogFood
}

fun List<HelpDogFoodDTO>.toHelpDogFoodList(): List<HelpDogFood> {
    return map { it.toHelpDogFood() }
}

fun Pager<HelpDogFoodDTO>.toHelpDogFoodPager(): Pager<HelpDogFood> {
    return Pager(
        page,
        pageSize,
        totalItems,
        data.toHelpDogFoodList()
    )
}
