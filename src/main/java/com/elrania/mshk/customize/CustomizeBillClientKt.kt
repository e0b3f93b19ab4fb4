/*
 * Turns CustomizeBillDTO values into CustomizeBill. The single conversion attaches the DTO's
 * related objects to its embedded bill, and the list and pager versions map each element through
 * it.
 */
package com.elrania.mshk.customize

import com.elrania.common.customize.CustomizeBill
import com.elrania.common.customize.dto.CustomizeBillDTO
import com.elrania.common.result.Pager

fun CustomizeBillDTO.toCustomizeBill(): CustomizeBill {
    // Writes user, customize, broker, brokerUser and lastSoFar onto the bill held by the DTO and
    // returns that bill.
    val customizeBill = this.customizeBill
    customizeBill.user = this.user
    customizeBill.customize = this.customize
    customizeBill.broker = this.broker
    customizeBill.brokerUser = this.brokerUser
    customizeBill.lastSoFar = this.lastSoFar
    return customizeBill
}

fun List<CustomizeBillDTO>.toCustomizeBillList(): List<CustomizeBill> {
    val list: MutableList<CustomizeBill> = mutableListOf()
    for (dto in this) {
        list.add(dto.toCustomizeBill())
    }
    return list
}

fun Pager<CustomizeBillDTO>.toCustomizeBillPager(): Pager<CustomizeBill> {
    // page, pageSize and totalItems carry over unchanged; only data is converted, and empty data
    // gives an empty list.
    return Pager<CustomizeBill>(page, pageSize, totalItems, data.toCustomizeBillList())
}
