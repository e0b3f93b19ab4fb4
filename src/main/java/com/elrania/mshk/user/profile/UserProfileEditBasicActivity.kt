package com.elrania.mshk.user.profile

import com.elrania.common.result.SelectionOption
import com.elrania.common.user.enums.AnnualIncomeAuth
import com.elrania.common.user.enums.HouseStatus
import com.elrania.common.user.enums.LoveTarget

/**
 * Maps each item to its description and keeps the order. An empty input gives an empty list.
 */
fun List<LoveTarget>.toLoveTargetStringList(): List<String> {
    val list = ArrayList<String>()
    for (loveTarget in this) {
        list.add(loveTarget.description)
    }
    return list
}

/**
 * Collects each option's value in input order.
 */
fun List<SelectionOption>.toValueList(): List<String> {
    val list = ArrayList<String>()
    for (selectionOption in this) {
        list.add(selectionOption.value)
    }
    return list
}

fun List<AnnualIncomeAuth>.toAnnualIncomeAuthStringList(): List<String> {
    val list = ArrayList<String>()
    for (annualIncomeAuth in this) {
        list.add(annualIncomeAuth.description)
    }
    return list
}

fun List<HouseStatus>.toHouseStatusStringList(): List<String> {
    val list = ArrayList<String>()
    for (houseStatus in this) {
        list.add(houseStatus.description)
    }
    return list
}
